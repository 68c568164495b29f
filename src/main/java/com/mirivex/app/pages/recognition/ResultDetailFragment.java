/*
 * Shows one page per recognition candidate of an upload reply in a ViewPager, and lets the user
 * confirm or share a candidate. setBindings subscribes to bus events and wires up the buttons.
 * When a reply arrives, or was already parked on the control given through setControl, the face
 * flag, item and candidate list are stored. setAdapter then builds the pages and their
 * view-tracking events. The selected index mSelect decides which event's timer runs, which
 * candidate confirm and share use, and where the pager sits. All view events are sent when the
 * view is destroyed.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentResultDetailBinding;

import com.ali.fixHelper;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.app.util.serverdata.event.ShareResultAPIEvent;
import com.mirivex.app.util.serverdata.event.ViewFlowerDetailAPIEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Result page that shows one ResultDetailPage per entry in a pager.
 */
public class ResultDetailFragment extends CommonFragment<FragmentResultDetailBinding> {
    private FragmentPagerAdapter mAdapter;
    /**
     * Must be set before setBindings if a reply parked on it is to be shown at once. Confirm also
     * reads the reply from it.
     */
    private UploadActivity.UploadControl mControl;
    /**
     * Candidates of the last reply. Its indexes match mFragments and mViewEvents.
     */
    private List<FlowerNameInfo> mFlowerNameInfos;
    private List<ResultDetailPage> mFragments;
    private Item mItem;
    /**
     * One event per page, built in setAdapter. It stays null until the first reply, which the
     * visibility and teardown hooks check for.
     */
    private List<ViewFlowerDetailAPIEvent> mViewEvents;
    private File scaledFile;

    /**
     * Index of the shown page; setAdapter resets it to 0 on each rebuild.
     */
    private Integer mSelect = 0;

    /**
     * Page count, used by the adapter and by the bounds check on selections from the scan page.
     */
    private Integer mTotal = 0;

    private boolean hasFace = false;

    private ShareResultAPIEvent.ShareStatus mShareStatus = ShareResultAPIEvent.ShareStatus.None;

    /**
     * Blocks a second share dialog until the dismiss listener clears it.
     */
    private boolean isShowingShare = false;
    /**
     * True when the share was started by the button, and false when it came over the bus.
     */
    private boolean isClickShare = false;

    static {
        // The packer's registration call; every method has its Java body.
        fixHelper.fixfunc(new int[]{7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319, 7320, 7321, 7322});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static methods below read or set private members for the listener classes; each setter
     * returns the value it stored.
     */
    static boolean access$002(ResultDetailFragment fragment, boolean value) {
        fragment.hasFace = value;
        return value;
    }

    static UploadActivity.UploadControl access$1000(ResultDetailFragment fragment) {
        return fragment.mControl;
    }

    static Item access$102(ResultDetailFragment fragment, Item value) {
        fragment.mItem = value;
        return value;
    }

    static void access$1100(ResultDetailFragment fragment, int index) {
        fragment.handleViewEvent(index);
    }

    static boolean access$1202(ResultDetailFragment fragment, boolean value) {
        fragment.isShowingShare = value;
        return value;
    }

    static List access$202(ResultDetailFragment fragment, List value) {
        fragment.mFlowerNameInfos = value;
        return value;
    }

    static void access$300(ResultDetailFragment fragment) {
        fragment.setAdapter();
    }

    static Integer access$400(ResultDetailFragment fragment) {
        return fragment.mSelect;
    }

    static Integer access$402(ResultDetailFragment fragment, Integer value) {
        fragment.mSelect = value;
        return value;
    }

    static Integer access$500(ResultDetailFragment fragment) {
        return fragment.mTotal;
    }

    static Integer access$502(ResultDetailFragment fragment, Integer value) {
        fragment.mTotal = value;
        return value;
    }

    /**
     * Returns the base binding type, so callers cast it to FragmentResultDetailBinding.
     */
    static ViewDataBinding access$600(ResultDetailFragment fragment) {
        return fragment.binding;
    }

    static List access$700(ResultDetailFragment fragment) {
        return fragment.mFragments;
    }

    static ShareResultAPIEvent.ShareStatus access$802(ResultDetailFragment fragment, ShareResultAPIEvent.ShareStatus value) {
        fragment.mShareStatus = value;
        return value;
    }

    static void access$900(ResultDetailFragment fragment, int flowerNameIndex, boolean isRx) {
        fragment.showShareView(flowerNameIndex, isRx);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // At teardown each page's event is sent, but only if a reply ever built pages.
        if (mViewEvents != null) {
            for (ViewFlowerDetailAPIEvent event : mViewEvents) {
                event.send();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first reply there are no events to start or pause.
        if (mViewEvents == null) {
            return;
        }
        if (isVisibleToUser) {
            // Becoming visible restarts timing for the current page only; becoming hidden pauses
            // every event.
            handleViewEvent(mSelect);
        } else {
            for (ViewFlowerDetailAPIEvent event : mViewEvents) {
                event.pauseTimer();
            }
        }
    }

    /**
     * Call before setBindings so that a reply already stored on the control is shown right away.
     */
    public void setControl(UploadActivity.UploadControl activity) {
        mControl = activity;
    }

    private void setAdapter() {
        // One page for each candidate of the reply.
        mFragments = new ArrayList<>();
        mViewEvents = new ArrayList<>();
        for (FlowerNameInfo info : mFlowerNameInfos) {
            ResultDetailPage page = new ResultDetailPage();
            page.setNameInfo(info);
            // The event gets item id 0 when the item or its id is null.
            ViewFlowerDetailAPIEvent event = new ViewFlowerDetailAPIEvent(From.ITEM_RESULT, info.getName(), false, mItem == null || mItem.getItemId() == null ? 0 : mItem.getItemId());
            page.setViewEvent(event);
            mFragments.add(page);
            mViewEvents.add(event);
        }
        mTotal = mFragments.size();
        // After every rebuild, mSelect points back to the first candidate.
        mSelect = 0;
        mAdapter = new ResultDetailFragment$8(this, getChildFragmentManager());
        binding.resultPage.setAdapter(mAdapter);
        binding.resultPage.addOnPageChangeListener(new ResultDetailFragment$9(this));
        if (mTotal > 0) {
            handleViewEvent(mSelect);
        }
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result_detail;
    }

    @Override
    protected void setBindings() {
        // The scan page posts the reply, the chosen candidate, a share request and the share outcome.
        addSubscription(RxBus.getDefault().toObserverable(Object.class, RxBus.SCAN_RESULT_MESSAGE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDetailFragment$1(this)));
        addSubscription(RxBus.getDefault().toObserverable(AutoScanFragment.ResultSelect.class, RxBus.SCAN_RESULT_PAGE_SELECT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDetailFragment$2(this)));
        addSubscription(RxBus.getDefault().toObserverable(ShareResultAPIEvent.ShareStatus.class, RxBus.SHARE_RESULT_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDetailFragment$3(this)));
        addSubscription(RxBus.getDefault().toObserverable(Integer.class, RxBus.RECOGNIZE_RESULT_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDetailFragment$4(this)));
        binding.btnBack.setOnClickListener(new ResultDetailFragment$5(this));
        binding.btnConfirmFlower.setOnClickListener(new ResultDetailFragment$6(this));
        binding.btnShareFlower.setOnClickListener(new ResultDetailFragment$7(this));
        // A reply that came before this page was made is parked on the control.
        if (mControl != null && mControl.uploadFlowerToSaveMessage != null) {
            // Runs the parked reply through the same handler the bus uses, so both paths apply the
            // empty-list check and build the pages the same way.
            new ResultDetailFragment$1(this).onNext(mControl.uploadFlowerToSaveMessage);
        }
    }

    public Integer getTotalSize() {
        return mTotal;
    }

    private void handleViewEvent(int index) {
        // The recognize-result time event is noted for the index even when no page events exist
        // yet.
        RecognizeResultEvent.handleTimeEvent(RecognizeResultEvent.ResultSource.结果页, index);
        if (mViewEvents == null) {
            return;
        }
        // Only the timer at index runs and every other one is paused; an index outside the list
        // pauses them all.
        for (int i = 0; i < mViewEvents.size(); i++) {
            if (i == index) {
                mViewEvents.get(i).startTimer();
            } else {
                mViewEvents.get(i).pauseTimer();
            }
        }
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    private void showShareView(int flowerNameIndex, boolean isRx) {
        if (isShowingShare) {
            return;
        }
        // Records whether the button started this share; the bus path passes isRx as true.
        isClickShare = !isRx;
        FlowerNameInfo info = mFlowerNameInfos.get(flowerNameIndex);
        // The shared item carries this candidate's name and descriptions.
        Item shareItem = new Item();
        shareItem.updateFrom(mItem);
        shareItem.setOwner(MyApplication.getCurrentUser());
        shareItem.setName(info.getName());
        shareItem.setDesc(info.getDesc());
        // The descriptions come from the page at the same index as the candidate.
        shareItem.setFlowerDescriptions(mFragments.get(flowerNameIndex).getFlowerDescriptions());
        FlowerShareDialog dialog = FlowerShareDialog.newInstance(shareItem, From.ITEM_RESULT, hasFace, false);
        dialog.setDismissListener(new ResultDetailFragment$10(this, isRx, flowerNameIndex));
        // Uses the activity's platform fragment manager, not this fragment's child manager.
        dialog.show(getActivity().getFragmentManager(), "result share");
        // Set after show, so a second call before the dialog closes returns at the guard above.
        isShowingShare = true;
    }

}
