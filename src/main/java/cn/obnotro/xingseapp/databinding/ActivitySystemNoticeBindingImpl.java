/*
 * Fills three text views with the title, display time and content of a message held by a notice
 * view model. setViewModel, or setVariable with id 330, stores the model, registers it as observed
 * field 0, raises flag 0x1 and asks for a rebind. A change the model later reports raises the same
 * flag through onFieldChange. executeBindings then walks from the model to its message and writes
 * the three strings. When the model or message is null, each view is given null text.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.widget.TextView;
import com.mirivex.app.pages.message.NoticeMessageActivity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * One system notice: its title, time and content.
 */
public class ActivitySystemNoticeBindingImpl extends ActivitySystemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no includes and no views mapped by id, so the four slots
        // from mapBindings come only from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The three text views arrive tagged for mapping; clearing the tags returns them to an
        // untagged state.
        this.textContent.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag; set alone it still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 330 is the id this binding accepts for its view model; any other id returns false and
        // changes nothing.
        if (330 == variableId) {
            setViewModel((NoticeMessageActivity.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeMessageActivity.MessageModel ViewModel) {
        // From here on slot 0 watches the new model, so its property changes reach onFieldChange;
        // a previous model's registration is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that id 330 changed before the rebind runs.
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeMessageActivity.MessageModel viewModel = mViewModel;
        com.mirivex.generatedAPI.api.model.Message message = null;
        java.lang.String title = null;
        java.lang.String time = null;
        java.lang.String content = null;
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so all three
        // texts are rewritten; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                message = viewModel.getMessage();
            }
            // With no model, message stays null, so title, time and content all stay null and the
            // views receive null text.
            if (message != null) {
                title = message.getTitle();
                time = message.getDisplayTime();
                content = message.getContent();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, content);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
