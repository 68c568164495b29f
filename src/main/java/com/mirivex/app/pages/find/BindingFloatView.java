/*
 * A custom view that hosts a pull-to-refresh frame around an app bar, an auto-rotating picture
 * banner, a floating view slot and a data-bound RecyclerView whose rows come from an observable
 * model list. Construction reads styled attributes, inflates the root binding, picks a layout
 * manager from those attributes, and wires the scroll, touch and refresh listeners. Model list
 * changes reach the inner adapter, which posts notifications to the main thread, resets the shared
 * load-state model to default and shows or hides the blank placeholder. Scrolling to the end asks
 * a listener whether more data is coming, and the resulting load state then decides whether later
 * appends and pull-to-refresh may start.
 */
package com.mirivex.app.pages.find;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlCommonBannerPageFlatBinding;
import cn.obnotro.xingseapp.databinding.FloatRecycleViewBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.NPLinearLayoutManager;
import com.obnotro.npuitoolkit.viewgroup.internal.ViewHolder;
import com.obnotro.npuitoolkit.viewgroup.internal.WrapGridLayoutManager;
import com.obnotro.npuitoolkit.viewgroup.internal.WrapLinearLayoutManager;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.CommonBannerHelper;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.generatedAPI.api.model.ActivityItem;

import in.srain.cube.views.banner.BannerAdapter;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Row layouts and binders are chosen per model class through the mapping registry this class
 * inherits (registerMappingInfo, findMappingInfo, bind), keyed by the model's class or by a view
 * type id.
 */
public class BindingFloatView extends ModelBasedView {

    /**
     * Values kept in loadStateModel. Only Status_Default lets reaching the end of the list ask for
     * another append. Any value other than Loading, Appending or NoMore also ends a running
     * pull-to-refresh in setLoadState.
     */
    public static final int Status_Default = 1;  ///默认状态
    public static final int Status_NoMore = 2;   ///加载完成，没有更多
    public static final int Status_Appending = 3; ///正在加载更多
    public static final int Status_Loading = 4;  ///正在刷新

    /**
     * View type ids given to the RecyclerView and used as keys in the mapping registry. The
     * header, footer and float mappings are all tied to the LoadState class rather than to a row
     * model class.
     */
    protected static final int TYPE_ID_HEADER = 1;
    protected static final int TYPE_ID_FOOTER = 2;
    protected static final int TYPE_ID_BLANK_PLACEHOLDER = 11;
    protected static final int TYPE_ID_FLOAT = 12;
    protected static final int TYPE_ID_FLOATHEAD = 100;

    /**
     * Replaced from styled attributes in init. More than one column outside falls mode selects a
     * grid manager, and vertical sets the orientation of every manager type.
     */
    protected int columnNumber = 1;
    protected boolean vertical = true;

    /**
     * Picks the layout manager family in setupRecyclerView. LAYOUT_MODE_SLIDE also snaps to a
     * whole item when scrolling stops.
     */
    protected int layoutMode = LAYOUT_MODE_NORMAL;

    private FloatRecycleViewBinding rootBinding;
    public RecyclerView recyclerView;
    private InternalAdapter adapter;
    /**
     * Shared by the refresh header, the float view and the footer rows. Its status decides whether
     * appends and refreshes may start, and every list change resets it to default.
     */
    private BindingRecyclerView.LoadState loadStateModel;
    private ViewDataBinding headerBinding;
    /**
     * Non-null once a footer is registered. It adds one adapter position after the models, and the
     * item count, view type, span lookup and append trigger all check it.
     */
    private MappingInfo footerInfo;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.OnItemTouchListener onItemTouchListener;
    Context mContext;

    private ViewDataBinding blankPlaceholderBinding;
    private Object blankPlaceholderModel;
    OnLoadStateChangeListener onLoadStateChangeListener = null;
    OnScrollStateChangeListener onScrollStateChangeListener = null;
    /**
     * Runs adapter notifications on the main looper, so list change callbacks from any thread
     * update the RecyclerView on the UI thread.
     */
    Handler mainHandler;

    LinearLayout floatHeader;

    LinearLayout floatView;

    private AppBarLayout appbar;

    /**
     * Last offset reported by the app bar. Pull-to-refresh may start only while it is zero, which
     * is when the app bar is fully expanded.
     */
    int verticalOffset;
    private PositionChangeListener positionChangeListener;
    private PtrFrameLayout ptrFrameLayout;

    public static final int LAYOUT_MODE_NORMAL = 1;
    public static final int LAYOUT_MODE_SLIDE = 2;
    public static final int LAYOUT_MODE_FALLS = 3;

    /**
     * Milliseconds between automatic banner page advances. Any page change or the end of a drag
     * restarts the full wait.
     */
    private final int AUTO_SCROLL_INTERVAL = 5000;
    TipClickListener mTipClickListener;
    /**
     * The current banner timer and page listener are kept so that a rebind or a detach can cancel
     * them and an attach can restart the timer.
     */
    private Handler bannerHandler;
    private Runnable bannerTimer;
    private ViewPager.OnPageChangeListener bannerPageListener;

    public BindingFloatView(Context context) {
        super(context);
    }

    public BindingFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BindingFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    /**
     * Any other manager type leaves the list where it is.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        // Both linear and staggered managers place the position at the given offset.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * A staggered grid reports one position per span. The smallest non-negative one counts as the
     * first visible item, so spans reporting {5, 3, -1} give 3. With no manager match the result
     * is 0.
     */
    private int findFirstVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] ints = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            return ints.length > 0 ? getMinElem(ints) : 0;
        } else
            return 0;
    }

    public int findFirstCompletelyVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] ints = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null);
            return ints.length > 0 ? getMinElem(ints) : 0;
        } else
            return 0;
    }

    /**
     * Negative entries are skipped because a span with no visible item reports -1.
     */
    private int getMinElem(int[] ints) {
        int min = Integer.MAX_VALUE;
        for (int i : ints) {
            if (i < min && i >= 0) {
                min = i;
            }
        }
        return min;
    }

    /**
     * Unlike getMinElem, negative entries are kept, so {-1, 4} yields 4 and {-1, -1} yields -1.
     */
    private int getMaxElem(int[] ints) {
        int max = Integer.MIN_VALUE;
        for (int i : ints) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    private int findLastVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] ints = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            return ints.length > 0 ? getMaxElem(ints) : 0;
        } else
            return 0;
    }

    private View findViewByPosition(int position) {
        return layoutManager.findViewByPosition(position);
    }

    /**
     * Stores the list in the base view and resets the load state to default, which also ends any
     * running refresh. It then hands the list to the adapter, which moves its change subscription
     * to the new list.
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
     * The refresh is marked as ending before the status changes, so bound header and footer views
     * see both updates. Default ends the pull-to-refresh animation through refreshComplete.
     * Loading, Appending and NoMore leave the frame as it is.
     */
    public void setLoadState(int state) {
        if (loadStateModel != null) {
            loadStateModel.setRefreshEnding(true);
            loadStateModel.setStatus(state);
        }
        if (!(state == Status_Loading || state == Status_Appending || state == Status_NoMore)) {
            ptrFrameLayout.refreshComplete();
        }
    }

    public void setOnLoadStateChangeListener(OnLoadStateChangeListener onLoadStateChangeListener) {
        this.onLoadStateChangeListener = onLoadStateChangeListener;
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener onScrollStateChangeListener) {
        this.onScrollStateChangeListener = onScrollStateChangeListener;
    }

    /**
     * Works once construction has created the adapter. The given view adapter then supplies the
     * holders and extra binding for every row.
     */
    public void setInnerAdapter(ViewAdapter viewAdapter) {
        adapter.setViewAdapter(viewAdapter);
    }

    public void registerRefreshHeader(int resourceId) {
        registerRefreshHeader(resourceId, 0, null);
    }

    public void registerRefreshHeader(int resourceId, int modelVariableId) {
        registerRefreshHeader(resourceId, modelVariableId, null);
    }

    /**
     * Inflates the layout into headerBinding and binds it to the shared load state, then places it
     * in the floating container instead of the refresh frame. It also registers the mapping under
     * TYPE_ID_FLOAT for the LoadState class. This writes the same headerBinding field as
     * registerRefreshHeader, so whichever runs last is kept there.
     */
    public <B extends ViewDataBinding>  void registerFloatView(int resourceId, int modelVariableId, Binder<B, Object> binder) {
        MappingInfo loadingInfo = new MappingInfo();
        loadingInfo.typeId = TYPE_ID_FLOAT;
        loadingInfo.modelClass = BindingRecyclerView.LoadState.class;
        loadingInfo.binder = binder;
        loadingInfo.layoutResId = resourceId;
        loadingInfo.modelVariableId = modelVariableId;
        viewModelInfoProvider.registerMappingInfo(loadingInfo.typeId, BindingRecyclerView.LoadState.class, loadingInfo);
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), resourceId, ptrFrameLayout, false);
        // Zero means the layout takes no model variable, so the binding is done through the binder
        // alone.
        if (modelVariableId != 0) {
            headerBinding.setVariable(modelVariableId, loadStateModel);
        }
        if (binder != null) {
            ((Binder) binder).bind(headerBinding, loadStateModel);
        }
        // Earlier float content is removed first, so a second registration replaces the view
        // rather than stacking it.
        floatView.removeAllViews();
        if (floatView != null) {
            floatView.addView(headerBinding.getRoot());
        }
    }

    /**
     * Builds a header mapping but does not register it. The inflated view goes straight into the
     * pull-to-refresh frame as its header and is bound to loadStateModel, from which it can read
     * the pull percent and status.
     */
    public <B extends ViewDataBinding> void registerRefreshHeader(int resourceId, int modelVariableId, Binder<B, BindingRecyclerView.LoadState> binder) {
        MappingInfo loadingInfo = new MappingInfo();
        loadingInfo.typeId = TYPE_ID_HEADER;
        loadingInfo.modelClass = BindingRecyclerView.LoadState.class;
        loadingInfo.binder = binder;
        loadingInfo.layoutResId = resourceId;
        loadingInfo.modelVariableId = modelVariableId;
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), resourceId, ptrFrameLayout, false);
        if (modelVariableId != 0) {
            headerBinding.setVariable(modelVariableId, loadStateModel);
        }
        if (binder != null) {
            ((Binder) binder).bind(headerBinding, loadStateModel);
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.setHeaderView(headerBinding.getRoot());
        }
    }

    /**
     * Only one footer may be registered, and a second call throws. Registering one adds an adapter
     * slot after the models that is bound to loadStateModel, and it lets scrolling trigger
     * appends.
     */
    public void registerFooter(int resourceId, int modelVariableId, Binder binder) {
        if (footerInfo != null) {
            throw new IllegalArgumentException("RecyclerViewAdapter.registerFooter footer re-defined.");
        }
        MappingInfo loadingInfo = new MappingInfo();
        loadingInfo.typeId = TYPE_ID_FOOTER;
        loadingInfo.layoutResId = resourceId;
        loadingInfo.modelClass = BindingRecyclerView.LoadState.class;
        loadingInfo.binder = binder;
        loadingInfo.modelVariableId = modelVariableId;
        footerInfo = loadingInfo;
        // The footer is registered under the LoadState class, so bind can find it when
        // onBindViewHolder passes loadStateModel.
        registerMappingInfo(loadingInfo.typeId, loadingInfo.modelClass, loadingInfo);
    }

    public void registerFooter(int resourceId, int modelVariableId) {
        registerFooter(resourceId, modelVariableId, null);
    }

    public void registerFooter(int resourceId) {
        registerFooter(resourceId, 0);
    }

    /**
     * Inflates into the placeholder container and binds the optional model. The view is shown only
     * when updateBlankPlaceholder finds the list null or empty, and each call adds one more view
     * to the container.
     */
    public void registerBlankPlaceholder(Object model, int resourceId, int modelVariableId, Binder binder) {
        blankPlaceholderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), resourceId, rootBinding.npBindingRecyclerviewBlankPlaceholderContainer, false);
        // The variable is set only when there is both a model and a variable id, while the binder
        // runs even with a null model.
        if (model != null && modelVariableId != 0) {
            blankPlaceholderBinding.setVariable(modelVariableId, model);
        }
        if (binder != null) {
            binder.bind(blankPlaceholderBinding, model);
        }
        rootBinding.npBindingRecyclerviewBlankPlaceholderContainer.addView(blankPlaceholderBinding.getRoot());
    }

    public void registerBlankPlaceholder(Object model, int resourceId, int modelVariableId) {
        registerBlankPlaceholder(model, resourceId, modelVariableId, null);
    }

    public void registerBlankPlaceholder(int resourceId, Binder binder) {
        registerBlankPlaceholder(null, resourceId, 0, binder);
    }

    public void registerBlankPlaceholder(int resourceId) {
        registerBlankPlaceholder(null, resourceId, 0);
    }

    public static void setModelList(BindingRecyclerView view, ObservableList list) {
        view.setModelList(list);
    }

    public void setPositionChangeListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }


    public void setTipClickListener(TipClickListener tipClickListener) {
        mTipClickListener = tipClickListener;
    }

    /**
     * Attributes are read by index from the BindingRecyclerView styleable: index 2 is orientation,
     * index 0 is the column count and index 1 is the layout mode. They must be read before
     * initContent, because setupRecyclerView picks the layout manager from them. recycle in
     * finally frees the array even if a read throws.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BindingRecyclerView, 0, 0);
        try {
            vertical = types.getBoolean(2, true);
            columnNumber = types.getInteger(0, 1);
            layoutMode = types.getInteger(1, 1);
        } finally {
            types.recycle();
        }
        initContent(context);
        // Bound to the context's main looper rather than the current thread, so adapter updates
        // always land on the UI thread.
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Inflates the root layout without attaching it, takes its child views into fields, wires
     * every listener, and only then adds the root as this view's child. The list binding starts
     * empty, with the placeholder hidden.
     */
    private void initContent(Context context) {
        rootBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refresh_float_recyclerview, this, false);
        View view = rootBinding.getRoot();
        ptrFrameLayout = rootBinding.npBindingRecyclerview;
        // Keeps horizontal swipes, such as paging the banner, from starting a pull-to-refresh.
        ptrFrameLayout.disableWhenHorizontalMove(true);

        recyclerView = rootBinding.npBindingRecyclerviewListView;
        appbar = rootBinding.npBindingAppBar;
        // Tracks the app bar position for checkCanDoRefresh.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                verticalOffset = offset;
            }
        });
        floatView = rootBinding.npBindingLlFloat;
        FrameLayout container = rootBinding.npBindingRecyclerviewBlankPlaceholderContainer;
        // Must run before the listener setup, because those listeners read layoutManager,
        // loadStateModel and adapter state created here.
        setupRecyclerView(context);

        initRecyclerViewListeners();
        initPtrFrameListeners();


        addView(view);

        rootBinding.setModelList(new ObservableArrayList<>());

        rootBinding.setShowBlankPlaceholder(false);

    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    /**
     * Redraws the banner pages. It relies on bindPictureViewPager having set an adapter on the
     * pager.
     */
    public void clean(){
        rootBinding.pictures.getAdapter().notifyDataSetChanged();
    }

    public void bannerVisible(boolean b) {
        rootBinding.rlBanner.setVisibility(b?VISIBLE:GONE);
    }

    /**
     * Restarts the banner timer with a full interval each time the view returns to a window.
     * removeCallbacks first keeps two advances from being queued.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerHandler != null && bannerTimer != null) {
            bannerHandler.removeCallbacks(bannerTimer);
            bannerHandler.postDelayed(bannerTimer, AUTO_SCROLL_INTERVAL);
        }
    }

    /**
     * Cancels the pending advance, so the banner does not keep posting page changes while
     * detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (bannerHandler != null && bannerTimer != null) {
            bannerHandler.removeCallbacks(bannerTimer);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sizes the banner to a fixed aspect ratio and shows the page indicator only for more than one
     * item. It then builds a pager adapter over the items and replaces any earlier timer and page
     * listener before starting new ones.
     */
    public void bindPictureViewPager(Activity activity, ArrayList<ActivityItem> pictureItems) {
        // Height is screen width times 332/750. On a screen 1080 pixels wide that is 1080 / 750 *
        // 332 = 478.08, cast down to 478.
        rootBinding.rlBanner.getLayoutParams().height= (int) (ScreenUtils.getScreenWidth(MyApplication.getInstance())/ 750f * 332f);
        rootBinding.rlBanner.requestLayout();

        // The indicator shows one mark per item and starts on the first, while a single item or a
        // null list hides it.
        if(pictureItems!=null && pictureItems.size()>1){
            rootBinding.cbcViewpager.setCountNum(pictureItems.size());
            rootBinding.cbcViewpager.setSelectOrder(0);
            rootBinding.cbcViewpager.setVisibility(VISIBLE);
        }else {
            rootBinding.cbcViewpager.setVisibility(GONE);
        }


        BannerAdapter adapter = new BannerAdapter() {
            @Override
            public View getView(LayoutInflater inflater, int position) {

                // A new binding is inflated for each page position. The image loads with a
                // placeholder and a tenth-size thumbnail first, and a click logs the item title
                // before navigating by the item.
                ControlCommonBannerPageFlatBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.control_common_banner_page_flat, null, false);
                View view = mBinding.getRoot();
                ActivityItem item = pictureItems.get(position);
                Glide.with(mContext).load(item.getBannerUrl())
                        .placeholder(R.drawable.common_background_banner)
                        .thumbnail(0.1f)
                        .centerCrop()
                        .into(mBinding.ivImage);
                mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogEvent.onEvent(mContext, "FindBannerEvent", item.getTitle());
                        CommonBannerHelper.handleNavigation(item);
                    }
                });
                return view;
            }

            @Override
            public int getCount() {
                return pictureItems.size();
            }
        };

        rootBinding.pictures.setAdapter(adapter);

        // The previous timer and page listener are dropped, so rebinding never leaves two timers
        // advancing the pager or two listeners moving the indicator.
        if (bannerHandler != null && bannerTimer != null) {
            bannerHandler.removeCallbacks(bannerTimer);
        }
        if (bannerPageListener != null) {
            rootBinding.pictures.removeOnPageChangeListener(bannerPageListener);
        }
        // Uses the looper of the calling thread, so this method must run on a thread that has one,
        // normally the main thread.
        final Handler handler = new Handler();
        Runnable onTimer = new Runnable() {
            @Override
            public void run() {
                int current = rootBinding.pictures.getCurrentItem();
                // Wraps from the last page to the first. With 3 items, page 2 moves to 0 and page
                // 1 moves to 2.
                int next = (current == pictureItems.size() - 1) ? 0 : current + 1;

                rootBinding.pictures.setCurrentItem(next, true);
            }
        };
        // Each post fires once. The page change it causes reaches onPageSelected, which posts the
        // next one, and that keeps the rotation going.
        handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
        bannerHandler = handler;
        bannerTimer = onTimer;

        bannerPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                // Any page change, automatic or by the user, restarts the full wait and moves the
                // indicator to the new index.
                handler.removeCallbacks(onTimer);
                handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
                rootBinding.cbcViewpager.setSelectOrder(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pauses the rotation while the user drags or the pager settles. The countdown
                // restarts only once scrolling is idle.
                handler.removeCallbacks(onTimer);

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
                }

            }
        };
        rootBinding.pictures.addOnPageChangeListener(bannerPageListener);


    }

    /**
     * Creates the load-state model and the adapter, then picks a manager. Falls mode gets a
     * staggered grid with columnNumber spans. One column gets a linear manager, the NP kind in
     * slide mode and the Wrap kind otherwise. More columns get a grid with a span lookup.
     */
    private void setupRecyclerView(Context context) {
        loadStateModel = new BindingRecyclerView.LoadState();

        recyclerView = rootBinding.npBindingRecyclerviewListView;

        adapter = new InternalAdapter();
        recyclerView.setAdapter(adapter);

        if (layoutMode == LAYOUT_MODE_FALLS) {
            layoutManager = new StaggeredGridLayoutManager(columnNumber, vertical ? StaggeredGridLayoutManager.VERTICAL : StaggeredGridLayoutManager.HORIZONTAL);

            recyclerView.setLayoutManager(layoutManager);
        } else {
            if (columnNumber == 1) {
                if (layoutMode == LAYOUT_MODE_SLIDE) {
                    layoutManager = new NPLinearLayoutManager(context, vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL,
                            false);
                } else {
                    layoutManager = new WrapLinearLayoutManager(context, vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL,
                            false);
                }
            } else {
                GridLayoutManager gManager = new WrapGridLayoutManager(context, columnNumber, vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL,
                        false);
                // Model rows use the span size from their binder when that binder is a
                // SpanProvider, the footer slot fills every column, and anything else takes one.
                // With 3 columns, 10 models and a footer, position 10 spans 3.
                gManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    // Returns null when the binder is not a SpanProvider, so the caller falls back
                    // to one column.
                    private Integer getModelSpanSize(int position) {
                        final Object mod = modelList.get(position);
                        Binder binder = findMappingInfo(mod.getClass()).binder;
                        if (binder instanceof SpanProvider) {
                            SpanProvider spanProvider = (SpanProvider) binder;
                            return spanProvider.getSpanSize(mod);
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public int getSpanSize(int position) {
                        // With no list yet, every position takes a single column.
                        if (modelList == null) return 1;

                        if (footerInfo == null) {
                            if (position < modelList.size()) {
                                Integer value = getModelSpanSize(position);
                                if (value != null) {
                                    return value;
                                }
                            }

                        } else {
                            if (position < modelList.size()) {
                                Integer value = getModelSpanSize(position);
                                if (value != null) {
                                    return value;
                                }
                            } else if (position == modelList.size()) {
                                return columnNumber;
                            }
                        }
                        return 1;
                    }
                });
                layoutManager = gManager;
            }
            recyclerView.setLayoutManager(layoutManager);
        }
        // Adds spacing only around model rows whose binder is an OffsetBinder. The top offset is
        // skipped on the first row and the bottom offset on the last model row. Footer positions
        // fall outside the model range and get no offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                if (pos >= 0 && pos < modelList.size()) {
                    final Object mod = modelList.get(pos);
                    MappingInfo info = findMappingInfo(mod.getClass());
                    if (info.binder instanceof OffsetBinder) {
                        OffsetBinder offsetBinder = (OffsetBinder) info.binder;
                        if (pos != 0) {
                            outRect.top = offsetBinder.topOffset();
                        }
                        if (pos != modelList.size() - 1) {
                            outRect.bottom = offsetBinder.bottomOffset();
                        }
                    }
                }

            }
        });

    }

    /**
     * Sets up the append trigger, visible-holder reporting, bottom detection, slide-mode snapping
     * and touch direction reporting on the list.
     */
    private void initRecyclerViewListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = findLastVisibleItemPosition();
                // Append trigger: it fires when the last visible position reaches the last model
                // (the footer position also counts), the status is Default and a listener exists.
                // True from startAppend sets Appending. False sets NoMore, which stops further
                // requests until a list change or a refresh reset brings back Default.
                if (footerInfo != null &&
                        lastItem >= modelList.size() - 1
                        && loadStateModel.getStatus() == Status_Default
                        && onLoadStateChangeListener != null) {
                    if (onLoadStateChangeListener.startAppend()) {
                        setLoadState(Status_Appending);
                    } else {
                        setLoadState(Status_NoMore);
                    }
                }
                // Passes the holders for every position from first to last visible, along with
                // this scroll's dy. Nothing is reported while any of the three positions is -1, as
                // with an empty list.
                if (positionChangeListener != null) {
                    int firstVisibleItem = findFirstVisibleItemPosition();
                    int completelyFirstVisibleItem = findFirstCompletelyVisibleItemPosition();


                    if (completelyFirstVisibleItem == -1 || lastItem == -1 || firstVisibleItem == -1) {
                        return;
                    }
                    List<RecyclerView.ViewHolder> viewHolderList = new ArrayList<>();
                    for (int i = firstVisibleItem; i <= lastItem; i++) {
                        viewHolderList.add(recyclerView.findViewHolderForLayoutPosition(i));
                    }
                    positionChangeListener.positionUpdated(viewHolderList, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                int lastItem = findLastVisibleItemPosition();
                // Clears the staggered grid's span assignments on each state change so that it can
                // rebalance its columns.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
                }
                // The same append check as in onScrolled, which also fires on a state change with
                // no scroll distance. Here it guards against a null model or list.
                if (loadStateModel != null && modelList != null
                        && lastItem >= modelList.size() - 1
                        && loadStateModel.getStatus() == Status_Default
                        && onLoadStateChangeListener != null) {
                    if (onLoadStateChangeListener.startAppend()) {
                        setLoadState(Status_Appending);
                    } else {
                        setLoadState(Status_NoMore);
                    }
                }
                // On idle with a linear or grid manager, it reports whether the last adapter
                // position, footer included, is visible.
                if (layoutManager instanceof LinearLayoutManager
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                    if (onLoadStateChangeListener != null){
                        if (lastVisibleItem >= layoutManager.getItemCount() - 1){
                            onLoadStateChangeListener.pullAtBottom(true);
                        } else {
                            onLoadStateChangeListener.pullAtBottom(false);
                        }
                    }
                }
                // In slide mode, when scrolling stops with the first item only partly visible, it
                // scrolls to the first fully visible item if that item's layout height is at least
                // the partial one's, and to the partial item otherwise.
                if (LAYOUT_MODE_SLIDE == layoutMode && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = findFirstVisibleItemPosition();
                    int completelyVisibleFirst = findFirstCompletelyVisibleItemPosition();
                    if (first != completelyVisibleFirst) {
                        View item = findViewByPosition(first);
                        View completedItem = findViewByPosition(completelyVisibleFirst);
                        if (item != null && completedItem != null) {
                            if (completedItem.getLayoutParams().height >= item.getLayoutParams().height) {
                                recyclerView.smoothScrollToPosition(completelyVisibleFirst);
                            } else {
                                recyclerView.smoothScrollToPosition(first);
                            }
                        }

                    }
                }

            }
        });
        // Watches taps and drags without consuming them, since it always returns false. It
        // compares the y of ACTION_UP with that of ACTION_DOWN to report direction. A finger that
        // ends lower reports scrollDown, and also pullAtTop when the list is empty or item 0 is
        // fully visible.
        onItemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
            // The y of the last ACTION_DOWN. It stays null until the first down, so an up with no
            // recorded down reports nothing.
            Float lastY = null;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (onScrollStateChangeListener != null) {
                    onScrollStateChangeListener.touched();
                }
                if(onScrollStateChangeListener!=null)
                {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        lastY = e.getY();
                    }
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        if (lastY != null && e.getY() > lastY)
                        {
                            onScrollStateChangeListener.scrollDown();
                            if (modelList == null || modelList.size() == 0)
                            {
                                onScrollStateChangeListener.pullAtTop();
                            }
                            else if (findFirstCompletelyVisibleItemPosition() == 0)
                            {
                                onScrollStateChangeListener.pullAtTop();
                            }
                        }
                        else if (lastY != null)
                        {

                            // In this branch y is never greater than lastY, so only a smaller y
                            // reports scrollUp, and an equal y reports nothing.
                            if (e.getY() > lastY)
                                onScrollStateChangeListener.scrollDown();
                            else if (e.getY() < lastY)
                            {
                                onScrollStateChangeListener.scrollUp();
                            }

                        }
                    }
                }

                return false;
            }
        };
        recyclerView.addOnItemTouchListener(onItemTouchListener);
    }

    /**
     * Wires the refresh frame. The UI handler resets the state and tracks the pull percent. The
     * refresh handler decides when a pull may start and begins loading. The extra scroll listener
     * enables the frame only at the top of the list.
     */
    private void initPtrFrameListeners() {
        ptrFrameLayout.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                // Once the refresh UI has reset, the status returns to Default and the ending flag
                // clears, so appends and the next refresh can start.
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
                // Pull percent is the header offset as a whole-number share of the refresh
                // threshold. 60 pixels of a 120-pixel threshold gives 50, and pulling past the
                // threshold gives values above 100.
                loadStateModel.setPullPercent(ptrIndicator.getCurrentPosY() * 100 / ptrIndicator.getOffsetToRefresh());
            }
        });
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // A refresh may start only when the app bar is fully expanded, the content cannot
                // scroll further up and no refresh is already running.
                return verticalOffset == 0
                        && PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header)
                        && loadStateModel != null
                        && loadStateModel.getStatus() != Status_Loading;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Loading keeps the refresh animation running until a later setLoadState with
                // another value, such as the Default set by setModelList, completes it.
                setLoadState(Status_Loading);
                if (onLoadStateChangeListener != null) {
                    onLoadStateChangeListener.startLoad();
                }
            }
        });
        // Enables the refresh frame only while item 0 is the first visible item and is either
        // fully visible or has its top at 0. Otherwise the frame is off, so a downward pull in the
        // middle of the list scrolls the list. pullAtTop fires on every scroll event while item 0
        // is fully visible.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int twoFirstCompletelyVisibleItem = findFirstVisibleItemPosition();
                int threeFirstCompletelyVisibleItem = findFirstCompletelyVisibleItemPosition();
                View firstView = findViewByPosition(twoFirstCompletelyVisibleItem);
                if (threeFirstCompletelyVisibleItem == twoFirstCompletelyVisibleItem
                        && threeFirstCompletelyVisibleItem == 0) {
                    ptrFrameLayout.setEnabled(true);
                    if (onScrollStateChangeListener != null) {
                        onScrollStateChangeListener.pullAtTop();
                    }
                }else if (firstView != null && firstView.getTop() == 0 && twoFirstCompletelyVisibleItem == 0){
                    ptrFrameLayout.setEnabled(true);
                } else {
                    ptrFrameLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Serves the adapter's own model list plus an optional footer slot. View types and layouts
     * come from the outer view's mapping registry, and an optional ViewAdapter can supply its own
     * holders and extra binding.
     */
    protected class InternalAdapter extends RecyclerView.Adapter<ViewHolder> {

        Context context = getContext();

        private ViewAdapter viewAdapter;

        /**
         * Hides the outer view's modelList inside this class. The adapter methods read this field,
         * which only setModelList assigns.
         */
        protected ObservableList modelList = null;

        /**
         * Every callback posts its notification to the main handler, so updates run on the UI
         * thread in the order they arrive. Each one also resets the status to Default, which
         * re-enables appends once new rows land, and it refreshes the placeholder.
         */
        private ObservableList.OnListChangedCallback<ObservableList> onListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        loadStateModel.setStatus(Status_Default);
                        updateBlankPlaceholder();

                    }
                });
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, final int positionStart, final int itemCount) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeChanged(positionStart, itemCount);
                        loadStateModel.setStatus(Status_Default);
                        updateBlankPlaceholder();
                    }
                });
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, final int positionStart, final int itemCount) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeInserted(positionStart, itemCount);
                        loadStateModel.setStatus(Status_Default);
                        updateBlankPlaceholder();
                    }
                });
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                // A move becomes a change over the whole range it touches. Moving 1 item from 2 to
                // 5 notifies positions 2 through 5, a count of 5 + 1 - 2 = 4.
                final int positionStart = Math.min(fromPosition, toPosition);
                final int positionEnd = Math.max(fromPosition, toPosition) + itemCount;
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        notifyItemRangeChanged(positionStart, positionEnd - positionStart);
                        loadStateModel.setStatus(Status_Default);
                        updateBlankPlaceholder();
                    }
                });
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, final int positionStart, final int itemCount) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeRemoved(positionStart, itemCount);
                        loadStateModel.setStatus(Status_Default);
                        updateBlankPlaceholder();
                    }
                });
            }
        };

        /**
         * Stops listening to the old list before swapping, so its later changes no longer reach
         * this adapter. It then posts a full refresh and subscribes to the new list. A null list
         * gives an empty adapter, and the placeholder shows if one was registered.
         */
        @SuppressWarnings("unchecked")
        public void setModelList(ObservableList modelList) {
            if (this.modelList != null) {
                this.modelList.removeOnListChangedCallback(onListChangedCallback);
            }
            this.modelList = modelList;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    updateBlankPlaceholder();
                }
            });
            if (this.modelList != null) {
                this.modelList.addOnListChangedCallback(onListChangedCallback);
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

        private void updateBlankPlaceholder() {
            // Shown only when a placeholder was registered and the list is null or empty.
            boolean showBlankPlaceholder = blankPlaceholderBinding != null && (modelList == null || modelList.size() == 0);
            rootBinding.setShowBlankPlaceholder(showBlankPlaceholder);
        }

        @Override
        public int getItemCount() {
            // The footer slot counts only when a list exists. 10 models with a footer give 11, and
            // a null list gives 0 even with a footer.
            return modelList != null ? modelList.size() + (footerInfo != null ? 1 : 0) : 0;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // viewType is a type id from getItemViewType, which is used to look up the layout to
            // inflate. A ViewAdapter may wrap the binding in its own holder.
            MappingInfo info = findMappingInfo(viewType);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), info.layoutResId, parent, false);
            if (viewAdapter != null) {
                return viewAdapter.onCreateViewHolder(binding);
            } else {
                return new ViewHolder(binding);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A model row whose binder is a SpanProvider fills the full width in a staggered grid,
            // and the outer bind runs before the ViewAdapter's own binding. The footer row is
            // bound to loadStateModel and always fills the full width in a staggered grid.
            if (position >= 0 && position < modelList.size()) {
                final Object mod = modelList.get(position);
                if ((layoutManager instanceof StaggeredGridLayoutManager)
                        && (findMappingInfo(mod.getClass()).binder instanceof SpanProvider)) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.binding.getRoot().getLayoutParams()).setFullSpan(true);
                }
                bind(holder.binding, mod);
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

        @Override
        public int getItemViewType(int position) {
            // Model rows take the type id mapped to their class, the slot right after the models
            // takes the footer type, and any other position gets -1.
            if (position >= 0 && position < modelList.size()) {
                final Object mod = modelList.get(position);
                return findMappingInfo(mod.getClass()).typeId;
            } else if (footerInfo != null && position == modelList.size()) {
                return footerInfo.typeId;
            } else {
                return -1;
            }
        }

    }

    /**
     * Receives the holders in the visible range after each scroll, together with its vertical
     * distance.
     */
    public interface PositionChangeListener {
        void positionUpdated(List<RecyclerView.ViewHolder> holders, int dy);
    }

    /**
     * startAppend returns whether loading more has begun. true leads to Appending and false to
     * NoMore. startLoad is called when a pull-to-refresh begins, and pullAtBottom is called when a
     * linear list stops scrolling.
     */
    public interface OnLoadStateChangeListener {
        boolean startAppend();

        void startLoad();

        void pullAtBottom(boolean isAtBottom);

    }

    /**
     * Direction callbacks from the touch listener. touched fires for every intercepted event,
     * before any direction check.
     */
    public interface OnScrollStateChangeListener {
        void scrollDown();

        void scrollUp();

        void pullAtTop();

        void touched();
    }

    /**
     * Lets a caller create its own holders from an inflated binding and add binding after the
     * model is bound.
     */
    public interface ViewAdapter {
        ViewHolder onCreateViewHolder(ViewDataBinding binding);

        void onBindViewHolder(ViewHolder holder, int position);

    }

    public interface TipClickListener {
        void onClick();
    }

}
