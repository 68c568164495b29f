/*
 * Shows a ViewPager's page titles as a row of equal-width tabs made by a caller's factory, and
 * keeps the highlight in step with the pager in both directions. Tapping a tab selects it and
 * moves the pager, while a page change from swiping only updates the highlight. A configurable gap
 * spaces neighbouring tabs.
 */
package com.mirivex.share.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mirivex.share.R;

public class TabHeaderBar extends LinearLayout{

    public enum Style {
        LEFT, MIDDLE, RIGHT
    }

    public interface TabViewFactory{
        public TabViewInterface create(String title, Style style);
    }

    public interface TabViewInterface{
        public void select();

        public void unSelect();
    }

    private ViewPager pager;
    /**
     * Pixel size from the TabHeaderBar_gap attribute; stays 0 when the view is built without
     * attributes.
     */
    private float gap = 0f;

    public TabHeaderBar(Context context) {
        super(context);
        init(context, null);
    }

    public TabHeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabHeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray tArray = context.obtainStyledAttributes(attrs,R.styleable.TabHeaderBar);
            gap = tArray.getDimension(R.styleable.TabHeaderBar_gap,0);
            tArray.recycle();
        }
    }

    /**
     * Call once after the pager has an adapter; each call appends another set of tabs and another
     * page listener. Every page title must be non-null, and every factory result must be a View.
     */
    public void initFromPager(ViewPager pager,TabViewFactory factory) {

        this.pager = pager;

        int len = pager.getAdapter().getCount();

        for (int i = 0; i < len; i++) {

            String title = pager.getAdapter().getPageTitle(i).toString();

            Style style = Style.MIDDLE;

            // The first tab is LEFT, the last RIGHT and the rest MIDDLE, so 3 pages give LEFT,
            // MIDDLE, RIGHT; a single page is LEFT because index 0 is tested first.
            if (i == 0) {
                style = Style.LEFT;
            } else if ( i == len - 1) {
                style = Style.RIGHT;
            }

            TabViewInterface tvi = factory.create(title, style);

            // Zero width with weight 1 gives every tab an equal share of the bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The gap goes only between neighbours: with a gap of 8px, two adjacent tabs are 16px
            // apart, and with two or more tabs the outer edges get none.
            if (!style.equals(Style.LEFT)) {
                params.setMarginStart((int) gap);
            }
            if (!style.equals(Style.RIGHT)) {
                params.setMarginEnd((int) gap);
            }

            params.weight = 1;
            View tabView = (View) tvi;
            tabView.setLayoutParams(params);

            addView(tabView);

            final int index = i;
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager is already on this page, so false avoids calling setCurrentItem again
                // from inside its own callback.
                select(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void select(int index) {
        select(index, true);
    }

    private void select(int index, boolean switchPage) {

        // Every child is cast to TabViewInterface, so only factory tabs may be added to this bar.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (i == index) {
                TabViewInterface childv = (TabViewInterface) child;
                childv.select();
            } else {

                TabViewInterface childv = (TabViewInterface) child;
                childv.unSelect();
            }
        }
        if (switchPage) {
            // Requires initFromPager to have set pager.
            pager.setCurrentItem(index);
        }
    }
}
