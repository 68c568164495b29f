/*
 * Holds handles to every named view of fragment_share_flower and one bindable value, an
 * ObservableLong called selectId. Callers get an instance through inflate, which builds the views,
 * or through bind, which wraps a view tree that already exists. The overloads without a component
 * use DataBindingUtil's default component. The abstract setSelectId leaves it to the concrete
 * subclass to register the observable and schedule a rebind, while getSelectId returns the stored
 * field.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The template share page: the web card inside a scroll view, the template previews and the share
 * and save buttons.
 */
public abstract class FragmentShareFlowerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnShare;

    @NonNull
    public final android.widget.FrameLayout frameMain;

    @NonNull
    public final android.widget.FrameLayout framePreview;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivDownload;

    @NonNull
    public final android.widget.ImageView ivPreview;

    @NonNull
    public final android.widget.LinearLayout layoutShare;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llUglyShare;

    /**
     * The list of template previews, filled through its own item bindings rather than here.
     */
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView previewList;

    @NonNull
    public final android.widget.RelativeLayout rlScroll;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.ImageView shareDeerRunning;

    @NonNull
    public final android.webkit.WebView webView;

    @Bindable
    protected android.databinding.ObservableLong mSelectId;

    protected FragmentShareFlowerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView btnShare, android.widget.FrameLayout frameMain, android.widget.FrameLayout framePreview, android.widget.ImageView ivBack, android.widget.ImageView ivDownload, android.widget.ImageView ivPreview, android.widget.LinearLayout layoutShare, android.widget.LinearLayout llShare, android.widget.LinearLayout llUglyShare, com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView previewList, android.widget.RelativeLayout rlScroll, android.widget.ScrollView scrollView, android.widget.ImageView shareDeerRunning, android.webkit.WebView webView) {
        // localFieldCount is the number of observables the subclass may watch; the subclass passes
        // 1, for selectId.
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.frameMain = frameMain;
        this.framePreview = framePreview;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivPreview = ivPreview;
        this.layoutShare = layoutShare;
        this.llShare = llShare;
        this.llUglyShare = llUglyShare;
        this.previewList = previewList;
        this.rlScroll = rlScroll;
        this.scrollView = scrollView;
        this.shareDeerRunning = shareDeerRunning;
        this.webView = webView;
    }

    /**
     * The subclass registers the value in observer slot 0, stores it in mSelectId, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setSelectId(@Nullable android.databinding.ObservableLong selectId);

    @Nullable
    public android.databinding.ObservableLong getSelectId() {
        // Returns the last value passed to setSelectId, or null if none was.
        return mSelectId;
    }

    @NonNull
    public static FragmentShareFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument form, using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShareFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root, and a non-null root also supplies the
        // layout params.
        return DataBindingUtil.<FragmentShareFlowerBinding>inflate(inflater, R.layout.fragment_share_flower, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShareFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses no parent and does not attach, so the caller adds getRoot() to a parent itself.
        return DataBindingUtil.<FragmentShareFlowerBinding>inflate(inflater, R.layout.fragment_share_flower, null, false, component);
    }

    public static FragmentShareFlowerBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShareFlowerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of a fragment_share_flower tree that is already inflated.
        return (FragmentShareFlowerBinding)bind(component, view, R.layout.fragment_share_flower);
    }
}
