/*
 * Declares the binding type for the user notice layout: typed references to the layout's two image
 * views and three text views, plus a nullable MessageModel view model. Every inflate and bind
 * factory ends in DataBindingUtil or ViewDataBinding.bind with R.layout.activity_user_notice, and
 * the result is cast to this type, so that layout must map to a subclass of it. Assigning the view
 * model is left abstract for that subclass, which also decides when the views refresh.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.message.NoticeMessageActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityUserNoticeBinding extends android.databinding.ViewDataBinding {

	@android.databinding.Bindable
	protected NoticeMessageActivity.MessageModel mViewModel;
	@NonNull
	public final NPBindingImageView imageFlower;
	@NonNull
	public final NPBindingImageView imageHead;
	@NonNull
	public final TextView textContent;
	@NonNull
	public final TextView textTime;
	@NonNull
	public final TextView textUserName;

	/**
	 * Receives views the subclass has already found in the layout and stores them once; the final
	 * fields mean a binding never switches to other views.
	 */
	protected ActivityUserNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
			NPBindingImageView imageFlower, NPBindingImageView imageHead, TextView textContent, TextView textTime,
			TextView textUserName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageFlower = imageFlower;
		this.imageHead = imageHead;
		this.textContent = textContent;
		this.textTime = textTime;
		this.textUserName = textUserName;
	}

	/**
	 * The implementation stores the model and schedules a rebind; with null, every text and image
	 * it binds receives null.
	 */
	public abstract void setViewModel(@Nullable NoticeMessageActivity.MessageModel viewModel);

	@Nullable
	public NoticeMessageActivity.MessageModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to DataBindingUtil's default component when the caller supplies none.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return (ActivityUserNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
				R.layout.activity_user_notice, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent and without attaching, so the caller must add getRoot() to a
		// view tree itself.
		return (ActivityUserNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
				R.layout.activity_user_notice, null, false, bindingComponent);
	}

	/**
	 * For a view already inflated from activity_user_notice; the layout id decides which binding
	 * class wraps the view.
	 */
	public static ActivityUserNoticeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityUserNoticeBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		return (ActivityUserNoticeBinding)bind(bindingComponent, view, R.layout.activity_user_notice);
	}
}
