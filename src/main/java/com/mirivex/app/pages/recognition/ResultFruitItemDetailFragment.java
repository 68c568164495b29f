/*
 * Shows the detail page for a food or fruit recognition result. Its data arrives through a static
 * RecognitionToItemModel that must be set before the fragment binds; if it is absent, the fragment
 * finishes itself. setBindings either reuses a detail message already cached on that model or
 * fetches one in loadAll. Both paths run onItemDetailLoaded, which fills the view model with
 * descriptions and nutrition cards, registers their layouts and builds the item used for sharing.
 * Viewing time is tracked as a local duration logged in onDestroy and through a
 * ViewFruitVegDetailAPIEvent whose timer is started or paused and which is sent when the view is
 * destroyed.
 */
package com.mirivex.app.pages.recognition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlResultFruitItemCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentResultFruitItemDetailBinding;
import cn.obnotro.xingseapp.databinding.ResultFruitItemCardContainerBinding;
import cn.obnotro.xingseapp.databinding.ResultItemDetailDescBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.GsonUtil;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.TypefaceUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.app.util.serverdata.event.ExitRecognizeResultAPIEvent;
import com.mirivex.app.util.serverdata.event.ViewFruitVegDetailAPIEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.umeng.UmengEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class ResultFruitItemDetailFragment extends CommonFragment<FragmentResultFruitItemDetailBinding> {
    /**
     * Created in setBindings and bound to the layout; it receives both the description models and
     * the provider that maps them to layouts.
     */
    private ItemDetailViewModel mItemDetailViewModel;
    /**
     * Copy of the recognized item rebuilt by bindShareItem on every detail load and handed to the
     * share dialog; it stays null until a detail message has been handled.
     */
    private Item mBindItem;
    /**
     * Created only after setBindings finds a usable model, so every use checks for null.
     */
    private ViewFruitVegDetailAPIEvent mViewEvent;

    /**
     * Descriptions from the last detail message; the binder treats entries whose key matches the
     * first entry's key as the headline entry, and submitItem prepends them to the confirmed item.
     */
    private List<FlowerDescription> mFlowerDescriptions;
    /**
     * When set, the next onStop clears it and reports source 展示图页 instead of the 词条页 reported by
     * onResume.
     */
    private boolean clickPic = false;

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * Start of the current visible period, set in onResume and read in onPause.
     */
    private long timestamp;
    /**
     * Milliseconds summed over each resume/pause pair, e.g. visible 0–5000 and 8000–10000 gives
     * 7000.
     */
    private long duration;
    /**
     * Static, so it is shared by every instance and outlives any one fragment; it is cleared in
     * onDestroyView except across a configuration change.
     */
    private static RecognitionToItemModel recognitionToItemModel;
    /**
     * Slot 0 holds the JSON of the item as built from the local photo; slot 1 is written only when
     * a face was detected and holds the flower name info JSON, otherwise it keeps any earlier
     * value.
     */
    private String[] jsonArray = new String[2];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result_fruit_item_detail;
    }

    @Override
    protected boolean enableState() {
        return true;
    }

    /**
     * Must be called before the fragment binds or resumes; passing null makes the next instance
     * finish in setBindings or onResume.
     */
    public static void setRecognitionToItemModel(RecognitionToItemModel model) {
        recognitionToItemModel = model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sending here rather than in onDestroy ties the event to the view's lifetime, so a view
        // rebuilt later gets a fresh event from setBindings.
        if (mViewEvent != null) {
            mViewEvent.send();
        }
        // Except across a configuration change, clearing the static model means a later instance
        // with no fresh model set finishes itself in setBindings or onResume.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            setRecognitionToItemModel(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        timestamp = System.currentTimeMillis();
        // The model can be null here after an earlier onDestroyView cleared it, so the page closes
        // instead of showing stale data.
        if (recognitionToItemModel == null) {
            finishFragment();
            return;
        }
        // The model's index is passed through; an index of -1 pauses the API timer in
        // handleViewEvent instead of starting it.
        handleViewEvent(RecognizeResultEvent.ResultSource.词条页, recognitionToItemModel.getIndex());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the elapsed visible time; with several pause/resume cycles each span is summed.
        duration += System.currentTimeMillis() - timestamp;
        if (mViewEvent != null) {
            // Pausing keeps time spent off screen out of the API event's measured duration.
            mViewEvent.pauseTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (clickPic){
            clickPic = false;
            handleViewEvent(RecognizeResultEvent.ResultSource.展示图页, recognitionToItemModel.getIndex());
        }
    }

    @Override
    public void onDestroy() {
        // The accumulated milliseconds are cast to int for the event value.
        LogEvent.onEventValue(getActivity(), "FoodDescViewTimeEvent", null, (int) duration);
        super.onDestroy();
    }

    /**
     * Forwards source and index to RecognizeResultEvent, then uses the index to drive the API
     * timer: -1 pauses it, any other value such as 2 starts it.
     */
    private synchronized void handleViewEvent(RecognizeResultEvent.ResultSource source, int index) {
        RecognizeResultEvent.handleTimeEvent(source, index);
        if (mViewEvent != null) {
            if (index == -1) {
                mViewEvent.pauseTimer();
            } else {
                mViewEvent.startTimer();
            }
        }
    }

    @Override
    protected void setBindings() {
        // The view model is created and bound before the checks below, so the binding always has a
        // vm even when the fragment is about to finish.
        mItemDetailViewModel = new ItemDetailViewModel();
        binding.setVm(mItemDetailViewModel);
        if (getArguments() == null) {
            finishFragment();
            return;
        }
        // Flower name info is required later by the detail request and by bindShareItem, so it is
        // checked along with the model.
        if (recognitionToItemModel == null || recognitionToItemModel.getFlowerNameInfo() == null) {
            finishFragment();
            return;
        }
        mViewEvent = new ViewFruitVegDetailAPIEvent(From.ITEM_RESULT_DETAIL,
                recognitionToItemModel.getName(), false, recognitionToItemModel.getItem().getItemId());
        initView();
        // A detail message cached on the model skips the network call; loadAll stores its response
        // back on the model for the same reason.
        if (recognitionToItemModel.getDetailMessage() != null) {
            onItemDetailLoaded(recognitionToItemModel.getDetailMessage());
            showContent();
        } else {
            loadAll(true);
        }
    }

    private void initView() {
        binding.naviBar.toolbar.setTitle(R.string.text_food_item_detail);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        // The retake menu item returns result 200 to the activity, separate from the 100 used when
        // a result is confirmed.
        binding.naviBar.toolbar.inflateMenu(R.menu.single_retake_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getActivity() != null) {
                    getActivity().setResult(200);
                    getActivity().finish();
                }
                return true;
            }
        });

        binding.llShareFlowerResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareView(From.ITEM_RESULT_DETAIL);
            }
        });

        // Listens for confirmations posted under DETAIL_CONFIRM_FLOWER_CODE, including the one
        // submitItem posts, and closes the activity with the confirmed item.
        addSubscription(RxBus.getDefault().toObserverable(IdentifyFlowerMessage.class, RxBus.DETAIL_CONFIRM_FLOWER_CODE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IdentifyFlowerMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(IdentifyFlowerMessage identifyFlowerMessage) {
                        if(getActivity()!=null) {
                            Intent intent = new Intent();
                            intent.putExtra("ArgItem", identifyFlowerMessage.getItem());
                            // ArgIsPartRefresh is true only when the model's raw source was a
                            // re-recognition.
                            intent.putExtra("ArgIsPartRefresh", recognitionToItemModel.getRawFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
                            intent.putExtra("ArgHasFace",recognitionToItemModel.isHasFace());
                            getActivity().setResult(100, intent);
                            getActivity().finish();
                        }
                    }
                })
        );
    }

    @Override
    protected void loadAll(boolean manually) {
        super.loadAll(manually);

        // Fixed fallback coordinate used when the app has no current location.
        LatLng latlng = new LatLng(30.194165763010506, 120.14628685400342);
        if (MyApplication.getAppViewModel().getLocation() != null) {
            latlng = new LatLng(MyApplication.getAppViewModel().getLocation().getLatitude(), MyApplication.getAppViewModel().getLocation().getLongitude());
        }
        // Both the fallback and the device location pass through the same conversion before being
        // sent.
        latlng = LocationUtil.wgs84_to_gcj02(latlng);

        // The request carries the name, child uids and flag from the flower name info, followed by
        // longitude and then latitude.
        ClientAccessPoint.sendMessage(new GetFlowerDetailMessage(recognitionToItemModel.getFlowerNameInfo().getName(),
                recognitionToItemModel.getFlowerNameInfo().getChildUids(), recognitionToItemModel.getFlowerNameInfo().getFlag(), latlng.longitude, latlng.latitude))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetFlowerDetailMessage>() {
                    @Override
                    public void onNext(GetFlowerDetailMessage message) {
                        // Caching the response lets a later setBindings on the same model show the
                        // content without another request.
                        recognitionToItemModel.setMessage(message);
                        onItemDetailLoaded(message);
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request switches the page to its error state.
                        showError();
                    }
                });
    }

    private void bindItemDescInfoProvider() {
        // Maps each model class to a layout, a data-binding variable and a binder, so the
        // description list can mix plain descriptions with nutrition card groups.
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        provider.register(FlowerDescription.class, R.layout.result_item_detail_desc, BR.itemDesc,
                new ModelBasedView.Binder<ResultItemDetailDescBinding, FlowerDescription>() {
                    @Override
                    public void bind(ResultItemDetailDescBinding itemBinding, FlowerDescription model) {
                        TypefaceUtils.setSongTypeface(itemBinding.tvTitle);

                        TypefaceUtils.setSiYuanTypeface(itemBinding.textDescContent);

                        itemBinding.textDescContent.setText(model.getValue());
                        // The headline entry is detected by comparing keys with the first
                        // description, which relies on mFlowerDescriptions holding at least one
                        // entry.
                        boolean isFlower = model.getKey().equals(mFlowerDescriptions.get(0).getKey());
                        if (isFlower) {
                            TypefaceUtils.setSongTypeface(itemBinding.tvFlowerName);
                            TypefaceUtils.setSongTypeface(itemBinding.tvFlowerDes);
                        }

                        // Text is centered for the headline entry and for the entry keyed by
                        // text_shici_shanghua; other entries keep the layout's gravity.
                        if (isFlower || model.getKey().equals(getSafeString(com.mirivex.share.R.string.text_shici_shanghua))) {
                            itemBinding.textDescContent.setGravity(Gravity.CENTER);
                        }

                        itemBinding.setFlower(isFlower);
                        // For the family/genus entry, the value is rebuilt one character at a
                        // time. Since exactly one char is appended per loop, index i matches the
                        // builder position. Each character that StringUtil.isChinese rejects gets
                        // its own italic span from i to i+1.
                        if (model.getKey().equals(getSafeString(R.string.text_family_genus))) {
                            char[] chars = model.getValue().toCharArray();
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            for (int i = 0; i < chars.length; i++) {
                                builder.append(chars[i]);
                                if (!StringUtil.isChinese(chars[i])) {
                                    builder.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            itemBinding.textDescContent.setText(builder);
                        }
                    }
                });
        // Card width is half the screen width minus the x31 dimension, e.g. a 1080-pixel screen
        // and a 31-pixel dimension give 509; it is computed once and shared by every card.
        final int cardWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance()) / 2 - (int)getSafeResources().getDimension(com.mirivex.share.R.dimen.x31);
        provider.register(NutritionCardModel.class, R.layout.result_fruit_item_card_container, BR.cardsVm,
                new ModelBasedView.Binder<ResultFruitItemCardContainerBinding, NutritionCardModel>() {
                    @Override
                    public void bind(ResultFruitItemCardContainerBinding containerBinding, NutritionCardModel containerModel) {
                        TypefaceUtils.setSongTypeface(containerBinding.tvCardTitle);
                        // With nested scrolling off, the inner card list does not take scroll
                        // gestures of its own inside the page.
                        containerBinding.cardList.getRecycleView().setNestedScrollingEnabled(false);
                        containerBinding.cardList.register(NutritionCardModel.FruitCardSummaryModel.class,
                                R.layout.control_result_fruit_item_card, 427,
                                new ModelBasedView.Binder<ControlResultFruitItemCardBinding, NutritionCardModel.FruitCardSummaryModel>(){
                                    @Override
                                    public void bind(ControlResultFruitItemCardBinding itemBinding, final NutritionCardModel.FruitCardSummaryModel model) {
                                        // Each card gets a fixed width from cardWidth and a height
                                        // chosen by its model, plus a constant elevation.
                                        itemBinding.rlMain.setBackgroundResource(model.getBgDrawableResId());
                                        ViewCompat.setElevation(itemBinding.rlMain,7);
                                        ViewGroup.LayoutParams layoutParams = itemBinding.rlMain.getLayoutParams();
                                        layoutParams.width = cardWidth;
                                        layoutParams.height = model.getCardHeight();
                                        itemBinding.rlMain.setLayoutParams(layoutParams);
                                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Tapping a card opens the nutrition detail dialog
                                                // in this fragment's child fragment manager, using
                                                // the card and its detail background.
                                                NutritionCardDetailDialog.newInstance(model.getNutriCard(), model.getDetailBgDrawableResId())
                                                        .showAllowingStateLoss(getChildFragmentManager(), "nutrition_card_detail_dialog");
                                            }
                                        });
                                    }
                                });
                        // The list height comes from the container model rather than from
                        // measuring its children.
                        ViewGroup.LayoutParams layoutParams = containerBinding.cardList.getLayoutParams();
                        layoutParams.height = containerModel.getCardListHeight();
                        containerBinding.cardList.setLayoutParams(layoutParams);
                    }
                });

        mItemDetailViewModel.setItemDescModelProvider(provider);
    }

    private void onItemDetailLoaded(GetFlowerDetailMessage message) {
        // mFlowerDescriptions must be assigned before the binders run and before bindShareItem,
        // because both read it.
        mFlowerDescriptions = message.getFlowerDescriptions();
        List<Object> descModels = ItemDetailViewModel.handleFlowerDescsWithNutriCards(mFlowerDescriptions);
        mItemDetailViewModel.setItemDescs(descModels);
        bindItemDescInfoProvider();
        bindShareItem();
    }

    private void bindShareItem() {
        // A new Item is built on each load. It starts from the model's item, then owner, name,
        // description and descriptions are overwritten.
        mBindItem = new Item();
        mBindItem.updateFrom(recognitionToItemModel.getItem());
        mBindItem.setOwner(MyApplication.getCurrentUser());
        mBindItem.setName(recognitionToItemModel.getFlowerNameInfo().getName());
        mBindItem.setDesc(recognitionToItemModel.getFlowerNameInfo().getDesc());
        mBindItem.setFlowerDescriptions(mFlowerDescriptions);

        // Only a photo with a raw path is attached. It is scaled to 600 by 800 JPEG once, and the
        // path is cached on the model. The raw file is used whenever checkImgDamage reports the
        // scaled file as damaged.
        if (!TextUtils.isEmpty(recognitionToItemModel.getRawFilePath())) {
            if (recognitionToItemModel.getScaleFilePath() == null) {
                File scaleImage = ImageUtils.scaleFile(recognitionToItemModel.getRawFilePath(), 600, 800, Bitmap.CompressFormat.JPEG, false);
                if (scaleImage != null && scaleImage.exists()) {
                    recognitionToItemModel.setScaleFilePath(scaleImage.getAbsolutePath());
                }
            }
            if (!ImageUtils.checkImgDamage(recognitionToItemModel.getScaleFilePath())) {
                mBindItem.setPicUrl(recognitionToItemModel.getScaleFilePath());
            } else {
                mBindItem.setPicUrl(recognitionToItemModel.getRawFilePath());
            }
        }

        // With a face in the photo, the shared item uses the first reference image as its picture
        if (recognitionToItemModel.isHasFace()) {
            // The copy taken before the picture is replaced keeps the local photo, so slot 0
            // describes the photo version while mBindItem points at the first reference image,
            // which must exist.
            jsonArray[1] = GsonUtil.getGsonInstance().toJson(recognitionToItemModel.getFlowerNameInfo().getJsonMap());
            Item item = new Item();
            item.updateFrom(mBindItem);
            mBindItem.setPicUrl(recognitionToItemModel.getFlowerNameInfo().getFlowerImages().get(0).getImageUrl());
            jsonArray[0] = GsonUtil.getGsonInstance().toJson(item.getJsonMap());
        } else {
            jsonArray[0] = GsonUtil.getGsonInstance().toJson(mBindItem.getJsonMap());
        }
    }

    /**
     * Confirms the recognition with the server. Its only caller here is the share dialog's dismiss
     * listener, which passes FLOWER_DETAIL_SHARE.
     */
    private void submitItem(final ResultFrom resultFrom) {
        LogEvent.onEvent(getContext(), "AutoRecognition", UmengEvents.RecognitionType.Recognition_Type_Result.getValue());
        ClientAccessPoint.sendMessage(new IdentifyFlowerMessage(recognitionToItemModel.getItem().getItemId(), recognitionToItemModel.getName(), recognitionToItemModel.getUid(), resultFrom))
                .subscribe(new DefaultSubscriber<IdentifyFlowerMessage>() {
                    @Override
                    public void onNext(IdentifyFlowerMessage identifyFlowerMessage) {
                        Item item = identifyFlowerMessage.getItem();
                        // Local descriptions are inserted at the front of the server's list, which
                        // is created first if the server returned none.
                        if(mFlowerDescriptions!=null) {
                            if(item.getFlowerDescriptions() == null){
                                item.setFlowerDescriptions(new ArrayList<FlowerDescription>());
                            }
                            item.getFlowerDescriptions().addAll(0,mFlowerDescriptions);
                        }

                        // Posting before finishing lets subscribers, including this fragment's own
                        // listener from initView, react to the confirmation.
                        RxBus.getDefault().post(RxBus.DETAIL_CONFIRM_FLOWER_CODE, identifyFlowerMessage);
                        if(getActivity() != null) {
                            // For the one-step photo flow, the home screen is started before this
                            // activity finishes.
                            if (recognitionToItemModel.getFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_OneStep) {
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                ResultFruitItemDetailFragment.this.startActivity(intent);
                            }

                            Intent intent = new Intent();
                            // FLOWER_DETAIL adds the score to the result; FLOWER_DETAIL_SHARE
                            // omits it and instead passes the score to the item detail page. Any
                            // other value sets no result before finishing.
                            switch (resultFrom) {
                                case FLOWER_DETAIL:
                                    intent.putExtra("ArgScore", identifyFlowerMessage.getIntegral());
                                    intent.putExtra("ArgItem", item);
                                    intent.putExtra("ArgIsPartRefresh",recognitionToItemModel.getRawFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
                                    intent.putExtra("ArgHasFace",recognitionToItemModel.isHasFace());
                                    getActivity().setResult(100, intent);
                                    break;
                                case FLOWER_DETAIL_SHARE:
                                    intent.putExtra("ArgItem", item);
                                    intent.putExtra("ArgIsPartRefresh",recognitionToItemModel.getRawFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
                                    intent.putExtra("ArgHasFace",recognitionToItemModel.isHasFace());
                                    getActivity().setResult(100, intent);
                                    launchItemDetail(identifyFlowerMessage.getIntegral());
                                    break;
                            }
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to DefaultSubscriber's handling.
                        super.onError(e);
                    }
                });
    }

    private void launchItemDetail(int rewardIntegral) {
        // Opens the item detail page with the item id, auth key, a recognized flag, this page's
        // source name, the raw photo path and the score earned.
        Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class)
                .setLong("ArgItemID", recognitionToItemModel.getItem().getItemId())
                .setString("ArgItemAuthKey",recognitionToItemModel.getItem().getAuthKey())
                .setBoolean("ArgRecongized", true)
                .setString("ArgFromPage", From.ITEM_RESULT_DETAIL.name())
                .setString("ArgSourceItemFile", recognitionToItemModel.getRawFilePath())
                .setInt("ArgScore", rewardIntegral)
                .build();
        startActivity(intent);
    }

    private void showShareView(final From from) {
        // The exit event is marked as shared with "2" before any check, even if the dialog is
        // never shown.
        if (ExitRecognizeResultAPIEvent.getExitEvent() != null) {
            ExitRecognizeResultAPIEvent.getExitEvent().setIsShared("2");
        }
        // The current activity is required both for the permission check and for the fragment
        // manager that shows the dialog.
        if (MyApplication.getCurrentActivity() == null) {
            return;
        }
        // The share dialog opens only when both storage permissions are granted.
        PermissionUtils.checkPermission(MyApplication.getCurrentActivity(), new PermissionUtils.OnPermissionGrantListenerAdapter() {

            @Override
            public void onGrant() {
                // Flower name info is passed only when a face was detected, otherwise null.
                WebFlowerShareDialog.newInstance(mBindItem, from, recognitionToItemModel.isHasFace()?recognitionToItemModel.getFlowerNameInfo():null,false).setDismissListener(new XSPopupDialog.PopupDismissListener() {
                    @Override
                    public void onResult(int result, Map data) {
                        // A dialog result of 1 confirms the recognition through submitItem; other
                        // results only close the dialog.
                        if (result == 1) {
                            submitItem(ResultFrom.FLOWER_DETAIL_SHARE);
                        }
                    }
                }).show(MyApplication.getCurrentActivity().getFragmentManager(), "result share");
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
