/*
 * Shows a page of premium feature cards with a button that leads to the VIP expert support form.
 * open() starts a host activity for this fragment and passes the caller's origin string as an
 * intent extra. setBindings() sets up the toolbar and the card list, then makes the support view
 * log an event and open VipSupportFragment. The card list holds four fixed FeatureCardModel
 * entries that are rendered with the premium feature card layout.
 */
package com.mirivex.app.googlepay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlPremiumFeatureCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentPremiumFeaturesBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.util.LogEvent;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.components.NPFragmentActivity;

public class PremiumFeaturesFragment extends BaseFragment<FragmentPremiumFeaturesBinding> {

    /**
     * Extra key that open() uses to store the origin string supplied by the caller.
     */
    private static final String ARG_KEY_FROM = "arg_key_from";

    /**
     * Builds the intent with NPFragmentActivity.IntentBuilder so this fragment runs in its own
     * activity, then adds the origin under ARG_KEY_FROM before starting it; act must be non-null
     * because it is used for both the builder and startActivity.
     */
    public static void open(Activity act, String from) {
        Intent intent = new NPFragmentActivity.IntentBuilder(act, PremiumFeaturesFragment.class).build();
        intent.putExtra(ARG_KEY_FROM, from);
        act.startActivity(intent);
    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_premium_features;
    }

    @Override
    protected void setBindings() {
        initToolbar();
        initRecyclerView();
        // A tap first logs a "PremiumEvent" with a fixed label and then opens the support form in
        // a separate activity.
        binding.vipSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "PremiumEvent", "VIP专家支持");
                VipSupportFragment.open(getActivity());
            }
        });
    }

    private void initToolbar() {
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        // The back arrow closes only this fragment through finishFragment().
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        binding.naviBar.toolbar.setTitle(R.string.text_setting_vip_center);
    }

    private void initRecyclerView() {
        // Registers FeatureCardModel against the card layout before the models are handed over
        // below, so the list can map each model to a card.
        binding.list.register(FeatureCardModel.class, R.layout.control_premium_feature_card,
                375,
                new ModelBasedView.Binder<ControlPremiumFeatureCardBinding, FeatureCardModel>() {
                    @Override
                    public void bind(ControlPremiumFeatureCardBinding binding, FeatureCardModel model) {
                    }
                });
        // Four cards in fixed order: support, unlimited identification, wallpaper and no ads; each
        // title and text is resolved through getSafeString.
        ObservableList<FeatureCardModel> models = new ObservableArrayList<>();
        models.add(new FeatureCardModel(R.drawable.icon_premium_support_80, getSafeString(R.string.exclusive_support_and_care), getSafeString(R.string.exceptional_support_provided)));
        models.add(new FeatureCardModel(R.drawable.vp_item_vip_feature_identify, getSafeString(R.string.identify_without_limits), getSafeString(R.string.identify_without_limits_content)));
        models.add(new FeatureCardModel(R.drawable.icon_premium_wallpaper_80, getSafeString(R.string.unique_HD_plant_theme_wallpaper), getSafeString(R.string.embrace_nature)));
        models.add(new FeatureCardModel(R.drawable.icon_premium_noads_80, getSafeString(R.string.no_ads_watermarks), getSafeString(R.string.smoother_experience)));
        binding.list.setModelList(models);

    }


    public class FeatureCardModel extends BaseObservable {
        @DrawableRes
        private int image;
        private String title;
        private String content;

        public FeatureCardModel(@DrawableRes int image, String title, String content) {
            this.image = image;
            this.title = title;
            this.content = content;
        }


        @Bindable
        public int getImage() {
            return image;
        }

        /**
         * Each setter stores the value and then notifies observers with a fixed property id so
         * bound views read the getter again; the constructor sets fields without notifying because
         * nothing is bound yet.
         */
        public void setImage(@DrawableRes int image) {
            this.image = image;
            notifyPropertyChanged(314);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(100);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(102);
        }
    }
}
