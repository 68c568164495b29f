/*
 * Shows one child of a RelativeLayout at a time, chosen by view id, while children registered with
 * addAlwaysShow stay visible. The first show call sets visibilities directly and records the
 * chosen child's measured height. Later calls with a different id cross-fade from the current
 * child to the new one and animate this group's layout height between their measured heights over
 * 500 ms. currentView and currentSize carry that state between calls, so always-shown ids should
 * be added before the first show.
 */
package com.obnotro.npuitoolkit.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import java.util.HashSet;
import java.util.Set;

public class AnimateStateViewGroup extends RelativeLayout {
    private View currentView;
    private int currentSize;
    /**
     * Ids of children kept visible and never switched; show ignores these ids.
     */
    private Set<Integer> alwaysShowViews = new HashSet<>();

    public AnimateStateViewGroup(Context context) {
        super(context);
    }

    public AnimateStateViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public AnimateStateViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        for (int i = 0; i < getChildCount(); i++) {

        }
    }

    public void addAlwaysShow(int id){
        this.alwaysShowViews.add(id);
    }

    public void show(int id){
        if(alwaysShowViews.contains(id)) return;

        // First call: each child is set visible or gone at once with no animation; if no child has
        // the id, currentView stays null and the next call runs this loop again.
        if(currentView==null){
            for (int i = 0,l= getChildCount(); i < l; i++) {
                View child = getChildAt(i);
                if(alwaysShowViews.contains(child.getId())) {
                    child.setVisibility(VISIBLE);
                }else if(child.getId()==id){
                    child.setVisibility(VISIBLE);
                    this.currentView = child;
                    // Measures with the group's width when known, or unbounded when the width is
                    // still 0, and unbounded height, to get the child's natural height.
                    child.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    currentSize = child.getMeasuredHeight();
                }else {
                    child.setVisibility(GONE);
                }
            }
        }else if(currentView.getId()!=id) {
            // findViewById searches all descendants, not only direct children; an unknown id
            // leaves the current view unchanged.
            View show = findViewById(id);
            if(show!=null){
                hideAndShow(currentView,show);
            }
        }
    }

    private void hideAndShow(final View toHide, final View toShow){

        toShow.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int toShowHeight = toShow.getMeasuredHeight();
        final int fromHeight = currentSize;
        // Example: current height 200 and new height 320 give dh 120; at interpolated time 0.5 the
        // group is 260 tall and both children are at alpha 0.5.
        final int dh = toShowHeight - fromHeight;

        toShow.setVisibility(VISIBLE);
        toShow.setAlpha(0.0f);
        toHide.setAlpha(1.0f);

        // State moves to the new child before the animation runs, so a later show call starts from
        // the target height.
        currentSize = toShowHeight;
        currentView = toShow;

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime==1){
                    // The last frame sets the exact target height and hides the old child, leaving
                    // no rounding from the int cast.
                    getLayoutParams().height = toShowHeight;
                    toShow.setAlpha(1.0f);
                    toHide.setVisibility(GONE);
                }else {
                    // Writes this group's own layout params, so a parent must already have
                    // assigned them.
                    getLayoutParams().height = fromHeight + (int)(dh*interpolatedTime);
                    toShow.setAlpha(interpolatedTime);
                    toHide.setAlpha(1-interpolatedTime);
                }
                // A height change only takes effect after a new layout pass, so one is requested
                // on every frame.
                requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(500);
        startAnimation(a);
    }
}
