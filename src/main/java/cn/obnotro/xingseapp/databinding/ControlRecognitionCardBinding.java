/*
 * Gives typed access to the views of the control_recognition_card layout, such as the item image,
 * the owner's portrait and name, and the comment section. It declares three bindable variables: an
 * Item and two ViewModelInfoProvider instances for its name and comment. The static inflate and
 * bind helpers resolve a concrete binding through DataBindingUtil, using the default component
 * unless one is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.generatedAPI.api.model.Item;

public abstract class ControlRecognitionCardBinding extends ViewDataBinding {
    /**
     * The two providers share one type, so the separate names and setters are the only thing that
     * tells the name source from the comment source.
     */
    @Bindable
    protected ViewModelInfoProvider mItemNameProvider;
    @Bindable
    protected ViewModelInfoProvider mItemCommentProvider;
    @Bindable
    protected Item mItem;
    /**
     * Like the other view fields, this is final and set once by the constructor.
     */
    @NonNull
    public final NPBindingImageView bivPortrait;
    @NonNull
    public final FrameLayout btnEditComment;
    @NonNull
    public final LinearLayout cardComments;
    @NonNull
    public final LinearLayout cardItemCommentSection;
    @NonNull
    public final FrameLayout cardItemImageSection;
    @NonNull
    public final NPBindingImageView itemImage;
    @NonNull
    public final FrameLayout itemImageMask;
    @NonNull
    public final TextView ownerName;
    @NonNull
    public final RelativeLayout rlUserPortrait;

    /**
     * localFieldCount is handed to the base class as the number of observable fields the subclass
     * tracks. The view arguments are stored one to one.
     */
    protected ControlRecognitionCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NPBindingImageView bivPortrait, FrameLayout btnEditComment, LinearLayout cardComments, LinearLayout cardItemCommentSection, FrameLayout cardItemImageSection, NPBindingImageView itemImage, FrameLayout itemImageMask, TextView ownerName, RelativeLayout rlUserPortrait) {
        super(bindingComponent, root, localFieldCount);
        this.bivPortrait = bivPortrait;
        this.btnEditComment = btnEditComment;
        this.cardComments = cardComments;
        this.cardItemCommentSection = cardItemCommentSection;
        this.cardItemImageSection = cardItemImageSection;
        this.itemImage = itemImage;
        this.itemImageMask = itemImageMask;
        this.ownerName = ownerName;
        this.rlUserPortrait = rlUserPortrait;
    }
    /**
     * The subclass is expected to record the provider in mItemNameProvider and request a rebind.
     * Null is accepted.
     */
    public abstract void setItemNameProvider(@Nullable ViewModelInfoProvider itemNameProvider);
    @Nullable
    public ViewModelInfoProvider getItemNameProvider() {
        return mItemNameProvider;
    }
    public abstract void setItemCommentProvider(@Nullable ViewModelInfoProvider itemCommentProvider);
    @Nullable
    public ViewModelInfoProvider getItemCommentProvider() {
        return mItemCommentProvider;
    }
    public abstract void setItem(@Nullable Item item);
    /**
     * This returns the last value stored by setItem, or null before any call.
     */
    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static ControlRecognitionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated card is added to root or only measured against it.
     */
    @NonNull
    public static ControlRecognitionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlRecognitionCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlRecognitionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflates without a parent, and the result is not attached anywhere.
     */
    @NonNull
    public static ControlRecognitionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlRecognitionCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_card, null, false, bindingComponent);
    }
    public static ControlRecognitionCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This reuses a view already inflated from control_recognition_card. The cast narrows the base
     * helper's ViewDataBinding result.
     */
    public static ControlRecognitionCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlRecognitionCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_recognition_card);
    }
}
