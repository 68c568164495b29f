/*
 * Wraps a RecyclerView inside a pull-to-refresh frame and drives it from an ObservableList of
 * models, with an optional load-state footer, a refresh header and a blank placeholder shown while
 * the list is empty. Construction reads XML attributes, inflates the layout, builds the adapter
 * and picks a linear, grid or staggered layout manager, then installs scroll, touch and refresh
 * listeners. A shared LoadState object carries status, pull percent and a refresh-ending flag to
 * the header and footer bindings. Scrolling to the end in Default state asks the load listener
 * whether to append, a pull asks it to reload, and any list change sets the status back to
 * Default. The adapter forwards list callbacks to the RecyclerView on the main thread, and the
 * view drops its list callback on detach and registers it again on attach.
 */
package com.obnotro.npuitoolkit.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnotro.npuitoolkit.BR;
import com.obnotro.npuitoolkit.R;
import com.obnotro.npuitoolkit.databinding.NPUIToolkitRefreshRecyclerViewBinding;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.NPLinearLayoutManager;
import com.obnotro.npuitoolkit.viewgroup.internal.ViewHolder;
import com.obnotro.npuitoolkit.viewgroup.internal.WrapGridLayoutManager;
import com.obnotro.npuitoolkit.viewgroup.internal.WrapLinearLayoutManager;
import com.obnotro.npuitoolkit.viewgroup.internal.WrapStaggeredGridLayoutManager;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

public class BindingRecyclerView extends ModelBasedView {
    /**
     * Handler on the context's main looper. InternalAdapter.onMainThread compares the calling
     * thread's looper with this one to decide whether to run an update now or post it.
     */
    Handler       mainHandler;
    /**
     * View type ids. The footer row reports TYPE_ID_FOOTER from getItemViewType, and the header's
     * MappingInfo carries TYPE_ID_HEADER.
     */
    protected static final int TYPE_ID_HEADER       = 1;
    protected static final int TYPE_ID_FOOTER       = 2;
    protected static final int TYPE_ID_BLANK_PLACEHOLDER = 11;
    /**
     * Load states held by LoadState.status. setLoadState and the adapter's list callbacks use the
     * literal 1, which equals Status_Default. Only Status_Default lets a scroll to the end ask for
     * more items.
     */
    public static final int Status_Default       = 1;
    public static final int Status_NoMore        = 2;
    public static final int Status_Appending     = 3;
    public static final int Status_Loading       = 4;
    /**
     * columnNumber, vertical and layoutMode are read from XML attributes in init before the layout
     * manager is chosen. setupRecyclerView picks the manager once, so later changes to these
     * fields do not swap it, though the grid span lookup reads columnNumber on each call.
     */
    protected           int     columnNumber       = 1;
    protected           boolean vertical           = true;
    public static final int     LAYOUT_MODE_NORMAL = 1;
    public static final int LAYOUT_MODE_SLIDE  = 2;
    public static final int LAYOUT_MODE_FALLS  = 3;
    protected           int layoutMode         = LAYOUT_MODE_NORMAL;

    private RecyclerView                recyclerView;
    private InternalAdapter             adapter;
    private PtrFrameLayout              ptrFrameLayout;
    private NPUIToolkitRefreshRecyclerViewBinding rootBinding;
    /**
     * Shared state object bound to both the refresh header and the footer row. It is created in
     * setupRecyclerView, so it is non-null once construction ends.
     */
    private LoadState                   loadStateModel;
    private ViewDataBinding             headerBinding;
    private ViewDataBinding             blankPlaceholderBinding;
    private Object                    blankPlaceholderModel;
    private RecyclerView.OnItemTouchListener onItemTouchListener;

    /**
     * Non-null once registerFooter has run. Its presence adds one row after the models and
     * switches on the footer branches in the span lookup, the item count and the append trigger.
     */
    private MappingInfo                      footerInfo;
    private RecyclerView.LayoutManager layoutManager;

    private PositionChangeListener positionChangeListener;

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Works for LinearLayoutManager, its GridLayoutManager subclass and
     * StaggeredGridLayoutManager; any other manager ignores the call.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        if(layoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(position, offset);
        }else if(layoutManager instanceof StaggeredGridLayoutManager){

            ((StaggeredGridLayoutManager)layoutManager).scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * For staggered layouts each span reports its own first position, and the smallest
     * non-negative one is taken: spans [4, 2, -1] give 2. An empty array or an unknown manager
     * gives 0.
     */
    private int findFirstVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
        }else if(layoutManager instanceof StaggeredGridLayoutManager){
            int[] res = ((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions(null);
            return res.length>0?getMinElem(res):0;
        }
        return 0;
    }

    /**
     * Same reduction as findFirstVisibleItemPosition, but over completely visible items. A linear
     * manager reports -1 when nothing is fully visible, and the callers check for that.
     */
    public int findFirstCompletelyVisibleItemPosition() {
        if(layoutManager instanceof LinearLayoutManager){
            return ((LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition();
        }else if(layoutManager instanceof StaggeredGridLayoutManager){
            int[] res = ((StaggeredGridLayoutManager)layoutManager).findFirstCompletelyVisibleItemPositions(null);
            return res.length>0?getMinElem(res):0;
        }
        return 0;
    }
    /**
     * Estimates the vertical scroll offset for linear managers by assuming every item above the
     * first visible one has that item's height: (first + 1) * height - decorated bottom. With
     * first visible 3, height 100 and the item's bottom at 40, the result is 4 * 100 - 40 = 360.
     * Staggered or other managers give 0.
     */
    public int getScollYDistance() {
        int position = 0;
        if(getLayoutManager()instanceof LinearLayoutManager){
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            View firstVisibleItemView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            // An empty list shows no item, and the distance stays 0.
            if (firstVisibleItemView != null) {
                int itemHeight = firstVisibleItemView.getHeight();
                position = (layoutManager.findFirstVisibleItemPosition()+1) * itemHeight - layoutManager.getDecoratedBottom(firstVisibleItemView);
            }
        }

        return position;
    }

    /**
     * Skips negative entries, which a span with no visible item reports. If every entry is
     * negative, the result stays Integer.MAX_VALUE.
     */
    private int getMinElem(int[] res) {
        int length = res.length;

        int minElem = Integer.MAX_VALUE;
        for (int i=0;i<length;i++) {
            if (res[i]<minElem && res[i]>=0)
                minElem = res[i];
        }
        return minElem;
    }
    /**
     * Plain maximum with no filtering: spans [7, 9, 8] give 9.
     */
    private  int getMaxElem(int[] res) {
        int length = res.length;

        int maxElement = Integer.MIN_VALUE;
        for (int i=0;i<length;i++) {
            if (res[i]>maxElement)
                maxElement = res[i];
        }
        return maxElement;
    }

    /**
     * Takes the largest last-visible position across spans for staggered layouts, so the append
     * trigger fires when any column reaches the end.
     */
    private int findLastVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
        }else if(layoutManager instanceof StaggeredGridLayoutManager){
            int[] last = ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(null);
            return last.length>0?getMaxElem(last):0;
        }
        return 0;
   }
    /**
     * Returns null when that position has no laid-out view.
     */
    private View findViewByPosition(int index) {
        return layoutManager.findViewByPosition(index);
    }

    /**
     * Resets the load state to Default, which also completes a running pull refresh. It then hands
     * the list to the adapter, which moves its change callback to the new list and refreshes the
     * rows.
     */
    @Override
    public void setModelList(ObservableList modelList) {
        super.setModelList(modelList);
        setLoadState(Status_Default);
        if (adapter != null) {
            adapter.setModelList(modelList);
        }
    }

    /**
     * Any state other than Loading, reached while the frame is still refreshing, first sets
     * refreshEnding so bound header layouts can show the end of the refresh. onUIReset clears it
     * later.
     */
    public void setLoadState(int state) {
        if (loadStateModel != null) {
            if (state != Status_Loading && ptrFrameLayout.isRefreshing()) {
                loadStateModel.setRefreshEnding(true);
            }
            loadStateModel.setStatus(state);

        }
        // Only Status_Default (1) and values outside 1 to 4 end the pull-to-refresh animation.
        // NoMore, Appending and Loading leave the frame as it is.
        switch (state) {
            case 1:
                ptrFrameLayout.refreshComplete();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                ptrFrameLayout.refreshComplete();
                break;
        }
    }

   public  PtrFrameLayout getPtrFrameLayout() {
        return ptrFrameLayout;
    }

    /**
     * startLoad is called when a pull refresh begins. startAppend is called when the last item
     * becomes visible in Default state, and its return value selects Appending (true) or NoMore
     * (false).
     */
    public interface OnLoadStateChangeListener {
        void startLoad();

        boolean startAppend();
    }

    /**
     * Fed by the item touch listener: touched for each intercepted event, scrollUp or scrollDown
     * on release by comparing the up and down Y, and pullAtTop when the list sits at its first
     * item.
     */
    public interface OnScrollStateChangeListener {
        void scrollUp();

        void scrollDown();

        void pullAtTop();

        void touched();
    }

    OnLoadStateChangeListener onLoadStateChangeListener = null;
    OnScrollStateChangeListener onScrollStateChangeListener = null;

    public void setOnLoadStateChangeListener(OnLoadStateChangeListener onLoadStateChangeListener) {
        this.onLoadStateChangeListener = onLoadStateChangeListener;
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener onScrollStateChangeListener) {
        this.onScrollStateChangeListener = onScrollStateChangeListener;
    }

    /**
     * The delegate may supply its own ViewHolder and is called after the default binding of each
     * model row.
     */
    public void setInnerAdapter(ViewAdapter viewAdapterDelegate) {
        adapter.setViewAdapter(viewAdapterDelegate);
    }

    public BindingRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public BindingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BindingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void registerRefreshHeader(int layoutId) {
        registerRefreshHeader(layoutId, 0, null);
    }

    public void registerRefreshHeader(int layoutId, int variableId) {
        registerRefreshHeader(layoutId, variableId, null);
    }

    /**
     * Inflates the header now and binds it to loadStateModel, so status, pull percent and
     * refreshEnding changes reach it through data binding. A variableId of 0 skips setVariable,
     * and the binder, if given, runs once here. The header is inflated against ptrFrameLayout for
     * its layout params but attached only through setHeaderView.
     */
    public <B extends ViewDataBinding> void registerRefreshHeader(int layoutId, int variableId, ModelBasedView.Binder<B, LoadState> binder) {
        MappingInfo info = new MappingInfo();
        info.typeId = TYPE_ID_HEADER;
        info.modelClass = LoadState.class;
        info.binder = binder;
        info.layoutResId = layoutId;
        info.modelVariableId = variableId;
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, ptrFrameLayout, false);
        if (variableId != 0) {
            headerBinding.setVariable(variableId, loadStateModel);
        }
        if (binder != null) {
            binder.bind((B) headerBinding, loadStateModel);
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.setHeaderView(headerBinding.getRoot());
        }
    }

    /**
     * The scroll listener in initPtrFrameListeners sets the enabled flag on each scroll, so a
     * value set here holds only until the next scroll event.
     */
    public void setRefresh(boolean enable) {
       if (ptrFrameLayout != null) {
            ptrFrameLayout.setEnabled(enable);
       }
    }

    /**
     * Only one footer is allowed, and a second call throws. The footer is always the row just
     * after the last model and is bound to loadStateModel, so it can show the current status.
     */
    public void registerFooter(int layoutId, int variableId, ModelBasedView.Binder binder) {
        if (footerInfo != null) {
            throw new IllegalArgumentException("RecyclerViewAdapter.registerFooter footer re-defined.");
        }
        MappingInfo info = new MappingInfo();
        info.typeId = TYPE_ID_FOOTER;
        info.layoutResId = layoutId;
        info.modelClass = LoadState.class;
        info.binder = binder;
        info.modelVariableId = variableId;
        footerInfo = info;
        registerMappingInfo(footerInfo.typeId, footerInfo.modelClass, footerInfo);
    }
    public void registerFooter(int layoutId, int variableId) {
        registerFooter(layoutId,variableId,null);
    }
    public void registerFooter(int layoutId) {
        registerFooter(layoutId,0);
    }
    /**
     * Inflates the placeholder into its container and binds the model only when both model and
     * variableId are given. Each call adds another view, and the adapter's updateBlankPlaceholder
     * decides when the container is shown.
     */
    public void registerBlankPlaceholder(Object model, int layoutId, int variableId, ModelBasedView.Binder binder) {
        blankPlaceholderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, rootBinding.npBindingRecyclerviewBlankPlaceholderContainer, false);
        if (model != null && variableId != 0) {
            blankPlaceholderBinding.setVariable(variableId, model);
        }
        if (binder != null) {
            binder.bind(blankPlaceholderBinding, model);
        }
        rootBinding.npBindingRecyclerviewBlankPlaceholderContainer.addView(blankPlaceholderBinding.getRoot());
    }
    public void registerBlankPlaceholder(Object model, int layoutId, int variableId) {
        registerBlankPlaceholder(model, layoutId,variableId, null);
    }
    public void registerBlankPlaceholder(int layoutId, ModelBasedView.Binder binder) {
        registerBlankPlaceholder(null, layoutId,0, binder);
    }
    public void registerBlankPlaceholder(int layoutId) {
        registerBlankPlaceholder(null, layoutId,0, null);
    }
    public void setPositionChangeListener(PositionChangeListener listener) {
        positionChangeListener = listener;
    }


    /**
     * Attributes are read before initContent because setupRecyclerView chooses the layout manager
     * from vertical, columnNumber and layoutMode. The defaults are vertical, one column and
     * LAYOUT_MODE_NORMAL.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.obnotro.npuitoolkit.R.styleable.BindingRecyclerView, 0, 0);
        try {
            vertical = a.getBoolean(R.styleable.BindingRecyclerView_vertical, true);
            columnNumber = a.getInteger(R.styleable.BindingRecyclerView_columnNumber, 1);
            layoutMode = a.getInteger(R.styleable.BindingRecyclerView_layoutMode, LAYOUT_MODE_NORMAL);
        } finally {
            a.recycle();
        }

        initContent(context);
        // The adapter checks every list update against this handler's thread, so it has to exist
        // before any model list is set. initContent updates no list, so creating it afterwards is
        // enough.
        mainHandler = new Handler(context.getMainLooper());

    }

    /**
     * Order matters here: the RecyclerView and PtrFrameLayout references must be set before
     * setupRecyclerView and the listener setup use them.
     */
    private void initContent(Context context) {
        rootBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.npuitoolkit_refresh_recyclerview, this, false);
        View view = rootBinding.getRoot();
        ptrFrameLayout = rootBinding.npBindingRecyclerview;
        // Keeps horizontal swipes from starting a pull refresh.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        recyclerView = rootBinding.npBindingRecyclerviewListView;
        FrameLayout layout = rootBinding.npBindingRecyclerviewBlankPlaceholderContainer;
        setupRecyclerView(context);
        initRecyclerViewListeners();
        initPtrFrameListeners();

        addView(view);
        // Starts with an empty list and the placeholder hidden. The adapter's own list stays null
        // until setModelList runs.
        rootBinding.setModelList(new ObservableArrayList());
        rootBinding.setShowBlankPlaceholder(false);
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again the list callback removed in onDetachedFromWindow and refreshes every
        // row, because changes made while detached were not reported to the adapter.
        if (adapter != null && adapter.modelList != null) {
            // A list set before attaching already holds the callback; it is registered once.
            adapter.modelList.removeOnListChangedCallback(adapter.onListChangedCallback);
            adapter.modelList.addOnListChangedCallback(adapter.onListChangedCallback);
            adapter.notifyDataSetChanged();
            adapter.updateBlankPlaceholder();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops a list that outlives this view from calling into its
        // adapter.
        if (adapter != null && adapter.modelList != null) {
            adapter.modelList.removeOnListChangedCallback(adapter.onListChangedCallback);
        }
        super.onDetachedFromWindow();
    }

    private void setupRecyclerView(Context context) {

        loadStateModel = new LoadState();
        recyclerView = rootBinding.npBindingRecyclerviewListView;

        adapter = new InternalAdapter();
        recyclerView.setAdapter(adapter);

        // FALLS uses a staggered grid with columnNumber spans. Otherwise one column gives a linear
        // manager (NPLinearLayoutManager for SLIDE), and more columns give a grid with a span
        // lookup.
        if (layoutMode == LAYOUT_MODE_FALLS) {
            layoutManager = new WrapStaggeredGridLayoutManager(columnNumber, vertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            if (columnNumber == 1) {
                if (layoutMode == LAYOUT_MODE_SLIDE) {
                    layoutManager = new NPLinearLayoutManager(context, vertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, false);
                } else {
                    layoutManager = new WrapLinearLayoutManager(context, vertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, false);
                }
            } else {
                WrapGridLayoutManager gridLayoutManager = new WrapGridLayoutManager(context, columnNumber, vertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, false);
                // Models take their span size from a SpanProvider binder, else 1, and the footer
                // row at index modelList.size() fills the whole row. With 3 columns and 5 models,
                // position 5 is the footer and gets span 3.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    // Returns null when the model's binder does not provide span sizes, so the
                    // caller falls back to 1.
                    private Integer getModelSpanSize(int position) {
                        Object model = modelList.get(position);
                        Binder binder = findMappingInfo(model.getClass()).binder;
                        if (binder instanceof SpanProvider) {
                            return ((SpanProvider)binder).getSpanSize(model);
                        }
                        return null;
                    }

                    public int getSpanSize(int position) {
                        if (modelList != null) {
                            if (footerInfo == null) {
                                if (position < modelList.size()) {
                                    Integer spanSize = getModelSpanSize(position);
                                    if (spanSize != null) {
                                        return spanSize;
                                    }
                                }
                            } else {
                                if (position < modelList.size()) {
                                    Integer spanSize = getModelSpanSize(position);
                                    if (spanSize != null) {
                                        return spanSize;
                                    }
                                } else if (position == modelList.size()) {
                                    return columnNumber;
                                }
                            }
                        }
                        return 1;

                    }
                });
                layoutManager = gridLayoutManager;
            }
            recyclerView.setLayoutManager(layoutManager);
        }
        // OffsetBinder models get their top offset except on the first item and their bottom
        // offset except on the last, so there is no gap at the list's ends. With 3 items, item 0
        // gets only a bottom offset, item 1 both and item 2 only a top offset. The footer and
        // views without an adapter position (-1) get none.
        recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        int itemPosition = parent.getChildAdapterPosition(view);
                        if (itemPosition >= 0) {
                            if (itemPosition < modelList.size()) {
                                Object model = modelList.get(itemPosition);
                                MappingInfo modelInfo = findMappingInfo(model.getClass());
                                if (modelInfo.binder instanceof ModelBasedView.OffsetBinder) {
                                    ModelBasedView.OffsetBinder binder = (ModelBasedView.OffsetBinder) modelInfo.binder;
                                    if (itemPosition != 0) {
                                        outRect.top = binder.topOffset();
                                    }
                                    if (itemPosition != modelList.size() - 1) {
                                        outRect.bottom = binder.bottomOffset();
                                    }
                                }
                            }
                        }
                    }
                }
        );


    }

    private void initRecyclerViewListeners() {
        // Detects reaching the end to trigger appending, and reports the visible view holders to
        // positionChangeListener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Log.d("MADEMO", "LoadState = " + loadStateModel.getStatus());
                super.onScrolled(recyclerView, dx, dy);
                int lastPos = findLastVisibleItemPosition();

                // Runs only with a footer. When the last visible position reaches the last model
                // in Default state, the load listener decides between Appending and NoMore. With
                // 20 models, a last visible position of 19 triggers it, and leaving Default stops
                // repeats until a list change resets the status to 1.
                if (footerInfo != null) {
                    if (modelList != null && modelList.size() > 0 && lastPos >= modelList.size() - 1
                            && loadStateModel.getStatus() == Status_Default) {
                        if (onLoadStateChangeListener != null) {
                            boolean startAppend = onLoadStateChangeListener.startAppend();
                            if (startAppend) {
                                setLoadState(Status_Appending);
                            } else {
                                setLoadState(Status_NoMore);
                            }
                        }
                    }
                }
                if (positionChangeListener != null) {
                    int firstV = findFirstVisibleItemPosition();
                    int firstComV = findFirstCompletelyVisibleItemPosition();
                    // A linear manager returns -1 on an empty list, so no report is made then. The
                    // list covers every layout position from first to last visible.
                    // findViewHolderForLayoutPosition gives null for a position without a laid-out
                    // view, and that null is passed on.
                    if (firstComV != -1 && lastPos != -1 && firstV != -1) {
                        List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
                        for (int i = firstV; i <= lastPos; i++) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(i);
                            viewHolders.add(viewHolder);
                        }
                        positionChangeListener.positionUpdated(viewHolders, dy);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView newRecyclerView, int newState) {
                super.onScrollStateChanged(newRecyclerView, newState);
                scrollState = newState;
                int lastPos = findLastVisibleItemPosition();
                // Lets the staggered manager recompute its span assignments on each scroll state
                // change.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
                }
                // Same trigger as in onScrolled, checked on each state change, but without
                // requiring a footer.
                if (loadStateModel != null && modelList != null && modelList.size() > 0 && lastPos >= modelList.size() - 1
                        && loadStateModel.getStatus() == Status_Default) {
                    if (onLoadStateChangeListener != null) {
                        boolean result = onLoadStateChangeListener.startAppend();

                        if (result) {
                            setLoadState(Status_Appending);
                        } else {
                            setLoadState(Status_NoMore);
                        }
                    }
                }

                // Slide mode snaps when scrolling stops. If the first item is only partly visible,
                // the declared layout-param heights of it and of the first fully visible item are
                // compared. Heights 200 and 300 give 300 >= 200, so the fully visible item is
                // scrolled to; otherwise the partial item is.
                if (layoutMode == LAYOUT_MODE_SLIDE) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int firstPos = findFirstVisibleItemPosition();
                        int firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition();
                        if (firstPos != firstVisibleItemPosition) {
                            View view = findViewByPosition(firstPos);
                            View firstVisibleView = findViewByPosition(firstVisibleItemPosition);
                            if (view != null && firstVisibleView != null) {
                                int y1 = view.getLayoutParams().height;
                                int y2 = firstVisibleView.getLayoutParams().height;
                                if (y2 >= y1) {
                                    newRecyclerView.smoothScrollToPosition(firstVisibleItemPosition);
                                } else {
                                    newRecyclerView.smoothScrollToPosition(firstPos);
                                }
                            }


                        }
                    }
                }
            }
        });
        // Watches touches without consuming them (it returns false), so the RecyclerView still
        // scrolls. Y is recorded on ACTION_DOWN and compared on ACTION_UP.
        onItemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
            Float lastY = null;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (onScrollStateChangeListener != null) {
                    onScrollStateChangeListener.touched();
                }
                if (onScrollStateChangeListener != null) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        lastY = e.getY();
                    } else if (e.getAction() == MotionEvent.ACTION_UP) {

                        // The finger ended lower than it started, so the content was dragged down.
                        // pullAtTop also fires when the first item is fully visible or the list is
                        // empty.
                        if (lastY != null && e.getY() > lastY) {
                            onScrollStateChangeListener.scrollDown();
                            if (modelList != null && modelList.size() != 0) {
                                int firstPos = findFirstCompletelyVisibleItemPosition();
                                if (firstPos == 0) {
                                    onScrollStateChangeListener.pullAtTop();
                                }
                            } else {
                                onScrollStateChangeListener.pullAtTop();
                            }
                        } else {
                            // Here the release point is not lower than the start. A higher release
                            // gives scrollUp, and an equal Y gives no call.
                            if (lastY != null) {
                                if (e.getY() > lastY) {
                                    onScrollStateChangeListener.scrollDown();
                                } else if (e.getY() < lastY) {
                                    onScrollStateChangeListener.scrollUp();
                                }
                            }

                        }

                    }
                }
                return false;
            }
        };
        recyclerView.addOnItemTouchListener(onItemTouchListener);
    }

    private void initPtrFrameListeners() {
        // The refresh frame's UI callbacks feed the shared LoadState.
        ptrFrameLayout.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                // After the header snaps back, the state returns to Default and refreshEnding is
                // cleared for the next pull.
                loadStateModel.setStatus(Status_Default);
                loadStateModel.setRefreshEnding(false);
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
                // Gives the pull distance as a percent of the refresh threshold, by integer
                // division: posY 60 with a threshold of 120 gives 50. Pulling past the threshold
                // gives values above 100.
                int pullPercent = ptrIndicator.getCurrentPosY() * 100 / ptrIndicator.getOffsetToRefresh();
                loadStateModel.setPullPercent(pullPercent);
                Log.e("hhhhhh", "------" + ptrIndicator.getCurrentPosY());
            }
        });
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Status becomes Loading before startLoad runs, so checkCanDoRefresh rejects
                // another pull until setLoadState or a list change moves the status off Loading.
                setLoadState(Status_Loading);
                if (onLoadStateChangeListener != null) {
                    onLoadStateChangeListener.startLoad();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
               return loadStateModel!=null&&loadStateModel.getStatus()!=Status_Loading;
            }
        });

        // Enables pull refresh only while the list sits at its very top. The first visible item
        // must be position 0 and be either fully visible or have its top at 0; anything else
        // disables it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstPos = findFirstVisibleItemPosition();
                int firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition();
                View v = findViewByPosition(firstPos);
                if (firstVisibleItemPosition == firstPos && firstVisibleItemPosition == 0) {
                    ptrFrameLayout.setEnabled(true);
                    if (onScrollStateChangeListener != null) {
                        onScrollStateChangeListener.pullAtTop();
                    }
                } else {
                    if (v != null && v.getTop() == 0 && firstPos == 0) {
                        ptrFrameLayout.setEnabled(true);
                    } else {
                        ptrFrameLayout.setEnabled(false);
                    }
                }

            }
        });
    }

    float mLastY;

    /**
     * Passes each event to the superclass and returns its result.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final float currentY = ev.getY();

        return super.dispatchTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float currentY = ev.getY();

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The returned value always comes from the superclass's onTouchEvent.
     */
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = 16842924f;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = mLastY;


                break;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Bindable state shared by the header and footer, and each setter notifies its BR field so
     * bound layouts update. The constructor starts in Default (1) with a pull percent of 0.
     */
    static public class LoadState extends BaseObservable {
        private int status       = 0;
        private int pullPercent  = 0;
        private boolean refreshEnding = false;

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            this.notifyPropertyChanged(com.obnotro.npuitoolkit.BR.status);
        }

        @Bindable
        public int getPullPercent() {
            return pullPercent;
        }

        public void setPullPercent(int pullPercent) {
            this.pullPercent = pullPercent;
            notifyPropertyChanged(BR.pullPercent);
        }

        @Bindable
        public boolean isRefreshEnding() {
            return refreshEnding;
        }

        public void setRefreshEnding(boolean refreshEnding) {
            this.refreshEnding = refreshEnding;
            notifyPropertyChanged(BR.refreshEnding);
        }

        public LoadState() {
            setStatus( 1);
            setPullPercent(0);
        }
    }

    /**
     * Optional hooks for custom ViewHolder creation and extra per-row binding.
     */
    public interface ViewAdapter {
        ViewHolder onCreateViewHolder(ViewDataBinding binding);

        void onBindViewHolder(ViewHolder viewHolder, int position);
    }

    /**
     * Receives the view holders from the first to the last visible position, along with the latest
     * vertical scroll delta.
     */
    public interface PositionChangeListener {
        void positionUpdated(List<RecyclerView.ViewHolder> viewHolders, int dy);
    }

    /**
     * Keeps its own modelList reference, separate from the one the span lookup and item decoration
     * read; BindingRecyclerView.setModelList updates both. The row count is the model count plus
     * one for a registered footer.
     */
    protected class InternalAdapter extends RecyclerView.Adapter<ViewHolder> {
        Context context = getContext();
        protected ObservableList modelList = null;
        private ViewAdapter viewAdapter;

        /**
         * The callback is removed from the previous list first so only the current list drives
         * this adapter. A null list gives zero rows and shows the placeholder if one is
         * registered.
         */
        public void setModelList(ObservableList list) {
            if (modelList != null) {
                modelList.removeOnListChangedCallback(onListChangedCallback);
            }
            modelList = list;
            // Refresh and placeholder updates run at once on the main thread, so the RecyclerView
            // is told before its next layout or scroll reads the new count; from another thread
            // they are posted to the main looper. The list callbacks below do the same.
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    updateBlankPlaceholder();
                }
            });
            if (modelList != null) {
                modelList.addOnListChangedCallback(onListChangedCallback);

            }
        }

        /**
         * Runs the update inline when already on the main looper, else posts it. Posted updates
         * run later, after any further list changes made in the meantime.
         */
        private void onMainThread(Runnable update) {
            if (Looper.myLooper() == mainHandler.getLooper()) {
                update.run();
            } else {
                mainHandler.post(update);
            }
        }

        public ViewAdapter getViewAdapter() {
            return viewAdapter;
        }

        public void setViewAdapter(ViewAdapter viewAdapter) {
            this.viewAdapter = viewAdapter;
        }

        public InternalAdapter() {
        }

        /**
         * Shows the placeholder only if one is registered and the list is null or empty. A
         * registered footer does not count, so an empty list with a footer shows both.
         */
        private void updateBlankPlaceholder() {
            boolean showBlankPlaceholder = blankPlaceholderBinding != null && (modelList == null || modelList.size() == 0);
            Log.d("MADEMO", "BlankPlaceholder " + showBlankPlaceholder);
            rootBinding.setShowBlankPlaceholder(showBlankPlaceholder);
        }

        @Override
        public int getItemCount() {
            if (modelList != null) {
                // For example, 10 models with a footer give 11 rows. A null list gives 0 even with
                // a footer.
                return modelList.size() + (footerInfo == null ? 0 : 1);
            }
            return 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // The view type is the MappingInfo type id, so it maps back to the layout to inflate.
            // Inflating with attachToParent false leaves adding the view to the RecyclerView.
            MappingInfo modelInfo = findMappingInfo(type);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), modelInfo.layoutResId, parent, false);
            if (viewAdapter != null) {
                return viewAdapter.onCreateViewHolder(binding);
            }
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Model rows: on a staggered layout, a SpanProvider binder makes the row span all
            // columns, because the span size it returns is not used there. The delegate runs after
            // the default binding.
            if (position >= 0 && position < modelList.size()) {
                Object model = modelList.get(position);
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    Binder binder = findMappingInfo(model.getClass()).binder;
                    if (binder instanceof SpanProvider) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.binding.getRoot().getLayoutParams()).setFullSpan(true);
                    }
                }
                bind(holder.binding, model);
                if (viewAdapter != null) {
                    viewAdapter.onBindViewHolder(holder, position);
                }
            } else if (position == modelList.size() && footerInfo != null) {
                bind(holder.binding, loadStateModel);
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.binding.getRoot().getLayoutParams()).setFullSpan(true);
                }
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            super.onViewRecycled(holder);
        }


        /**
         * Model rows use the type id registered for the model's class, the footer row uses
         * TYPE_ID_FOOTER, and any other position gives -1.
         */
        public int getItemViewType(int position) {
            if (position >= 0 && position < modelList.size()) {
                Object model = modelList.get(position);
                MappingInfo modelInfo = findMappingInfo(model.getClass());
                return modelInfo.typeId;
            } else if (footerInfo != null && position == modelList.size()) {
                return footerInfo.typeId;
            }
            return -1;
        }

        /**
         * Each list event is forwarded on the main thread as the matching RecyclerView
         * notification. Each one also resets the status to Default (1), which re-arms the append
         * trigger, and then re-checks the placeholder.
         */
        private ObservableList.OnListChangedCallback<ObservableList> onListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        loadStateModel.setStatus(1);
                        updateBlankPlaceholder();
                    }
                });

            }

            @Override
            public void onItemRangeChanged(ObservableList sender, final int positionStart, final int itemCount) {
                onMainThread(new Runnable() {
                    @Override
                    public void run() {

                        notifyItemRangeChanged(positionStart, itemCount);
                        loadStateModel.setStatus(1);
                        updateBlankPlaceholder();
                    }
                });

            }

            @Override
            public void onItemRangeInserted(ObservableList sender, final int positionStart, final int itemCount) {
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeInserted(positionStart, itemCount);
                        loadStateModel.setStatus(1);
                        updateBlankPlaceholder();
                    }
                });

            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, final int itemCount) {
                // Moves are reported as a change over the whole span between both ends. Moving 1
                // item from 2 to 7 gives start 2 and end 8, so positions 2 to 7 (count 6) are
                // rebound.
                final int start = Math.min(fromPosition, toPosition);
                final int end = Math.max(fromPosition, toPosition) + itemCount;
                onMainThread(new Runnable() {
                    @Override
                    public void run() {

                        notifyItemRangeChanged(start, end - start);
                        loadStateModel.setStatus(1);
                        updateBlankPlaceholder();
                    }
                });

            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, final int positionStart, final int itemCount) {
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeRemoved(positionStart, itemCount);
                        loadStateModel.setStatus(1);
                        updateBlankPlaceholder();
                    }
                });
            }
        };
    }

    /**
     * Lets layouts set the list through an app:modelList attribute. It goes through the instance
     * method, so binding a new list also resets the load state.
     */
    @BindingAdapter("app:modelList")
    public static void setModelList(BindingRecyclerView viewGroup, ObservableList modelList) {
        viewGroup.setModelList(modelList);
    }



}
