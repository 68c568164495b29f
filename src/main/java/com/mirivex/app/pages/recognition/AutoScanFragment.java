/*
 * setBindings picks the starting state from the UploadControl it shares with the upload screen. A
 * re-recognition sends ReIdentifyItemMessage itself. A fresh upload either finds the reply already
 * parked on the control, or waits for sendSuccessEvent and setSuccessView, or handleError, to be
 * called. The IdentifyResultModel holds the reply, and the candidate pager, the feedback button
 * and the click handlers all read from it. Inside a ResultPageFragment, choosing or sharing a
 * candidate is posted on RxBus. Otherwise the fragment starts the result screen itself and
 * forwards that screen's result codes.
 */
package com.mirivex.app.pages.recognition;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentAutoScanBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.recognition.model.IdentifyResultModel;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.generatedAPI.api.config.SubmitFeedbackMessage;
import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.item.ReIdentifyItemMessage;
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.umeng.UmengEvents;

import java.io.File;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The scan page of the recognition flow: it shows the photo while the upload runs, then the
 * candidates of the reply, or why there are none. A candidate opens its result page, whose
 * result (100 identified, 200 retake) this page hands on to the upload screen.
 */
public class AutoScanFragment extends CommonFragment<FragmentAutoScanBinding> {

    /**
     * The candidate chosen on this page, posted to the result pages.
     */
    public static class ResultSelect {
        /**
         * Position of the candidate in the reply's list, the same index the candidate pager uses.
         */
        public final int index;

        public ResultSelect(int index) {
            this.index = index;
        }
    }

    /**
     * Request code of the result screen; onActivityResult ignores results for any other code.
     */
    private static final int REQ_RESULT_PAGE = 10010;

    /**
     * Null until setControl is called. It must be set before setBindings runs for the photo and
     * the reply to be shown.
     */
    private UploadActivity.UploadControl mControl;
    /**
     * Filled from either kind of reply. The candidates, item and face flag used by the views and
     * click handlers all come from here.
     */
    private final IdentifyResultModel mIdentifyResultModel = new IdentifyResultModel();

    public void setControl(UploadActivity.UploadControl control) {
        mControl = control;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_scan;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * The page starts in the recognizing state with the result, no-result and retry views hidden.
     * Only setSuccessView or handleError reveals an outcome.
     */
    @Override
    protected void setBindings() {
        binding.setUploadControl(mControl);
        binding.setIdentifyResultModel(mIdentifyResultModel);
        binding.setTwoShareMode(false);
        binding.textRecognizing.setVisibility(View.VISIBLE);
        binding.llResult.setVisibility(View.GONE);
        binding.llNoPlant.setVisibility(View.GONE);
        binding.btnTryAgain.setVisibility(View.GONE);

        binding.btnBack.setOnClickListener(v -> getActivity().finish());
        binding.btnRetake.setOnClickListener(v -> retake());
        binding.btnTryAgain.setOnClickListener(v -> tryAgain());
        binding.btnReport.setOnClickListener(v -> showNoResultReason());
        binding.btnNeedIdentify.setOnClickListener(v -> needIdentify());
        binding.btnShareFlower.setOnClickListener(v -> shareFlower(binding.resultViewpager.getCurrentItem()));

        // Without a control, the buttons are wired but no photo is loaded and nothing is
        // requested.
        if (mControl == null) {
            return;
        }
        if (mControl.reItem != null) {
            // A re-recognition asks again for an item already uploaded.
            loadPhoto(mControl.reItem.getPicUrl());
            addSubscription(ClientAccessPoint.sendMessage(new ReIdentifyItemMessage(mControl.reItem.getItemId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<ReIdentifyItemMessage>() {
                        @Override
                        public void onNext(ReIdentifyItemMessage reIdentifyItemMessage) {
                            mIdentifyResultModel.setReIdentifyItemMessage(reIdentifyItemMessage);
                            setSuccessView(reIdentifyItemMessage.isHasFace());
                        }

                        // RE_API_FAILURE is not one of the retry types, so this only hides the
                        // recognizing text and leaves Try Again hidden.
                        @Override
                        public void onError(Throwable e) {
                            handleError(UploadActivity.UploadFailType.RE_API_FAILURE);
                        }
                    }));
            // A re-recognition never reads the control's image path or parked upload reply.
            return;
        }
        if (mControl.getImageUrl() != null) {
            loadPhoto(mControl.getImageUrl().getValue());
        }
        if (mControl.uploadFlowerToSaveMessage != null) {
            // The reply came before this page was attached.
            UploadFlowerToSaveMessage message = mControl.uploadFlowerToSaveMessage;
            // The parked reply goes through the same success path as a fresh one, so the model and
            // the bus listeners get it too.
            sendSuccessEvent(message);
            setSuccessView(message.isHasFace());
        } else if (getActivity() instanceof UploadActivity) {
            ((UploadActivity) getActivity()).updateProgress();
        }
    }

    private void loadPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).dontAnimate().centerCrop().into(binding.ivTopFlower);
        }
    }

    /**
     * Takes the upload reply: the result model and the result pages get it, and it stays parked
     * on the control for the confirm step.
     */
    public void sendSuccessEvent(UploadFlowerToSaveMessage message) {
        // Parking the reply lets a later setBindings, for example after the view is recreated,
        // show it without a new request.
        if (mControl != null) {
            mControl.uploadFlowerToSaveMessage = message;
            mControl.getUploadProgress().set(1f);
        }
        if (getActivity() instanceof UploadActivity) {
            ((UploadActivity) getActivity()).cancelProgress();
        }
        mIdentifyResultModel.setUploadFlowerToSaveMessage(message);
        RxBus.getDefault().post(RxBus.SCAN_RESULT_MESSAGE, message);
    }

    /**
     * Shows the candidates of the reply, or the no-result panel when there are none.
     */
    public void setSuccessView(Boolean hasFace) {
        // Called with no view, this shows nothing. The model was already filled by
        // sendSuccessEvent, so the reply is not lost.
        if (binding == null) {
            return;
        }
        binding.textRecognizing.setVisibility(View.GONE);
        binding.btnTryAgain.setVisibility(View.GONE);
        // hasFace is a Boolean, and null counts as no face.
        binding.tvFaceSuccess.setVisibility(hasFace != null && hasFace ? View.VISIBLE : View.GONE);
        final List<FlowerNameInfo> infos = mIdentifyResultModel.getFlowerNameInfos();
        if (CommonUtils.isEmptyList(infos)) {
            binding.llResult.setVisibility(View.GONE);
            binding.llNoPlant.setVisibility(View.VISIBLE);
            // The report button appears only when the reply offers reasons, the same test
            // showNoResultReason guards with.
            binding.btnReport.setVisibility(CommonUtils.isEmptyList(mIdentifyResultModel.getFeedbacks()) ? View.GONE : View.VISIBLE);
            return;
        }
        binding.llNoPlant.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        // The first candidate is selected before any swipe, and onPageSelected keeps the selection
        // in step after that.
        mIdentifyResultModel.setSelFlowerNameInfo(infos.get(0));
        // Each call builds a new adapter over this reply's list, captured as final. A later reply
        // therefore replaces all the pages.
        binding.resultViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FlowerNameInfo info = infos.get(position);
                if (!CommonUtils.isEmptyList(info.getFlowerImages())) {
                    // Each candidate page shows only the thumbnail of its first image; a candidate
                    // with no images gets an empty page.
                    Glide.with(AutoScanFragment.this).load(info.getFlowerImages().get(0).getThumbnailUrl()).dontAnimate().into(imageView);
                }
                // Each page keeps its own position, so a tap opens that candidate.
                imageView.setOnClickListener(v -> openResult(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Earlier listeners are cleared so repeated calls do not stack, since each older one would
        // index into an older list.
        binding.resultViewpager.clearOnPageChangeListeners();
        binding.resultViewpager.addOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIdentifyResultModel.setSelFlowerNameInfo(infos.get(position));
                RecognizeResultEvent.handleTimeEvent(RecognizeResultEvent.ResultSource.结果页, position);
            }
        });
        // The first page is shown without a page change, so its time event is logged here.
        RecognizeResultEvent.handleTimeEvent(RecognizeResultEvent.ResultSource.结果页, 0);
    }

    /**
     * The progress is cancelled even when there is no view. Only NETWORK_FAILURE and API_FAILURE
     * bring back Try Again.
     */
    public void handleError(UploadActivity.UploadFailType uploadFailType) {
        if (getActivity() instanceof UploadActivity) {
            ((UploadActivity) getActivity()).cancelProgress();
        }
        if (binding == null) {
            return;
        }
        binding.textRecognizing.setVisibility(View.GONE);
        // A failed request can be sent again; a photo that could not be read can only be retaken.
        boolean canRetry = uploadFailType == UploadActivity.UploadFailType.NETWORK_FAILURE
                || uploadFailType == UploadActivity.UploadFailType.API_FAILURE;
        binding.btnTryAgain.setVisibility(canRetry ? View.VISIBLE : View.GONE);
    }

    /**
     * The same local file is uploaded again with the recognizing text shown. A photo with no local
     * path, or a host other than UploadActivity, leaves the button as it is.
     */
    private void tryAgain() {
        if (mControl == null || mControl.getImageUrl() == null || TextUtils.isEmpty(mControl.getImageUrl().getValue())
                || !(getActivity() instanceof UploadActivity)) {
            return;
        }
        binding.btnTryAgain.setVisibility(View.GONE);
        binding.textRecognizing.setVisibility(View.VISIBLE);
        ((UploadActivity) getActivity()).updateProgress();
        ((UploadActivity) getActivity()).uploadFlowerFromError(new File(mControl.getImageUrl().getValue()));
    }

    /**
     * The retake is recorded as the control's source before the control's showFragment is asked
     * for the photo-picking fragment.
     */
    private void retake() {
        if (mControl == null || mControl.showFragment == null) {
            return;
        }
        mControl.setFrom(UmengEvents.TakePhotoType.TakePhoto_Type_ReTake);
        mControl.showFragment.onNext(UploadActivity.Fragment_Pick);
    }

    /**
     * Asks why there was no result; the chosen reason is sent to the server.
     */
    private void showNoResultReason() {
        // Without reasons to offer there is nothing to ask, and the report button was hidden by
        // setSuccessView.
        if (CommonUtils.isEmptyList(mIdentifyResultModel.getFeedbacks()) || getActivity() == null) {
            return;
        }
        NoResultReasonDialog dialog = NoResultReasonDialog.newInstance(mIdentifyResultModel.getFeedbacks());
        dialog.setDismissListener((result, dataMap) -> {
            // A send happens only when OK is pressed and a feedback id (read as a Long) was
            // chosen. The button is hidden only once the server answers, so a failed send leaves
            // it for another try.
            if (result == XSPopupDialog.ResultOk && dataMap.get(NoResultReasonDialog.KeyFeedbackId) != null) {
                addSubscription(ClientAccessPoint.sendMessage(new SubmitFeedbackMessage((Long) dataMap.get(NoResultReasonDialog.KeyFeedbackId)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<SubmitFeedbackMessage>() {
                            @Override
                            public void onNext(SubmitFeedbackMessage submitFeedbackMessage) {
                                binding.btnReport.setVisibility(View.GONE);
                            }
                        }));
            }
        });
        dialog.show(getActivity().getFragmentManager(), "NoResultReasonDialog");
    }

    /**
     * With no result the uploaded item goes to its detail page, where others help to name it.
     */
    private void needIdentify() {
        // With no item in the reply, or no host screen, the button does nothing.
        Item item = mIdentifyResultModel.getItem();
        if (item == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("ArgItem", item);
        // The flag is true only when the control's raw source is a re-recognition.
        intent.putExtra("ArgIsPartRefresh", mControl != null && mControl.rawFrom == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize);
        intent.putExtra("ArgHasFace", mIdentifyResultModel.isHasFace());
        // The caller gets result 100 with the item before this screen opens the item page and
        // finishes.
        getActivity().setResult(100, intent);
        startActivity(new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class).setLong("ArgItemID", item.getItemId())
                .setString("ArgItemAuthKey", item.getAuthKey()).setString("ArgFromPage", From.ITEM_RESULT.name()).build());
        getActivity().finish();
    }

    /**
     * Shares the candidate shown: through the result pages below when this page sits in a
     * ResultPageFragment, else with the picture-card dialog.
     */
    private void shareFlower(int index) {
        List<FlowerNameInfo> infos = mIdentifyResultModel.getFlowerNameInfos();
        if (CommonUtils.isEmptyList(infos) || index < 0 || index >= infos.size() || getActivity() == null) {
            return;
        }
        // Inside a ResultPageFragment, the result pages below handle sharing, and only the index
        // is posted.
        if (getParentFragment() instanceof ResultPageFragment) {
            RxBus.getDefault().post(RxBus.RECOGNIZE_RESULT_CODE, index);
            return;
        }
        FlowerNameInfo info = infos.get(index);
        // A new Item is filled from the reply's item, then given the candidate's name and
        // description. The face data is passed only when the reply found a face.
        Item item = new Item();
        item.updateFrom(mIdentifyResultModel.getItem());
        item.setName(info.getName());
        item.setDesc(info.getDesc());
        WebFlowerShareDialog.newInstance(item, From.ITEM_RESULT, mIdentifyResultModel.isHasFace() ? info : null, false)
                .show(getActivity().getFragmentManager(), "result share");
    }

    /**
     * Opens the result page of one candidate: below this page when it sits in a ResultPageFragment,
     * else as its own screen.
     */
    private void openResult(int index) {
        List<FlowerNameInfo> infos = mIdentifyResultModel.getFlowerNameInfos();
        if (CommonUtils.isEmptyList(infos) || index < 0 || index >= infos.size() || getActivity() == null) {
            return;
        }
        // The choice is posted in both cases, so result pages hear it before the parent pages on
        // or the new screen opens.
        RxBus.getDefault().post(RxBus.SCAN_RESULT_PAGE_SELECT, new ResultSelect(index));
        if (getParentFragment() instanceof ResultPageFragment) {
            ((ResultPageFragment) getParentFragment()).nextPage();
            return;
        }
        FlowerNameInfo info = infos.get(index);
        RecognitionToItemModel model = new RecognitionToItemModel();
        model.setName(info.getName());
        model.setUid(info.getUid());
        model.setFlowerNameInfo(info);
        model.setItem(mIdentifyResultModel.getItem());
        model.setHasFace(mIdentifyResultModel.isHasFace());
        model.setIndex(index);
        if (mControl != null) {
            model.setFrom(mControl.getFrom());
            model.setRawFrom(mControl.rawFrom);
            if (mControl.getImageUrl() != null) {
                model.setRawFilePath(mControl.getImageUrl().getValue());
            }
        }
        // The model reaches the result page through a static setter, not the intent, which carries
        // only the index. The page class follows the app's engine type.
        Class fragmentClass;
        if (MyApplication.getAppViewModel().getEngineType() == EngineType.TypeFruitVeg) {
            ResultFruitItemDetailFragment.setRecognitionToItemModel(model);
            fragmentClass = ResultFruitItemDetailFragment.class;
        } else {
            ResultItemDetailFragment.setRecognitionToItemModel(model);
            fragmentClass = ResultItemDetailFragment.class;
        }
        startActivityForResult(new NPFragmentActivity.IntentBuilder(getActivity(), fragmentClass).setInt("ArgIndex", index).build(), REQ_RESULT_PAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_RESULT_PAGE || getActivity() == null) {
            return;
        }
        if (resultCode == 100) {
            // Identified: the upload screen closes with the result page's answer.
            getActivity().setResult(100, data);
            getActivity().finish();
        } else if (resultCode == 200) {
            // Result 200 returns to the picker, just as the retake button does.
            retake();
        }
    }

    @Override
    public void onDestroyView() {
        // Whenever the view is torn down, the host's progress is cancelled with it.
        if (getActivity() instanceof UploadActivity) {
            ((UploadActivity) getActivity()).cancelProgress();
        }
        super.onDestroyView();
    }
}
