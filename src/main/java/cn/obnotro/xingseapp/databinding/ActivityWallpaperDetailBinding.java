/*
 * Declares the binding type for the wallpaper detail layout: typed references to its avatar and
 * main image, text views for user name, description and comment status, containers for comments,
 * view-more and a fixed bottom, and two nested bindings for the toolbar and bottom pane. The view
 * model is a WallpaperDetailViewModel held in a bindable field; assigning it is left to the
 * concrete subclass. All factories resolve to R.layout.activity_wallpaper_detail through
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.favorite.WallpaperDetailActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityWallpaperDetailBinding extends android.databinding.ViewDataBinding {

	@android.databinding.Bindable
	protected WallpaperDetailActivity.WallpaperDetailViewModel mViewModel;
	@NonNull
	public final NPBindingImageView avatar;
	@NonNull
	public final FrameLayout flFixedBottom;
	@NonNull
	public final FrameLayout flViewMore;
	@NonNull
	public final NPBindingImageView ivImage;
	@NonNull
	public final LinearLayout llComments;
	@NonNull
	public final LayoutToolbarBinding naviBar;
	@NonNull
	public final CommonFixedBottomBinding paneFixedBottom;
	@NonNull
	public final TextView textCommentStatus;
	@NonNull
	public final TextView tvDesc;
	@NonNull
	public final TextView tvUserName;

	/**
	 * The subclass hands in views already found in the layout; the nested parts arrive as binding
	 * objects rather than raw views.
	 */
	protected ActivityWallpaperDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
			NPBindingImageView avatar, FrameLayout flFixedBottom, FrameLayout flViewMore, NPBindingImageView ivImage,
			LinearLayout llComments, LayoutToolbarBinding naviBar, CommonFixedBottomBinding paneFixedBottom,
			TextView textCommentStatus, TextView tvDesc, TextView tvUserName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.flFixedBottom = flFixedBottom;
		this.flViewMore = flViewMore;
		this.ivImage = ivImage;
		this.llComments = llComments;
		this.naviBar = naviBar;
		// Registers the toolbar binding as contained in this one, so its own pending bindings are
		// driven through this binding.
		setContainedBinding(this.naviBar);
		this.paneFixedBottom = paneFixedBottom;
		// The bottom pane gets the same parent registration, right after its field is set.
		setContainedBinding(this.paneFixedBottom);
		this.textCommentStatus = textCommentStatus;
		this.tvDesc = tvDesc;
		this.tvUserName = tvUserName;
	}

	/**
	 * Subclasses store the model in mViewModel, which getViewModel returns unchanged.
	 */
	public abstract void setViewModel(@Nullable WallpaperDetailActivity.WallpaperDetailViewModel viewModel);

	@Nullable
	public WallpaperDetailActivity.WallpaperDetailViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return (ActivityWallpaperDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
				R.layout.activity_wallpaper_detail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Not attached to any parent; the caller must place getRoot() into a view hierarchy.
		return (ActivityWallpaperDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
				R.layout.activity_wallpaper_detail, null, false, bindingComponent);
	}

	public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityWallpaperDetailBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Wraps an existing view inflated from this layout, using the supplied component, which
		// may be null.
		return (ActivityWallpaperDetailBinding)bind(bindingComponent, view, R.layout.activity_wallpaper_detail);
	}
}
