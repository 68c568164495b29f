/*
 * Fills one wallpaper list row from a Homepage: a thumbnail, the author's avatar and nickname, a
 * description and a "#"-prefixed type tag. setHomepage and the change handlers record the changed
 * properties as bits in mDirtyFlags under the object lock, and executeBindings takes those bits
 * and rewrites only the views whose masks they hit. The homepage and its user are observed under
 * local ids 0 and 1, so their property changes come back through onFieldChange.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWallpaperItemBindingImpl extends ActivityWallpaperItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts and no views found only by id, so mapBindings needs only
        // the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityWallpaperItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0 and the tagged views at 1-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one for the homepage (id 0) and one for its user (id 1).
        super(bindingComponent, root, 2
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.imageThumbnail.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views at slots 2 and 5 are kept only here and are not passed to the base
        // constructor.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask of executeBindings, so this bit alone refreshes all five
                // views.
                mDirtyFlags = 0x80L;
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
        // Only this variable id is accepted; other ids return false.
        if (132 == variableId) {
            setHomepage((com.mirivex.generatedAPI.api.model.Homepage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepage(@Nullable com.mirivex.generatedAPI.api.model.Homepage Homepage) {
        // Moves the listener from the old homepage to the new one under local id 0; 0x1 is in
        // every mask, so every view is rewritten.
        updateRegistration(0, Homepage);
        this.mHomepage = Homepage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomepage((com.mirivex.generatedAPI.api.model.Homepage) object, fieldId);
            case 1 :
                return onChangeHomepageUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Property 243 sets 0x2, which makes the user be read again and re-registered. Properties 234,
     * 163 and 87 feed the thumbnail mask 0x85, the tag mask 0x89 and the description mask 0x91.
     */
    private boolean onChangeHomepage(com.mirivex.generatedAPI.api.model.Homepage Homepage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-user change sets 0x2, which refreshes both the avatar and the name; property 186
     * sets 0x20 (avatar mask 0xa3) and 39 sets 0x40 (name mask 0xc3).
     */
    private boolean onChangeHomepageUser(com.mirivex.generatedAPI.api.model.User HomepageUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the write set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homepageUserNickname = null;
        java.lang.String homepageSmallPicUrl = null;
        java.lang.String homepageDesc = null;
        com.mirivex.generatedAPI.api.model.Homepage homepage = mHomepage;
        java.lang.String homepageTypeDescTag = null;
        java.lang.String homepageUserHeadImgUrl = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // A typeDesc of "Plant", for example, becomes the tag text "#Plant".
            if ((dirtyFlags & 0x89L) != 0) {
                // read "#" + homepage.typeDesc
                homepageTypeDescTag = "#" + (homepage != null ? homepage.getTypeDesc() : null);
            }

            if ((dirtyFlags & 0xe3L) != 0) {
                    com.mirivex.generatedAPI.api.model.User homepageUser = null;

                        if (homepage != null) {
                            // read homepage.user
                            homepageUser = homepage.getUser();
                        }
                    // Re-registers even when the user is null, which drops the listener on the
                    // previous user.
                    updateRegistration(1, homepageUser);

                    if ((dirtyFlags & 0xa3L) != 0) {

                            if (homepageUser != null) {
                                // read homepage.user.headImgUrl
                                homepageUserHeadImgUrl = homepageUser.getHeadImgUrl();
                            }
                    }
                    if ((dirtyFlags & 0xc3L) != 0) {

                            if (homepageUser != null) {
                                // read homepage.user.nickname
                                homepageUserNickname = homepageUser.getNickname();
                            }
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (homepage != null) {
                        // read homepage.smallPicUrl
                        homepageSmallPicUrl = homepage.getSmallPicUrl();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (homepage != null) {
                        // read homepage.desc
                        homepageDesc = homepage.getDesc();
                    }
            }
        }
        // Each view is written only when its own mask holds a dirty bit, so a change that sets
        // only 0x40 updates just the nickname view.
        if ((dirtyFlags & 0x85L) != 0) {
                com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.imageThumbnail, homepageSmallPicUrl);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
                com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivAvatar, homepageUserHeadImgUrl);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homepageUserNickname);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homepageDesc);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, homepageTypeDescTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
