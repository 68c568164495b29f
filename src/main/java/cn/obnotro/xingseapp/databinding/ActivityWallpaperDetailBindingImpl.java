/*
 * Keeps the wallpaper detail screen in step with a
 * WallpaperDetailActivity.WallpaperDetailViewModel: the picture, the author's avatar and name, the
 * comment list and its status text, a view-more frame and a fixed bottom pane, plus two included
 * layouts. Setters and the onChange handlers only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model properties whose bits are set, and writes only the views those properties feed. Each
 * observable it reads is re-registered under a fixed local id, so its change events come back
 * through onFieldChange. The included toolbar and bottom-pane bindings share invalidation, pending
 * state and lifecycle owner with this one, and they run at the end of each pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.favorite.WallpaperDetailActivity;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    /**
     * Records which included layouts sit inside which tagged container; it is filled once in the
     * static block and handed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the array mapBindings fills: slots 0-7 hold tagged views, 8 and 9 the
        // two included bindings, and 10 the description view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar include lives in the view at slot 0, the root RelativeLayout, and its
        // binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        // The bottom-pane include lives in the FrameLayout at slot 1 (flFixedBottom), and its
        // binding lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"common_fixed_bottom"},
            new int[] {9},
            new int[] {cn.obnotro.xingseapp.R.layout.common_fixed_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc has no binding expression, so it is found by its id rather than by a tag and put
        // in slot 10.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_desc, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWallpaperDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed as set up above;
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the local ids 0-5 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 6
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[8]
            , (cn.obnotro.xingseapp.databinding.CommonFixedBottomBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view; the root is given the binding itself
        // through setRootTag instead.
        this.avatar.setTag(null);
        this.flFixedBottom.setTag(null);
        this.flViewMore.setTag(null);
        this.ivImage.setTag(null);
        this.llComments.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCommentStatus.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view gets filled in on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observer sets bit 0x4000, but every mask in executeBindings includes it, so
                // this single bit forces all expressions to be recomputed; it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        naviBar.invalidateAll();
        paneFixedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because this binding runs that
        // work inside its own executeBindings.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (paneFixedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (330 == variableId) {
            setViewModel((WallpaperDetailActivity.WallpaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallpaperDetailActivity.WallpaperDetailViewModel ViewModel) {
        // Moves the change listener from the previous view model to the new one under local id 5,
        // so its property events reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every mask that reads from the view model, so all values derived
            // from it are recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        paneFixedBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler maps the changed
        // property id to a dirty bit and returns true only for properties this layout reads, and a
        // true result triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelModelUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 2 :
                return onChangePaneFixedBottom((cn.obnotro.xingseapp.databinding.CommonFixedBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelModel((com.mirivex.generatedAPI.api.model.Homepage) object, fieldId);
            case 4 :
                return onChangeViewModelDetailBottomViewModel((com.mirivex.app.pages.common.DetailBottomViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((WallpaperDetailActivity.WallpaperDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // fieldId 0 is the data-binding "all properties changed" id, and it is the only one
        // tracked for the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the avatar mask 0x406a and bit 0x80 only the name mask 0x40aa, while 0x2
     * refreshes both and makes the user be read again.
     */
    private boolean onChangeViewModelModelUser(com.mirivex.generatedAPI.api.model.User ViewModelModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        return false;
    }
    private boolean onChangePaneFixedBottom(cn.obnotro.xingseapp.databinding.CommonFixedBottomBinding PaneFixedBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 243 sets 0x2, the user bit, so the user is read again and re-registered. The other
     * properties get bits used by the picture mask 0x4128 (64), the view-more mask 0x4628 (138,
     * 155) and the comment mask 0x4828 (19).
     */
    private boolean onChangeViewModelModel(com.mirivex.generatedAPI.api.model.Homepage ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailBottomViewModel(com.mirivex.app.pages.common.DetailBottomViewModel ViewModelDetailBottomViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Properties 375 and 256 set 0x8 and 0x10, the bits of the model and the bottom view model, so
     * replacing either object re-reads it and re-registers its listener. Property 308 feeds only
     * the input-visibility mask 0x5020, and 323 feeds only the comment-status mask 0x6020.
     */
    private boolean onChangeViewModel(WallpaperDetailActivity.WallpaperDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelUserNickname = null;
        java.lang.String textCommentStatusText = null;
        java.lang.String viewModelModelUserHeadImgUrl = null;
        WallpaperDetailActivity.WallpaperDetailViewModel viewModel = mViewModel;
        int viewModelInputShowingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelModelPicUrl = null;
        com.mirivex.app.pages.common.DetailBottomViewModel viewModelDetailBottomViewModel = null;
        com.mirivex.generatedAPI.api.model.Homepage viewModelModel = null;
        int viewModelCommentStatus = 0;

        int commentsVisibility = 0;
        int viewMoreVisibility = 0;
        boolean viewModelModelIsNull = false;
        boolean viewModelModelNotNull = false;
        boolean commentStatusLoadingMore = false;
        boolean viewModelInputShowing = false;
        boolean viewModelModelCommentCountIsZero = false;
        boolean viewModelModelTypePlantShow = false;
        boolean viewModelModelHasDetailUrl = false;

        // 0x7ffa covers every observer bit and the full-rebind bit except 0x1 and 0x4, which
        // concern only the included bindings run at the end.
        if ((dirtyFlags & 0x7ffaL) != 0) {

            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentStatus
                        viewModelCommentStatus = viewModel.getCommentStatus();
                    }

                    // status 1: more comments are being loaded
                    commentStatusLoadingMore = viewModelCommentStatus == 1;
                    // Bits above 0x4000 set from here on are local markers that record which way a
                    // condition went, so later steps read a property only when the branch that
                    // needs it was taken.
                    if (commentStatusLoadingMore) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
            }

            if ((dirtyFlags & 0x5020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputShowing
                        viewModelInputShowing = viewModel.isInputShowing();
                    }
                    if (viewModelInputShowing) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }

                    // read (inputShowing) ? View.GONE : View.VISIBLE
                    viewModelInputShowingViewGONEViewVISIBLE = ((viewModelInputShowing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The model is read whenever anything derived from it or from its user may have
            // changed; re-registering under id 3 also unhooks the old model when it was replaced.
            if ((dirtyFlags & 0x4feaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    updateRegistration(3, viewModelModel);

                if ((dirtyFlags & 0x4728L) != 0) {
                        viewModelModelNotNull = viewModelModel != null;
                    if ((dirtyFlags & 0x4128L) != 0) {
                        if (viewModelModelNotNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x4628L) != 0) {
                        if (viewModelModelNotNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x4828L) != 0) {
                        viewModelModelIsNull = viewModelModel == null;
                        if (viewModelModelIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x40eaL) != 0) {
                        com.mirivex.generatedAPI.api.model.User viewModelModelUser = null;

                        if (viewModelModel != null) {
                            // read viewModel.model.user
                            viewModelModelUser = viewModelModel.getUser();
                        }
                        // Registering under id 1 routes the user's name and avatar changes to
                        // onChangeViewModelModelUser, and a null user drops the old listener.
                        updateRegistration(1, viewModelModelUser);

                        if ((dirtyFlags & 0x40aaL) != 0 && viewModelModelUser != null) {
                            // read viewModel.model.user.nickname
                            viewModelModelUserNickname = viewModelModelUser.getNickname();
                        }
                        if ((dirtyFlags & 0x406aL) != 0 && viewModelModelUser != null) {
                            // read viewModel.model.user.headImgUrl
                            viewModelModelUserHeadImgUrl = viewModelModelUser.getHeadImgUrl();
                        }
                }
            }
            if ((dirtyFlags & 0x4030L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailBottomViewModel
                        viewModelDetailBottomViewModel = viewModel.getDetailBottomViewModel();
                    }
                    // Registered under id 4, so replacing the bottom view model's contents marks
                    // the pane for an update.
                    updateRegistration(4, viewModelDetailBottomViewModel);
            }
        }
        // Reached only when the status is not 1. For example, status 2 gives the no-more text and
        // status 0 gives the view-more-comments text; status 1 is filled in further down.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // status 2: no more comments to load
                boolean commentStatusNoMore = viewModelCommentStatus == 2;
                if (commentStatusNoMore) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                textCommentStatusText = ((commentStatusNoMore) ? (textCommentStatus.getResources().getString(R.string.text_no_more)) : (textCommentStatus.getResources().getString(R.string.text_view_more_comment)));
        }
        // The marker is set only for a non-null model while the view-more mask is dirty, so the
        // type is compared on a real model.
        if ((dirtyFlags & 0x100000000L) != 0) {
                // read viewModel.model.type == HomePageType.TypePlantShow
                viewModelModelTypePlantShow = (viewModelModel != null ? viewModelModel.getType() : null) == com.mirivex.generatedAPI.api.enums.HomePageType.TypePlantShow;
        }
        // The marker is set only for a non-null model; safeUnbox turns a null count into 0, so a
        // missing count hides the comments just like a zero count.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read viewModel.model.commentCount == 0
                viewModelModelCommentCountIsZero = ViewDataBinding.safeUnbox(viewModelModel != null ? viewModelModel.getCommentCount() : null) == 0;
        }
        if ((dirtyFlags & 0x100000L) != 0 && viewModelModel != null) {
                // read viewModel.model.picUrl
                viewModelModelPicUrl = viewModelModel.getPicUrl();
        }
        // A null model counts as zero comments, so the list and the status text are both hidden; a
        // model with a count of 3 gives VISIBLE for both.
        if ((dirtyFlags & 0x4828L) != 0) {
                if (viewModelModelIsNull) {
                        viewModelModelCommentCountIsZero = true;
                }
                if (viewModelModelCommentCountIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read (model == null || model.commentCount == 0) ? View.GONE : View.VISIBLE
                commentsVisibility = ((viewModelModelCommentCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null model clears the image with an empty string; when the mask is not dirty, the
        // value is never applied to the view.
        if ((dirtyFlags & 0x4128L) != 0) {
                if (!viewModelModelNotNull) {
                        viewModelModelPicUrl = "";
                }
        }
        else {
                viewModelModelPicUrl = null;
        }
        // Status 1 replaces the text with the loading-more string; the null set when the mask is
        // clean is never written to the view.
        if ((dirtyFlags & 0x6020L) != 0) {
                if (commentStatusLoadingMore) {
                        textCommentStatusText = textCommentStatus.getResources().getString(R.string.text_loading_more);
                }
        }
        else {
                textCommentStatusText = null;
        }
        // Without a model the type test is forced to false, so detailUrl is never read.
        if ((dirtyFlags & 0x4628L) != 0) {
                if (!viewModelModelNotNull) {
                        viewModelModelTypePlantShow = false;
                }
                if (viewModelModelTypePlantShow) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
        }
        else {
                viewModelModelTypePlantShow = false;
        }
        // This marker is set only after the type matched TypePlantShow.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read !TextUtils.isEmpty(viewModel.model.detailUrl)
                viewModelModelHasDetailUrl = !TextUtils.isEmpty(viewModelModel != null ? viewModelModel.getDetailUrl() : null);
        }
        // For example, a TypePlantShow model with a non-empty detailUrl shows flViewMore, while
        // any other type, an empty URL or no model hides it.
        if ((dirtyFlags & 0x4628L) != 0) {
                if (!viewModelModelTypePlantShow) {
                        viewModelModelHasDetailUrl = false;
                }
                if (viewModelModelHasDetailUrl) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }

                // read (type == TypePlantShow && detailUrl not empty) ? View.VISIBLE : View.GONE
                viewMoreVisibility = ((viewModelModelHasDetailUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4030L) != 0) {
            // The pane gets its view model before executeBindingsOn runs it below, so the new
            // value shows up in this same pass.
            this.paneFixedBottom.setVm(viewModelDetailBottomViewModel);
        }
        if ((dirtyFlags & 0x4128L) != 0) {
                com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivImage, viewModelModelPicUrl);
        }
        if ((dirtyFlags & 0x4628L) != 0) {
                this.flViewMore.setVisibility(viewMoreVisibility);
        }
        if ((dirtyFlags & 0x4828L) != 0) {
                this.llComments.setVisibility(commentsVisibility);
                this.textCommentStatus.setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x406aL) != 0) {
                com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.avatar, viewModelModelUserHeadImgUrl);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
                // The fixed bottom pane is hidden while input is showing and visible otherwise.
                this.flFixedBottom.setVisibility(viewModelInputShowingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textCommentStatus, textCommentStatusText);
        }
        if ((dirtyFlags & 0x40aaL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelModelUserNickname);
        }
        // The included bindings run last, so they pick up setVm and any changes of their own.
        executeBindingsOn(naviBar);
        executeBindingsOn(paneFixedBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
