/*
 * Binds one candidate plant name of an item into a name row and handles the two taps the row
 * offers. Tapping the picture opens a detail page for that name. The page is built from the name
 * info already in the row, or, when that info's flag is not None, from info fetched from the
 * server first. Tapping the row sends a vote for the name, and the boolean isChecked, shared by
 * every row this binder serves, blocks further votes until the server answers. An optional
 * ClickItemNameListener is told when the state icon's fade ends, when a vote succeeds and when it
 * fails.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlItemNameNewBinding;
import cn.obnotro.xingseapp.databinding.ItemUserFlowerNameBinding;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.enums.FlowerNameInfoFlag;
import com.mirivex.generatedAPI.api.item.GetFlowerDisplaysMessage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.generatedAPI.api.model.UserFlowerName;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.mirivex.generatedAPI.BR;

public class ItemNamePicBinder implements ModelBasedView.Binder<ControlItemNameNewBinding, ItemName> {

    /**
     * The item that owns every bound name; its name list is scanned before an unvoted name is
     * voted and is replaced after each successful vote.
     */
    private Item item;
    private ClickItemNameListener clickItemNameListener;
    private Activity activity;

    /**
     * Guard against overlapping votes: set when a row tap is accepted, and cleared on the
     * response, on failure, or when the tap is refused because another name is already voted.
     */
    private boolean isChecked = false;
    private boolean isRecognitionMode;

    /**
     * Builds a binder with no listener; every listener call below is null-checked, so no callbacks
     * fire in this case.
     */
    public ItemNamePicBinder(Activity activity, Item item, boolean isRecognitionMode) {
        this(activity, item, isRecognitionMode, null);
    }

    public ItemNamePicBinder(Activity activity, Item item, boolean isRecognitionMode, ClickItemNameListener clickItemNameListener) {
        this.activity = activity;
        this.item = item;
        this.isRecognitionMode = isRecognitionMode;
        this.clickItemNameListener = clickItemNameListener;
    }

    @Override
    public void bind(ControlItemNameNewBinding binding, ItemName itemName) {
        binding.setIsRecognitionMode(this.isRecognitionMode);
        binding.setItemName(itemName);
        // Recognition mode uses 16 for the name text, and other lists use 13.
        int textSize = isRecognitionMode ? 16 : 13;
        binding.itemNameStr.setTextSize(textSize);

        // throttleFirst lets the first tap through and drops the rest for two seconds, so a quick
        // double tap opens the picture page once.
        RxView.clicks(binding.itemNameUrl)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openBigPicture(itemName);
                }
            });


        // Nested provider for the user-name entries of the row; its binder only writes each
        // nickname to the debug log.
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        provider.register(UserFlowerName.class, R.layout.item_user_flower_name, BR.userFlowerName, new ModelBasedView.Binder<ItemUserFlowerNameBinding, UserFlowerName>() {
            @Override
            public void bind(ItemUserFlowerNameBinding binding, UserFlowerName model) {
                LogUtils.d("6666", model.getNickname());
            }
        });
        binding.setUserFlowerNameProvider(provider);


        // Each state change of the state icon fades it in from transparent to opaque over 500 ms
        // at a constant rate; fillAfter keeps it opaque afterwards, and the end of the fade is
        // reported through onFinish.
        binding.itemNameState.setStateChangeAnimation(new NPBindingImageView.StateChangeAnimation() {
            @Override
            public Animation getAnimation(Integer previousState, Integer nextState) {
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setInterpolator(new LinearInterpolator());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onFinish();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                return animation;
            }
        });


        // The flag check comes first, so a second tap while a vote is in flight neither logs an
        // event nor sends a request.
        binding.paneContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChecked) {
                    return;
                }
                LogEvent.onEvent(activity, "ClickFlowerTabName");
                isChecked = true;

                // A name that is already voted goes straight to voteItemName. For example, with
                // names A (voted) and B, a tap on A sends a request, while a tap on B clears the
                // flag and sends nothing.
                if (itemName.getVoted()) {
                    voteItemName(itemName);
                } else {
                    // a new vote is only sent when no other name of the item is voted yet
                    List<ItemName> dataItemNames = item.getItemNames();
                    for (ItemName newItemName : dataItemNames) {
                        if (newItemName.getVoted()) {
                            isChecked = false;
                            return;
                        }
                    }
                    voteItemName(itemName);
                }

            }
        });

    }


    /**
     * Opens the detail page for a name; rows without FlowerNameInfo do nothing.
     */
    private void openBigPicture(ItemName itemName){
        if(itemName.getFlowerNameInfo() == null)
            return;

        // A flag other than None means the row's own info is not used: the displays are fetched by
        // the name's uid, and the page opens only if the response carries FlowerInfo.
        if(itemName.getFlowerNameInfo().getFlag() != FlowerNameInfoFlag.None){
            ClientAccessPoint.sendMessage(new GetFlowerDisplaysMessage(itemName.getUid()))
                    .subscribe(new DefaultSubscriber<GetFlowerDisplaysMessage>(){
                        @Override
                        public void onNext(GetFlowerDisplaysMessage getFlowerDisplaysMessage) {
                            FlowerNameInfo info = getFlowerDisplaysMessage.getFlowerInfo();
                            if(info != null){
                                RecognitionToItemModel toItemModel = new RecognitionToItemModel();
                                toItemModel.setItem(item);
                                toItemModel.setName(itemName.getFlowerName());
                                toItemModel.setFromItemDetail(true);
                                List flowerImages = info.getFlowerImages();
                                // The family line is empty when the genus is empty; otherwise it
                                // is the family and the genus joined by a separator character.
                                String family = TextUtils.isEmpty(info.getGenus())?"":info.getFamily()+"\u00b7"+ info.getGenus();
                                RecognizeDetailVPFragment.openSearchItem(activity, toItemModel, flowerImages, family, info.getNameAlias(), 0);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


        }else{
            // With flag None, the page is built from the info already in the row, with no request.
            FlowerNameInfo info = itemName.getFlowerNameInfo();

            RecognitionToItemModel toItemModel = new RecognitionToItemModel();
            toItemModel.setItem(item);
            toItemModel.setName(itemName.getFlowerName());
            toItemModel.setFromItemDetail(true);

            List flowerImages = info.getFlowerImages();
            String family = TextUtils.isEmpty(info.getGenus())?"":info.getFamily()+"\u00b7"+ info.getGenus();
            RecognizeDetailVPFragment.openSearchItem(activity, toItemModel, flowerImages, family, info.getNameAlias(), 0);
        }
    }


    /**
     * Sends the vote for one name of the item; the response is merged into the item's names by
     * DataHandleUtil.handleItemNames, which also receives the voted name's text.
     */
    private void voteItemName(final ItemName finalItemName) {
        ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(item.getItemId(), finalItemName.getUid(), 2, false, false))
                .subscribe(new DefaultSubscriber<CheckCommentFlowerNameMessage>(){
                    @Override
                    public void onNext(CheckCommentFlowerNameMessage checkCommentFlowerNameMessage) {
                        List<ItemName> itemNames = DataHandleUtil.handleItemNames(checkCommentFlowerNameMessage, item.getItemNames(), finalItemName.getFlowerName());
                        item.setItemNames(itemNames);
                        // The success message, carrying the response's integral number, and the
                        // warning check appear only when the returned name is marked voted.
                        if (checkCommentFlowerNameMessage.getItemName() != null && checkCommentFlowerNameMessage.getItemName().isVoted()) {
                            TopMessageManager.show(true, com.mirivex.share.R.string.msg_choose_flower_success, checkCommentFlowerNameMessage.getIntegralNum());
                            WarningAgent.checkOperation(activity);
                        }
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onClicked();
                        }
                        // Cleared after the item's names are replaced, so the next tap's scan sees
                        // the updated votes.
                        isChecked = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The guard is cleared before the listener hears of the failure, so the
                        // row can be tapped again; the listener receives only the exception's
                        // message.
                        super.onError(e);
                        isChecked = false;
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Callbacks to the screen that hosts the rows: onFinish after a state fade ends, onClicked
     * after a vote response, and onError with the failure message.
     */
    public interface ClickItemNameListener {
        void onFinish();

        void onClicked();

        void onError(String errorMsg);
    }


}
