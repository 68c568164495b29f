/*
 * Binds a speaker row: the cover image loads from the Speaker's cover URL, and a text view shows
 * its title. Setting the speaker, or a change to its title or cover URL, raises bits in
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits and refreshes only the
 * affected view. The speaker is observed at local field slot 0, and the recommend text is never
 * written here.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlSpeakItemBindingImpl extends ControlSpeakItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recommend text has an id but no expression, so it is found by id and stored in slot
        // 3.
        sViewsWithIds.put(R.id.tv_recommend, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ControlSpeakItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root RelativeLayout (0), cover image (1), title text (2) and recommend text
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSpeakItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared on the views found through them; the recommend text in slot 3
        // was found by id and is not touched.
        this.adImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so both views show the state for a null speaker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit, and it is included in both view masks.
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
        // 405 is the variable id for speak; any other id returns false.
        if (405 == variableId) {
            setSpeak((com.mirivex.generatedAPI.api.model.Speaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeak(@Nullable com.mirivex.generatedAPI.api.model.Speaker Speak) {
        // Moves the change listener to the new speaker; a null speaker only detaches it.
        updateRegistration(0, Speak);
        this.mSpeak = Speak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that speak changed, separately from the view refresh.
        notifyPropertyChanged(405);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeak((com.mirivex.generatedAPI.api.model.Speaker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeak(com.mirivex.generatedAPI.api.model.Speaker Speak, int fieldId) {
        // Field id 0 means the whole speaker changed, which marks the same bit as replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            // Per the flag mapping, 0x2 is coverUrl and 0x4 is title, so each change reloads only
            // its own view.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the setters' lock, so changes made during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.Speaker Speak = mSpeak;
        java.lang.String SpeakTitle = null;
        java.lang.String SpeakCoverUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers refresh-all, title and speak.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Speak != null) {
                        // read Speak.title
                        SpeakTitle = Speak.getTitle();
                    }
            }
            // 0xb covers refresh-all, coverUrl and speak; a title change alone (0x4) does not
            // match, so the image is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Speak != null) {
                        // read Speak.coverUrl
                        SpeakCoverUrl = Speak.getCoverUrl();
                    }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // When no speaker is set, the adapter receives a null URL.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.adImage, SpeakCoverUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SpeakTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Speak
        flag 1 (0x2L): Speak.coverUrl
        flag 2 (0x4L): Speak.title
        flag 3 (0x8L): null
    flag mapping end*/
}
