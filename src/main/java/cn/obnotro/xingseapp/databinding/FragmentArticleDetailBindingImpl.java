/*
 * Binds the article detail page. It turns the fragment's view model, its Article, that Article's
 * author and the bottom-bar view model into the visibility, text and icon of the page's views, and
 * passes data to three included layouts: toolbar, page header and fixed bottom pane. Changes come
 * in through onFieldChange, which only sets bits in mDirtyFlags; setViewModel and invalidateAll
 * also set bits and request a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose masks match, writes them to the views and then runs the
 * included bindings. Each nested observable is re-registered during executeBindings, so the
 * objects being watched follow whatever the view model currently holds.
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

import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.util.control.WebScrollView;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.ArticleAuthor;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {

    /**
     * Describes the three included layouts: which parent slot hosts each include, the slot its
     * binding occupies and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are only looked up, never bound to
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 to 8 are bound views, 9 to 11 are included bindings and 12 to 16 are id-only
        // views; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 2 (the LinearLayout mboundView2) hosts the page header include, whose binding goes
        // into slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"control_article_detail_page_header"},
            new int[] {10},
            new int[] {R.layout.control_article_detail_page_header});
        // Slot 1 hosts the toolbar include, whose binding is stored in slot 9 and exposed as
        // naviBar.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        // Slot 8 (the FrameLayout mboundView8, shown or hidden by input state) hosts the fixed
        // bottom include in slot 11.
        sIncludes.setIncludes(8, 
            new String[] {"common_fixed_bottom"},
            new int[] {11},
            new int[] {R.layout.common_fixed_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_scroll_view, 12);
        sViewsWithIds.put(R.id.web_view, 13);
        sViewsWithIds.put(R.id.article_upvote, 14);
        sViewsWithIds.put(R.id.article_admiration, 15);
        sViewsWithIds.put(R.id.article_copy_account, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the header include from slot 10; it receives the Article in executeBindings and
     * shares this binding's invalidation and lifecycle owner.
     */
    @Nullable
    private final ControlArticleDetailPageHeaderBinding mboundView21;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView8;

    /**
     * Bit set of pending changes: 0x1 toolbar, 0x2 bottom pane, 0x4 Article, 0x8 bottom view
     * model, 0x10 author object, 0x20 view model, 0x40 to 0x800 single properties and 0x1000 full
     * invalidate. The value -1 starts with every bit set, and the constructor's invalidateAll
     * replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FragmentArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17 slot objects that the
        // private constructor casts to their view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the ids 0 to 5 that onFieldChange
        // dispatches; the remaining arguments become the base class's view and include fields.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (LayoutToolbarBinding) bindings[9]
            , (CommonFixedBottomBinding) bindings[11]
            , (TextView) bindings[7]
            , (WebScrollView) bindings[12]
            , (WebView) bindings[13]
            );
        // Tags on bound views were needed only to locate them during mapping, so they are cleared
        // here.
        this.llComments.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ControlArticleDetailPageHeaderBinding) bindings[10];
        // Registers the header as a child binding so it takes part in this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textCommentStatus.setTag(null);
        setRootTag(root);
        // Starts with a full pending set so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so this single bit forces all
                // views to be rewritten.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        naviBar.invalidateAll();
        mboundView21.invalidateAll();
        paneFixedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include, because a child can have pending work
            // while this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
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
        // Only variable id 330 is handled here and it goes to setViewModel; any other id is
        // ignored and reported with false.
        if (330 == variableId) {
            setViewModel((ArticleDetailFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleDetailFragment.ViewModel ViewModel) {
        // Moves observation to the new view model under local field id 5, so its property changes
        // reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 330 changed, then queues a rebind that
        // will see bit 0x20.
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so all parts of the page follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        paneFixedBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // the change needs a rebind; false means the property is not used here.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangePaneFixedBottom((CommonFixedBottomBinding) object, fieldId);
            case 2 :
                return onChangeViewModelModel((Article) object, fieldId);
            case 3 :
                return onChangeViewModelDetailBottomViewModel((DetailBottomViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelModelAuthor((ArticleAuthor) object, fieldId);
            case 5 :
                return onChangeViewModel((ArticleDetailFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(LayoutToolbarBinding NaviBar, int fieldId) {
        // fieldId 0 means the whole observable changed. Bit 0x1 is in no mask in executeBindings,
        // which still runs the toolbar's own bindings at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaneFixedBottom(CommonFixedBottomBinding PaneFixedBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(Article ViewModelModel, int fieldId) {
        // Each Article property maps to its own bit, so executeBindings rewrites only the views
        // that read it: 0 sets 0x4 (every Article view), 71 sets 0x40 (upvote icon), 119 sets 0x80
        // (favourite text), 209 sets 0x10 (author text) and 19 sets 0x100 (comment visibility).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailBottomViewModel(DetailBottomViewModel ViewModelDetailBottomViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelAuthor(ArticleAuthor ViewModelModelAuthor, int fieldId) {
        // A replaced author (0) and property 93 both fall under mask 0x1234, so either one
        // rewrites only the author line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ArticleDetailFragment.ViewModel ViewModel, int fieldId) {
        // Besides the view model itself (0x20), property 375 sets the Article bit 0x4 and 256 sets
        // the bottom-view-model bit 0x8, so swapping those objects makes them be re-read and
        // re-registered. Property 323 (0x400) drives the comment status text, and 308 (0x800)
        // drives the bottom frame's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 256) {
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
        // Takes and clears the pending bits under the lock; a change that arrives during the rest
        // of this method sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleDetailFragment.ViewModel viewModel = mViewModel;
        String favouriteText = null;
        int viewModelCommentStatus;
        boolean commentLoading;
        int inputShowingVisibility;
        Article viewModelModel;
        boolean viewModelModelIsNull;
        DetailBottomViewModel viewModelDetailBottomViewModel;
        int viewModelModelVisibility;

        // 0x1ffc covers every source bit that needs the view model read. When none is set, only
        // the toolbar or bottom pane bits 0x1 and 0x2 can be pending, and everything falls to the
        // defaults below.
        if ((dirtyFlags & 0x1ffcL) != 0) {

            // Comment status is needed only for the status text; a null view model counts as
            // status 0.
            if ((dirtyFlags & 0x1420L) != 0) {
                if (viewModel != null) {
                    viewModelCommentStatus = viewModel.getCommentStatus();
                }
                else {
                    viewModelCommentStatus = 0;
                }
                // comment status 1: loading more comments
                commentLoading = viewModelCommentStatus == 1;
                // Bits from 0x2000 upward exist only in this local copy and record which branch
                // was taken, so later steps compute only what that branch needs; here 0x2000000000
                // means not loading.
                if((dirtyFlags & 0x1420L) != 0) {
                    if(commentLoading) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            else {
                viewModelCommentStatus = 0;
                commentLoading = false;
            }

            // When input is showing, the bottom frame is hidden (GONE); otherwise it is shown.
            // With no view model, input counts as not showing, so the frame is visible.
            if ((dirtyFlags & 0x1820L) != 0) {
                boolean viewModelInputShowing;
                if (viewModel != null) {
                    viewModelInputShowing = viewModel.isInputShowing();
                }
                else {
                    viewModelInputShowing = false;
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelInputShowing) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                inputShowingVisibility = viewModelInputShowing ? View.GONE : View.VISIBLE;
            }
            else {
                inputShowingVisibility = 0;
            }

            // 0x13f4 gathers every bit that depends on the Article: the Article itself, its
            // properties, its author or the view model that holds it.
            if ((dirtyFlags & 0x13f4L) != 0) {
                if (viewModel != null) {
                    viewModelModel = viewModel.getModel();
                }
                else {
                    viewModelModel = null;
                }
                // Re-registers under id 2 on every pass, so a replaced Article stops being
                // observed and the new one starts.
                updateRegistration(2, viewModelModel);

                viewModelModelIsNull = viewModelModel == null;
                // For each view group, the null check picks one of two marker bits. Only the
                // non-null marker (for example 0x8000 for the favourite text) lets the Article's
                // getter be called below.
                if((dirtyFlags & 0x10a4L) != 0) {
                    if(viewModelModelIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1024L) != 0) {
                    if(viewModelModelIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1234L) != 0) {
                    if(viewModelModelIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1064L) != 0) {
                    if(viewModelModelIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1124L) != 0) {
                    if(viewModelModelIsNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The whole page root is hidden when the view model has no Article, and shown
                // otherwise.
                if ((dirtyFlags & 0x1024L) != 0 && viewModelModelIsNull) {
                    viewModelModelVisibility = View.GONE;
                }
                else {
                    viewModelModelVisibility = View.VISIBLE;
                }
            }
            else {
                viewModelModel = null;
                viewModelModelIsNull = false;
                viewModelModelVisibility = 0;
            }

            // The bottom view model is read and re-registered under id 3 only when it or the view
            // model changed.
            if ((dirtyFlags & 0x1028L) != 0) {
                if (viewModel != null) {
                    viewModelDetailBottomViewModel = viewModel.getDetailBottomViewModel();
                }
                else {
                    viewModelDetailBottomViewModel = null;
                }
                updateRegistration(3, viewModelDetailBottomViewModel);
            }
            else {
                viewModelDetailBottomViewModel = null;
            }
        }
        else {
            viewModelModel = null;
            viewModelDetailBottomViewModel = null;
            viewModelModelVisibility = 0;
            inputShowingVisibility = 0;
            viewModelCommentStatus = 0;
            commentLoading = false;
            viewModelModelIsNull = false;
        }

        String commentStatusText;
        // Reached only when not loading: status 2 gives text_no_more and any other status gives
        // text_view_more_comment, for example status 0 gives text_view_more_comment. The loading
        // case overrides this later.
        if((dirtyFlags & 0x2000000000L) != 0) {
            // comment status 2: all comments loaded
            boolean commentComplete = viewModelCommentStatus == 2;
            if((dirtyFlags & 0x2000000000L) != 0) {
                if(commentComplete) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            commentStatusText = commentComplete ? textCommentStatus.getResources().getString(R.string.text_no_more) : textCommentStatus.getResources().getString(R.string.text_view_more_comment);
        }
        else {
            commentStatusText = null;
        }

        Integer viewModelModelCommentCount;
        boolean commentCountIsNull;
        // Marker 0x80000000 was set only for a non-null Article, so the count is read only then; a
        // null count is kept for the visibility rule.
        if((dirtyFlags & 0x80000000L) != 0) {
            if (viewModelModel != null) {
                viewModelModelCommentCount = viewModelModel.getCommentCount();
            }
            else {
                viewModelModelCommentCount = null;
            }
            commentCountIsNull = viewModelModelCommentCount == null;
        }
        else {
            viewModelModelCommentCount = null;
            commentCountIsNull = false;
        }

        Boolean viewModelModelIsFavourite;
        boolean isFavouriteIsNull;
        // Same pattern for the favourite flag, gated by marker 0x2000000 from the upvote group.
        if((dirtyFlags & 0x2000000L) != 0) {
            if (viewModelModel != null) {
                viewModelModelIsFavourite = viewModelModel.getIsFavourite();
            }
            else {
                viewModelModelIsFavourite = null;
            }
            isFavouriteIsNull = viewModelModelIsFavourite == null;
        }
        else {
            viewModelModelIsFavourite = null;
            isFavouriteIsNull = false;
        }

        String authorText;
        // Author line is text_copy followed by the author's origin. The author is registered under
        // id 4, so its changes come through onChangeViewModelModelAuthor.
        if((dirtyFlags & 0x200000L) != 0) {
            ArticleAuthor viewModelModelAuthor;
            if (viewModelModel != null) {
                viewModelModelAuthor = viewModelModel.getAuthor();
            }
            else {
                viewModelModelAuthor = null;
            }
            updateRegistration(4, viewModelModelAuthor);
            String viewModelModelAuthorOrigin = viewModelModelAuthor != null ? viewModelModelAuthor.getOrigin() : null;
            authorText = mboundView5.getResources().getString(R.string.text_copy) + viewModelModelAuthorOrigin;
        }
        else {
            authorText = null;
        }

        Integer viewModelModelFavouriteCount;
        boolean favouriteCountIsNull;
        // Favourite count is read only for a non-null Article (marker 0x8000).
        if((dirtyFlags & 0x8000L) != 0) {
            if (viewModelModel != null) {
                viewModelModelFavouriteCount = viewModelModel.getFavouriteCount();
            }
            else {
                viewModelModelFavouriteCount = null;
            }
            favouriteCountIsNull = viewModelModelFavouriteCount == null;
        }
        else {
            viewModelModelFavouriteCount = null;
            favouriteCountIsNull = false;
        }

        // A missing Article is treated as a missing count, so the text below falls back to 0;
        // marker 0x200000000 marks a usable count.
        if ((dirtyFlags & 0x10a4L) != 0) {
            if (viewModelModelIsNull) {
                favouriteCountIsNull = true;
            }
            if((dirtyFlags & 0x10a4L) != 0) {
                if(favouriteCountIsNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        else {
            favouriteCountIsNull = false;
        }

        // Without an Article, the author line becomes the empty string resource instead of the
        // prefixed origin.
        if ((dirtyFlags & 0x1234L) != 0) {
            if (viewModelModelIsNull) {
                authorText = mboundView5.getResources().getString(R.string.empty);
            }
        }
        else {
            authorText = null;
        }

        // A missing Article counts as a missing favourite flag, which later selects the unselected
        // icon.
        if ((dirtyFlags & 0x1064L) != 0) {
            if (viewModelModelIsNull) {
                isFavouriteIsNull = true;
            }
            if((dirtyFlags & 0x1064L) != 0) {
                if(isFavouriteIsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            isFavouriteIsNull = false;
        }

        // A missing Article counts as a missing comment count, which later hides the comment
        // views.
        if ((dirtyFlags & 0x1124L) != 0) {
            if (viewModelModelIsNull) {
                commentCountIsNull = true;
            }
            if((dirtyFlags & 0x1124L) != 0) {
                if(commentCountIsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            commentCountIsNull = false;
        }

        // Status 1 replaces the text with text_loading_more; because this runs after the no-more
        // or view-more choice, loading wins.
        if ((dirtyFlags & 0x1420L) != 0) {
            if (commentLoading) {
                commentStatusText = textCommentStatus.getResources().getString(R.string.text_loading_more);
            }
        }
        else {
            commentStatusText = null;
        }

        // True only when the count is present (marker 0x80000) and equals 0; safeUnbox turns null
        // into 0 without throwing.
        boolean commentCountIsZero = (dirtyFlags & 0x80000L) != 0
                && ViewDataBinding.safeUnbox(viewModelModel != null ? viewModelModel.getCommentCount() : viewModelModelCommentCount) == 0;

        boolean notFavourite;
        // notFavourite is computed only when the flag is present (marker 0x800000).
        if((dirtyFlags & 0x800000L) != 0) {
            notFavourite = !ViewDataBinding.safeUnbox(viewModelModel != null ? viewModelModel.getIsFavourite() : viewModelModelIsFavourite);
        }
        else {
            notFavourite = false;
        }

        // The count is unboxed only when present; otherwise 0 is used, and favouriteCountIsNull
        // decides the text.
        int favouriteCount = (dirtyFlags & 0x200000000L) != 0
                ? ViewDataBinding.safeUnbox(viewModelModel != null ? viewModelModel.getFavouriteCount() : viewModelModelFavouriteCount) : 0;

        int commentsVisibility;
        // The comment list and status text hide together when the count is missing or zero. For
        // example, a count of 3 gives VISIBLE, and a count of 0 or null gives GONE.
        if ((dirtyFlags & 0x1124L) != 0) {
            boolean hideComments = commentCountIsNull || commentCountIsZero;
            if((dirtyFlags & 0x1124L) != 0) {
                if(hideComments) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            commentsVisibility = hideComments ? View.GONE : View.VISIBLE;
        }
        else {
            commentsVisibility = 0;
        }

        Drawable upvoteDrawable;
        if ((dirtyFlags & 0x1064L) != 0) {
            // A missing or false favourite flag shows the unselected upvote icon; true shows the
            // selected one.
            boolean showUnselected = isFavouriteIsNull ? true : notFavourite;
            if((dirtyFlags & 0x1064L) != 0) {
                if(showUnselected) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            upvoteDrawable = showUnselected ? getDrawableFromResource(mboundView3, R.drawable.icon_article_upvote_nor) : getDrawableFromResource(mboundView3, R.drawable.icon_article_upvote_sel);
        }
        else {
            upvoteDrawable = null;
        }

        if ((dirtyFlags & 0x10a4L) != 0) {
            // Favourite text is text_zan followed by the count: a count of 12 gives the text_zan
            // string then "12", and a missing count or Article shows 0.
            favouriteText = mboundView4.getResources().getString(R.string.text_zan) + String.valueOf(favouriteCountIsNull ? 0 : favouriteCount);
        }

        // Each view is written only when its mask matched, so views whose inputs did not change
        // are left alone.
        if ((dirtyFlags & 0x1124L) != 0) {
            this.llComments.setVisibility(commentsVisibility);
            this.textCommentStatus.setVisibility(commentsVisibility);
        }
        // The header include gets the Article, which may be null, in the same step as the root
        // visibility.
        if ((dirtyFlags & 0x1024L) != 0) {
            this.mboundView0.setVisibility(viewModelModelVisibility);
            this.mboundView21.setArticle(viewModelModel);
        }
        if ((dirtyFlags & 0x1064L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, upvoteDrawable);
        }
        if ((dirtyFlags & 0x10a4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, favouriteText);
        }
        if ((dirtyFlags & 0x1234L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, authorText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView8.setVisibility(inputShowingVisibility);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            this.paneFixedBottom.setVm(viewModelDetailBottomViewModel);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.textCommentStatus, commentStatusText);
        }
        // Included bindings run their pending work last, after this binding has pushed the values
        // they depend on.
        executeBindingsOn(naviBar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(paneFixedBottom);
    }
}
