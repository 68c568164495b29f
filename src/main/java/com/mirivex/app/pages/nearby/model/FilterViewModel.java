/*
 * Backs the map filter panel, which has a search tab of hot words and a season tab. Hot words are
 * fetched from the server for the current location, while the four season models are built
 * locally. Both lists are bound to rows through the two providers, whose click handlers keep at
 * most one item selected per tab and mirror it in selectedFlowerName or selectedSeason. Selecting
 * an item in either tab calls the outer listener and then clears the other tab, so the two filters
 * stay exclusive. Setters tell data binding about changes through the generated BR ids.
 */
package com.mirivex.app.pages.nearby.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.location.Location;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlMapFilterHotWordBinding;
import cn.obnotro.xingseapp.databinding.ControlMapFilterSeasonBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.enums.HotWordType;
import com.mirivex.generatedAPI.api.enums.Season;
import com.mirivex.generatedAPI.api.search.GetAllHotWordsMessage;
import com.mirivex.generatedAPI.BR;

/**
 * des: 查找里的筛选页数据
 */

public class FilterViewModel extends BaseObservable {

    /**
     * Guards loadHotWords so that a new request is not started while one is still running.
     */
    private boolean isLoading = false;//是否正在加载花名

    private boolean expand;
    private ObservableList<HotWordModel> hotWordModels;
    private ObservableList<SeasonModel> seasonModels;
    /**
     * Name of the selected hot word, or null when none is selected. The click handler and
     * resetHotWord keep it in step with the selected HotWordModel.
     */
    private String selectedFlowerName;
    /**
     * Starts as SeasonNone but becomes null after a reset or after tapping the selected season
     * again. Both values mean no season, and mapSelectedSeason returns null for either.
     */
    private Season selectedSeason;

    private FilterType currentFilterType;//当前选中的tab项（查找|季节）

    /**
     * Called by a model's setSelect(true) only, never when a model is deselected.
     */
    private OnFilterClickListener onFilterClickListener;

    /**
     * Each provider ties a model class to its row layout and binding variable and attaches the
     * click handler that keeps one selection per tab.
     */
    private SimpleModelInfoProvider filterHotWordModelInfoProvider;
    private SimpleModelInfoProvider filterSeasonModelInfoProvider;

    public FilterViewModel() {
        expand = false;
        hotWordModels = new ObservableArrayList();
        seasonModels = new ObservableArrayList<>();
        selectedFlowerName = null;
        selectedSeason = Season.SeasonNone;

        currentFilterType = FilterType.Search;

        initProvider();
        // initData starts the hot-word request, so every new instance makes a network call from
        // its constructor.
        initData();
    }

    private void initProvider() {

        //热词模型信息
        filterHotWordModelInfoProvider = new SimpleModelInfoProvider();
        filterHotWordModelInfoProvider.register(HotWordModel.class, R.layout.control_map_filter_hot_word, BR.model, new ModelBasedView.Binder<ControlMapFilterHotWordBinding, HotWordModel>() {
            @Override
            public void bind(ControlMapFilterHotWordBinding holder, final HotWordModel model) {
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There are three cases, shown here with two words A and B. Tapping A with
                        // nothing selected selects A. Tapping A again clears the name and
                        // deselects A. Tapping B while A is selected first deselects A and then
                        // selects B.
                        if (selectedFlowerName == null) {
                            setSelectedFlowerName(model.getHotWord());
                            model.setSelect(true);
                        } else if (model.getHotWord().equals(selectedFlowerName)) {
                            setSelectedFlowerName(null);
                            model.setSelect(false);
                        } else {
                            // Clears only the first selected model; the handlers keep at most one
                            // selected, so one pass is enough.
                            for (HotWordModel m : hotWordModels) {
                                if (m.isSelect()) {
                                    m.setSelect(false);
                                    break;
                                }
                            }
                            // The name is set before setSelect(true), so the listener fired inside
                            // setSelect already sees the new name.
                            setSelectedFlowerName(model.getHotWord());
                            model.setSelect(true);
                        }
                    }
                });
            }
        });

        //季节模型信息
        filterSeasonModelInfoProvider = new SimpleModelInfoProvider();
        filterSeasonModelInfoProvider.register(SeasonModel.class, R.layout.control_map_filter_season, BR.seasonModel, new ModelBasedView.Binder<ControlMapFilterSeasonBinding, SeasonModel>() {
            @Override
            public void bind(ControlMapFilterSeasonBinding holder, final SeasonModel model) {
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedSeason starts as SeasonNone, not null, so the first tap lands in
                        // the last branch. There the loop finds nothing selected, and the tapped
                        // season becomes selected.
                        if (selectedSeason == null) {
                            setSelectedSeason(model.getSeason());
                            model.setSelect(true);
                        } else if (model.getSeason() == selectedSeason) {
                            setSelectedSeason(null);
                            model.setSelect(false);
                        } else {
                            for (SeasonModel m : seasonModels) {
                                if (m.isSelect()) {
                                    m.setSelect(false);
                                    break;
                                }
                            }
                            setSelectedSeason(model.getSeason());
                            model.setSelect(true);
                        }
                    }
                });
            }
        });
    }

    private void initData() {

        loadHotWords();

        // Builds four season models from Season.fromValue for values 1 through 4, and the list
        // shows them in that order.
        for (int value = 1; value <= 4; value++) {
            SeasonModel model = new SeasonModel(Season.fromValue(value));
            seasonModels.add(model);
        }

    }

    public void loadHotWords() {

        if (isLoading) {//如果正在加载，则本次调用返回
            return;
        }

        // Cleared again when the request ends, whatever it brought.
        isLoading = true;

        // A null location sends 0 for both coordinates.
        Location location = MyApplication.getInstance().getApplicationViewModel().getLocation();
        ClientAccessPoint.sendMessage(new GetAllHotWordsMessage(location == null ? 0 : location.getLongitude(), location == null ? 0 : location.getLatitude(), HotWordType.TypeMap))
                .subscribe(new EmptySubscriber<GetAllHotWordsMessage>() {
                    @Override
                    public void onNext(GetAllHotWordsMessage getAllHotWordsMessage) {
                        // The list is cleared before the reply is checked, so an empty or null
                        // word list empties the panel. onTabSelected then requests again because
                        // the size is 0.
                        hotWordModels.clear();
                        if (!CommonUtils.isEmptyList(getAllHotWordsMessage.getAllHotWords())) {
                            for (String hotWord : getAllHotWordsMessage.getAllHotWords()) {
                                hotWordModels.add(new HotWordModel(hotWord));
                            }

                            isLoading = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                    }
                });

    }

    /**
     * Sets the name even when no hot word matches it, and then no model shows as selected. Every
     * model equal to name is selected, and each such selection fires the listener and clears the
     * season. The name is set first, so the reload the listener makes asks for it.
     */
    public void updateFlowerName(String name) {
        setSelectedFlowerName(name);
        for (HotWordModel model : hotWordModels) {
            // setSelect(false) fires no listener, so clearing the old selection is silent and only
            // the matching model notifies.
            if (model.isSelect()) {
                model.setSelect(false);
            }
            if (model.getHotWord().equals(name)) {
                model.setSelect(true);
            }
        }
    }

    public void onTabSelected(int position) {
        // An empty hot-word list starts a new load on any tab change, and the isLoading guard
        // drops it if a request is still running.
        if (hotWordModels.size() == 0) {
            loadHotWords();
        }

        //查找
        if (position == FilterType.Search.value) {
            setCurrentFilterType(FilterType.Search);
        }
        //季节
        else if (position == FilterType.Season.value) {
            setCurrentFilterType(FilterType.Season);
        }
    }

    /**
     * Clears both tabs without calling the listener, since only setSelect(true) calls it.
     */
    public void reset() {
        resetHotWord();
        resetSeason();
    }

    private void resetHotWord() {
        setSelectedFlowerName(null);
        for (HotWordModel model : hotWordModels) {
            // Stops at the first selected model, relying on the single-selection rule that the
            // click handlers keep.
            if (model.isSelect()) {
                model.setSelect(false);
                break;
            }
        }
    }

    private void resetSeason() {
        setSelectedSeason(null);
        for (SeasonModel model : seasonModels) {
            if (model.isSelect()) {
                model.setSelect(false);
                break;
            }
        }
    }

    /**
     * Turns the selection into a label from string resources, so SeasonSummer, for example, gives
     * text_season_summer. SeasonNone and null both return null.
     */
    public String mapSelectedSeason() {
        MyApplication application = MyApplication.getInstance();
        String season = null;
        if (selectedSeason == Season.SeasonNone) {
            season = null;
        } else if (selectedSeason == Season.SeasonSpring) {
            season = application.getString(R.string.text_season_spring);
        } else if (selectedSeason == Season.SeasonSummer) {
            season = application.getString(R.string.text_season_summer);
        } else if (selectedSeason == Season.SeasonAutumn) {
            season = application.getString(R.string.text_season_autumn);
        } else if (selectedSeason == Season.SeasonWinter) {
            season = application.getString(R.string.text_season_winter);
        }
        return season;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Bindable
    public ObservableList<HotWordModel> getHotWordModels() {
        return hotWordModels;
    }

    /**
     * Replacing the list also affects the click handlers and resets, because they read the field
     * when they run.
     */
    public void setHotWordModels(ObservableList<HotWordModel> hotWordModels) {
        this.hotWordModels = hotWordModels;
        notifyPropertyChanged(BR.hotWordModels);
    }

    @Bindable
    public ObservableList<SeasonModel> getSeasonModels() {
        return seasonModels;
    }

    public void setSeasonModels(ObservableList<SeasonModel> seasonModels) {
        this.seasonModels = seasonModels;
        notifyPropertyChanged(BR.seasonModels);
    }

    @Bindable
    public String getSelectedFlowerName() {
        return selectedFlowerName;
    }

    public void setSelectedFlowerName(String selectedFlowerName) {
        this.selectedFlowerName = selectedFlowerName;
        notifyPropertyChanged(BR.selectedFlowerName);
    }

    @Bindable
    public Season getSelectedSeason() {
        return selectedSeason;
    }

    public void setSelectedSeason(Season selectedSeason) {
        this.selectedSeason = selectedSeason;
        notifyPropertyChanged(BR.selectedSeason);
    }

    public SimpleModelInfoProvider getFilterHotWordModelInfoProvider() {
        return filterHotWordModelInfoProvider;
    }

    public SimpleModelInfoProvider getFilterSeasonModelInfoProvider() {
        return filterSeasonModelInfoProvider;
    }

    @Bindable
    public FilterType getCurrentFilterType() {
        return currentFilterType;
    }

    public void setCurrentFilterType(FilterType currentFilterType) {
        this.currentFilterType = currentFilterType;
        notifyPropertyChanged(BR.currentFilterType);
    }

    /**
     * 设置筛选项被点击后的监听
     */
    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.onFilterClickListener = listener;
    }

    /**
     * Each value equals the tab position it stands for, as onTabSelected compares.
     */
    public enum FilterType {
        Search(0),
        Season(1);

        public final int value;

        FilterType(int value) {
            this.value = value;
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick();
    }

    /**
     * 热词模型
     */
    public class HotWordModel extends BaseObservable {

        /**
         * HotWordModel is an inner class, so its setter reaches the outer listener and resetSeason
         * directly.
         */
        private boolean select = false;
        private String hotWord;

        public HotWordModel(String hotWord) {
            this.hotWord = hotWord;
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(BR.select);

            // Only a selection notifies. The season tab is cleared after the listener returns, so
            // afterwards a hot word and a season are never both selected.
            if (select && onFilterClickListener != null) {
                onFilterClickListener.onFilterClick();
                resetSeason();//如果启用了搜索选项，则将季节选项重置
            }
        }

        @Bindable
        public String getHotWord() {
            return hotWord;
        }

        public void setHotWord(String hotWord) {
            this.hotWord = hotWord;
            notifyPropertyChanged(BR.hotWord);
        }
    }

    /**
     * 季节模型
     */
    public class SeasonModel extends BaseObservable {

        private boolean select = false;
        private int imageResId;//根据当前选中状态来切换图片
        private Season season;

        public SeasonModel(Season season) {
            this.season = season;
            // Set in the constructor so the image id is ready before the first bind.
            updateImageResId();
        }

        /**
         * Picks the normal or selected drawable for the season; SeasonNone or any season not
         * listed gives 0.
         */
        private void updateImageResId() {
            int imageResId = 0;
            switch (season) {
                case SeasonSpring:
                    imageResId = select ? R.drawable.icon_season_spring_sel : R.drawable.icon_season_spring_nor;
                    break;
                case SeasonSummer:
                    imageResId = select ? R.drawable.icon_season_summer_sel : R.drawable.icon_season_summer_nor;
                    break;
                case SeasonAutumn:
                    imageResId = select ? R.drawable.icon_season_autumn_sel : R.drawable.icon_season_autumn_nor;
                    break;
                case SeasonWinter:
                    imageResId = select ? R.drawable.icon_season_winter_sel : R.drawable.icon_season_winter_nor;
                    break;
            }
            setImageResId(imageResId);
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            // The image is refreshed before select is notified, so the binding sees both changes
            // together.
            updateImageResId();
            notifyPropertyChanged(BR.select);

            // Works like the hot-word setter: it notifies the listener, then clears the hot-word
            // tab, which also sets selectedFlowerName to null.
            if (select && onFilterClickListener != null) {
                onFilterClickListener.onFilterClick();
                resetHotWord();//如果启用季节选项，则将搜索选项重置
            }
        }

        @Bindable
        public Season getSeason() {
            return season;
        }

        public void setSeason(Season season) {
            this.season = season;
            notifyPropertyChanged(BR.season);
        }

        @Bindable
        public int getImageResId() {
            return imageResId;
        }

        public void setImageResId(int imageResId) {
            this.imageResId = imageResId;
            notifyPropertyChanged(BR.imageResId);
        }
    }
}
