package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentUploadBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.share.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment hosting the result pages in a pager, bound through FragmentUploadBinding. Its behaviour
 * is plain Java; the static block keeps the packer's registration call.
 */
public class ResultPageFragment extends CommonFragment<FragmentUploadBinding> {
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private ResultDetailFragment mResultDetailFragment;
    private List<BaseFragment> mFragmentList;
    private AutoScanFragment mScan;
    private UploadActivity.UploadControl mControl;
    /**
     * Starts at 0. Nested classes update it through access$102.
     */
    private int mVerticalSelect = 0;

    static {
        // The packer's registration call; every method has its Java body.
        fixHelper.fixfunc(new int[]{5343, 5344, 5345, 5346, 5347, 5348, 5349, 5350, 5351, 5352, 5353, 5354, 5355});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ResultPageFragment() {
    }

    /**
     * Hands nested classes the list object itself, not a copy, so changes made through it affect
     * this fragment.
     */
    static List access$000(ResultPageFragment fragment) {
        return fragment.mFragmentList;
    }

    /**
     * Stores the value and also returns it, so the assignment can be used as an expression. For
     * example, access$102(f, 1) sets mVerticalSelect to 1 and yields 1.
     */
    static int access$102(ResultPageFragment fragment, int verticalSelect) {
        fragment.mVerticalSelect = verticalSelect;
        return verticalSelect;
    }

    private void initViewPager() {
        mFragmentPagerAdapter = new ResultPageFragment$2(this, getChildFragmentManager());
        binding.verticalViewpager.setAdapter(mFragmentPagerAdapter);
        binding.verticalViewpager.addOnPageChangeListener(new ResultPageFragment$3(this));
    }

    private void setBack() {
        View root = binding.getRoot();
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new ResultPageFragment$1(this));
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    public void handleBackKey(boolean isForward) {
        // A detail page goes back to the page above it; the scan page hands a key press on to the
        // activity, while a page's own back button (isForward false) stays on the screen.
        if (mVerticalSelect > 0) {
            binding.verticalViewpager.setCurrentItem(mVerticalSelect - 1);
        } else if (isForward && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void handleTimeEvent(int expire) {
        handleTimeEvent(RecognizeResultEvent.ResultSource.结果页, expire);
    }

    public void handleTimeEvent(RecognizeResultEvent.ResultSource source, int expire) {
        switch (ResultPageFragment$4.$SwitchMap$com$mirivex$app$util$sensorsdata$event$RecognizeResultEvent$ResultSource[source.ordinal()]) {
            case 1:
            case 2:
            case 3:
                RecognizeResultEvent.handleTimeEvent(source, expire);
                break;
            default:
                break;
        }
    }

    public void nextPage() {
        if (mFragmentList != null && mVerticalSelect + 1 < mFragmentList.size()) {
            binding.verticalViewpager.setCurrentItem(mVerticalSelect + 1);
        }
    }

    @Override
    public void onDestroyView() {
        binding.getRoot().setOnKeyListener(null);
        super.onDestroyView();
    }

    public void scrollVerticalEnable(boolean enable) {
        // While disabled the pager takes every touch that reaches it and does not move.
        binding.verticalViewpager.setOnTouchListener(enable ? null : (View.OnTouchListener) (v, event) -> true);
    }

    @Override
    protected void setBindings() {
        // The scan page on top, the candidates' details below it.
        mScan = new AutoScanFragment();
        mScan.setControl(mControl);
        mResultDetailFragment = new ResultDetailFragment();
        mResultDetailFragment.setControl(mControl);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mScan);
        mFragmentList.add(mResultDetailFragment);
        initViewPager();
        setBack();
    }

    public void setControl(UploadActivity.UploadControl control) {
        mControl = control;
    }
}
