/*
 * Binds a placeholder layout to a user profile view model. It loads a fixed banner image once, and
 * it shows the whole root only when the profile reports account ownership and a load state of 2.
 * Setting the profile, or a change in one of its observed fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and runs only the view
 * updates they reach. The static inflate and bind factories build the binding either from the
 * layout resource or from an already inflated view whose tag must match.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

public class ControlUserBlankPlaceHolderBinding extends ViewDataBinding {
    /**
     * Views 2 to 5 are found by id through this map. The root (slot 0) and the banner (slot 1) are
     * not in it; they are located by their layout tags, which the constructor clears after lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_camera, 2);
        sViewsWithIds.put(R.id.warning_section, 3);
        sViewsWithIds.put(R.id.warn_text1, 4);
        sViewsWithIds.put(R.id.warn_text2, 5);
    }
    // views
    public final com.obnotro.npuitoolkit.control.NPBindingImageView bannerBar;
    public final android.widget.ImageButton iconCamera;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView warnText1;
    public final android.widget.TextView warnText2;
    public final android.widget.RelativeLayout warningSection;
    // variables
    private com.mirivex.app.pages.personal.UserProfile.ViewModel mUserProfile;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8. Bit 0x1 means the profile was replaced or wholly changed,
     * 0x2 and 0x4 mean profile fields 1 and 61 changed, and 0x8 means a full refresh. Bits 0x10 to
     * 0x80 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ControlUserBlankPlaceHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the profile registered in
        // setUserProfile. mapBindings walks the root's view tree into an array of 6 entries.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bannerBar = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.bannerBar.setTag(null);
        this.iconCamera = (android.widget.ImageButton) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warnText1 = (android.widget.TextView) bindings[4];
        this.warnText2 = (android.widget.TextView) bindings[5];
        this.warningSection = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // Schedules the first pass with bit 0x8. Because 0x8 also falls under the 0xf mask, both
        // the banner and the root visibility are set on that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before invalidateAll runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        // Only id 108 is accepted and routed to setUserProfile. Any other id returns false,
        // telling the caller this layout has no such variable.
        case 108 :
            setUserProfile((com.mirivex.app.pages.personal.UserProfile.ViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setUserProfile(com.mirivex.app.pages.personal.UserProfile.ViewModel userProfile) {
        // Moves observation slot 0 to the new profile, or to nothing when it is null. Later field
        // changes on that profile then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, userProfile);
        this.mUserProfile = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public com.mirivex.app.pages.personal.UserProfile.ViewModel getUserProfile() {
        return mUserProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfile((com.mirivex.app.pages.personal.UserProfile.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfile(com.mirivex.app.pages.personal.UserProfile.ViewModel userProfile, int fieldId) {
        // Field 0 is treated as a whole-object change and sets the same bit as a new profile;
        // fields 1 and 61 set their own bits. All three lie under the 0xf mask, so any of them
        // recomputes the root visibility. Any other field id returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A change that arrives while views
            // are being updated then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userProfileIsAccountOwner = false;
        com.mirivex.app.pages.personal.UserProfile.ViewModel userProfile = mUserProfile;
        int userProfileOwnerLoadedVisibility = 0;
        boolean userProfileLoadStateEqual2 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null profile, ownership stays false and the root ends up GONE.
                if (userProfile != null) {
                    // read userProfile.isAccountOwner
                    userProfileIsAccountOwner = userProfile.isAccountOwner();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // These are local branch bits: 0x80 marks the owner branch, which needs loadState,
                // and 0x40 marks the other branch. They exist only in dirtyFlags and never reach
                // mDirtyFlags.
                if(userProfileIsAccountOwner) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // loadState is read only for owners, because the AND below ignores it otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

                if (userProfile != null) {
                    // read userProfile.loadState
                    userProfileLoadStateEqual2 = userProfile.getLoadState() == 2;
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // Reuses the ownership variable for the combined result. Owner true with loadState
                // 2 gives true and VISIBLE. Owner true with loadState 1, or a null profile, gives
                // false and GONE.
                userProfileIsAccountOwner = userProfileIsAccountOwner && userProfileLoadStateEqual2;
            if((dirtyFlags & 0xfL) != 0) {
                if(userProfileIsAccountOwner) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // shown only for the account owner once loadState is 2
                userProfileOwnerLoadedVisibility = ((userProfileIsAccountOwner) ? (View.VISIBLE) : (View.GONE));
        }
        // Only the full-refresh bit sets the banner, so replacing the profile does not reload it.
        // The width 285 and a drawable resource id are passed to the image view's static setters
        // as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setFitWidth(this.bannerBar, 285);
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.bannerBar, R.drawable.xiao_ren);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Sets the visibility of the root layout itself, so every view inside it, the camera
            // button and warning texts included, is hidden or shown with it.
            this.mboundView0.setVisibility(userProfileOwnerLoadedVisibility);
        }
    }
    public static ControlUserBlankPlaceHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ControlUserBlankPlaceHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ControlUserBlankPlaceHolderBinding)DataBindingUtil.inflate(inflater, R.layout.control_user_blank_place_holder, root, attachToRoot, bindingComponent);
    }
    public static ControlUserBlankPlaceHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ControlUserBlankPlaceHolderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.control_user_blank_place_holder, null, false), bindingComponent);
    }
    public static ControlUserBlankPlaceHolderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlUserBlankPlaceHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view, including one with a null tag,
        // throws before a binding is built.
        if (!"layout/control_user_blank_place_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlUserBlankPlaceHolderBinding(bindingComponent, view);
    }
}
