/*
 * Shows a full-screen pager of one flower's images with its name, family·genus label, alias chips,
 * an "n/total" counter and an optional confirm button. Callers use one of two openSearchItem
 * variants, which pack the images, the shared RecognitionToItemModel, the label, the aliases and
 * the start page into the intent. setBindings unpacks these and fills the header, then
 * bindPictureViewPager builds the pager, whose page changes update the counter. Confirming sends
 * the model's name and uid as an IdentifyFlowerMessage, merges the stored descriptions, posts the
 * confirm event on RxBus and opens the item detail screen.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionDetailVpBinding;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeDetailVpBinding;
import cn.obnotro.xingseapp.databinding.ItemRecognizeDetailAliasBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.common.commonViewPager.ZoomOutTransformer;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.components.NPFragmentActivity;

import in.srain.cube.views.banner.BannerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecognizeDetailVPFragment extends CommonFragment<FragmentRecognizeDetailVpBinding> {
    /**
     * Argument keys shared by both openSearchItem variants and setBindings.
     */
    public static final String ArgItemList = "ArgItemList";
    public static final String ArgSearchName = "ArgSearchName";
    public static final String ArgItemClass = "ArgItemClass";
    public static final String ArgItemSelect = "ArgItemSelect";
    public static final String ArgItemAlias = "ArgItemAlias";
    RecognitionToItemModel mRecognitionToItemModel;
    Item item;
    ObservableList<FlowerImage> items;
    BannerAdapter bannerAdapter;
    /**
     * select is the starting page index and total the image count; both feed the counter text.
     */
    int select = 0;
    int total = 0;
    String itemClass;
    String itemAlias;
    /**
     * When true, the confirm button is hidden.
     */
    private boolean fromItemDetail = false;

    /**
     * The image list must be Serializable for the cast here, and setBindings reads it back as an
     * ArrayList.
     */
    public static void openSearchItem(Activity activity, RecognitionToItemModel recognitionToItemModel, List<FlowerImage> flowerImagesList, String itemClass, String itemAlias, int position) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, RecognizeDetailVPFragment.class)
                .setSerializable(ArgItemList, (Serializable) flowerImagesList)
                .setSerializable(ArgSearchName, recognitionToItemModel)
                .setString(ArgItemClass, itemClass)
                .setString(ArgItemAlias, itemAlias)
                .setInt(ArgItemSelect, position)
                .build());

    }

    /**
     * Builds the same arguments from the model's own FlowerNameInfo, and does nothing when that
     * info is null.
     */
    public static void openSearchItem(Activity activity, RecognitionToItemModel recognitionToItemModel, int position) {
        FlowerNameInfo item=recognitionToItemModel.getFlowerNameInfo();
        if (item!=null){
            String itemClass="";
            // The label is empty whenever family is empty, even if genus is set, unlike the row
            // label on the list page.
            itemClass= TextUtils.isEmpty(item.getFamily())?"":item.getFamily() + "\u00b7" + item.getGenus();
            activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, RecognizeDetailVPFragment.class)
                    .setSerializable(ArgItemList, (Serializable) item.getFlowerImages())
                    .setSerializable(ArgSearchName, recognitionToItemModel)
                    .setString(ArgItemClass, itemClass)
                    .setString(ArgItemAlias, item.getNameAlias())
                    .setInt(ArgItemSelect, position)
                    .build());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognize_detail_vp;
    }

    @Override
    protected void setBindings() {
        // Every argument is expected to have been set by one of the openSearchItem variants.
        ArrayList<FlowerImage> flowerImagesList = (ArrayList<FlowerImage>) getArguments().getSerializable(ArgItemList);
        mRecognitionToItemModel = (RecognitionToItemModel) getArguments().getSerializable(ArgSearchName);
        itemClass = getArguments().getString(ArgItemClass);
        select = getArguments().getInt(ArgItemSelect);
        itemAlias = getArguments().getString(ArgItemAlias);
        fromItemDetail = mRecognitionToItemModel.isFromItemDetail();
        item = mRecognitionToItemModel.getItem();
        // total is fixed from the argument list and is not recomputed later.
        total = flowerImagesList.size();
        items = new ObservableArrayList<>();
        items.addAll(flowerImagesList);

        // The title and the name text come from the model's name, which the list page sets just
        // before opening this screen.
        binding.naviBar.toolbar.setTitle(mRecognitionToItemModel.getName());
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
        binding.tvItemName.setText(mRecognitionToItemModel.getName());
        // The text is set even when the view is hidden, so it stays in step with the arguments.
        if (TextUtils.isEmpty(itemClass)) {
            binding.tvItemAlia.setVisibility(View.GONE);
        }
        binding.tvItemAlia.setText(itemClass);
        List<String> aliasList = new ArrayList<>();
        if (getAlias(itemAlias).size() > 0) {
            aliasList.addAll(getAlias(itemAlias));
            addView(aliasList);
        } else {
            binding.tvAlias.setVisibility(View.GONE);
        }
        // When the button is hidden, its listener is still attached but cannot be reached.
        binding.rcvConfirm.setVisibility(fromItemDetail ? View.GONE : View.VISIBLE);
        binding.rcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitItem();
            }
        });
        // The counter is set before the pager exists, because setCurrentItem runs before the page
        // listener is added and so never reports the starting page.
        setTexts(select);
        bindPictureViewPager();
    }

    private void setTexts(int select) {

        // For select 2 and total 12 the text is "3/12", and the span ends at 4 - 2 - 1 = 1, so
        // only "3" is enlarged. For "10/12" it ends at 2, covering "10".
        String text = (select + 1) + "/" + total;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(getSafeResources().getDimensionPixelSize(com.mirivex.share.R.dimen.x36)
        ), 0, text.length() - String.valueOf(total).length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvDenote.setText(ss);

    }

    private void addView(List<String> list) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.tvAlias.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ItemRecognizeDetailAliasBinding aliasBinding = DataBindingUtil.inflate(inflater, R.layout.item_recognize_detail_alias, null, false);
            View itemView = aliasBinding.getRoot();
            aliasBinding.tvAlias.setText(list.get(i));
            if (i == list.size() - 1) {
                aliasBinding.llLine.setVisibility(View.GONE);
            }
            binding.tvAlias.addView(itemView);
        }
    }

    private List<String> getAlias(String alias) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(alias)) {
            String[] aliasString = alias.split(",");
            list = new ArrayList<>();
            list.addAll(Arrays.asList(aliasString));
        }
        return list;
    }

    private void bindPictureViewPager() {
        // Keeps up to four pages on each side of the current one alive, so nearby images are not
        // reloaded on swipe.
        binding.vpFlower.setOffscreenPageLimit(4);
        binding.vpFlower.setPageTransformer(true, new ZoomOutTransformer());
        bannerAdapter = new BannerAdapter() {
            @Override
            public View getView(LayoutInflater inflater, int position) {
                // Each page view is inflated fresh. Glide is bound to the application instance, so
                // loads are not tied to this fragment's lifecycle.
                ControlRecognitionDetailVpBinding RecognitionDetailVpBinding = DataBindingUtil.inflate(inflater, R.layout.control_recognition_detail_vp, null, false);
                FlowerImage item = items.get(position);
                Glide.with(MyApplication.getInstance())
                        .load(item.getImageUrl())
                        .placeholder(R.drawable.common_background_card)
                        .error(R.drawable.common_background_card)

                        .dontAnimate()
                        .into(RecognitionDetailVpBinding.imItem);
                return RecognitionDetailVpBinding.getRoot();
            }

            @Override
            public int getCount() {
                return items.size();
            }
        };
        binding.vpFlower.setAdapter(bannerAdapter);
        // Set after the adapter, so the requested index exists in the pager.
        binding.vpFlower.setCurrentItem(select);
        binding.vpFlower.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTexts(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The measured height is only known after layout, so the width is set then, at 0.65 of the
        // height (a 1000 px height gives 650 px). The listener removes itself first, so the
        // relayout this causes does not run it again.
        binding.vpFlower.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.vpFlower.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = (int) ((float) binding.vpFlower.getMeasuredHeight() * 0.65f);
                ViewGroup.LayoutParams lp = binding.vpFlower.getLayoutParams();
                lp.width = width;
                binding.vpFlower.setLayoutParams(lp);

            }
        });

    }

    private void submitItem() {
        // The request uses the model's item, name and uid, which the list page set before opening
        // this screen.
        addSubscription(ClientAccessPoint.sendMessage(new IdentifyFlowerMessage(mRecognitionToItemModel.getItem().getItemId(),
                mRecognitionToItemModel.getName(), mRecognitionToItemModel.getUid(), ResultFrom.FLOWER_DISPLAY)).subscribe(new DefaultSubscriber<IdentifyFlowerMessage>() {
            @Override
            public void onNext(IdentifyFlowerMessage identifyFlowerMessage) {
                synchronized (this) {
                    Item item = identifyFlowerMessage.getItem();
                    if (mRecognitionToItemModel != null) {
                        // Same merge as on the list page: the stored descriptions go in front of
                        // the returned item's own.
                        List<FlowerDescription> descriptions = mRecognitionToItemModel.getDetailMessage().getFlowerDescriptions();
                        if (descriptions != null) {
                            if (item.getFlowerDescriptions() == null) {
                                item.setFlowerDescriptions(new ArrayList<FlowerDescription>());
                            }
                            item.getFlowerDescriptions().addAll(0, descriptions);
                        }
                    }
                    // If the list page is still open underneath, its subscriber finishes it when
                    // this event arrives.
                    RxBus.getDefault().post(RxBus.DETAIL_CONFIRM_FLOWER_CODE, identifyFlowerMessage);
                    gotoNext(!TextUtils.isEmpty(mRecognitionToItemModel.getName()), identifyFlowerMessage.getIntegral(), mRecognitionToItemModel.getItem().getItemId());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    private void gotoNext(boolean hasName, int integral, long itemId) {
        // An id of 0 means no navigation, and the page stays open.
        if (itemId != 0) {
            launchItemDetail(itemId, integral);
            finishFragment();
        }
    }

    private void launchItemDetail(long itemId, int integral) {
        // Passes the same extras as the list page; closing this screen is left to finishFragment
        // in gotoNext.
        startActivity(new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class)
                .setLong("ArgItemID", itemId)
                .setString("ArgItemAuthKey", mRecognitionToItemModel.getItem().getAuthKey())
                .setBoolean("ArgRecongized", true)
                .setString("ArgFromPage", From.ITEM_RESULT_DISPLAY.name())
                .setString("ArgSourceItemFile", mRecognitionToItemModel.getRawFilePath())
                .setInt("ArgScore", integral).build());
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }
}
