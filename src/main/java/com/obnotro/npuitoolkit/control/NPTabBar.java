/*
 * Bottom tab bar widget that collects tab descriptions first and builds the buttons later. Callers
 * register tabs with the prepareTabItem overloads, which append to an ordered list; that list also
 * defines the positions used by check and the badge methods. commitTabItems then turns every entry
 * into a RadioButton inside a fresh RadioGroup and swaps that group into the inflated layout.
 * Styling comes from XML attributes read at construction, and the bar-wide setters reapply it
 * through initContent. A tab has either a checked action, which makes it selectable, or only a
 * click action, after which the previously checked tab is restored.
 */
package com.obnotro.npuitoolkit.control;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obnotro.npuitoolkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NPTabBar extends FrameLayout {


	/**
	 * Height of the visible bar in pixels. It defaults to 60 when the attribute is absent and is
	 * added to topTransparentHeight to give the total height of the view.
	 */
	private float barHeight;
	/**
	 * Height in pixels of a see-through strip above the bar. Text tabs and the border line are
	 * pushed down by it, while image-only tabs are scaled to cover it as well.
	 */
	private float topTransparentHeight;
	private int topBorderColor;
	private int backgroundColor;
	/**
	 * Text colours for text tabs: this one for unchecked tabs, textSelectedColor for checked,
	 * pressed or selected ones. Both are read only when commitTabItems builds the buttons.
	 */
	private int textColor;
	private int textSelectedColor;

	/**
	 * Inflated bar layout holding the border line, the background and the RadioGroup that
	 * commitTabItems replaces.
	 */
	private ViewGroup rootView;

	/**
	 * Group currently attached to rootView. It starts as the one in the layout file and is
	 * replaced by each commitTabItems.
	 */
	private RadioGroup radioGroup;
	private RadioGroup.LayoutParams mButtonLp;
	
	
	/**
	 * Button id of the last tab checked through its onCheckedAction. 0 means no tab has been
	 * checked that way yet.
	 */
	private int lastCheckedId = 0;
	
	public NPTabBar(Context context) {
		super(context);
		initView(context, null);
	}

	public NPTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public NPTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}
	
	
	/**
	 * Selects the tab at a position in prepare order, mirroring a click. A selectable tab is
	 * checked and its action runs; a click-only tab runs its action while the group is set back to
	 * lastCheckedId. Out-of-range positions are ignored, and the ids refer to buttons created by
	 * commitTabItems.
	 */
	public void check(int pos){
		if(pos < 0 || pos >= tabInfoList.size()) return;
		TabInfo tabInfo = tabInfoList.get(pos);

		if(tabInfo.onCheckedAction != null){
			radioGroup.check(tabInfo.buttonId);
			tabInfo.onCheckedAction.run();
			lastCheckedId = tabInfo.buttonId;
		}else if(tabInfo.onClickAction != null){
			radioGroup.check(lastCheckedId);
			tabInfo.onClickAction.run();
		}
	}
	
	/**
	 * Badge views exist only on text tabs built by commitTabItems, so for image-only tabs, or
	 * before a commit, this does nothing.
	 */
	public void setBadgeCount(int pos, int count){
		if(pos < 0 || pos >= tabInfoList.size()) return;
		TabInfo tabInfo = tabInfoList.get(pos);

		if(tabInfo.badgeView != null){
			tabInfo.badgeView.setBadgeCount(count);
		}
	}
	
	/**
	 * Same lookup as setBadgeCount, but shows free text on the badge.
	 */
	public void setBadgeText(int pos, String extras){
		if(pos < 0 || pos >= tabInfoList.size()) return;
		TabInfo tabInfo = tabInfoList.get(pos);

		if(tabInfo.badgeView != null){
			tabInfo.badgeView.setText(extras);
		}
	}
	
	/**
	 * Text-and-image selectable tab. Every overload gets a fresh generated id and appends to the
	 * list, so positions follow call order; nothing is shown until commitTabItems.
	 */
	public void prepareTabItem(String text, int imageResId, int imageSelectResId, Runnable onCheckedAction){
		TabInfo newTabInfo = new TabInfo();
		newTabInfo.buttonId = View.generateViewId();
		newTabInfo.text = text;
		newTabInfo.imageResId = imageResId;
		newTabInfo.imageSelectResId = imageSelectResId;
		newTabInfo.onCheckedAction = onCheckedAction;
		newTabInfo.useTopPadding = false;
		newTabInfo.onClickAction = null;
		tabInfoMap.put(newTabInfo.buttonId, newTabInfo);
		tabInfoList.add(newTabInfo);
	}
	/**
	 * Image-only selectable tab. useTopPadding marks it for the full-height image rendering in
	 * commitTabItems.
	 */
	public void prepareTabItem(int imageResId, int imageSelectResId, Runnable onCheckedAction){
		TabInfo newTabInfo = new TabInfo();
		newTabInfo.buttonId = View.generateViewId();
		newTabInfo.text = null;
		newTabInfo.imageResId = imageResId;
		newTabInfo.imageSelectResId = imageSelectResId;
		newTabInfo.onCheckedAction = onCheckedAction;
		newTabInfo.useTopPadding = true;
		newTabInfo.onClickAction = null;
		tabInfoMap.put(newTabInfo.buttonId, newTabInfo);
		tabInfoList.add(newTabInfo);
	}

	/**
	 * Image-only click tab. The same image is used for both states, and with no onCheckedAction it
	 * never stays checked.
	 */
	public void prepareTabItem(int imageResId, Runnable onClickAction){
		TabInfo newTabInfo = new TabInfo();
		newTabInfo.buttonId = View.generateViewId();
		newTabInfo.text = null;
		newTabInfo.imageResId = imageResId;
		newTabInfo.imageSelectResId = imageResId;
		newTabInfo.onCheckedAction = null;
		newTabInfo.useTopPadding = true;
		newTabInfo.onClickAction = onClickAction;
		tabInfoMap.put(newTabInfo.buttonId, newTabInfo);
		tabInfoList.add(newTabInfo);
	}
	
	/**
	 * Builds a new RadioGroup with one button per prepared tab, in list order, and swaps it in for
	 * the current group at the end. Tabs prepared after this call appear only on the next commit.
	 */
	public void commitTabItems(){
		float deviceDensity = getResources().getDisplayMetrics().density;
		
		RadioGroup rb = new RadioGroup(getContext());
		
		rb.setOrientation(LinearLayout.HORIZONTAL);
		rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));



		for(final TabInfo tabInfo: tabInfoList){
			View radioButtonView;
			RadioButton radioButton;
			if(tabInfo.useTopPadding){
				// Image-only item: the image is scaled to the full bar height and drawn as background.
				radioButton = new RadioButton(getContext());

				StateListDrawable stateDrawable = new StateListDrawable();
				
				// Only the aspect ratio is taken from this bitmap. The resource must decode to a
				// BitmapDrawable, or the cast throws.
				Bitmap tmpBitmap = ((BitmapDrawable)(getResources().getDrawable(tabInfo.imageResId))).getBitmap();
				float width = (float)tmpBitmap.getWidth();
				float height = (float)tmpBitmap.getHeight();
				float ro = width/height;
				
				// Image-only tabs span the bar plus the transparent strip. For example, with
				// barHeight 60, a strip of 20 and a 120x80 bitmap, ro is 1.5, targetHeight is 80
				// and targetWidth is 120.
				int targetHeight = (int) (barHeight + topTransparentHeight);
				int targetWidth = (int) (targetHeight * ro);
				
				BitmapDrawable unSelectedBitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable)(getResources().getDrawable(tabInfo.imageResId))).getBitmap(), targetWidth, targetHeight, true));
				BitmapDrawable selectedBitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable)(getResources().getDrawable(tabInfo.imageSelectResId))).getBitmap(), targetWidth, targetHeight, true));
				
				// The empty state set goes last because StateListDrawable picks the first matching
				// entry; if placed earlier, it would match every state.
				stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedBitmapDrawable);
				stateDrawable.addState(new int[]{android.R.attr.state_pressed}, selectedBitmapDrawable);
				stateDrawable.addState(new int[]{android.R.attr.state_checked}, selectedBitmapDrawable);
				stateDrawable.addState(new int[]{}, unSelectedBitmapDrawable);
	
				radioButton.setButtonDrawable(new StateListDrawable());//Use setbackground to set draw
				radioButton.setBackground(stateDrawable);
				radioButton.setGravity(Gravity.CENTER);
				radioButton.setId(tabInfo.buttonId);
				radioButton.setChecked(false);
				// Weight 0 keeps the button at its image width, while text tabs share the
				// remaining width with weight 1.
				radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 0));

				rb.addView(radioButton);
			}else{
				LayoutInflater inflater = LayoutInflater.from(getContext());
				// The old group is passed only to supply layout params. attachToRoot is false, so
				// the item is added to the new group below.
				radioButtonView = inflater.inflate(R.layout.npuitoolkit_tab_bar_item, radioGroup, false);
				radioButton = (RadioButton)radioButtonView.findViewById(R.id.npuitoolkit_tab_bar_item_radio_button);
				// Only text tabs get a badge view, and it is what setBadgeCount and setBadgeText
				// act on.
				tabInfo.badgeView = (NPBadgeView)radioButtonView.findViewById(R.id.npuitoolkit_tab_bar_item_badge_number);

				radioButton.setButtonDrawable(new StateListDrawable());
				radioButton.setBackground(null);
				radioButton.setGravity(Gravity.CENTER);
				radioButton.setTextSize( TypedValue.COMPLEX_UNIT_SP, 11 );
				radioButton.setId(tabInfo.buttonId);
				radioButton.setPadding(0, 0, 0, 0);

				StateListDrawable stateDrawable = new StateListDrawable();

				// Icons are fixed at 20dp regardless of the source bitmap, e.g. 40x40 px at
				// density 2.
				int targetHeight = (int) (20 * deviceDensity);
				int targetWidth = (int) (20 * deviceDensity);

				BitmapDrawable unSelectedBitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable)(getResources().getDrawable(tabInfo.imageResId))).getBitmap(), targetWidth, targetHeight, true));
				BitmapDrawable selectedBitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable)(getResources().getDrawable(tabInfo.imageSelectResId))).getBitmap(), targetWidth, targetHeight, true));

				stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedBitmapDrawable);
				stateDrawable.addState(new int[]{android.R.attr.state_pressed}, selectedBitmapDrawable);
				stateDrawable.addState(new int[]{android.R.attr.state_checked}, selectedBitmapDrawable);
				stateDrawable.addState(new int[]{}, unSelectedBitmapDrawable);


				radioButton.setCompoundDrawablesWithIntrinsicBounds(null, stateDrawable, null, null);
				radioButton.setCompoundDrawablePadding(2);
				radioButton.setText(tabInfo.text);
				// Order matters here too: the first matching state set wins, and the empty set
				// catches every other state with textColor.
				radioButton.setTextColor(new ColorStateList(
						new int[][] {
								new int[] { android.R.attr.state_selected },
								new int[] { android.R.attr.state_checked },
								new int[] { android.R.attr.state_pressed },
								new int[] {},
						},
						new int[] { textSelectedColor, textSelectedColor, textSelectedColor, textColor }
						));
				
				radioButton.setChecked(false);

				RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);

				// The top margin keeps text tabs below the transparent strip, inside the visible
				// bar.
				lp.setMargins(0, (int)topTransparentHeight, 0, 0);
				radioButtonView.setLayoutParams(lp);

				rb.addView(radioButtonView);

				// Each text tab is checked as it is added, so after the loop the last one added is
				// checked. No action runs, and lastCheckedId is left as it was.
				rb.check(tabInfo.buttonId);
			}
			
			
			// Same branching as check(). radioGroup is read at click time, so it refers to the
			// group assigned at the end of this method.
			View.OnClickListener listener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(tabInfo.onCheckedAction != null){
						radioGroup.check(tabInfo.buttonId);
						tabInfo.onCheckedAction.run();
						lastCheckedId = tabInfo.buttonId;
					}else if(tabInfo.onClickAction != null){
						// Click-only items keep the previously checked tab selected.
						if(lastCheckedId != 0){
							radioGroup.check(lastCheckedId);
						}
						tabInfo.onClickAction.run();
					}
				}
			};
			
			radioButton.setOnClickListener(listener);
		}

		// Replaces the previous group in the layout. The field must be updated afterwards because
		// initContent no longer looks the group up once the field is non-null.
		this.rootView.removeView(radioGroup);
		this.rootView.addView(rb);
		this.radioGroup = rb;
	}
	
	/**
	 * Each bar-wide setter reapplies the layout through initContent. Tabs already built keep the
	 * sizes and margins computed at commit.
	 */
	public void setTopTransparentHeight(float height){
		this.topTransparentHeight = height;
		initContent();
	}
	
	public void setBarHeight(float height){
		this.barHeight = height;
		initContent();	
	}
	
	public void setTopBorderColor(int color){
		this.topBorderColor = color;
		initContent();	
	}

	public void setBarBackgroundColor(int color){
		this.backgroundColor = color;
		initContent();	
	}
	
	/**
	 * Unlike the setters above, this only stores the colour; it takes effect on the next
	 * commitTabItems.
	 */
	public void setTextColor(int color){
		this.textColor = color;
	}
	
	public void setTextSelectedColor(int color){
		this.textSelectedColor = color;
	}
	
	private void initView(Context context, AttributeSet attrs){

		// Reads the NPTabBar attributes. With null attrs, as from the code-only constructor, every
		// value falls back to the defaults below.
		TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NPTabBar, 0, 0);

		try
        {
			topTransparentHeight = typeArray.getDimension(R.styleable.NPTabBar_barTransparentHeight, 0);
			// The default of 60 is in pixels, not dp.
			barHeight = typeArray.getDimension(R.styleable.NPTabBar_barHeight, 60);		
			topBorderColor = typeArray.getColor(R.styleable.NPTabBar_barTopBorderColor, getResources().getColor(android.R.color.black));
			backgroundColor = typeArray.getColor(R.styleable.NPTabBar_barBackgroundColor, getResources().getColor(android.R.color.white));
			
			textColor = typeArray.getColor(R.styleable.NPTabBar_itemColor, getResources().getColor(android.R.color.holo_blue_dark));
			textSelectedColor = typeArray.getColor(R.styleable.NPTabBar_itemSelectColor, getResources().getColor(android.R.color.holo_blue_light));
			
        } 
		finally {       
			typeArray.recycle();       
        }

		final LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with this as parent only to get layout params. It is added after initContent,
		// which needs those params to set the height.
		ViewGroup group = (ViewGroup) inflater.inflate(R.layout.npuitoolkit_tab_bar, this, false);
		rootView = group;
		
		initContent();

		addView(group);
	}
	
	private void initContent(){
		// Looked up only once. After commitTabItems the field holds the replacement group, which
		// is not in the layout file.
		if(radioGroup == null) radioGroup = (RadioGroup)rootView.findViewById(R.id.npuitoolkit_tab_bar_radio_group);
		View line = rootView.findViewById(R.id.npuitoolkit_tab_bar_line);
		View bg = rootView.findViewById(R.id.npuitoolkit_tab_bar_background);
		
		line.setBackgroundColor(topBorderColor);
		bg.setBackgroundColor(backgroundColor);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)line.getLayoutParams();
		// Moves the border line down to the bottom edge of the transparent strip.
		lp.setMargins(lp.leftMargin, (int)topTransparentHeight, lp.rightMargin, lp.bottomMargin);
		line.setLayoutParams(lp);
		
		// Total height is the bar plus the strip, e.g. 60 + 20 = 80 px.
		rootView.getLayoutParams().height = (int) (barHeight + topTransparentHeight);
	}
	
	/**
	 * Tabs keyed by generated button id, filled alongside tabInfoList.
	 */
	private Map<Integer, TabInfo> tabInfoMap = new HashMap<Integer, TabInfo>();
	/**
	 * Tabs in prepare order. The index is the position used by check, setBadgeCount and
	 * setBadgeText.
	 */
	private List<TabInfo> tabInfoList = new ArrayList<TabInfo>();

	/**
	 * Per-tab description kept from prepare until commit and captured by the click listeners.
	 */
	private class TabInfo {
		int buttonId;
		String text;
		int imageResId;
		int imageSelectResId;
		Runnable onCheckedAction;
		/**
		 * True for image-only tabs, which selects the full-height image layout.
		 */
		boolean useTopPadding;
		Runnable onClickAction;
        NPBadgeView badgeView;
	}

}
