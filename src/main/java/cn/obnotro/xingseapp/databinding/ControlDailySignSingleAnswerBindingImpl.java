/*
 * Shows a single word in the root TextView, coloured Red when the model is selected and DarkGray
 * otherwise. setSingleWord registers the model in observable slot 0, stores it, raises flag 0x1
 * and requests a rebind. Later changes on the model raise 0x1, 0x2 or 0x4 through
 * onChangeSingleWord. executeBindings snapshots and clears the flags under the lock. It then
 * updates the text and the colour separately, each only when a flag it depends on is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlDailySignSingleAnswerBindingImpl extends ControlDailySignSingleAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ControlDailySignSingleAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ControlDailySignSingleAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the text mask 0xb and the colour mask 0xd, so a full rebind
                // sets both.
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
        if (360 == variableId) {
            setSingleWord((com.mirivex.app.pages.sign.DailySignActivity.SingleWordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleWord(@Nullable com.mirivex.app.pages.sign.DailySignActivity.SingleWordModel SingleWord) {
        // Registering first routes later property changes on this model to onFieldChange with slot
        // 0.
        updateRegistration(0, SingleWord);
        this.mSingleWord = SingleWord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleWord((com.mirivex.app.pages.sign.DailySignActivity.SingleWordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleWord(com.mirivex.app.pages.sign.DailySignActivity.SingleWordModel SingleWord, int fieldId) {
        // Field id 0 marks the whole model. Ids 393 and 359 raise 0x2 and 0x4, which the mapping
        // below lists as singleWord.word and singleWord.select. Other ids return false and set no
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 359) {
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
        int androidColorTextColor = 0;
        boolean singleWordIsSelect = false;
        java.lang.String singleWordWord = null;
        com.mirivex.app.pages.sign.DailySignActivity.SingleWordModel singleWord = mSingleWord;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, changes that arrive during the rebind
            // raise fresh flags for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb covers model, word or full rebind; 0xd covers model, select or full rebind.
                // Example: a change reported as field 393 gives flags 0x2, which passes 0xb but
                // not 0xd. Only the text is then set, and the colour stays as it was.
                if((dirtyFlags & 0xbL) != 0) {
                        if (singleWord != null) {
                            // read singleWord.word
                            singleWordWord = singleWord.getWord();
                        }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // A null model leaves select false, so the colour becomes DarkGray. The word
                    // stays null, so the text is set to null.
                    if (singleWord != null) {
                        // read singleWord.isSelect()
                        singleWordIsSelect = singleWord.isSelect();
                    }
                    if(singleWordIsSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                        // read singleWord.isSelect()  ?  @color/Red : @color/DarkGray
                        androidColorTextColor = ((singleWordIsSelect) ? (getColorFromResource(mboundView0, R.color.Red)) : (getColorFromResource(mboundView0, R.color.DarkGray)));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, singleWordWord);
        }
        // Kept apart from the text update so that a select change alone only recolours the view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setTextColor(androidColorTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleWord
        flag 1 (0x2L): singleWord.word
        flag 2 (0x4L): singleWord.select
        flag 3 (0x8L): null
        flag 4 (0x10L): singleWord.isSelect()  ?  @color/Red : @color/DarkGray
        flag 5 (0x20L): singleWord.isSelect()  ?  @color/Red : @color/DarkGray
    flag mapping end*/
}
