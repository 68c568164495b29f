/*
 * Binds a SingleWordModel to a FrameLayout root and its TextView child. The word becomes the text,
 * and the select state picks the text background, the text color and the frame background. Changes
 * are tracked in the mDirtyFlags bitmask under the object lock: setSingleWord and the observer
 * callback onChangeSingleWord set bits and ask for a rebind. executeBindings later takes and
 * clears those bits and rewrites only the view properties they cover. invalidateAll, called from
 * the constructor, marks everything so that the first pass fills every view.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.sign.DailySignActivity;

public class ControlDailySignSingleWordBindingImpl extends ControlDailySignSingleWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ControlDailySignSingleWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, with the FrameLayout root at
        // index 0 and the TextView at index 1. There are no includes and no id-only views, so both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlDailySignSingleWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, which setSingleWord uses for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x8, which lies inside both the 0xb and the 0xd masks in
                // executeBindings, so the text, colors and backgrounds are all recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 360 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (360 == variableId) {
            setSingleWord((DailySignActivity.SingleWordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSingleWord(@Nullable DailySignActivity.SingleWordModel SingleWord) {
        // Moves observation of slot 0 to the new model so that its property changes reach
        // onFieldChange.
        updateRegistration(0, SingleWord);
        this.mSingleWord = SingleWord;
        synchronized(this) {
            // 0x1 falls in both masks, so replacing the model refreshes every bound property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleWord((DailySignActivity.SingleWordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleWord(DailySignActivity.SingleWordModel SingleWord, int fieldId) {
        // Field id 0 means the whole model changed and marks everything, like a new model. Field
        // id 359 sets 0x2, to which only the select-driven properties (mask 0xb) respond, and 393
        // sets 0x4, to which only the text (mask 0xd) responds. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change flagged while the views are
        // being written stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String singleWordWord = null;
        boolean singleWordSelect = false;
        DailySignActivity.SingleWordModel singleWord = mSingleWord;
        Drawable javaLangObjectShapeRectThemeR6 = null;
        int singleWordSelectColorWhiteColorDarkGray = 0;
        Drawable boundViewMboundView0AndroidDrawableTransparentIconRect33Gray = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        // A null model leaves word null and select false, which gives the
                        // unselected look below.
                        if (singleWord != null) {
                            // read singleWord.word
                            singleWordWord = singleWord.getWord();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (singleWord != null) {
                            // read singleWord.select
                            singleWordSelect = singleWord.isSelect();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(singleWordSelect) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                        }
                    }
                        // Example: select true gives the TextView shape_rect_theme_r_6, white text
                        // and a transparent frame; select false gives a transparent TextView,
                        // DarkGray text and icon_rect_33_gray on the frame.
                        if(singleWordSelect) {
                            javaLangObjectShapeRectThemeR6 = getDrawableFromResource(mboundView1, R.drawable.shape_rect_theme_r_6);
                        }
                        else {
                            javaLangObjectShapeRectThemeR6 = getDrawableFromResource(mboundView1, R.drawable.transparent);
                        }
                        if(singleWordSelect) {
                            singleWordSelectColorWhiteColorDarkGray = getColorFromResource(mboundView1, R.color.white);
                        }
                        else {
                            singleWordSelectColorWhiteColorDarkGray = getColorFromResource(mboundView1, R.color.DarkGray);
                        }
                        if(singleWordSelect) {
                            boundViewMboundView0AndroidDrawableTransparentIconRect33Gray = getDrawableFromResource(mboundView0, R.drawable.transparent);
                        }
                        else {
                            boundViewMboundView0AndroidDrawableTransparentIconRect33Gray = getDrawableFromResource(mboundView0, R.drawable.icon_rect_33_gray);
                        }
                }
        }
        // A text-only change (0x4) skips this block, so the backgrounds and the color stay as they
        // were.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, boundViewMboundView0AndroidDrawableTransparentIconRect33Gray);
            ViewBindingAdapter.setBackground(this.mboundView1, javaLangObjectShapeRectThemeR6);
            this.mboundView1.setTextColor(singleWordSelectColorWhiteColorDarkGray);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, singleWordWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleWord
        flag 1 (0x2L): singleWord.word
        flag 2 (0x4L): singleWord.select
        flag 3 (0x8L): null
    flag mapping end*/
}
