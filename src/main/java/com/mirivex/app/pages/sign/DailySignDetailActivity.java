/*
 * Shows the detail page for one flower, identified by a name, a uid and an image URL passed as
 * intent extras, and finishes at once if any of them is missing. doCreateView binds an
 * ItemDetailViewModel. initView sets up the title, the add-entry button, the header image and a
 * model provider with binders for description entries and nutrition-card groups. loadData then
 * requests the flower detail for that single uid, and on the main thread turns the returned
 * descriptions into the item list of the ViewModel. The list is drawn by the binders that initView
 * registered.
 */
package com.mirivex.app.pages.sign;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityDailySignDetailBinding;
import cn.obnotro.xingseapp.databinding.ControlResultFruitItemCardBinding;
import cn.obnotro.xingseapp.databinding.ResultFruitItemCardContainerBinding;
import cn.obnotro.xingseapp.databinding.ResultItemDetailDescBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.app.pages.helpus.SubmitItemAttributesActivity;
import com.mirivex.app.pages.recognition.NutritionCardDetailDialog;
import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.TypefaceUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.enums.FlowerNameInfoFlag;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class DailySignDetailActivity extends CommonActivity {

    private ActivityDailySignDetailBinding binding;

    /**
     * Extra keys written by start and read back in doCreateView; both sides must use the same
     * constants.
     */
    private final static String ARG_KEY_FLOWER_NAME = "arg_key_flower_name";
    private final static String ARG_KEY_UID = "arg_key_uid";
    private final static String ARG_KEY_IMAGE_URL = "arg_key_image_url";

    private String flowerName;
    private String uid;
    private String imageUrl;
    private ItemDetailViewModel itemDetailViewModel;

    public static void start(Activity activity, String flowerName, String uid, String imageUrl) {
        Intent intent = new Intent(activity, DailySignDetailActivity.class);
        intent.putExtra(ARG_KEY_FLOWER_NAME, flowerName);
        intent.putExtra(ARG_KEY_UID, uid);
        intent.putExtra(ARG_KEY_IMAGE_URL, imageUrl);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_sign_detail;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        flowerName = getIntent().getStringExtra(ARG_KEY_FLOWER_NAME);
        uid = getIntent().getStringExtra(ARG_KEY_UID);
        imageUrl = getIntent().getStringExtra(ARG_KEY_IMAGE_URL);

        // TextUtils.isEmpty treats null and an empty string the same, so a missing extra and an
        // empty one both close the page.
        if (TextUtils.isEmpty(flowerName) || TextUtils.isEmpty(uid) || TextUtils.isEmpty(imageUrl)) {
            finish();
            return;
        }


        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The ViewModel has to exist before initView, because bindItemDescInfoProvider stores the
        // provider on it.
        itemDetailViewModel = new ItemDetailViewModel();
        binding.setVm(itemDetailViewModel);

        initView();
        loadData();
    }

    private void initView() {
        binding.naviBar.toolbar.setTitle(R.string.text_item_detail);
        binding.layoutItemEntryAddPlan.addEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the attribute submission page for the same uid and flower name this page
                // was started with.
                SubmitItemAttributesActivity.start(DailySignDetailActivity.this, uid, flowerName);
            }
        });
        Glide.with(this).load(imageUrl).centerCrop()
                .placeholder(R.drawable.common_background).error(R.drawable.common_background)
                .into(binding.imageFlower);
        bindItemDescInfoProvider();
    }

    private void loadData() {
        List<String> uids = new ArrayList<>();
        uids.add(uid);
        // The request asks for one flower name and a list holding only this page's uid. The
        // response is observed on the main thread because onDataLoaded updates a ViewModel that is
        // bound to views.
        ClientAccessPoint.sendMessage(new GetFlowerDetailMessage(flowerName, uids, FlowerNameInfoFlag.None, 0D, 0D))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetFlowerDetailMessage>() {
                    @Override
                    public void onNext(GetFlowerDetailMessage msg) {
                        onDataLoaded(msg);
                    }
                });
    }

    private void onDataLoaded(GetFlowerDetailMessage msg) {
        // Each object in the resulting list has to match one of the classes registered in
        // bindItemDescInfoProvider, FlowerDescription or NutritionCardModel, to get a binder.
        List<Object> objects = ItemDetailViewModel.handleFlowerDescsWithNutriCards(msg.getFlowerDescriptions());
        itemDetailViewModel.setItemDescs(objects);
    }

    private void bindItemDescInfoProvider() {
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        // Binds one description entry. An entry whose key equals the flower name is styled as the
        // heading; the family/genus entry gets mixed italic text.
        provider.register(FlowerDescription.class, R.layout.result_item_detail_desc, BR.itemDesc, new ModelBasedView.Binder<ResultItemDetailDescBinding, FlowerDescription>() {
            @Override
            public void bind(ResultItemDetailDescBinding binding, FlowerDescription model) {
                TypefaceUtils.setSongTypeface(binding.tvTitle);
                TypefaceUtils.setSiYuanTypeface(binding.textDescContent);
                binding.textDescContent.setText(model.getValue());
                // An entry counts as the flower-name entry only when its key matches the name
                // extra exactly.
                boolean isFlowerName = model.getKey().equals(flowerName);
                if (isFlowerName) {
                    TypefaceUtils.setSongTypeface(binding.tvFlowerName);
                    TypefaceUtils.setSongTypeface(binding.tvFlowerDes);
                }
                // Text is centred for the flower-name entry and for the entry whose key matches
                // the text_shici_shanghua string.
                if (isFlowerName || model.getKey().equals(getString(com.mirivex.share.R.string.text_shici_shanghua))) {
                    binding.textDescContent.setGravity(Gravity.CENTER);
                }
                binding.setFlower(isFlowerName);
                if (model.getKey().equals(getString(R.string.text_family_genus))) {
                    // Italicize the non-Chinese (Latin) characters of the family/genus name
                    char[] array = model.getValue().toCharArray();
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    for (int i = 0; i < array.length; i++) {
                        // Exactly one character is appended per step, so the builder's length
                        // before the append equals i and the span covers just that character. For
                        // a value such as "科 Rosa", positions 1 to 5 (the space and the Latin
                        // letters) are italic.
                        style.append(array[i]);
                        if (!StringUtil.isChinese(array[i]))
                            style.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.textDescContent.setText(style);
                }
            }
        });

        // Computed once and shared by every card. For example, a 1080 px screen with x31 = 31 px
        // gives 1080 / 2 - 31 = 509 px per card.
        final int cardWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance()) / 2 - (int) getResources().getDimension(com.mirivex.share.R.dimen.x31);
        provider.register(NutritionCardModel.class, R.layout.result_fruit_item_card_container, BR.cardsVm, new ModelBasedView.Binder<ResultFruitItemCardContainerBinding, NutritionCardModel>() {
            @Override
            public void bind(final ResultFruitItemCardContainerBinding binding, final NutritionCardModel nutritionCardModel) {
                TypefaceUtils.setSongTypeface(binding.tvCardTitle);
                binding.cardList.getRecycleView().setNestedScrollingEnabled(false); //关闭列表自身的嵌套滑动
                // The inner card binder is registered again every time a container is bound; each
                // card gets the fixed width, the height from its own model, and a click that opens
                // its detail dialog.
                binding.cardList.register(NutritionCardModel.FruitCardSummaryModel.class, R.layout.control_result_fruit_item_card, BR.fruitCardModel, new ModelBasedView.Binder<ControlResultFruitItemCardBinding, NutritionCardModel.FruitCardSummaryModel>() {
                    @Override
                    public void bind(ControlResultFruitItemCardBinding binding, final NutritionCardModel.FruitCardSummaryModel model) {
                        binding.rlMain.setBackgroundResource(model.getBgDrawableResId());
                        ViewCompat.setElevation(binding.rlMain, 7.0f);
                        ViewGroup.LayoutParams layoutParams = binding.rlMain.getLayoutParams();
                        layoutParams.width = cardWidth;
                        layoutParams.height = model.getCardHeight();
                        binding.rlMain.setLayoutParams(layoutParams);
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // showAllowingStateLoss lets the dialog be shown even after the
                                // activity has saved its state.
                                NutritionCardDetailDialog.newInstance(model.getNutriCard(),model.getDetailBgDrawableResId()).showAllowingStateLoss(getSupportFragmentManager(),"nutrition_card_detail_dialog");
                            }
                        });
                    }
                });

                // The card list's height is taken from the model, not from its content.
                ViewGroup.LayoutParams cardLp = binding.cardList.getLayoutParams();
                cardLp.height = nutritionCardModel.getCardListHeight();
                binding.cardList.setLayoutParams(cardLp);
            }
        });
        itemDetailViewModel.setItemDescModelProvider(provider);
    }
}
