/*
 * Builds a popup menu whose rows are declared up front with addMenuItem and only turned into views
 * when the popup is opened. Items pile up in mItemConfigures, and each open runs setAction, which
 * rebuilds every row from that list and sets the popup width from the longest title. The public
 * show calls toggle: they open the popup when it is hidden and dismiss it when it is showing. Each
 * row runs the caller's listener and then closes the popup, and rows whose icon is known get a
 * fixed view id.
 */
package com.mirivex.app.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ReportMenuBinding;
import cn.obnotro.xingseapp.databinding.ReportMenuItemBinding;

import com.mirivex.app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuPopupWindow extends PopupWindow {

    /**
     * One menu row: its icon drawable id (0 means no icon), its title, and a listener already
     * wrapped by addMenuItem so that it dismisses the popup.
     */
    class ItemConfigure{
        int resId;
        String text;
        View.OnClickListener listener;
    }

    private Activity mActivity;
    /**
     * Rows in the order they were added. This class has no way to remove one, so every item ever
     * added is rebuilt on each open.
     */
    private List<ItemConfigure> mItemConfigures = new ArrayList<ItemConfigure>();
    /**
     * Popup width in pixels, computed by setAction. It stays 0 until the first open, and
     * showBottom reads it to place the popup.
     */
    private int mViewWidth;
    ReportMenuBinding binding;

    public MenuPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        // The layout is inflated with no parent because the PopupWindow hosts the content view
        // itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),R.layout.report_menu,null,false);

        View contentView = binding.getRoot();

        this.setContentView(contentView);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Rebuilds llItem with one row per configured item, then resizes the popup. Each call clears
     * the rows added earlier.
     */
    private void setAction(){
        if(mItemConfigures == null){
            return;
        }
        // Clears the rows from the previous open so that the items are not shown twice.
        binding.llItem.removeAllViews();

        // Finds the character count of the longest title, which drives the width below. Every
        // title must be non-null, and an empty list leaves this at 0.
        int maxWordCount = 0;
        for (int i=0;i<mItemConfigures.size();i++) {
            if(mItemConfigures.get(i).text.length()>maxWordCount){
                maxWordCount = mItemConfigures.get(i).text.length();
            }
        }

        for (int i=0;i<mItemConfigures.size();i++) {
            ReportMenuItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),R.layout.report_menu_item,null,false);

            TextView textView = itemBinding.tvTitle;
            textView.setText(mItemConfigures.get(i).text);
            // A resId of 0 means no icon, and the image view keeps whatever the row layout gives
            // it.
            if (mItemConfigures.get(i).resId != 0) {
                Drawable icon = mActivity.getResources().getDrawable(mItemConfigures.get(i).resId);
                itemBinding.ivIcon.setImageDrawable(icon);
            }

            // Gives the row a fixed id based on its icon, so other code can find it by meaning.
            // Both collect icons map to menu_collect, and any other icon leaves the id unchanged.
            switch (mItemConfigures.get(i).resId) {
                case R.drawable.common_popover_collect:
                case R.drawable.common_popover_collected:
                    itemBinding.getRoot().setId(R.id.menu_collect);
                    break;
                case R.drawable.icon_share:
                    itemBinding.getRoot().setId(R.id.menu_share);
                    break;
                case R.drawable.common_popover_error_correct:
                    itemBinding.getRoot().setId(R.id.menu_correct);
                    break;
                case R.drawable.icon_menu_download:
                    itemBinding.getRoot().setId(R.id.menu_save);
                    break;
                case R.drawable.icon_foot:
                    itemBinding.getRoot().setId(R.id.menu_footprint);
                    break;
                case R.drawable.common_popover_delete:
                    itemBinding.getRoot().setId(R.id.menu_delete);
                    break;
                case R.drawable.common_popover_report:
                    itemBinding.getRoot().setId(R.id.menu_report);
                    break;
                default:
                    break;
            }
            itemBinding.getRoot().setOnClickListener(mItemConfigures.get(i).listener);
            // Only the last row hides its divider. INVISIBLE keeps the line's space, so every row
            // lays out the same way.
            itemBinding.bottomLine.setVisibility(i!=mItemConfigures.size()-1? View.VISIBLE : View.INVISIBLE);

            // Every row gets the same fixed height, the y84 dimension.
            int itemHeight = mActivity.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y84);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, itemHeight);
            binding.llItem.addView(itemBinding.getRoot(), params);
        }

        // Width is the x140 dimension plus x28 per character of the longest title. If x140
        // resolves to 140px and x28 to 28px, a 4-character title gives 140 + 4*28 = 252px.
        mViewWidth = mActivity.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.x140) + maxWordCount * mActivity.getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.x28);
        this.setWidth(mViewWidth);

        // Applies the new width to the window.
        this.update();
    }

    /**
     * Toggles the popup. If it is hidden, it rebuilds the rows first so the width is current
     * before it is used for placement.
     */
    public void showBottom(View v){
		if(!isShowing()){
            setAction();
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            LogUtils.d("UserItemPopup","location "+ location[0] + " " + location[1]);
            LogUtils.d("UserItemPopup","location "+ mViewWidth + " " + getHeight());

            // Gravity 0 places the window by absolute screen coordinates. x puts the popup's right
            // edge x34 to the right of v's centre, and y sits two-thirds down v, computed with
            // integer division first. Example: v at (500,100), 60 wide, 90 tall, width 252, x34 =
            // 34 gives x = 500+30-252+34 = 312 and y = 100+60 = 160.
            showAtLocation(v,0,location[0]+v.getMeasuredWidth()/2-mViewWidth+mActivity.getResources().getDimensionPixelSize(com.mirivex.share.R.dimen.x34), location[1]+v.getMeasuredHeight()/3*2);
		}else{
			dismiss();
		}
    }

	/**
	 * The public showDrop only calls showBottom, so it uses the same screen-coordinate placement.
	 */
	public void showDrop(View v){
		showBottom(v);
	}

    /**
     * Same toggle as showBottom, but it anchors the popup below v with the given offsets instead
     * of computing screen coordinates.
     */
    private void showDrop(View v,int xoff,int yoff){
        if(!isShowing()){
            setAction();
            showAsDropDown(v,xoff,yoff);
        }else{
            dismiss();
        }
    }

    /**
     * The listener must be non-null because the wrapper calls it without a check. Items added
     * while the popup is open appear at the next open.
     */
    public void addMenuItem(int iconResId, String title, final View.OnClickListener listener){
        ItemConfigure itemConfigure = new ItemConfigure();
        itemConfigure.resId = iconResId;
        itemConfigure.text = title;
        itemConfigure.listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                MenuPopupWindow.this.dismiss();
            }
        };
        mItemConfigures.add(itemConfigure);
    }

    /**
     * Looks up the title in the activity's string resources, then delegates.
     */
    public void addMenuItem(int iconResId, int titleResId, final View.OnClickListener listener){
        addMenuItem(iconResId, mActivity.getString(titleResId),listener);
    }
}
