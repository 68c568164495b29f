package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;

import cn.obnotro.xingseapp.databinding.PageResultDetailBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.app.util.serverdata.event.ViewFlowerDetailAPIEvent;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Scenic;

import java.util.List;

/**
 * Fragment showing one flower's detail through PageResultDetailBinding. Its behaviour lives in
 * native methods that the static block registers when the class loads.
 */
public class ResultDetailPage extends CommonFragment<PageResultDetailBinding> {
    private ItemDetailViewModel mItemDetailViewModel;
    private List<FlowerDescription> mFlowerDescriptions;
    private ViewFlowerDetailAPIEvent viewEvent;
    private FlowerNameInfo mNameInfo;
    private AnimationDrawable mLoading;

    static {
        // Registers the implementations of this class's native methods
        fixHelper.fixfunc(new int[]{9722, 9723, 9724, 9725, 9726, 9727, 9728, 9729, 9730, 9731, 9732, 9733, 9734, 9735});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ResultDetailPage() {
    }

    /**
     * These static accessors let the nested listener, subscriber and binder classes reach this
     * page's private members. Each one takes the page as its first argument.
     */
    static void access$000(ResultDetailPage page, GetFlowerDetailMessage response) {
        page.onItemDetailLoaded(response);
    }

    /**
     * The binding is returned typed only as ViewDataBinding, so callers must cast it to
     * PageResultDetailBinding to reach its views.
     */
    static ViewDataBinding access$100(ResultDetailPage page) {
        return page.binding;
    }

    static ItemDetailViewModel access$1000(ResultDetailPage page) {
        return page.mItemDetailViewModel;
    }

    static ViewDataBinding access$200(ResultDetailPage page) {
        return page.binding;
    }

    /**
     * Returns the loading animation as stored, which may be null until a native method assigns it.
     */
    static AnimationDrawable access$300(ResultDetailPage page) {
        return page.mLoading;
    }

    static ViewDataBinding access$400(ResultDetailPage page) {
        return page.binding;
    }

    static ViewDataBinding access$500(ResultDetailPage page) {
        return page.binding;
    }

    static void access$600(ResultDetailPage page, Long titleId) {
        page.gotoArticle(titleId);
    }

    static void access$700(ResultDetailPage page, Scenic scenic) {
        page.gotoScenic(scenic);
    }

    /**
     * The list is returned raw but holds FlowerDescription elements, per the field's declared
     * type.
     */
    static List access$800(ResultDetailPage page) {
        return page.mFlowerDescriptions;
    }

    static String access$900(ResultDetailPage page, int resId) {
        return page.getSafeString(resId);
    }

    private native void gotoArticle(Long titleId);

    private native void gotoScenic(Scenic scenic);

    private native void onItemDetailLoaded(GetFlowerDetailMessage response);

    @Override
    protected native boolean enableState();

    @Override
    protected native boolean enableStatistics();

    public native List<FlowerDescription> getFlowerDescriptions();

    @Override
    protected native int getLayoutId();

    public native void initItemDetail();

    protected native void loadAll();

    @Override
    public native void onDestroyView();

    @Override
    protected native void setBindings();

    public native void setNameInfo(FlowerNameInfo nameInfo);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    public native void setViewEvent(ViewFlowerDetailAPIEvent viewEvent);
}
