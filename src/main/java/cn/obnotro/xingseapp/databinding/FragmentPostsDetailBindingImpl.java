/*
 * Binds a post-detail screen to a PostsDetailFragment.ViewModel. The views are located once, from
 * tags and ids. Each observed change sets a bit in mDirtyFlags, and executeBindings later
 * recomputes only the texts, visibilities and drawable whose bits are set. Observers sit on local
 * field ids 0 to 5: post owner, toolbar include, bottom include, post, bottom view model and the
 * view model itself. onFieldChange turns each property-change id into a dirty bit. setViewModel
 * and invalidateAll mark bits and request a rebind, and executeBindings snapshots the flags,
 * writes the views, then runs both included bindings. Sections tied to a count hide when that
 * count is null or zero.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.util.control.WebScrollView;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.CommonFavourite;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.model.User;

import java.util.List;

public class FragmentPostsDetailBindingImpl extends FragmentPostsDetailBinding  {

    /**
     * Two included layouts: the toolbar sits inside the root, which is slot 0, and the fixed
     * bottom pane sits inside the FrameLayout at slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots must match the array size passed to mapBindings, because every slot index
        // used below points into that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root container at slot 0 includes layout_toolbar, and that binding is stored at slot
        // 14.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {14},
            new int[] {R.layout.layout_toolbar});
        // The FrameLayout at slot 13 includes common_fixed_bottom, and that binding is stored at
        // slot 15.
        sIncludes.setIncludes(13, 
            new String[] {"common_fixed_bottom"},
            new int[] {15},
            new int[] {R.layout.common_fixed_bottom});
        // These views are found by resource id rather than by binding tag and fill slots 16 to 19.
        // They go to the superclass but no value is ever bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_scroll_view, 16);
        sViewsWithIds.put(R.id.post_owner, 17);
        sViewsWithIds.put(R.id.user_portrait, 18);
        sViewsWithIds.put(R.id.web_view, 19);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Wraps the bottom pane. It is GONE while the view model reports that input is showing.
     */
    @NonNull
    private final FrameLayout mboundView13;
    /**
     * Receives the post owner's head image URL.
     */
    @NonNull
    private final NPBindingImageView mboundView2;
    /**
     * Shows the owner's nickname.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the owner's integral title.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows the owner's integral as a decimal string, or "0" when it is missing.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Holds the browse count line and is hidden when the count is null or zero.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Shows the browse label, which is a fixed prefix followed by the formatted count.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Holds the favourites section and is hidden when the favourite count is null or zero.
     */
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks the root view and fills a 20-slot array, placing each view or include
     * binding at the index given by its tag or by sViewsWithIds.
     */
    public FragmentPostsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange. Each
     * cast depends on the slot layout declared in the static block, so changing the layout means
     * changing these indices.
     */
    private FragmentPostsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[0]
            , (LayoutToolbarBinding) bindings[14]
            , (CommonFixedBottomBinding) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[18]
            , (WebScrollView) bindings[16]
            , (WebView) bindings[19]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, so the tag
        // is free for other uses afterwards.
        this.contentUpvote.setTag(null);
        this.llComments.setTag(null);
        this.llMain.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (NPBindingImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textCommentStatus.setTag(null);
        this.textFavouriteNames.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every view, not just the ones whose bits
        // changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the "invalidate all" bit (0x40000). Every view-writing mask in
     * executeBindings includes that bit, so all views are refreshed. Both includes are invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        naviBar.invalidateAll();
        paneFixedBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of its own is set or if either included binding still has
     * changes to apply.
     */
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
        if (paneFixedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 330 identifies the viewModel variable, and the same id is used in notifyPropertyChanged.
     * Any other id is ignored, and false is returned so the caller knows the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (330 == variableId) {
            setViewModel((PostsDetailFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer at slot 5 to the new view model, so later property
     * changes on it reach onChangeViewModel. Bit 0x20 appears in almost every mask, so a new view
     * model recomputes nearly every view.
     */
    @Override
    public void setViewModel(@Nullable PostsDetailFragment.ViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so that they observe lifecycle-aware data with the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        paneFixedBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The case numbers are the local field ids passed to updateRegistration. Returning true means
     * a dirty bit was set, and the base class then schedules a rebind. Unknown ids return false
     * and cause nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelOwner((User) object, fieldId);
            case 1 :
                return onChangeNaviBar((LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangePaneFixedBottom((CommonFixedBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelModel((Post) object, fieldId);
            case 4 :
                return onChangeViewModelDetailBottomViewModel((DetailBottomViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((PostsDetailFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals that the whole owner changed and sets bit 0, which every owner-derived
     * mask contains. Ids 186, 39, 112 and 37 set only the bits for headImgUrl, nickname,
     * integralTitle and integral, so just the matching text or image is rewritten.
     */
    private boolean onChangeViewModelModelOwner(User ViewModelModelOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar include sets a bit, here 0x2. Other field ids are
     * ignored.
     */
    private boolean onChangeNaviBar(LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the toolbar, only field id 0 counts, and it sets bit 0x4.
     */
    private boolean onChangePaneFixedBottom(CommonFixedBottomBinding PaneFixedBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 115 sets the owner bit (0x1) rather than a bit for the post. Replacing the post's
     * owner therefore re-reads the owner and moves the slot-0 observer to the new one. The
     * remaining ids map to title, browseCount, favouriteCount, isFavourite, favourites and
     * commentCount.
     */
    private boolean onChangeViewModelModel(Post ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change to the bottom view model sets bit 0x10, which causes the include to
     * receive it again through setVm.
     */
    private boolean onChangeViewModelDetailBottomViewModel(DetailBottomViewModel ViewModelDetailBottomViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 375 sets the post bit (0x8), so a replaced model is fetched again and re-registered at
     * slot 3. Id 256 sets 0x10 for a new bottom view model. Ids 323 and 308 set the commentStatus
     * and inputShowing bits.
     */
    private boolean onChangeViewModel(PostsDetailFragment.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask below is an OR of the bits its value depends on. For example, 0x40828 is
     * invalidate-all (0x40000), browseCount (0x800), model (0x8) and viewModel (0x20). Bits above
     * 0x40000 are set only on the local copy, to record which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostsDetailFragment.ViewModel viewModel = mViewModel;
        // Every local starts at a default. A view is written only when its own mask matches, so a
        // stale default never reaches a view.
        int viewModelCommentStatus = 0;
        boolean commentStatusLoading = false;
        int mboundView13Visibility = 0;
        String viewModelModelOwnerNickname = null;
        boolean viewModelModelIsNull = false;
        boolean viewModelModelIsFavouriteIsNull = false;
        boolean viewModelModelFavouriteCountIsNull = false;
        boolean viewModelModelBrowseCountIsNull = false;
        Post viewModelModel = null;
        Boolean viewModelModelIsFavourite = null;
        Integer viewModelModelBrowseCount = null;
        Integer viewModelModelFavouriteCount = null;
        DetailBottomViewModel viewModelDetailBottomViewModel = null;
        String viewModelModelOwnerIntegral = null;
        String viewModelModelOwnerHeadImgUrl = null;
        int llMainVisibility = 0;
        String viewModelModelTitle = null;
        String favouriteNames = null;
        String viewModelModelOwnerIntegralTitle = null;

        // 0x7fff9 covers every bit except the two include bits, 0x2 and 0x4, so changes that only
        // touch the includes skip straight to executeBindingsOn.
        if ((dirtyFlags & 0x7fff9L) != 0) {

                // A null view model leaves the status at 0, which counts as not loading. Status 1
                // means loading.
                if ((dirtyFlags & 0x50020L) != 0) {

                        if (viewModel != null) {
                            viewModelCommentStatus = viewModel.getCommentStatus();
                        }
                        commentStatusLoading = viewModelCommentStatus == 1;

                        if(commentStatusLoading) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                // This bit marks "not loading", so that the no-more or view-more
                                // text is chosen further down.
                                dirtyFlags |= 0x80000000000L;
                        }
                }

                // A null view model counts as input not showing, which leaves the bottom frame
                // VISIBLE.
                if ((dirtyFlags & 0x60020L) != 0) {
                        boolean viewModelIsInputShowing = false;

                        if (viewModel != null) {
                            viewModelIsInputShowing = viewModel.isInputShowing();
                        }

                        if(viewModelIsInputShowing) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }

                        mboundView13Visibility = viewModelIsInputShowing ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x4ffe9L) != 0) {

                        if (viewModel != null) {
                            // The post is read whenever any post or owner bit is set, because the
                            // owner is reached through it.
                            viewModelModel = viewModel.getModel();
                        }
                        // Re-registers slot 3 on the current post, so that its property changes
                        // arrive in onChangeViewModelModel. Passing null drops the observer.
                        updateRegistration(3, viewModelModel);

                        if ((dirtyFlags & 0x403e9L) != 0) {
                                User viewModelModelOwner = null;

                                if (viewModelModel != null) {
                                    viewModelModelOwner = viewModelModel.getOwner();
                                }
                                // Slot 0 follows whichever owner the current post has. A null post
                                // or owner leaves slot 0 with nothing to observe.
                                updateRegistration(0, viewModelModelOwner);

                                if ((dirtyFlags & 0x400a9L) != 0 && viewModelModelOwner != null) {
                                    viewModelModelOwnerNickname = viewModelModelOwner.getNickname();
                                }

                                if ((dirtyFlags & 0x40229L) != 0) {
                                    // safeUnbox turns a null owner or a null integral into 0, so
                                    // the text becomes "0" rather than "null".
                                    viewModelModelOwnerIntegral = String.valueOf(ViewDataBinding.safeUnbox(viewModelModelOwner != null ? viewModelModelOwner.getIntegral() : null));
                                }

                                if ((dirtyFlags & 0x40069L) != 0 && viewModelModelOwner != null) {
                                    viewModelModelOwnerHeadImgUrl = viewModelModelOwner.getHeadImgUrl();
                                }

                                if ((dirtyFlags & 0x40129L) != 0 && viewModelModelOwner != null) {
                                    viewModelModelOwnerIntegralTitle = viewModelModelOwner.getIntegralTitle();
                                }
                        }

                        // The null check on the post drives two things: the visibility of the main
                        // container, and, further down, whether the comment count is treated as
                        // null.
                        if ((dirtyFlags & 0x48028L) != 0) {

                                viewModelModelIsNull = viewModelModel == null;

                                if((dirtyFlags & 0x40028L) != 0) {
                                    if(viewModelModelIsNull) {
                                            dirtyFlags |= 0x1000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x800000L;
                                    }
                                }

                                if(viewModelModelIsNull) {
                                        dirtyFlags |= 0x10000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000000L;
                                }

                                // The main container is hidden only when the post is null.
                                // Otherwise llMainVisibility keeps its default of 0, which equals
                                // View.VISIBLE.
                                if ((dirtyFlags & 0x40028L) != 0 && viewModelModelIsNull) {
                                        llMainVisibility = View.GONE;
                                }
                        }

                        if ((dirtyFlags & 0x47028L) != 0) {
                                List<CommonFavourite> viewModelModelFavourites = null;

                                // With a null post all three values stay null, and the formatter
                                // below is still called with them.
                                if (viewModelModel != null) {
                                    viewModelModelIsFavourite = viewModelModel.getIsFavourite();
                                    viewModelModelFavourites = viewModelModel.getFavourites();
                                    viewModelModelFavouriteCount = viewModelModel.getFavouriteCount();
                                }

                                if ((dirtyFlags & 0x42028L) != 0) {

                                        viewModelModelIsFavouriteIsNull = viewModelModelIsFavourite == null;

                                        if(viewModelModelIsFavouriteIsNull) {
                                                dirtyFlags |= 0x40000000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x20000000000L;
                                        }
                                }

                                // Recomputed whenever isFavourite, favouriteCount, favourites, the
                                // post or the view model changes.
                                favouriteNames = StringFormatter.formatFavouriteNames(viewModelModelIsFavourite, viewModelModelFavouriteCount, viewModelModelFavourites);

                                if ((dirtyFlags & 0x41028L) != 0) {

                                        viewModelModelFavouriteCountIsNull = viewModelModelFavouriteCount == null;

                                        if(viewModelModelFavouriteCountIsNull) {
                                                dirtyFlags |= 0x40000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x20000000L;
                                        }
                                }
                        }

                        // A null post or a null title leaves the text null, which clears
                        // mboundView1.
                        if ((dirtyFlags & 0x40428L) != 0 && viewModelModel != null) {
                            viewModelModelTitle = viewModelModel.getTitle();
                        }

                        if ((dirtyFlags & 0x40828L) != 0) {

                                if (viewModelModel != null) {
                                    viewModelModelBrowseCount = viewModelModel.getBrowseCount();
                                }
                                // A null count takes the "0" branch below, so the label never
                                // shows a null value.
                                viewModelModelBrowseCountIsNull = viewModelModelBrowseCount == null;

                                if(viewModelModelBrowseCountIsNull) {
                                        dirtyFlags |= 0x10000000L;
                                        dirtyFlags |= 0x400000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                        dirtyFlags |= 0x200000000000L;
                                }
                        }
                }

                // 0x40030 combines the view model and bottom-view-model bits. The result is
                // registered at slot 4 so that its whole-object changes reach
                // onChangeViewModelDetailBottomViewModel.
                if ((dirtyFlags & 0x40030L) != 0) {

                        if (viewModel != null) {
                            viewModelDetailBottomViewModel = viewModel.getDetailBottomViewModel();
                        }
                        updateRegistration(4, viewModelDetailBottomViewModel);
                }
            }
        String commentStatusText = null;
        // Runs only on the "not loading" branch. Status 2 selects text_no_more, and any other
        // status, including 0 from a null view model, selects text_view_more_comment.
        if ((dirtyFlags & 0x80000000000L) != 0) {

                boolean commentStatusNoMore = viewModelCommentStatus == 2;

                if(commentStatusNoMore) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }

                if (commentStatusNoMore) {
                        commentStatusText = textCommentStatus.getResources().getString(R.string.text_no_more);
                }
                else {
                        commentStatusText = textCommentStatus.getResources().getString(R.string.text_view_more_comment);
                }
        }
        boolean viewModelModelNotFavourite = false;
        if ((dirtyFlags & 0x20000000000L) != 0) {
                // Evaluated only when isFavourite is non-null. A null value is handled separately
                // below.
                viewModelModelNotFavourite = !ViewDataBinding.safeUnbox(viewModelModelIsFavourite);
        }
        String browseCountText = null;
        // Runs only for a non-null browse count. A null count is replaced by "0" in the browse
        // block further down.
        if ((dirtyFlags & 0x8000000L) != 0) {
                browseCountText = StringFormatter.formatCount(viewModelModelBrowseCount, 100000);
        }
        Integer viewModelModelCommentCount = null;
        boolean viewModelModelCommentCountIsNull = false;
        // The comment count is read only on the branch where the post is non-null.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (viewModelModel != null) {
                    viewModelModelCommentCount = viewModelModel.getCommentCount();
                }
                viewModelModelCommentCountIsNull = viewModelModelCommentCount == null;
        }
        boolean viewModelModelBrowseCountIsZero = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
                viewModelModelBrowseCountIsZero = ViewDataBinding.safeUnbox(viewModelModelBrowseCount) == 0;
        }
        boolean viewModelModelFavouriteCountIsZero = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
                viewModelModelFavouriteCountIsZero = ViewDataBinding.safeUnbox(viewModelModelFavouriteCount) == 0;
        }
        int mboundView6Visibility = 0;
        String browseCountLabel = null;
        if ((dirtyFlags & 0x40828L) != 0) {

                // Example: a count of null or 0 makes mboundView6 GONE, and the label still gets
                // its prefix plus "0". A count of 5 leaves mboundView6 VISIBLE, with the label
                // being the prefix followed by the formatted 5.
                if (viewModelModelBrowseCountIsNull) {
                        browseCountText = "0";
                        viewModelModelBrowseCountIsZero = true;
                }

                if(viewModelModelBrowseCountIsZero) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }

                browseCountLabel = "\u9605\u8bfb " + browseCountText;
                mboundView6Visibility = viewModelModelBrowseCountIsZero ? View.GONE : View.VISIBLE;
        }
        int mboundView8Visibility = 0;
        if ((dirtyFlags & 0x41028L) != 0) {

                // A null favourite count is treated as zero, so both null and 0 hide mboundView8.
                if (viewModelModelFavouriteCountIsNull) {
                        viewModelModelFavouriteCountIsZero = true;
                }

                if(viewModelModelFavouriteCountIsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                mboundView8Visibility = viewModelModelFavouriteCountIsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x48028L) != 0) {

                // A null post forces the comment count to be treated as null, and therefore as
                // zero.
                if (viewModelModelIsNull) {
                        viewModelModelCommentCountIsNull = true;
                }

                if(viewModelModelCommentCountIsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
        }
        Drawable contentUpvoteDrawable = null;
        if ((dirtyFlags & 0x42028L) != 0) {

                // A null isFavourite counts as not favourited. Example: null or false selects
                // circle_upvote, and true selects circle_upvoted.
                if (viewModelModelIsFavouriteIsNull) {
                        viewModelModelNotFavourite = true;
                }

                if(viewModelModelNotFavourite) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                if (viewModelModelNotFavourite) {
                        contentUpvoteDrawable = getDrawableFromResource(contentUpvote, R.drawable.circle_upvote);
                }
                else {
                        contentUpvoteDrawable = getDrawableFromResource(contentUpvote, R.drawable.circle_upvoted);
                }
        }
        // When the status bits are part of this pass, status 1 replaces the text with
        // text_loading_more. Otherwise the text is set to null, and the setText below is skipped
        // under the same mask.
        if ((dirtyFlags & 0x50020L) != 0) {

                if (commentStatusLoading) {
                        commentStatusText = textCommentStatus.getResources().getString(R.string.text_loading_more);
                }
        }
        else {
                commentStatusText = null;
        }
        boolean viewModelModelCommentCountIsZero = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Re-reads the count from the post when the post is present. safeUnbox maps a null
                // count to 0.
                viewModelModelCommentCountIsZero = ViewDataBinding.safeUnbox(viewModelModel != null ? viewModelModel.getCommentCount() : viewModelModelCommentCount) == 0;
        }
        int llCommentsVisibility = 0;
        // Example: a null post, a null count or 0 comments gives GONE, while 3 comments gives
        // VISIBLE. The same value is applied to both the comment list and the status text.
        if ((dirtyFlags & 0x48028L) != 0) {

                if (viewModelModelCommentCountIsNull) {
                        viewModelModelCommentCountIsZero = true;
                }

                if(viewModelModelCommentCountIsZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                llCommentsVisibility = viewModelModelCommentCountIsZero ? View.GONE : View.VISIBLE;
        }

        // Each view write below is guarded by the same mask that computed its value, so a view is
        // written only when one of its inputs was recomputed in this pass.
        if ((dirtyFlags & 0x42028L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.contentUpvote, contentUpvoteDrawable);
        }
        if ((dirtyFlags & 0x48028L) != 0) {
                this.llComments.setVisibility(llCommentsVisibility);
                this.textCommentStatus.setVisibility(llCommentsVisibility);
        }
        if ((dirtyFlags & 0x40028L) != 0) {
                this.llMain.setVisibility(llMainVisibility);
        }
        if ((dirtyFlags & 0x40428L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, viewModelModelTitle);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
                this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x40069L) != 0) {
                // The URL is null when the post or owner is missing or when the owner has no head
                // image.
                NPBindingImageView.setImageUrl(this.mboundView2, viewModelModelOwnerHeadImgUrl);
        }
        if ((dirtyFlags & 0x400a9L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelModelOwnerNickname);
        }
        if ((dirtyFlags & 0x40129L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelModelOwnerIntegralTitle);
        }
        if ((dirtyFlags & 0x40229L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, viewModelModelOwnerIntegral);
        }
        if ((dirtyFlags & 0x40828L) != 0) {
                this.mboundView6.setVisibility(mboundView6Visibility);
                TextViewBindingAdapter.setText(this.mboundView7, browseCountLabel);
        }
        if ((dirtyFlags & 0x41028L) != 0) {
                this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x40030L) != 0) {
                // Passes the bottom view model to the include, possibly null. The include applies
                // it when executeBindingsOn runs below.
                this.paneFixedBottom.setVm(viewModelDetailBottomViewModel);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
                TextViewBindingAdapter.setText(this.textCommentStatus, commentStatusText);
        }
        if ((dirtyFlags & 0x47028L) != 0) {
                TextViewBindingAdapter.setText(this.textFavouriteNames, favouriteNames);
        }
        // The includes run after this binding's own views are written, so they see the setVm value
        // from this same pass.
        executeBindingsOn(naviBar);
        executeBindingsOn(paneFixedBottom);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.owner
        flag 1 (0x2L): naviBar
        flag 2 (0x4L): paneFixedBottom
        flag 3 (0x8L): viewModel.model
        flag 4 (0x10L): viewModel.detailBottomViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.model.owner.headImgUrl
        flag 7 (0x80L): viewModel.model.owner.nickname
        flag 8 (0x100L): viewModel.model.owner.integralTitle
        flag 9 (0x200L): viewModel.model.owner.integral
        flag 10 (0x400L): viewModel.model.title
        flag 11 (0x800L): viewModel.model.browseCount
        flag 12 (0x1000L): viewModel.model.favouriteCount
        flag 13 (0x2000L): viewModel.model.isFavourite
        flag 14 (0x4000L): viewModel.model.favourites
        flag 15 (0x8000L): viewModel.model.commentCount
        flag 16 (0x10000L): viewModel.commentStatus
        flag 17 (0x20000L): viewModel.inputShowing
        flag 18 (0x40000L): invalidate all
        higher flags record the branches taken inside executeBindings
    flag mapping end*/
}
