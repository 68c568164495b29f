/*
 * Binds one candidate name of an item as a tappable row whose state icon fades in when its state
 * changes. A tap, filtered by a two-second throttle and the isChecked flag, sends a
 * CheckCommentFlowerNameMessage for that name. It does so only if this name is already voted or if
 * no name of the item is voted yet. The reply is merged back into the item's name list and a
 * points message may be shown. The optional listener is told when the request succeeds or fails,
 * and when the fade animation ends.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import cn.obnotro.xingseapp.databinding.ControlItemNameBinding;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;

public class ItemNameBinder implements ModelBasedView.Binder<ControlItemNameBinding, ItemName>{

    private Activity activity;
    private Item item;
    /**
     * Shared by every row this binder binds: it is set while a tap is being handled and cleared
     * when the request answers or the tap is refused.
     */
    private boolean isChecked = false;
    private boolean isRecognitionMode;

    public static interface ClickItemNameListener {
        public void onClicked();
        public void onError(String errorMsg);
        public void onFinish();
    }

    private ClickItemNameListener clickItemNameListener;

    public ItemNameBinder(Activity activity, Item item, boolean isRecognitionMode) {
        // Without a listener the callbacks are skipped, since every call site checks for null.
        this(activity, item, isRecognitionMode, null);
    }

    public ItemNameBinder(Activity activity, Item item, boolean isRecognitionMode, ClickItemNameListener clickItemNameListener) {
        this.activity = activity;
        this.item = item;
        this.isRecognitionMode = isRecognitionMode;
        this.clickItemNameListener = clickItemNameListener;
    }

    @Override
    public void bind(ControlItemNameBinding binding, final ItemName itemName) {
        binding.setIsRecognitionMode(isRecognitionMode);
        binding.setItemName(itemName);
        // Sizes are in scaled pixels, the default unit of setTextSize: 16 in recognition mode and
        // 13 otherwise.
        int fontSize = isRecognitionMode ? 16 : 13;
        binding.itemNameStr.setTextSize(fontSize);
        binding.itemNameState.setStateChangeAnimation(new NPBindingImageView.StateChangeAnimation() {
            @Override
            public Animation getAnimation(Integer startState, Integer endState) {
                // Fades from fully transparent to opaque over 500 ms at a constant rate; fillAfter
                // keeps the icon opaque afterwards instead of snapping back.
                AlphaAnimation aa = new AlphaAnimation(0f, 1f);
                aa.setDuration(500);
                aa.setFillAfter(true);
                aa.setInterpolator(new LinearInterpolator());
                aa.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                       // doing nothing
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // doing nothing
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // onFinish fires each time a fade built here finishes playing.
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onFinish();
                        }
                    }
                });
                return aa;
            }
        });
        // Taps within 2000 ms of the last accepted one are dropped before they reach onNext.
        RxView.clicks(binding.getRoot())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                        if (!isChecked) {
                            LogEvent.onEvent(activity, "ClickFlowerTabName");
                            isChecked = true;
                            final ItemName finalItemName = itemName;
                            // A name the user has already voted for can be sent again directly.
                            if (finalItemName.getVoted()) {
                                voteItemName(finalItemName);
                            } else {
                                // For an unvoted name, any voted sibling stops the tap: with names
                                // A (voted) and B, tapping B only resets isChecked and returns,
                                // while tapping A goes on to vote.
                                for (ItemName mItemName:item.getItemNames()) {
                                    if (mItemName.getVoted()) {
                                        isChecked = false;
                                        return;
                                    }
                                }
                                voteItemName(finalItemName);
                            }
                        }
                    }
                });
    }

    private void voteItemName(final ItemName finalItemName) {
        // Always sent as a non-confirm, non-high-identify request, unlike ChooseItemNameBinder.
        ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(item.getItemId(), finalItemName.getUid(), 2, false, false))
                .subscribe(new DefaultSubscriber<CheckCommentFlowerNameMessage>() {
                    @Override
                    public void onNext(CheckCommentFlowerNameMessage message) {
                        List<ItemName> itemsNames = item.getItemNames();
                        // Merges the reply into the item's names by flower name and stores the new
                        // list back, so later taps see the updated voted flags in the sibling
                        // check.
                        itemsNames = DataHandleUtil.handleItemNames(message, itemsNames, finalItemName.getFlowerName());
                        item.setItemNames(itemsNames);
                        if (message.getItemName() != null && message.getItemName().isVoted()) {
                            TopMessageManager.show(true, R.string.msg_choose_flower_success, message.getIntegralNum());
                            WarningAgent.checkOperation(activity);
                        }
                        // isChecked is cleared only after the listener has returned.
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onClicked();
                        }
                        isChecked = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears isChecked on failure as well; otherwise no further tap on any row
                        // would be handled.
                        super.onError(e);
                        isChecked = false;
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onError(e.getMessage());
                        }
                    }
                });
    }

}
