/*
 * Shows one TravelScenic, passed in the launch arguments, as a detail page with a toolbar and a
 * list. The toolbar has back and share actions. The list's first row is the scenic item itself,
 * followed by one row per scenic description. start puts the item into the intent under
 * ArgTravelScenic, and setBindings reads it back, finishing the host activity before any view
 * setup when the arguments or the item are missing. The toolbar, row binders and model list are
 * then set up in that order, so both row types are registered before setModelList hands rows to
 * the list.
 */
package com.mirivex.app.pages.scenic;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlTravelScenicContentBinding;
import cn.obnotro.xingseapp.databinding.ControlTravelScenicTitleBinding;
import cn.obnotro.xingseapp.databinding.FragmentTravelScenicDetailBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.helpus.SubmitItemActivity;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.components.NPFragmentActivity;

public class TravelScenicDetailFragment extends BaseFragment<FragmentTravelScenicDetailBinding> {
    /**
     * Key that start writes and setBindings reads, so both must use this same constant.
     */
    public static final String ArgTravelScenic = "arg_travel_scenic";
    private TravelScenic travelScenic;


    public static void start(Activity activity, TravelScenic travelScenic) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, TravelScenicDetailFragment.class)
                .setSerializable(ArgTravelScenic, travelScenic)
                .build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_scenic_detail;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected void setBindings() {
        // Without arguments there is nothing to show, so the page closes instead of building
        // views.
        if(getArguments() == null){
            if(getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        travelScenic = (TravelScenic) getArguments().getSerializable(ArgTravelScenic);
        if(travelScenic == null && getActivity() != null){
            getActivity().finish();
            return;
        }
        // Order matters: initView registers the row types that the rows added in initData are
        // matched against.
        initToolbar();
        initView();
        initData();
    }

    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_scenic_detail);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
        // Any click on an item from single_share_menu triggers share; the listener does not check
        // which item was pressed.
        binding.naviBar.toolbar.inflateMenu(R.menu.single_share_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                doShare();
                return true;
            }
        });
    }

    private void initView() {
        // Title row for the TravelScenic at the head of the list; its bind callback adds no extra
        // binding code.
        binding.list.register(TravelScenic.class, R.layout.control_travel_scenic_title, 298, new ModelBasedView.Binder<ControlTravelScenicTitleBinding, TravelScenic>() {
            @Override
            public void bind(ControlTravelScenicTitleBinding binding, TravelScenic travelScenic) {
            }
        });
        binding.list.register(FlowerDescription.class, R.layout.control_travel_scenic_content, 380, new ModelBasedView.Binder<ControlTravelScenicContentBinding, FlowerDescription>() {
            @Override
            public void bind(ControlTravelScenicContentBinding binding, FlowerDescription model) {
                ViewGroup.LayoutParams params = binding.divider.getLayoutParams();
                // Divider width grows with the description key at 19 dp per character, converted
                // to pixels; a four-character key gives 76 dp.
                int width = ScreenUtils.dp2px(getActivity(), model.getKey().length() * 19);
                params.width = width;
                binding.divider.setLayoutParams(params);
                // The color is picked by how many content rows have been bound, not by row
                // position: the first bind uses index 0, the sixth wraps back to index 0, and a
                // row bound again after scrolling takes the next color in turn.
                binding.divider.setBackgroundColor(Color.parseColor(dividerColors[(currentDividerColorIndex + dividerColors.length) % dividerColors.length]));
                currentDividerColorIndex++;
            }
        });
        // Opens the submission page for this same scenic item.
        binding.tvSubmitScenicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitItemActivity.openSubmitScenic(getActivity(), travelScenic);
            }
        });
    }

    private void initData() {
        // Mixed model list: the list picks each row's layout from the element's class, so the
        // TravelScenic becomes the title row and each description becomes a content row.
        ObservableList list = new ObservableArrayList();
        list.add(travelScenic);
        list.addAll(travelScenic.getScenicDescriptions());
        binding.list.setModelList(list);
    }

    /**
     * Five hex color strings that Color.parseColor reads in the content row binder.
     */
    private String[] dividerColors = new String[]{"#F8E71C", "#F78B9A", "#63DAB9", "#7CD5EF", "#4A90E2",};
    /**
     * Running count of content row binds, shared by all rows and never reset.
     */
    private int currentDividerColorIndex = 0;

    private void doShare() {
        // Share text is the title, description and page URL, one per line.
        String shareText = travelScenic.getShareTitle() + "\n" + travelScenic.getShareDesc() + "\n" + travelScenic.getShareHtmlUrl();
        SystemShare.share(getContext(), shareText, null, 0);
    }
}
