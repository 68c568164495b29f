/*
 * Shows one candidate flower name for a recognized item: its name, a family and genus line, a list
 * of aliases and a grid of sample images fetched by uid. The RecognitionToItemModel arrives in the
 * arguments under ArgSearchName, where openSearchItem puts it. Tapping confirm sends an
 * IdentifyFlowerMessage. On the reply, the old descriptions are merged into the returned item, the
 * reply is posted on RxBus, and item detail is opened. The page subscribes to the same RxBus code,
 * finishes its activity when such a message arrives, and drops that subscription in onDestroy.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionDetailBinding;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeDetailBinding;
import cn.obnotro.xingseapp.databinding.ItemRecognizeDetailAliasBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.item.GetFlowerDisplaysMessage;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecognizeDetailFragment extends CommonFragment<FragmentRecognizeDetailBinding> {

    public static final String ArgSearchName = "ArgSearchName";

    /**
     * Loads and binds the image grid and is created in setBindings.
     */
    ListModel listModel;

    /**
     * The candidate passed in by openSearchItem. item is the recognized item this candidate
     * belongs to.
     */
    RecognitionToItemModel recognitionToItemModel;
    Item item;

    public static final int ArgConfirmName = 100;


    /**
     * Filled by parseMessage and handed to the image viewer together with itemClass and itemAlais,
     * so a tapped grid position indexes into this same list.
     */
    List<FlowerImage> itemPlans = new ArrayList<>();
    String itemClass;
    String itemAlais;

    /**
     * The RxBus subscription that finishes the activity. It is released in onDestroy.
     */
    Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognize_detail;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected void setBindings() {
        // The arguments must carry the model under ArgSearchName, which openSearchItem supplies.
        recognitionToItemModel = (RecognitionToItemModel) getArguments().getSerializable(ArgSearchName);
        if (recognitionToItemModel == null && getActivity() != null) {
            getActivity().finish();
            return;
        }

        String flowerName = recognitionToItemModel.getName();

        item = recognitionToItemModel.getItem();

        binding.naviBar.toolbar.setTitle(flowerName);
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

        binding.rcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitItem(recognitionToItemModel.getName(), recognitionToItemModel.getUid());
            }
        });

        binding.tvItemName.setText(flowerName);
        listModel = new ListModel(binding.flowerList, recognitionToItemModel.getUid());
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        // Sends one GetFlowerDisplaysMessage for this uid. Its reply fills the grid and the header
        // views.
        listModel.reload();

        // Close this page once a flower identification result has been posted
        mSubscription = RxBus.getDefault().toObserverable(IdentifyFlowerMessage.class, RxBus.DETAIL_CONFIRM_FLOWER_CODE).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {

                getActivity().finish();

            }
        });

    }

    @Override
    public void onPause() {
        // The loading dialog is dismissed on pause, so it is not left showing over another page.
        listModel.dismissLoadingDialog();
        super.onPause();
    }

    private void submitItem(final String name, String uid) {
        // Sends the recognized item's id together with the chosen name and uid.
        // ResultFrom.FLOWER_DISPLAY marks the choice as made on this page.
        ClientAccessPoint.sendMessage(new IdentifyFlowerMessage(item.getItemId(), name, uid,
                ResultFrom.FLOWER_DISPLAY
        )).subscribe(new DefaultSubscriber<IdentifyFlowerMessage>() {
            @Override
            public void onNext(IdentifyFlowerMessage identifyFlowerMessage) {
                synchronized (this) {
                    Item item = identifyFlowerMessage.getItem();

                    if (recognitionToItemModel != null) {
                        // Descriptions from the earlier recognition are placed ahead of the
                        // returned ones, so old [A, B] and new [C] become [A, B, C]. A null list
                        // on the reply is first replaced by an empty one.
                        List<FlowerDescription> oldDes = recognitionToItemModel.getDetailMessage()
                                .getFlowerDescriptions();
                        if (oldDes != null) {
                            if (item.getFlowerDescriptions() == null) {
                                item.setFlowerDescriptions(new ArrayList<FlowerDescription>());
                            }
                            item.getFlowerDescriptions().addAll(0, oldDes);
                        }
                    }

                    // Posted before navigating. Subscribers to DETAIL_CONFIRM_FLOWER_CODE receive
                    // it, including the one in setBindings, which finishes this activity.
                    RxBus.getDefault()
                            .post(RxBus.DETAIL_CONFIRM_FLOWER_CODE,
                                    identifyFlowerMessage);

                    // score is the integral value from the reply.
                    gotoNext(!TextUtils.isEmpty(name), identifyFlowerMessage.getIntegral(), item.getItemId());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });
    }

    private void gotoNext(boolean success, int score, long itemId) {
        // With an item id of 0, no detail page opens and this page stays open.
        if (itemId != 0) {
            launchItemDetail(itemId, score);
            finishFragment();
        }
    }

    private void launchItemDetail(long itemID, int score) {
        if (getActivity() == null) {
            return;
        }
        // Opens item detail for the identified item. The auth key comes from the item in the
        // arguments, not from the reply, and the source file path comes from the model.
        startActivity(new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class)
                .setLong("ArgItemID", itemID)
                .setString("ArgItemAuthKey", item.getAuthKey())
                .setBoolean("ArgRecongized", true)
                .setString("ArgFromPage", From.ITEM_RESULT_DISPLAY.name())
                .setString("ArgSourceItemFile", recognitionToItemModel.getRawFilePath())
                .setInt("ArgScore", score)
                .build());
    }

    /**
     * A single-request list model: getMessage ignores lastIndex, so every load asks for the same
     * uid. parseMessage also updates the header views of the fragment.
     */
    public class ListModel extends CommonModel<GetFlowerDisplaysMessage, FlowerImage> {

        String uid;

        public ListModel(BindingRecyclerView recyclerView, String uid) {
            super(recyclerView);
            this.uid = uid;
        }

        @Override
        protected void registerModel(final BindingRecyclerView recyclerView) {
            final DeviceInfo deviceInfo = new DeviceInfo(RecognizeDetailFragment.this.getActivity());
            // The thumbnail height is 91% of the screen width split over three. For example, a
            // width of 1080 px gives 1080 × 0.91 / 3 = 327.6, which the cast truncates to 327.
            final int height = (int) (deviceInfo.getDeviceWidth() * 0.91 / 3);

            recyclerView.register(FlowerImage.class, R.layout.control_recognition_detail, 143, new ModelBasedView.Binder<ControlRecognitionDetailBinding, FlowerImage>() {
                @Override
                public void bind(final ControlRecognitionDetailBinding binding, final FlowerImage planItem) {
                    binding.resultItemImage.getLayoutParams().height = height;

                    Glide.with(MyApplication.getInstance())
                            .load(planItem.getThumbnailUrl())
                            .into(binding.resultItemImage);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The adapter position of the tapped row, used as the starting index
                            // into itemPlans in the viewer.
                            int position = recyclerView.getRecycleView().getChildAdapterPosition(binding.rlItem);
                            RecognizeDetailVPFragment.openSearchItem(RecognizeDetailFragment.this.getActivity(), recognitionToItemModel, itemPlans,
                                    itemClass, itemAlais, position);
                        }
                    });
                }

            });
        }

        @Override
        protected GetFlowerDisplaysMessage getMessage(int lastIndex) {
            return new GetFlowerDisplaysMessage(uid);
        }

        @Override
        protected List parseMessage(GetFlowerDisplaysMessage revMessage) {
            FlowerNameInfo flowerNameInfo = revMessage.getFlowerInfo();


            String family = flowerNameInfo.getFamily() == null ? "" : flowerNameInfo.getFamily();
            String genus = flowerNameInfo.getGenus() == null ? "" : flowerNameInfo.getGenus();
            // Family and genus are joined with a middle dot only when both are present. Rosaceae
            // and Rosa give Rosaceae·Rosa, Rosaceae alone gives Rosaceae, and with both missing
            // the result is an empty string.
            itemClass = family.isEmpty() || genus.isEmpty() ? family + genus : family + "·" + genus;
            itemAlais = flowerNameInfo.getNameAlias();

            // An empty class hides the line, though its text is still set.
            if (TextUtils.isEmpty(itemClass)) {
                RecognizeDetailFragment.this.binding.tvItemAlia.setVisibility(View.GONE);
            }
            RecognizeDetailFragment.this.binding.tvItemAlia.setText(itemClass);

            List<String> list = new ArrayList<>();
            // Comma-separated aliases become one entry each. When there are none, the alias row is
            // hidden.
            List<String> list1 = getAlias(itemAlais);
            if (list1.size() > 0) {
                list.addAll(getAlias(itemAlais));
                addView(list);
            } else {
                RecognizeDetailFragment.this.binding.tvAlias.setVisibility(View.GONE);
            }

            // The candidate's own first image leads the list, followed by every image from the
            // reply. The method returns the itemPlans field itself, so the click handler indexes
            // the same list the grid shows.
            if (recognitionToItemModel != null && recognitionToItemModel.getFlowerNameInfo() != null && recognitionToItemModel.getFlowerNameInfo()
                    .getFlowerImages() != null
                    && !recognitionToItemModel.getFlowerNameInfo().getFlowerImages().isEmpty()) {
                itemPlans.add(recognitionToItemModel.getFlowerNameInfo().getFlowerImages().get(0));
            }
            itemPlans.addAll(flowerNameInfo.getFlowerImages());

            return itemPlans;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the RxBus subscription, so a later post cannot finish an activity through a
        // destroyed fragment.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

    }


    /**
     * The entry point for this page. The model travels as a Serializable extra and is read back in
     * setBindings.
     */
    public static void openSearchItem(Activity activity, RecognitionToItemModel recognitionToItemModel) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, RecognizeDetailFragment.class)
                .setSerializable(ArgSearchName, recognitionToItemModel)
                .build());
    }

    /**
     * Clears old alias views first, then inflates one view per alias and hides the divider on the
     * last. For example, a,b,c gives three entries with dividers after a and b only.
     */
    private void addView(List<String> list) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.tvAlias.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            ItemRecognizeDetailAliasBinding aliasBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_recognize_detail_alias, null, false);
            View v = aliasBinding.getRoot();
            String alias = list.get(i);
            aliasBinding.tvAlias.setText(alias);
            if (i == list.size() - 1) {
                aliasBinding.llLine.setVisibility(View.GONE);
            }

            binding.tvAlias.addView(v);
        }
    }

    /**
     * Null or empty input gives an empty list. Otherwise the string is split on commas without
     * trimming, so "a, b" gives a and a b with a leading space.
     */
    private List<String> getAlias(String alias) {
        List<String> lists = new ArrayList<>();
        if (!TextUtils.isEmpty(alias)) {
            String[] aliass = alias.split(",");
            lists = new ArrayList<>();
            lists.addAll(Arrays.asList(aliass));
        }

        return lists;
    }
}
