package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obnotro.xingseapp.databinding.FragmentResultDetailBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.serverdata.event.ShareResultAPIEvent;
import com.mirivex.app.util.serverdata.event.ViewFlowerDetailAPIEvent;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;

import java.io.File;
import java.util.List;

/**
 * Result page that shows one ResultDetailPage per entry in a pager. Each native body is bound by
 * the hotfix helper in the static block, which runs before any instance exists.
 */
public class ResultDetailFragment extends CommonFragment<FragmentResultDetailBinding> {
    private FragmentPagerAdapter mAdapter;
    private UploadActivity.UploadControl mControl;
    private List<FlowerNameInfo> mFlowerNameInfos;
    private List<ResultDetailPage> mFragments;
    private Item mItem;
    private List<ViewFlowerDetailAPIEvent> mViewEvents;
    private File scaledFile;

    /**
     * Boxed so the accessors can pass an Integer. Starting at 0 keeps unboxing from throwing
     * unless null is stored through access$402 or access$502.
     */
    private Integer mSelect = 0;

    private Integer mTotal = 0;

    private boolean hasFace = false;

    /**
     * Starts as None until a status is stored through access$802.
     */
    private ShareResultAPIEvent.ShareStatus mShareStatus = ShareResultAPIEvent.ShareStatus.None;

    private boolean isShowingShare = false;
    private boolean isClickShare = false;

    static {
        // Native method bodies are bound at runtime by the hotfix helper.
        fixHelper.fixfunc(new int[]{7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319, 7320, 7321, 7322});
        // SDK_INT is at least 1 on every device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the ResultDetailFragment$N classes read and write private state.
     * Each setter returns the value it stored, so a call can stand where an assignment's value is
     * used.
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
    public native void onDestroyView();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    public native void setControl(UploadActivity.UploadControl activity);

    private native void setAdapter();

    @Override
    protected native boolean enableStatistics();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void setBindings();

    public native Integer getTotalSize();

    private native void handleViewEvent(int index);

    @Override
    protected native boolean enableState();

    private native void showShareView(int flowerNameIndex, boolean isRx);

}
