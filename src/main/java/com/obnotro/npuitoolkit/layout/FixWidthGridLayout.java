/*
 * Lays children out in a grid of columnSize equal-width columns, filled left to right and row by
 * row in child order. dividerSize is the gap both between columns and between rows. onMeasure
 * gives each child a fixed cell width taken from the available width, then sums the row heights,
 * each the tallest visible child plus its vertical margins. onLayout repeats the same row walk to
 * place children using those measured heights. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.obnotro.npuitoolkit.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obnotro.npuitoolkit.R;

import java.util.ArrayList;
import java.util.List;

public class FixWidthGridLayout extends ViewGroup {
    private boolean vertical;
    private int columnSize = 1;
    private float dividerSize;

    public FixWidthGridLayout(Context context) {
        super(context);
    }

    public FixWidthGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public FixWidthGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FixWidthGridLayout,
                0, 0);

        try {
            vertical = a.getBoolean(R.styleable.FixWidthGridLayout_vertical,true);
            // Defaults are one column and no divider; columnSize must be at least 1, since both
            // measure and layout divide by it.
            columnSize = a.getInteger(R.styleable.FixWidthGridLayout_columnSize,1);
            dividerSize = a.getDimension(R.styleable.FixWidthGridLayout_dividerSize,0);
        } finally {
            // Recycled in finally so the typed array is returned even if reading an attribute
            // throws.
            a.recycle();
        }
    }


    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Wraps plain params in MarginLayoutParams so the casts in onMeasure and onLayout hold for
        // children added in code.
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get MATCH_PARENT in both directions.
        return new ViewGroup.MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int maxWidth = 0;
        int childState = 0;
        int count = getChildCount();
        int childWidth;
        int size;

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = MeasureSpec.getSize(widthMeasureSpec);
        }else{
            // An unbounded width becomes Integer.MAX_VALUE, so cells get very wide and the final
            // width falls back to the widest row.
            size = Integer.MAX_VALUE;
        }

        // Example: width 1000, 3 columns and divider 20 give (1000 - 40) / 3 = 320 per cell.
        childWidth = (int)(size-(columnSize-1)* dividerSize)/columnSize;
        int i=0;
        int totalHeight = 0;
        List<Integer> rowHeights = new ArrayList<>();
        while(i!=count) {
            int rowWidth=0;
            int rowHeight = 0;
            for (int j=0; j < columnSize && i!=count; j++, i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    // The cell width goes in as an exact parent spec, from which
                    // measureChildWithMargins subtracts this group's padding and the child's
                    // margins; the child gets the group's own height spec.
                    measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                            0, heightMeasureSpec, 0);
                    MarginLayoutParams lp = (MarginLayoutParams) child
                            .getLayoutParams();
                    rowWidth += child.getMeasuredWidth();
                    rowHeight = Math.max(
                            rowHeight,
                            child.getMeasuredHeight()
                                    + lp.topMargin + lp.bottomMargin);

                    rowWidth += lp.leftMargin + lp.rightMargin;
                    childState = combineMeasuredStates(childState,
                            child.getMeasuredState());
                }
            }

            // A row whose children are all GONE has height 0 and adds neither a row nor a divider.
            if(rowHeight != 0){
                rowHeights.add(rowHeight);
            }
            maxWidth = Math.max(maxWidth,rowWidth);
        }
        for (Integer rowHeight : rowHeights) {
            totalHeight+=rowHeight;
        }
        if(rowHeights.size()>0){
            // Dividers go only between rows: rows of 100 and 150 with divider 20 total 270.
            totalHeight = (int)(totalHeight + (rowHeights.size()-1)* dividerSize);
        }
        totalHeight = Math.max(totalHeight, getSuggestedMinimumHeight());

        // Width takes the widest row but is capped at the available size; child measured states
        // carry through so a too-small flag reaches the parent.
        setMeasuredDimension(
                resolveSizeAndState(Math.min(size,Math.max(maxWidth, getSuggestedMinimumWidth())), widthMeasureSpec,
                        childState),
                resolveSizeAndState(totalHeight, heightMeasureSpec,
                        childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = getWidth();
        int parentHeight = getHeight();

        // Cell width here is a float from the laid-out width, where measure used integer division
        // of the spec size.
        float childWidth = (parentWidth-(columnSize-1)* dividerSize)/columnSize;

        // Column stride is one cell plus one divider: with 320 and 20, column 2 starts at 680 plus
        // the left margin.
        float w = childWidth+ dividerSize;
        int count = getChildCount();

        float y=0;
        int i=0;
        while(i!=count){
            // j counts every child in this row, GONE ones included, as in measure
            int j=0;
            int rowHeight = 0;
            for(;j<columnSize && i!=count;i++, j++){
                View child = getChildAt(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                if(child.getVisibility()!=GONE) {
                    int childHeight = child.getMeasuredHeight();
                    int childLeft = lp.leftMargin + (int)w * j;
                    int childTop = lp.topMargin + (int)y;
                    // Each child is placed at the full cell width rather than its measured width,
                    // at its measured height, aligned to the row top.
                    child.layout(childLeft, childTop, (int) childWidth + childLeft, childTop + childHeight);
                    rowHeight = Math.max(rowHeight,childHeight+lp.topMargin+lp.bottomMargin);
                }
            }
            if(rowHeight != 0){
                // The next row starts after this row's tallest child and one divider; empty rows
                // leave y unchanged.
                y+= rowHeight+ dividerSize;
            }
        }



    }

    /**
     * Not a scrolling container, so children show their pressed state at once.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
