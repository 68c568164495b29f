package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obnotro.xingseapp.databinding.FragmentUploadBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;
import com.mirivex.share.base.BaseFragment;

import java.util.List;

/**
 * Fragment hosting the result pages in a pager, bound through FragmentUploadBinding. Its behaviour
 * lives in native methods registered by the static block.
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
        // Registers the implementations of this class's native methods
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

    private native void initViewPager();

    private native void setBack();

    @Override
    protected native boolean enableState();

    @Override
    protected native boolean enableStatistics();

    @Override
    protected native int getLayoutId();

    public native void handleBackKey(boolean isForward);

    public native void handleTimeEvent(int expire);

    public native void handleTimeEvent(RecognizeResultEvent.ResultSource source, int expire);

    public native void nextPage();

    @Override
    public native void onDestroyView();

    public native void scrollVerticalEnable(boolean enable);

    @Override
    protected native void setBindings();

    public native void setControl(UploadActivity.UploadControl control);
}
