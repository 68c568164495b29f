/*
 * The rows sit in one vertical LinearLayout inside the ScrollView, with visibleItems/2 empty rows
 * above and below the adapter's items. That padding puts item i in the middle row at scroll offset
 * i*itemHeight, where itemHeight comes from the first row in onMeasure. Lifting the finger starts
 * a polling Runnable that waits for scrollY to stop changing, and then settle rounds the offset to
 * the nearest item. The scrolling flag keeps onLayout from snapping the wheel back while a drag or
 * fling is under way.
 */
package com.mirivex.share.addresspicker.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mirivex.share.addresspicker.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: visibleItems rows are shown and the middle row is the current item.
 * After a drag or fling the wheel settles on the nearest item; tapping an item scrolls it to the
 * middle. Changing listeners hear of each change of the current item.
 */
public class WheelView extends ScrollView {

	private static final int DEFAULT_VISIBLE_ITEMS = 5;
	private static final long SETTLE_CHECK_DELAY = 50;

	private final LinearLayout itemsLayout;
	private WheelViewAdapter viewAdapter;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	private int currentItem = 0;
	private int itemHeight = 0;
	private boolean scrolling;
	/**
	 * Reset to -1 on each lift, so the first check never matches a real offset and always waits
	 * one more period.
	 */
	private int lastScrollY = -1;

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

	private final Runnable settleCheck = new Runnable() {
		@Override
		public void run() {
			// The wheel settles only after two checks 50 ms apart see the same scrollY, that is,
			// once a fling has stopped.
			if (getScrollY() != lastScrollY) {
				lastScrollY = getScrollY();
				postDelayed(this, SETTLE_CHECK_DELAY);
			} else {
				settle();
			}
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setVerticalScrollBarEnabled(false);
		setOverScrollMode(OVER_SCROLL_NEVER);
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		viewAdapter = adapter;
		// The index is reset to 0 without notifying listeners, and the scroll is corrected in
		// onLayout.
		currentItem = 0;
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * Clamps the index to the items; listeners hear of it when the current item changes.
	 */
	public void setCurrentItem(int index, boolean animated) {
		// With no adapter or no items the call is ignored, and currentItem keeps its old value.
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		// For example, -3 becomes 0, and 9 over 5 items becomes 4.
		index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
		int old = currentItem;
		currentItem = index;
		if (animated) {
			// Before the first measure itemHeight is 0, so this scrolls to 0; onLayout then
			// applies the real offset.
			smoothScrollTo(0, index * itemHeight);
		} else {
			scrollTo(0, index * itemHeight);
		}
		// Drags notify only through settle, so listeners hear a single change when the wheel comes
		// to rest.
		if (old != index) {
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private void rebuild() {
		itemsLayout.removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		// With 5 visible rows, padding is 2: at offset 0, rows 0 and 1 are empty and item 0 sits
		// in the middle row.
		int padding = visibleItems / 2;
		for (int i = 0; i < padding; i++) {
			itemsLayout.addView(viewAdapter.getEmptyItem(null, itemsLayout));
		}
		for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
			final int index = i;
			View item = viewAdapter.getItem(i, null, itemsLayout);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setCurrentItem(index, true);
				}
			});
			itemsLayout.addView(item);
		}
		for (int i = 0; i < padding; i++) {
			itemsLayout.addView(viewAdapter.getEmptyItem(null, itemsLayout));
		}
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (itemsLayout.getChildCount() > 0) {
			View first = itemsLayout.getChildAt(0);
			// If the first row has no height yet, it is measured alone with unbounded height;
			// every row is taken to be as tall as the first.
			if (first.getMeasuredHeight() == 0) {
				first.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
			itemHeight = first.getMeasuredHeight();
			// A height fixed by the parent is kept; otherwise the wheel is exactly visibleItems
			// rows tall, for example 5 × 40 px = 200 px.
			if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
				setMeasuredDimension(getMeasuredWidth(), itemHeight * visibleItems);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!scrolling) {
			scrollTo(0, currentItem * itemHeight);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scrolling = true;
				// A new touch cancels a pending settle, so the wheel does not snap under the
				// finger.
				removeCallbacks(settleCheck);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastScrollY = -1;
				postDelayed(settleCheck, SETTLE_CHECK_DELAY);
				break;
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}

	private void settle() {
		scrolling = false;
		if (itemHeight > 0) {
			// For example, at scrollY 130 with 40 px rows, 3.25 rounds to item 3, while 140 gives
			// 3.5, which rounds to 4; the animated scroll that follows posts no further check.
			setCurrentItem(Math.round((float) getScrollY() / itemHeight), true);
		}
	}
}
