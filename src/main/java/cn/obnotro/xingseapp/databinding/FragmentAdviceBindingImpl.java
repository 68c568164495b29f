/*
 * Finds the feedback form's views and keeps them in step with three variables: the length limit
 * becomes an input filter on the content field, the hint string becomes its hint, and the listener
 * wires the three contact lines. Each setter stores its value, sets its own dirty bit, notifies
 * and requests a rebind. executeBindings then reads and clears the flags under the lock and redoes
 * only the views whose bit, or the full-invalidation bit, is set, before running the toolbar's
 * pending bindings. The toolbar's invalidation, pending state and lifecycle owner follow this
 * binding's.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds fragment_advice. Dirty bits: 0x1 maxLength, 0x2 hintMaxSize, 0x4 event, 0x8 naviBar, 0x10
 * full invalidation.
 */
public class FragmentAdviceBindingImpl extends FragmentAdviceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root holding the include, 1 to 4 the content field and three contact
        // lines located by binding tag rather than id, 5 the toolbar, 6 and 7 the views found by
        // id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_advice_number, 6);
        sViewsWithIds.put(R.id.tv_add_group, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;
    public FragmentAdviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.textAdviceContent.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation at the end of construction, so the first pass sets the filter, the
        // hint and the handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (444 == variableId) {
            // The cast unboxes an Integer: a null or non-Integer value throws instead of returning
            // false.
            setMaxLength((int) variable);
        }
        else if (355 == variableId) {
            setHintMaxSize((java.lang.String) variable);
        }
        else if (407 == variableId) {
            setEvent((com.mirivex.app.pages.setting.Advice.EventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLength(int MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public void setHintMaxSize(@Nullable java.lang.String HintMaxSize) {
        this.mHintMaxSize = HintMaxSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.mirivex.app.pages.setting.Advice.EventClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x8; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int maxLength = mMaxLength;
        java.lang.String hintMaxSize = mHintMaxSize;
        com.mirivex.app.pages.setting.Advice.EventClickListener event = mEvent;
        // 0x11 is maxLength plus full invalidation. Until setMaxLength runs, mMaxLength is 0, so
        // the first pass installs a zero-length filter. setFilters replaces every filter on the
        // field, not just the length one.
        if ((dirtyFlags & 0x11L) != 0) {
            this.textAdviceContent.setFilters(new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(maxLength)});
        }
        // After only setHintMaxSize the flags are 0x2: 0x2 & 0x11 = 0 keeps the filter, and 0x2 &
        // 0x12 = 0x2 updates the hint.
        if ((dirtyFlags & 0x12L) != 0) {
            this.textAdviceContent.setHint(hintMaxSize);
        }
        // 0x14 is event plus full invalidation. A null listener clears all three handlers, and a
        // non-null one is captured in the lambdas, so replacing it takes effect only through
        // setEvent and the next pass.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each contact line copies its own text through the event listener.
            this.tv1.setOnClickListener(event == null ? null : v -> event.onClick1(v));
            this.tv2.setOnClickListener(event == null ? null : v -> event.onClick2(v));
            this.tv3.setOnClickListener(event == null ? null : v -> event.onClick3(v));
        }
        // Runs in every pass, whatever bits were set, so the toolbar's own pending changes are
        // applied here.
        executeBindingsOn(naviBar);
    }
}
