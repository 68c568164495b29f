/*
 * Shows the detail page for one recognition result, driven by a RecognitionToItemModel handed over
 * through the static setter before the fragment starts. setBindings checks that model, then either
 * reuses a GetFlowerDetailMessage already cached on it or requests one with the current location
 * in loadAll. onItemDetailLoaded turns the reply into a mixed row list with per-class binders,
 * then builds the plant card and filters share templates. Confirming the result sends an
 * IdentifyFlowerMessage, posts the reply on RxBus and hands it back to the calling activity with
 * result code 100, while the retake menu returns 200. Lifecycle callbacks add up viewing time and
 * start or pause the ViewFlowerDetailAPIEvent timer, and the static model is cleared in
 * onDestroyView unless the activity is changing configuration.
 */
package com.mirivex.app.pages.recognition;

import android.Manifest;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlResultItemThisFlowerBinding;
import cn.obnotro.xingseapp.databinding.FragmentResultItemDetailBinding;
import cn.obnotro.xingseapp.databinding.ResultItemDetailDescBinding;
import cn.obnotro.xingseapp.databinding.ResultItemPicDescBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.CommonPictureVPFragment;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.app.pages.helpus.SubmitItemAttributesActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.pages.recognition.model.ResultDetailConfirmModel;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.GsonUtil;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.QRCodeUtil;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.TypefaceUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.app.util.serverdata.event.ViewFlowerDetailAPIEvent;
import com.mirivex.app.util.share.ShareTemplateManager;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.enums.TemplateType;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.model.Abtag;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ShareContent;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.umeng.UmengEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.mirivex.generatedAPI.BR;

/**
 * Data binding layout is FragmentResultItemDetailBinding; the base class supplies binding,
 * showContent, showError, finishFragment and addSubscription used below.
 */
public class ResultItemDetailFragment extends CommonFragment<FragmentResultItemDetailBinding> {

    /**
     * Recreated on every setBindings and bound as the layout's vm before any early return, so the
     * layout always has a model even when the fragment finishes right away.
     */
    private ItemDetailViewModel mItemDetailViewModel;
    /**
     * Static and shared by every instance. It must be set before the fragment starts, or
     * setBindings and onResume finish it. It also caches work across instances: setMessage stores
     * the detail reply, and the scaled photo path and QR image path are written back here too.
     */
    private static RecognitionToItemModel recognitionToItemModel;
    /**
     * Built in setBindings only after the model checks pass, so it stays null when the fragment
     * finishes early; every use checks for null first.
     */
    private ViewFlowerDetailAPIEvent mViewEvent;
    private List<FlowerDescription> mFlowerDescriptions;
    /**
     * Start of the current visible span in milliseconds; 0 means onResume has not run yet.
     */
    private long timestamp;
    /**
     * Total visible time in milliseconds. For example, a resume at 1000 and a pause at 4000 add
     * 3000.
     */
    private long duration;
    /**
     * Item shown on the plant card and tested by the share-template filter, built in
     * bindPlantCards from the recognized item plus the flower name info.
     */
    private Item mBindItem;
    /**
     * Slot 0 holds the item JSON for the card. Slot 1 is filled only when a face was detected, and
     * an empty slot 1 removes FACE templates in the filter.
     */
    private String[] jsonArray = new String[2];
    /**
     * Share templates left after the filter in bindPlantCards.
     */
    private List<ShareTemplate> mPlans;

    /**
     * Set only by openSearchItem, so onStop reports a return to the picture page just once per
     * click.
     */
    private boolean clickPic = false;

    /**
     * Callers must call this before starting the fragment; passing null makes later instances
     * finish themselves.
     */
    public static void setRecognitionToItemModel(RecognitionToItemModel recognitionToItemModel) {
        ResultItemDetailFragment.recognitionToItemModel = recognitionToItemModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sends the accumulated view event once the view goes away, even if the view was only
        // briefly shown.
        if (mViewEvent != null) {
            mViewEvent.send();
        }
        // Except across a configuration change, clearing the shared model means any later instance
        // that was not given a fresh model finishes itself in setBindings or onResume.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            setRecognitionToItemModel(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The model can already be null here if another instance's onDestroyView cleared it.
        if (recognitionToItemModel == null) {
            finishFragment();
        } else {
            // Marks the start of a visible span that onPause adds to duration.
            timestamp = System.currentTimeMillis();
            handleViewEvent(RecognizeResultEvent.ResultSource.词条页, recognitionToItemModel.getIndex());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The guard skips a pause that comes before any resume, where timestamp would still be 0
        // and the whole epoch time would be added.
        if (timestamp > 0) {
            duration += System.currentTimeMillis() - timestamp;
        }
        if (mViewEvent != null) {
            mViewEvent.pauseTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared before reporting so a later stop without a picture click does not report again.
        if (clickPic) {
            clickPic = false;
            handleViewEvent(RecognizeResultEvent.ResultSource.展示图页, recognitionToItemModel.getIndex());
        }

    }

    @Override
    public void onDestroy() {
        // Reports the milliseconds from duration, cast to int, before the base class tears down.
        LogEvent.onEventValue(getActivity(), "PlantDescViewTimeEvent", null, (int) duration);
        super.onDestroy();
    }


    /**
     * Records the time event for the given source and index. An index of -1 pauses the API event
     * timer and any other index starts it. It is synchronized because it is called from both
     * onResume and onStop.
     */
    private synchronized void handleViewEvent(RecognizeResultEvent.ResultSource resultSource, int index) {
        RecognizeResultEvent.handleTimeEvent(resultSource, index);
        // This braceless if covers the whole inner if/else, so nothing happens to the timer while
        // mViewEvent is null.
        if (mViewEvent != null)
            if (index == -1) {
                mViewEvent.pauseTimer();
            } else {
                mViewEvent.startTimer();
            }
    }

    @Override
    protected boolean enableState() {
        return true;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected void setBindings() {
        // Set before the argument checks so the binding has a vm even if finishFragment is called
        // below.
        mItemDetailViewModel = new ItemDetailViewModel();
        binding.setVm(mItemDetailViewModel);
        // Arguments are required even though they are not read here; without them the fragment
        // closes.
        if (getArguments() == null) {
            finishFragment();
            return;
        }
        // FlowerNameInfo is needed for both the detail request and the plant card, so a model
        // without it ends the page.
        if (recognitionToItemModel == null || recognitionToItemModel.getFlowerNameInfo() == null) {
            finishFragment();
            return;
        }

        mViewEvent = new ViewFlowerDetailAPIEvent(From.ITEM_RESULT_DETAIL, recognitionToItemModel.getName(), false, recognitionToItemModel.getItem().getItemId());
        initView();
        // A reply cached by an earlier load is reused, which skips the network request and shows
        // content right away.
        if (recognitionToItemModel.getDetailMessage() != null) {
            onItemDetailLoaded(recognitionToItemModel.getDetailMessage());
            showContent();
        } else {
            loadAll(true);
        }

    }

    private void initView() {
        binding.naviBar.toolbar.setTitle(R.string.text_item_detail);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        // Any item of the retake menu returns result code 200 and closes the activity.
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

        ABTagUtils.setCustomText(binding.tvShare, ABType.IDENTIFIED_DETAIL_SHARE_TEXT);
        binding.llShareFlowerResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "IdentifyEvent", "分享识别结果");
                if (recognitionToItemModel != null) {
                    // The share text is title, description and page URL joined by newlines;
                    // nothing is shared when the share content is null.
                    ShareContent content = recognitionToItemModel.getFlowerNameInfo().getShareContent();
                    if (content != null)
                        SystemShare.share(getContext(), content.getShareTitle() + "\n" + content.getShareDesc() + "\n" + content.getShareHtmlUrl(), null, 0);
                }
            }
        });

        binding.layoutItemEntryAddPlan.addEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "FlowerNameInfoEvent", "词条补充计划");
                // Opens the attribute submission screen for this uid and name.
                SubmitItemAttributesActivity.start(getActivity(), recognitionToItemModel.getUid(), recognitionToItemModel.getName());
            }
        });

        // Listens on the same RxBus code that submitItem posts to. Each reply sets result 100 with
        // the item, refresh flag and face flag, then finishes the activity, so a confirm done in
        // another screen also closes this one. Errors and completion are ignored.
        addSubscription(RxBus.getDefault().toObserverable(IdentifyFlowerMessage.class, RxBus.DETAIL_CONFIRM_FLOWER_CODE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IdentifyFlowerMessage>() {

                    @Override
                    public void onNext(IdentifyFlowerMessage identifyFlowerAPIResponse) {
                        if (getActivity() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("ArgItem", identifyFlowerAPIResponse.getItem());
                            // The partial-refresh flag is true only when the raw source was a
                            // re-recognition.
                            intent.putExtra("ArgIsPartRefresh", recognitionToItemModel.getRawFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
                            intent.putExtra("ArgHasFace", recognitionToItemModel.isHasFace());
                            getActivity().setResult(100, intent);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result_item_detail;
    }

    @Override
    protected void loadAll(boolean bRefresh) {
        super.loadAll(bRefresh);
        // Fallback point used when the app has no location; it goes through the same coordinate
        // conversion on the next line.
        LatLng chinaEast = new LatLng(30.194165763010506, 120.14628685400342);
        LatLng latLng = (MyApplication.getAppViewModel().getLocation() == null ? chinaEast : new LatLng(MyApplication.getAppViewModel().getLocation().getLatitude(), MyApplication.getAppViewModel().getLocation().getLongitude()));
        latLng = LocationUtil.wgs84_to_gcj02(latLng);
        // Requests details by name, child uids and flag, with longitude passed before latitude.
        ClientAccessPoint.sendMessage(
                new GetFlowerDetailMessage(recognitionToItemModel.getFlowerNameInfo().getName(), recognitionToItemModel.getFlowerNameInfo().getChildUids(), recognitionToItemModel.getFlowerNameInfo().getFlag(), latLng.longitude, latLng.latitude)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DefaultSubscriber<GetFlowerDetailMessage>() {
                            @Override
                            public void onNext(GetFlowerDetailMessage getFlowerDetailAPIResponse) {
                                // Caches the reply on the shared model so a recreated instance
                                // goes straight to onItemDetailLoaded.
                                recognitionToItemModel.setMessage(getFlowerDetailAPIResponse);
                                onItemDetailLoaded(getFlowerDetailAPIResponse);
                                showContent();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request leaves the error state shown; loadAll can be
                                // called again to retry.
                                showError();
                            }
                        }
                );
    }

    /**
     * Null until the first detail reply has been handled.
     */
    public List<FlowerDescription> getFlowerDescriptions() {
        return mFlowerDescriptions;
    }

    /**
     * Registers one row binder per model class (confirm card, picture block, description) for the
     * list set in onItemDetailLoaded. Picture heights scale from 84% of the screen width; on a
     * 1080 px screen picWidth is 907.2.
     */
    private void bindItemDescInfoProvider() {
        final double picWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance()) * 0.84;
        final SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        // Binder for the confirm card. The variable id is 0 while the other rows pass a generated
        // BR id.
        provider.register(ResultDetailConfirmModel.class, R.layout.control_result_item_this_flower, 0, new ModelBasedView.Binder<ControlResultItemThisFlowerBinding, ResultDetailConfirmModel>() {
            @Override
            public void bind(ControlResultItemThisFlowerBinding binding, ResultDetailConfirmModel model) {
                ABTagUtils.setCustomText(binding.tvConfirm, ABType.IDENTIFY_CHECK_RESULT_LONG_TEXT);
                Abtag abtag = ABTagUtils.getTag(ABType.IDENTIFY_CHECK_RESULT_LONG_ICON);
                // The icon is replaced only when the tag exists and has a non-empty param;
                // otherwise the layout's own image stays.
                if (abtag != null && !TextUtils.isEmpty(abtag.getParam())) {
                    Glide.with(MyApplication.getInstance()).load(abtag.getParam())
                            .dontAnimate()
                            .placeholder(R.drawable.result_detail_this_flower)
                            .error(R.drawable.result_detail_this_flower)
                            .into(binding.ivConfirm);
                }
                binding.llConfirmFlower.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming from the card uses FLOWER_DETAIL, which returns the score to
                        // the caller.
                        submitItem(ResultFrom.FLOWER_DETAIL);
                    }
                });

            }
        });
        provider.register(FlowerNameInfo.class, R.layout.result_item_pic_desc, BR.info, new ModelBasedView.Binder<ResultItemPicDescBinding, FlowerNameInfo>() {
            @Override
            public void bind(ResultItemPicDescBinding binding, FlowerNameInfo model) {
                // With a null image list nothing is shown or changed and no click listeners are
                // attached.
                if (model.getFlowerImages() != null) {
                    int picCnt = model.getFlowerImages().size();
                    // All three layouts are hidden first so exactly one becomes visible for one or
                    // more images, and none for an empty list.
                    binding.ivOne.setVisibility(View.GONE);
                    binding.frame2.setVisibility(View.GONE);
                    binding.frame3.setVisibility(View.GONE);

                    if (picCnt == 1) {
                        binding.ivOne.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = binding.ivOne.getLayoutParams();
                        // One image is shown at 4:3. With picWidth 907.2 the height is 907.2 / 4 *
                        // 3 = 680.4, truncated to 680.
                        layoutParams.height = (int) (picWidth / 4.0 * 3.0);
                        binding.ivOne.setLayoutParams(layoutParams);
                        Glide.with(MyApplication.getInstance()).load(model.getFlowerImages().get(0).getThumbnailUrl())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.common_background_banner)
                                .error(R.drawable.common_background_banner)
                                .into(binding.ivOne);
                    } else if (picCnt == 2) {
                        binding.frame2.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = binding.frame2.getLayoutParams();
                        // Two images share a 312:153 frame; 907.2 / 312 * 153 gives 444 px.
                        layoutParams.height = (int) (picWidth / 312.0 * 153.0);
                        binding.frame2.setLayoutParams(layoutParams);
                        Glide.with(MyApplication.getInstance()).load(model.getFlowerImages().get(0).getThumbnailUrl())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.common_background_banner)
                                .error(R.drawable.common_background_banner)
                                .into(binding.ivTwo1);
                        Glide.with(MyApplication.getInstance()).load(model.getFlowerImages().get(1).getThumbnailUrl())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.common_background_banner)
                                .error(R.drawable.common_background_banner)
                                .into(binding.ivTwo2);

                    } else if (picCnt > 2) {
                        binding.frame3.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = binding.frame3.getLayoutParams();
                        // Three or more images use a 156:103 frame, with the second image and the
                        // "more" frame each 50/156 of the width: 598 px and 290 px at picWidth
                        // 907.2. Only the first three images are loaded.
                        layoutParams.height = (int) (picWidth / 156.0 * 103.0);
                        binding.frame3.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams layoutParams1 = binding.ivThree2.getLayoutParams();
                        layoutParams1.height = (int) (picWidth / 156.0 * 50.0);
                        binding.ivThree2.setLayoutParams(layoutParams1);
                        ViewGroup.LayoutParams layoutParams2 = binding.frameThreeMore.getLayoutParams();
                        layoutParams2.height = (int) (picWidth / 156.0 * 50.0);
                        binding.frameThreeMore.setLayoutParams(layoutParams2);

                        Glide.with(MyApplication.getInstance()).load(model.getFlowerImages().get(0).getThumbnailUrl())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.common_background_banner)
                                .error(R.drawable.common_background_banner)
                                .into(binding.ivThree1);
                        Glide.with(MyApplication.getInstance()).load(model.getFlowerImages().get(1).getThumbnailUrl())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.common_background_banner)
                                .error(R.drawable.common_background_banner)
                                .into(binding.ivThree2);
                        Glide.with(MyApplication.getInstance()).load(model.getFlowerImages().get(2).getThumbnailUrl())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.common_background_banner)
                                .error(R.drawable.common_background_banner)
                                .into(binding.ivThree3);
                    }

                    View.OnClickListener moreListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag picks which gallery page opens; a flag value without a case
                            // does nothing.
                            switch (model.getFlag()) {
                                case Display:
                                    openSearchItem();
                                    break;
                                case Category:
                                    openListItem();
                                    break;
                                case None:
                                    openBigItem();
                                    break;
                            }
                        }
                    };
                    binding.llMore1.setOnClickListener(moreListener);
                    binding.llMore2.setOnClickListener(moreListener);

                    View.OnClickListener picClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each view id maps to the index of its image in the list, so the
                            // viewer opens on the picture that was tapped.
                            switch (v.getId()) {
                                case R.id.iv_one:
                                    CommonPictureVPFragment.openFlower(ResultItemDetailFragment.this, model.getFlowerImages(), 0, null);
                                    break;
                                case R.id.iv_two_1:
                                    CommonPictureVPFragment.openFlower(ResultItemDetailFragment.this, model.getFlowerImages(), 0, null);
                                    break;
                                case R.id.iv_two_2:
                                    CommonPictureVPFragment.openFlower(ResultItemDetailFragment.this, model.getFlowerImages(), 1, null);
                                    break;
                                case R.id.iv_three_1:
                                    CommonPictureVPFragment.openFlower(ResultItemDetailFragment.this, model.getFlowerImages(), 0, null);
                                    break;
                                case R.id.iv_three_2:
                                    CommonPictureVPFragment.openFlower(ResultItemDetailFragment.this, model.getFlowerImages(), 1, null);
                                    break;
                                case R.id.iv_three_3:
                                    CommonPictureVPFragment.openFlower(ResultItemDetailFragment.this, model.getFlowerImages(), 2, null);
                                    break;
                                default:
                                    break;
                            }
                        }
                    };

                    binding.ivOne.setOnClickListener(picClickListener);
                    binding.ivTwo1.setOnClickListener(picClickListener);
                    binding.ivTwo2.setOnClickListener(picClickListener);
                    binding.ivThree1.setOnClickListener(picClickListener);
                    binding.ivThree2.setOnClickListener(picClickListener);
                    binding.ivThree3.setOnClickListener(picClickListener);

                }
            }
        });
        // Binder for description rows, which use serif and sans faces and special formatting for
        // two keys.
        provider.register(FlowerDescription.class, R.layout.result_item_detail_desc, BR.itemDesc, new ModelBasedView.Binder<ResultItemDetailDescBinding, FlowerDescription>() {
            @Override
            public void bind(ResultItemDetailDescBinding binding, FlowerDescription model) {
                TypefaceUtils.setSongTypeface(binding.tvTitle);
                TypefaceUtils.setSiYuanTypeface(binding.textDescContent);
                binding.textDescContent.setText(model.getValue());
                // The first description's key marks the flower row. This needs mFlowerDescriptions
                // to hold at least one entry, and any row with the same key is also treated as the
                // flower row.
                boolean isFlower = model.getKey().equals(mFlowerDescriptions.get(0).getKey());
                if (isFlower) {
                    TypefaceUtils.setSongTypeface(binding.tvFlowerName);
                    TypefaceUtils.setSongTypeface(binding.tvFlowerDes);
                }
                // Centered for the flower row and for the text_shici_shanghua key.
                if (isFlower || model.getKey().equals(getSafeString(com.mirivex.share.R.string.text_shici_shanghua))) {
                    binding.textDescContent.setGravity(Gravity.CENTER);
                }
                binding.setFlower(isFlower);
                // For the family/genus row, each character that StringUtil.isChinese rejects is
                // italicized on its own. Span positions match string indexes because exactly one
                // character is appended per loop.
                if (model.getKey().equals(getSafeString(R.string.text_family_genus))) {
                    char[] chars = model.getValue().toCharArray();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    for (int i = 0; i < chars.length; i++) {
                        spannableStringBuilder.append(chars[i]);
                        if (!StringUtil.isChinese(chars[i])) {
                            spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // startIndex finds the first "科 " and enadIndex the first " · ". For example,
                    // with 3 and 10, single-character spans overlapping positions 4 to 10 are
                    // removed, so that stretch is upright.
                    int startIndex = model.getValue().indexOf("科 ");
                    int enadIndex = model.getValue().indexOf(" · ");
                    if (startIndex >= 0 && enadIndex > 0) { //科名类目中有属名时，去掉科名的斜体
                        StyleSpan[] styleSpans = spannableStringBuilder.getSpans(startIndex + 1, enadIndex, StyleSpan.class);
                        for (StyleSpan span : styleSpans) {
                            spannableStringBuilder.removeSpan(span);
                        }
                    }
                    binding.textDescContent.setText(spannableStringBuilder);
                }

            }
        });
        // Set after the row list so the view model has a binder for each row class it holds.
        mItemDetailViewModel.setItemDescModelProvider(provider);
    }

    /**
     * The list order is fixed: descriptions first, then the flower info at index 1, then the
     * confirm card at index 2. When the list is shorter than that index, the item is appended at
     * the end instead.
     */
    private void onItemDetailLoaded(GetFlowerDetailMessage getFlowerDetailMessage) {

        // Descriptions come first in the row list and are kept for the plant card and for
        // submitItem.
        mFlowerDescriptions = getFlowerDetailMessage.getFlowerDescriptions();
        List<Object> objects = new ArrayList<>();
        objects.addAll(mFlowerDescriptions);
        if (getFlowerDetailMessage.getFlowerInfo() != null) {
            // The recognized first image is put at the front of the reply's image list unless the
            // list already contains it. The list is changed in place, and the contains check stops
            // a cached reply from gaining the image twice on reload.
            if (!CommonUtils.isEmptyList(recognitionToItemModel.getFlowerNameInfo().getFlowerImages())
                    && getFlowerDetailMessage.getFlowerInfo().getFlowerImages() != null)
                if (!getFlowerDetailMessage.getFlowerInfo().getFlowerImages().contains(recognitionToItemModel.getFlowerNameInfo().getFlowerImages().get(0)))
                    getFlowerDetailMessage.getFlowerInfo().getFlowerImages().add(0, recognitionToItemModel.getFlowerNameInfo().getFlowerImages().get(0));
            // With three descriptions the info goes to index 1 and the confirm card to 2. With no
            // descriptions the info goes to 0 and the card to 1.
            objects.add(Math.min(1, objects.size()), getFlowerDetailMessage.getFlowerInfo());
        }
        objects.add(Math.min(2, objects.size()), new ResultDetailConfirmModel());
        mItemDetailViewModel.setItemDescs(objects);
        // Binders are registered after the list is set and again on every reload, each time with a
        // fresh provider.
        bindItemDescInfoProvider();
        // When no article comes back, the conservation click below does nothing because
        // getConservation stays unset.
        if (getFlowerDetailMessage.getPlantMaintainArticle() != null) {
            mItemDetailViewModel.setConservation(getFlowerDetailMessage.getPlantMaintainArticle());
        }
        TypefaceUtils.setSongTypeface(binding.layoutItemConservation.tvPlantConservation);

        binding.layoutItemConservation.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mItemDetailViewModel.getConservation() != null) {
                    LogEvent.onEvent(getContext(), "ClickItemDetail", UmengEvents.ItemDetailClickType.Item_Detail_Type_Conservation.getValue());
                    gotoArticle(mItemDetailViewModel.getConservation().getArticleId());
                }
            }
        });

        // Runs last because the plant card reads mFlowerDescriptions set above.
        bindPlantCards();
    }


    private void bindPlantCards() {
        // Builds the plant card's item, picks its picture, prepares JSON for sharing, filters
        // share templates, and makes or reuses the QR image.
        FlowerNameInfo flowerNameInfo = recognitionToItemModel.getFlowerNameInfo();
        // Starts from the recognized item's fields through updateFrom, then overrides owner, name,
        // description and descriptions for the card.
        mBindItem = new Item();
        mBindItem.updateFrom(recognitionToItemModel.getItem());
        mBindItem.setOwner(MyApplication.getCurrentUser());
        mBindItem.setName(flowerNameInfo.getName());
        mBindItem.setDesc(flowerNameInfo.getDesc());
        mBindItem.setFlowerDescriptions(mFlowerDescriptions);

        if (!TextUtils.isEmpty(recognitionToItemModel.getRawFilePath())) {
            // The scaled copy (600 by 800, JPEG) is made once and its path cached on the model; if
            // scaling fails the path stays null.
            if (recognitionToItemModel.getScaleFilePath() == null) {
                File scaleFile = ImageUtils.scaleFile(recognitionToItemModel.getRawFilePath(), 600, 800, Bitmap.CompressFormat.JPEG, false);
                if (scaleFile != null && scaleFile.exists()) {
                    recognitionToItemModel.setScaleFilePath(scaleFile.getAbsolutePath());
                }
            }

            // The scaled file is used unless checkImgDamage reports it damaged, then the raw file.
            if (!ImageUtils.checkImgDamage(recognitionToItemModel.getScaleFilePath())) {
                mBindItem.setPicUrl(recognitionToItemModel.getScaleFilePath());
            } else {
                mBindItem.setPicUrl(recognitionToItemModel.getRawFilePath());
            }
        }
        mPlans = ShareTemplateManager.getShareTemplates();
        // With a face, slot 1 gets the name info JSON and slot 0 a snapshot taken before the
        // card's picture is switched to the first reference image, so the snapshot keeps the
        // user's photo. This branch needs at least one flower image.
        if (recognitionToItemModel.isHasFace()) {
            jsonArray[1] = GsonUtil.getGsonInstance().toJson(flowerNameInfo.getJsonMap());
            Item headImageItem = new Item();
            headImageItem.updateFrom(mBindItem);
            mBindItem.setPicUrl(flowerNameInfo.getFlowerImages().get(0).getImageUrl());
            jsonArray[0] = GsonUtil.getGsonInstance().toJson(headImageItem.getJsonMap());
        } else {
            jsonArray[0] = GsonUtil.getGsonInstance().toJson(mBindItem.getJsonMap());
        }
        // Poetry templates are kept only when some description uses the text_shici_shanghua key.
        boolean hasShiciShanghua = false;
        if (mBindItem.getFlowerDescriptions() != null)
            for (int i = 0; i < mBindItem.getFlowerDescriptions().size(); i++) {
                if (getSafeResources().getString(com.mirivex.share.R.string.text_shici_shanghua).equals(mBindItem.getFlowerDescriptions().get(i).getKey())) {
                    hasShiciShanghua = true;
                    break;
                }
            }

        // Rules are tried in order. Without a name only REQUIRE templates stay. FACE needs slot 1,
        // and POETRY needs the poetry key. Fruit or vegetable items keep only FRUITVEG, and any
        // other item drops FRUITVEG. For example, a named fruit item without a face keeps only its
        // FRUITVEG templates.
        for (Iterator<ShareTemplate> iterator = mPlans.iterator(); iterator.hasNext(); ) {
            ShareTemplate p = iterator.next();
            if (TextUtils.isEmpty(mBindItem.getName())) {
                if (p.getType() != TemplateType.REQUIRE.value)
                    iterator.remove();
            } else if (p.getType() == TemplateType.FACE.value && TextUtils.isEmpty(jsonArray[1])) {
                iterator.remove();
            } else if (p.getType() == TemplateType.POETRY.value && !hasShiciShanghua) {
                iterator.remove();
            } else if (DataHandleUtil.isFruitVegType(mBindItem)) {
                if (p.getType() != TemplateType.FRUITVEG.value) {
                    iterator.remove();
                }
            } else if (p.getType() == TemplateType.FRUITVEG.value) {
                iterator.remove();
            }
        }

        // The QR content is built from the first child uid, so the list must not be empty.
        PlantCardViewModel plantCardViewModel = new PlantCardViewModel(flowerNameInfo.getChildUids().get(0));
        plantCardViewModel.setItem(mBindItem);
        // An empty family or genus is passed as "" so the format string never shows null.
        plantCardViewModel.setFamilyGenus(getSafeString(R.string.text_plant_card_family_genus,
                TextUtils.isEmpty(flowerNameInfo.getFamily()) ? "" : flowerNameInfo.getFamily(),
                TextUtils.isEmpty(flowerNameInfo.getGenus()) ? "" : flowerNameInfo.getGenus()));
        if (!TextUtils.isEmpty(flowerNameInfo.getNameAlias())) {
            plantCardViewModel.setAlias(getSafeString(R.string.text_plant_card_alias, flowerNameInfo.getNameAlias()));
        }
        binding.setCardVm(plantCardViewModel);
        String oldFile = recognitionToItemModel.getPlantCardQrImg();
        // A new QR image is made when no path is cached or the cached file is damaged. Otherwise
        // the cached path is reused directly.
        if (TextUtils.isEmpty(oldFile) || ImageUtils.checkImgDamage(oldFile)) {
            Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    // The QR bitmap is a 90 dp square, made and saved as JPEG on the io scheduler.
                    int plantCardQrCodeSize = ScreenUtils.dp2px(getActivity(), 90);
                    File file = ImageUtils.saveImage(QRCodeUtil.createQRCodeBitmap(plantCardViewModel.getQrCodeContent(),
                            plantCardQrCodeSize, plantCardQrCodeSize),
                            100, true, Bitmap.CompressFormat.JPEG);
                    subscriber.onNext(file);
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<File>() {
                        @Override
                        public void onNext(File file) {
                            // The path is stored on both the shared model, for later instances,
                            // and the card view model, on the main thread.
                            recognitionToItemModel.setPlantCardQrImg(file.getAbsolutePath());
                            plantCardViewModel.setQrCodeFilePath(file.getAbsolutePath());
                        }
                    });
        } else {
            plantCardViewModel.setQrCodeFilePath(recognitionToItemModel.getPlantCardQrImg());
        }
        // All three card layouts open the same dialog, each using its own view as the snapshot
        // source.
        binding.plantCard1.getRoot().setOnClickListener(getPlantCardClickListener(plantCardViewModel));
        binding.plantCard2.getRoot().setOnClickListener(getPlantCardClickListener(plantCardViewModel));
        binding.plantCard3.getRoot().setOnClickListener(getPlantCardClickListener(plantCardViewModel));
    }

    /**
     * After storage permission is granted, this captures the tapped card view and decodes the QR
     * file. The dialog shows only when both bitmaps exist and the fragment is still attached.
     */
    private View.OnClickListener getPlantCardClickListener(@NonNull final PlantCardViewModel plantCardViewModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                LogEvent.onEvent(getActivity(), "IdentifyEvent", "植物名片");
                PermissionUtils.checkPermission(getActivity(), new PermissionUtils.OnPermissionGrantListenerAdapter() {
                    @Override
                    public void onGrant() {
                        Bitmap plantCampBitmap = ImageUtils.loadBitmapFromView(v);
                        Bitmap qrBitmap = BitmapFactory.decodeFile(plantCardViewModel.getQrCodeFilePath());
                        if (getActivity() != null && plantCampBitmap != null && qrBitmap != null)
                            PlantCardDialog.newInstance(plantCampBitmap, qrBitmap).show(getActivity().getFragmentManager(), "PlantCardDialog");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        };
    }

    private void submitItem(final ResultFrom implement) {
        // Silently does nothing without a model or item, so the card tap has no effect then.
        if (recognitionToItemModel == null || recognitionToItemModel.getItem() == null) {
            return;
        }
        LogEvent.onEvent(getContext(), "AutoRecognition", UmengEvents.RecognitionType.Recognition_Type_Result.getValue());
        ClientAccessPoint.sendMessage(
                new IdentifyFlowerMessage(recognitionToItemModel.getItem().getItemId(), recognitionToItemModel.getName(), recognitionToItemModel.getUid(), implement)
        ).subscribe(new DefaultSubscriber<IdentifyFlowerMessage>() {
            @Override
            public void onNext(IdentifyFlowerMessage identifyFlowerAPIResponse) {
                Item identifiedItem = identifyFlowerAPIResponse.getItem();
                // The page's descriptions are put ahead of any the server returned, and an empty
                // list is created first when the reply has none.
                if (mFlowerDescriptions != null) {
                    if (identifiedItem.getFlowerDescriptions() == null) {
                        identifiedItem.setFlowerDescriptions(new ArrayList<FlowerDescription>());
                    }
                    identifiedItem.getFlowerDescriptions().addAll(0, mFlowerDescriptions);
                }
                // The subscription set up in initView listens on this code and also sets a result
                // and finishes.
                RxBus.getDefault().post(RxBus.DETAIL_CONFIRM_FLOWER_CODE, identifyFlowerAPIResponse);
                if (getActivity() != null) {
                    // For the one-step photo flow, the home screen is started before the activity
                    // finishes.
                    if (recognitionToItemModel.getFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_OneStep) {
                        Intent intent1 = new Intent(getActivity(), HomeActivity.class);
                        startActivity(intent1);
                    }

                    Intent intent = new Intent();
                    // FLOWER_DETAIL adds ArgScore to the result. FLOWER_DETAIL_SHARE leaves it out
                    // and instead opens the item detail page with the score. Other sources finish
                    // without setting a result here.
                    switch (implement) {
                        case FLOWER_DETAIL:
                            intent.putExtra("ArgScore", identifyFlowerAPIResponse.getIntegral());
                            intent.putExtra("ArgItem", identifiedItem);
                            intent.putExtra("ArgIsPartRefresh", recognitionToItemModel.getRawFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
                            intent.putExtra("ArgHasFace", recognitionToItemModel.isHasFace());
                            getActivity().setResult(100, intent);
                            break;
                        case FLOWER_DETAIL_SHARE:
                            intent.putExtra("ArgItem", identifiedItem);
                            intent.putExtra("ArgIsPartRefresh", recognitionToItemModel.getRawFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
                            intent.putExtra("ArgHasFace", recognitionToItemModel.isHasFace());
                            getActivity().setResult(100, intent);
                            launchItemDetail(identifyFlowerAPIResponse.getIntegral());
                            break;
                        default:
                            break;
                    }
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void launchItemDetail(final int integral) {
        // Opens the item detail page marked as recognized, passing the item id, auth key, source
        // page, raw photo path and score.
        startActivity(new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class).setLong("ArgItemID", recognitionToItemModel.getItem().getItemId()).setString("ArgItemAuthKey", recognitionToItemModel.getItem().getAuthKey()).setBoolean("ArgRecongized", true).setString("ArgFromPage", From.ITEM_RESULT_DETAIL.name()).setString("ArgSourceItemFile", recognitionToItemModel.getRawFilePath()).setInt("ArgScore", integral).build());
    }

    /**
     * Only this path sets clickPic, so onStop reports the picture-page event only after the search
     * gallery opens.
     */
    public void openSearchItem() {
        clickPic = true;
        RecognizeDetailFragment.openSearchItem(getActivity(), recognitionToItemModel);

    }

    public void openListItem() {
        RecognizeDetailListFragment.openSearchItem(getActivity(), recognitionToItemModel);


    }

    public void openBigItem() {
        // Opens the pager gallery at index 0.
        RecognizeDetailVPFragment.openSearchItem(getActivity(), recognitionToItemModel, 0);

    }

    private void gotoArticle(Long articleId) {
        // Opens the article with From.ITEM_DETAIL as its source.
        ArticleDetailFragment.openArticleDetail(getActivity(), articleId, From.ITEM_DETAIL);
    }

    /**
     * Bindable data for the plant card layouts. Each setter of a bindable property notifies its BR
     * id so bound views refresh, for example when the QR path arrives from the io thread.
     */
    public class PlantCardViewModel extends BaseObservable {
        private String qrCodeFilePath;
        private String familyGenus;
        private String alias;

        private String qrCodeContent;
        private Item item;

        public PlantCardViewModel(String uid) {
            // The QR content is an HTTPS address built from the configured server host plus the
            // given uid.
            qrCodeContent = "https://" + BaseApplication.getInstance().serverConfig.getHost() + "/admin/item/detail?uid=" + uid;
        }

        @Bindable
        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
            notifyPropertyChanged(BR.item);
        }

        @Bindable
        public String getQrCodeFilePath() {
            return qrCodeFilePath;
        }

        public void setQrCodeFilePath(String qrCodeFilePath) {
            this.qrCodeFilePath = qrCodeFilePath;
            notifyPropertyChanged(BR.qrCodeFilePath);
        }

        public String getQrCodeContent() {
            return qrCodeContent;
        }

        public void setQrCodeContent(String qrCodeContent) {
            this.qrCodeContent = qrCodeContent;
        }

        @Bindable
        public String getFamilyGenus() {
            return familyGenus;
        }

        public void setFamilyGenus(String familyGenus) {
            this.familyGenus = familyGenus;
            notifyPropertyChanged(BR.familyGenus);
        }

        @Bindable
        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
            notifyPropertyChanged(BR.alias);
        }
    }
}
