/*
 * Keeps a post card's views in step with a Post and its owner User. setPost and the change
 * callbacks set bits in mDirtyFlags under the instance lock, then ask for a rebind.
 * executeBindings takes and clears those bits in one step, reads only the post and owner
 * properties whose bits are set, and writes text, the portrait image and the visibility of several
 * layouts. Bits up to 0x800 come from setters and callbacks; higher bits exist only within one
 * executeBindings pass and record which way a null or type check went. The post's type and picUrl1
 * decide which of the picture, text-only and type 1 layouts is shown.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.formatter.StringFormatter;

public class ControlPostsCardBindingImpl extends ControlPostsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no bound value; their numbers 17 to 21 are slots in the
        // bindings array, after the slots 0 to 16 used by bound views, and the constructor passes
        // them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posts_contents, 17);
        sViewsWithIds.put(R.id.iv_user_image, 18);
        sViewsWithIds.put(R.id.posts_owner, 19);
        sViewsWithIds.put(R.id.rl_user_portrait, 20);
        sViewsWithIds.put(R.id.posts_read, 21);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ControlPostsCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 22 slots, one per bound or
        // id-carrying view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ControlPostsCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 watches the post's owner and slot 1
        // the post itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // links the root view back to this binding.
        this.bivPortrait.setTag(null);
        this.ivOfficialImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Only the 0x800 bit is set here, and every write mask in executeBindings includes 0x800,
        // so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x800 alone already selects
                // every view update.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and the layout
            // has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 67 is the only one accepted and goes to setPost; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (67 == variableId) {
            setPost((com.mirivex.generatedAPI.api.model.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.mirivex.generatedAPI.api.model.Post Post) {
        // Moves the slot 1 listener to the new post before storing it, so later property changes
        // on this post reach onChangePost; a null post leaves slot 1 watching nothing.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x2 is in every write mask, so replacing the post refreshes every view; the 67
            // notification lets observers of this binding see the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the listener slot; an unknown slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangePostOwner((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 1 :
                return onChangePost((com.mirivex.generatedAPI.api.model.Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostOwner(com.mirivex.generatedAPI.api.model.User PostOwner, int fieldId) {
        // Field id 0 means the whole owner changed, so bit 0x1 refreshes both the nickname (mask
        // 0x80b) and the portrait (mask 0x807). Field 186 sets only the portrait bit 0x4, and 39
        // only the nickname bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(com.mirivex.generatedAPI.api.model.Post Post, int fieldId) {
        // Each recognised post field sets one bit, and that bit gates the read and write of one
        // property. 138 gates the type (0x10), 103 picUrl1 (0x20), 100 the title (0x40), 116 the
        // summary (0x80), 74 the last-time text (0x100), 235 the browse count (0x200) and 26 the
        // top flag (0x400).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // Field 115 reuses bit 0x1, which is inside mask 0x80f, so the owner is read again
            // from the post and slot 0 is re-registered on it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unrecognised field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so a bit set by another
            // thread after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null post every property local keeps its default. Text views get null, and the
        // type unboxes to 0, so the card takes the type 0 path with no picture and shows the
        // text-only layout.
        com.mirivex.generatedAPI.api.model.Post post = mPost;
        com.mirivex.generatedAPI.api.model.User postOwner = null;
        java.lang.String postOwnerHeadImgUrl = null;
        java.lang.String postOwnerNickname = null;
        boolean postOwnerHeadImgUrlNull = false;
        boolean postTypeEquals0 = false;
        java.lang.String postPicUrl1 = null;
        boolean postPicUrl1Null = false;
        java.lang.Boolean postIsTop = null;
        boolean postIsTopNull = false;
        int postTypeEquals1Visibility = 0;
        java.lang.String postBrowseCountText = null;
        java.lang.String postDisplayLastTime = null;
        java.lang.String postTitle = null;
        java.lang.String postSummary = null;
        boolean hideTopMark = false;
        boolean postOwnerHeadImgUrlNullOrEmpty = false;
        boolean postTypeEquals0WithPicUrl1 = false;
        boolean postPicUrl1Empty = false;
        boolean showPictureLayout = false;
        java.lang.Object portraitImage = null;
        int topMarkVisibility = 0;
        int pictureLayoutVisibility = 0;
        int officialImageVisibility = 0;
        int noPictureLayoutVisibility = 0;

        // 0xfff covers every bit a setter or callback can set; the bits above it are branch
        // markers added during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x80fL) != 0) {
                if (post != null) {
                    postOwner = post.getOwner();
                }
                // Slot 0 is re-registered on the current post's owner on each pass, so replacing
                // the post or its owner moves the listener to the new User.
                updateRegistration(0, postOwner);
                if ((dirtyFlags & 0x80bL) != 0) {
                    if (postOwner != null) {
                        postOwnerNickname = postOwner.getNickname();
                    }
                }
                if ((dirtyFlags & 0x807L) != 0) {
                    if (postOwner != null) {
                        postOwnerHeadImgUrl = postOwner.getHeadImgUrl();
                    }
                    postOwnerHeadImgUrlNull = postOwnerHeadImgUrl == null;
                    if ((dirtyFlags & 0x807L) != 0) {
                        // Records whether the head URL is null, so the length test further down
                        // runs only for a non-null URL.
                        if (postOwnerHeadImgUrlNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }
            }

            if ((dirtyFlags & 0xa02L) != 0) {
                // A null post passes null as the count; 100000 is handed to
                // StringFormatter.formatCount unchanged.
                postBrowseCountText = StringFormatter.formatCount(post != null ? post.getBrowseCount() : null, 100000);
            }

            if ((dirtyFlags & 0x832L) != 0) {
                // safeUnbox turns a missing post or a null type into 0, so a post without a type
                // is laid out as type 0.
                int postType = ViewDataBinding.safeUnbox(post != null ? post.getType() : null);
                if ((dirtyFlags & 0x812L) != 0) {
                    boolean postTypeEquals1 = postType == 1;
                    if ((dirtyFlags & 0x812L) != 0) {
                        if (postTypeEquals1) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    postTypeEquals1Visibility = ((postTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                postTypeEquals0 = postType == 0;
                if ((dirtyFlags & 0x832L) != 0) {
                    if (postTypeEquals0) {
                            // The 0x80000 and 0x80000000 markers make picUrl1 be read again below,
                            // because the 0x822 block that normally reads it is skipped when only
                            // the type bit 0x10 is dirty.
                            dirtyFlags |= 0x80000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x40000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x822L) != 0) {
                if (post != null) {
                    postPicUrl1 = post.getPicUrl1();
                }
                // The null marker set here drives both the picture check and the official-image
                // visibility later in the pass.
                postPicUrl1Null = postPicUrl1 == null;
                if ((dirtyFlags & 0x80822L) != 0) {
                    if (postPicUrl1Null) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x902L) != 0) {
                if (post != null) {
                    postDisplayLastTime = post.getDisplayLastTime();
                }
            }

            if ((dirtyFlags & 0x842L) != 0) {
                if (post != null) {
                    postTitle = post.getTitle();
                }
            }

            if ((dirtyFlags & 0x882L) != 0) {
                if (post != null) {
                    postSummary = post.getSummary();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                if (post != null) {
                    postIsTop = post.getIsTop();
                }
                postIsTopNull = postIsTop == null;
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (postIsTopNull) {
                            // A null isTop is recorded with 0x2000000 and later forces the mark
                            // hidden; with 0x1000000 the unboxed value decides instead.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1000000L) != 0) {
            hideTopMark = !ViewDataBinding.safeUnbox(postIsTop);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            postOwnerHeadImgUrlNullOrEmpty = (postOwnerHeadImgUrl != null ? postOwnerHeadImgUrl.length() : 0) == 0;
        }
        // This block runs only for type 0 posts. The second picUrl1 read covers the case where
        // only the type changed and the 0x822 block did not run.
        if ((dirtyFlags & 0x80080000L) != 0) {
            if (post != null) {
                postPicUrl1 = post.getPicUrl1();
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                postTypeEquals0WithPicUrl1 = postPicUrl1 != null;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                postPicUrl1Null = postPicUrl1 == null;
                if ((dirtyFlags & 0x80822L) != 0) {
                    if (postPicUrl1Null) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }

        // the top mark is hidden when isTop is missing or false
        if ((dirtyFlags & 0xc02L) != 0) {
            if (postIsTopNull) {
                hideTopMark = true;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (hideTopMark) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: isTop true gives hideTopMark false and the mark image VISIBLE; isTop false
            // or null gives GONE.
            topMarkVisibility = ((hideTopMark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x807L) != 0) {
            // A null head URL counts as empty too, so both cases select the default portrait
            // below.
            if (postOwnerHeadImgUrlNull) {
                postOwnerHeadImgUrlNullOrEmpty = true;
            }
            if ((dirtyFlags & 0x807L) != 0) {
                if (postOwnerHeadImgUrlNullOrEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            postOwnerHeadImgUrlNullOrEmpty = false;
        }

        if ((dirtyFlags & 0x832L) != 0) {
            // The picture layout needs type 0; for any other type the picUrl1 result from the type
            // 0 branch is discarded.
            if (!postTypeEquals0) {
                postTypeEquals0WithPicUrl1 = false;
            }
            if ((dirtyFlags & 0x832L) != 0) {
                if (postTypeEquals0WithPicUrl1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            postTypeEquals0WithPicUrl1 = false;
        }

        // Runs when picUrl1 was found non-null (0x100000000) or a type 0 post has a URL (0x2000);
        // isEmpty then tells "" apart from a real URL.
        if ((dirtyFlags & 0x100002000L) != 0) {
            if (post != null) {
                postPicUrl1 = post.getPicUrl1();
            }
            postPicUrl1Empty = postPicUrl1 != null ? postPicUrl1.isEmpty() : false;
            if ((dirtyFlags & 0x2000L) != 0) {
                showPictureLayout = !postPicUrl1Empty;
            }
        }

        // a missing or empty head image falls back to the default portrait
        if ((dirtyFlags & 0x807L) != 0) {
            // The bound value is either a drawable or a URL string, and
            // NPBindingImageView.setImageUrl takes it as an Object.
            portraitImage = (postOwnerHeadImgUrlNullOrEmpty) ? getDrawableFromResource(bivPortrait, R.drawable.default_portrait) : postOwnerHeadImgUrl;
        }

        // type 0 posts show the picture layout only when picUrl1 is set and not empty
        if ((dirtyFlags & 0x832L) != 0) {
            if (!postTypeEquals0WithPicUrl1) {
                // Example: type 0 with picUrl1 "a.jpg" keeps showPictureLayout true, so
                // mboundView1 is VISIBLE; type 0 with "" or null, or any other type, makes it
                // GONE.
                showPictureLayout = false;
            }
            if ((dirtyFlags & 0x832L) != 0) {
                if (showPictureLayout) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            pictureLayoutVisibility = ((showPictureLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x80822L) != 0) {
            // officialImageVisibility stays 0 (VISIBLE) unless picUrl1 is null or empty. This step
            // runs before the type check below resets postPicUrl1Empty, so the official image
            // depends on picUrl1 alone and not on the type.
            if (postPicUrl1Null) {
                postPicUrl1Empty = true;
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (postPicUrl1Empty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x822L) != 0 && postPicUrl1Empty) {
                officialImageVisibility = android.view.View.GONE;
            }
        }
        else {
            postPicUrl1Empty = false;
        }

        // type 0 posts without a picture use the text-only layout
        if ((dirtyFlags & 0x832L) != 0) {
            if (!postTypeEquals0) {
                // Example: type 1 with an empty picUrl1 leaves the text-only layout mboundView4
                // GONE, while the step above still hides the official image.
                postPicUrl1Empty = false;
            }
            if ((dirtyFlags & 0x832L) != 0) {
                if (postPicUrl1Empty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            noPictureLayoutVisibility = ((postPicUrl1Empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x807L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.bivPortrait, portraitImage);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // The same visibility goes to the official image and to the frame mboundView8.
            this.ivOfficialImage.setVisibility(officialImageVisibility);
            this.mboundView8.setVisibility(officialImageVisibility);
        }
        if ((dirtyFlags & 0x832L) != 0) {
            // Each view is written only when its mask matches dirtyFlags, so a change to one post
            // property touches only the views that depend on it.
            this.mboundView1.setVisibility(pictureLayoutVisibility);
            this.mboundView4.setVisibility(noPictureLayoutVisibility);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, postOwnerNickname);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, postDisplayLastTime);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, postBrowseCountText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView16.setVisibility(topMarkVisibility);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The title is written to three text views, and the summary below to three others, so
            // every copy shows the same text after each pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, postTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, postTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, postTitle);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, postSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, postSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, postSummary);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            // mboundView7 is VISIBLE only for type 1 posts; type 0, a missing type and any other
            // value make it GONE.
            this.mboundView7.setVisibility(postTypeEquals1Visibility);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x800 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
