/*
 * A popup menu that shows a row of icon-and-title items just above an anchor view. Callers
 * register items with addMenuItem, and each showTop call rebuilds the item views from that list,
 * adds up their widths and places the window over the anchor. Calling showTop while the popup is
 * open closes it instead. Items pile up across shows because nothing removes them from the list.
 */
package com.mirivex.app.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.UserItemMenuBinding;
import cn.obnotro.xingseapp.databinding.UserItemMenuItemBinding;

import com.mirivex.app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UserItemPopupWindow extends PopupWindow {

	private Activity mActivity;
	UserItemMenuBinding binding;

	/**
	 * Holds items in the order they were added, and setAction turns them into views on each show.
	 */
	private List<ItemConfigure> mItemConfigures = new ArrayList<>();
	/**
	 * Sum of the item widths from the last setAction run, which showTop uses to work out the x
	 * position.
	 */
	private int mViewWidth = 0;
	public UserItemPopupWindow(Activity context) {
		super(context);
		mActivity = context;

		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_item_menu, null, false);
		setContentView(binding.getRoot());
		setHeight(mActivity.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.y74));
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// 设置弹出窗体的背景
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);

	}

	/**
	 * Clears the row first so repeated shows don't duplicate views, then inflates one view per
	 * item and sets the window width to the total.
	 */
	private void setAction(){
		if(mItemConfigures == null){
			return;
		}
		binding.llPopMain.removeAllViews();
		mViewWidth = 0;
		for(int i=0 ; i < mItemConfigures.size(); i++){
			UserItemMenuItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.user_item_menu_item, null, false);
			itemBinding.tvTitle.setText(mItemConfigures.get(i).text);
			// A resId of 0 means no icon, so the layout's default image stays.
			if (mItemConfigures.get(i).resId != 0) {
				itemBinding.ivIcon.setImageDrawable(mActivity.getResources().getDrawable(mItemConfigures.get(i).resId));
			}
			itemBinding.getRoot().setOnClickListener(mItemConfigures.get(i).listener);

			// The separator is hidden only after the last item, and INVISIBLE rather than GONE
			// keeps its space in the layout.
			itemBinding.endLine.setVisibility(i != mItemConfigures.size() -1 ? View.VISIBLE : View.INVISIBLE);

			// item width grows with the length of its title
			int width = mActivity.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.x91) + mActivity.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.x24) * mItemConfigures.get(i).text.length();
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
			binding.llPopMain.addView(itemBinding.getRoot(), layoutParams);
			LogUtils.d("UserItemPopup","width= "+width);
			mViewWidth += width;
		}

		LogUtils.d("UserItemPopup","mViewWidth= "+mViewWidth);

		// The width must be set before showAtLocation, because showTop places the window using
		// mViewWidth.
		setWidth(this.mViewWidth);
		update();
	}

	public void showTop(View followAnchor){
		if(!this.isShowing()){
			setAction();
			int[] location = new int[2];
			followAnchor.getLocationOnScreen(location);
			LogUtils.d("UserItemPopup","location "+location[0]+" "+location[1]);
			LogUtils.d("UserItemPopup","location "+mViewWidth+" "+this.getHeight());
			// The right edge ends x42 past the anchor's horizontal center, and the bottom sits on
			// the anchor's top. For example, an anchor at x=500 with width 100, mViewWidth 300 and
			// x42 = 42 gives x = 500 + 50 - 300 + 42 = 292.
			this.showAtLocation(followAnchor, Gravity.NO_GRAVITY, location[0] + followAnchor.getMeasuredWidth()/2 - this.mViewWidth + mActivity.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.x42) , location[1] - this.getHeight());
		}else{
			this.dismiss();
		}

	}

	public void addMenuItem(int iconResID, String title, final View.OnClickListener listener){
		ItemConfigure itemConfigure = new ItemConfigure();
		itemConfigure.resId = iconResID;
		itemConfigure.text = title;
		// Wraps the caller's listener so the popup closes after that handler runs.
		itemConfigure.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				UserItemPopupWindow.this.dismiss();
			}
		};
		this.mItemConfigures.add(itemConfigure);
	}

	/**
	 * Looks up the string resource and hands off to the String overload.
	 */
	public void addMenuItem(int iconResID, int titleID, final View.OnClickListener listener){
		addMenuItem(iconResID, mActivity.getString(titleID), listener);
	}

	class ItemConfigure{
		int resId;
		String text;
		View.OnClickListener listener;
	}
}
