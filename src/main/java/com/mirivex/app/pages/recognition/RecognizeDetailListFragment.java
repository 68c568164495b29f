/*
 * Shows the candidate flower names for one recognized item. Each row has a family·genus label,
 * comma-separated alias chips, a strip of image thumbnails and a confirm button. setBindings reads
 * the RecognitionToItemModel from the arguments, then starts a ListModel that requests categories
 * for the item id and the flower's child uids. It also subscribes to the RxBus confirm event, so
 * this screen closes once a flower is confirmed here or on the pager page opened from it.
 * Confirming a row sends an IdentifyFlowerMessage; on success the stored descriptions are merged
 * into the returned item, the confirm event is posted and the item detail screen opens. Tapping a
 * thumbnail opens RecognizeDetailVPFragment with that flower's images.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeDetailListBinding;
import cn.obnotro.xingseapp.databinding.ItemDetailRecognizeListBinding;
import cn.obnotro.xingseapp.databinding.ItemRecognizeDetailAliasBinding;
import cn.obnotro.xingseapp.databinding.ItemRecognizeDetailBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.recognition.model.RecognitionToItemModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.item.GetFlowerCategoriesMessage;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecognizeDetailListFragment extends CommonFragment<FragmentRecognizeDetailListBinding> {
    /**
     * Argument key for the RecognitionToItemModel; openSearchItem writes it and setBindings reads
     * it back.
     */
    public static final String ArgSearchName = "ArgSearchName";
    RecognitionToItemModel mRecognitionToItemModel;
    Item mItem;
    ListModel listModel;
    Subscription mSubscription;
    /**
     * Uids sent with every category request; stays the empty list when the model has no
     * FlowerNameInfo.
     */
    List<String> list= new ArrayList<>();
    /**
     * Starts the host activity showing this fragment, with the model passed as a Serializable
     * argument.
     */
    public static void openSearchItem(Activity activity, RecognitionToItemModel recognitionToItemModel) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, RecognizeDetailListFragment.class)
                .setSerializable(ArgSearchName, recognitionToItemModel).build());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognize_detail_list;
    }

    @Override
    protected void setBindings() {
        // Without the model there is nothing to load, so the page closes before any binding or
        // network work.
        if(getArguments()==null || getArguments().getSerializable(ArgSearchName)==null ){
            finishFragment();
            return;
        }
        mRecognitionToItemModel=(RecognitionToItemModel)getArguments().getSerializable(ArgSearchName);
        mItem=mRecognitionToItemModel.getItem();
        if (mRecognitionToItemModel.getFlowerNameInfo()!=null) {
            // Replaces the empty default with the flower's child uids, which ListModel then sends
            // as the request filter.
            list= mRecognitionToItemModel.getFlowerNameInfo().getChildUids();
        }
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity()==null){
                    return;
                }
                getActivity().finish();
            }
        });
        // Loading starts at once; reload leads to getMessage for the request and parseMessage for
        // the rows.
        listModel=new ListModel(binding.flowerList,mItem.getItemId(),list);
        listModel.reload();
        // Any DETAIL_CONFIRM_FLOWER_CODE event closes this activity. This includes the event this
        // page posts in submitItem and the one posted by RecognizeDetailVPFragment when it is
        // opened on top.
        mSubscription = RxBus.getDefault().toObserverable(IdentifyFlowerMessage.class, RxBus.DETAIL_CONFIRM_FLOWER_CODE)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        getActivity().finish();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the bus subscription here stops events from reaching a fragment that is
        // already destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Sends the chosen name and uid for mItem to the server, tagged as chosen from the flower
     * display.
     */
    private void submitItem(String name, String uid) {
        ClientAccessPoint.sendMessage(new IdentifyFlowerMessage(mItem.getItemId(), name, uid, ResultFrom.FLOWER_DISPLAY)).subscribe(new DefaultSubscriber<IdentifyFlowerMessage>() {
            @Override
            public void onNext(IdentifyFlowerMessage identifyFlowerMessage) {
                synchronized (this) {
                    Item item = identifyFlowerMessage.getItem();
                    if (mRecognitionToItemModel != null) {
                        // Descriptions already held by the recognition result go in front of those
                        // in the returned item. For example, stored [A, B] and returned [C] give
                        // [A, B, C].
                        List<FlowerDescription> descriptions = mRecognitionToItemModel.getDetailMessage().getFlowerDescriptions();
                        if (descriptions != null ) {
                            // The returned item may carry no list, so one is created to give
                            // addAll a target.
                            if (item.getFlowerDescriptions() == null) {
                                item.setFlowerDescriptions(new ArrayList<FlowerDescription>());
                            }
                            item.getFlowerDescriptions().addAll(0, descriptions);
                        }
                    }
                    // The event is posted before navigation so every listening screen, this one
                    // included, can finish.
                    RxBus.getDefault().post(RxBus.DETAIL_CONFIRM_FLOWER_CODE, identifyFlowerMessage);
                    // The item id comes from the arguments, not from the response; the server's
                    // integral becomes the score.
                    gotoNext(identifyFlowerMessage.getIntegral(), mItem.getItemId());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    private void gotoNext(int integral, long itemId) {
        // An id of 0 means no navigation, and the page stays open.
        if (itemId!=0){
            launchItemDetail(itemId, integral);
            finishFragment();
        }
    }

    /**
     * Passes ItemDetailFragment the id, auth key, a recognized flag, the source page, the raw file
     * path and the score, then finishes the host activity.
     */
    private void launchItemDetail(long itemId, int integral) {
        if (getActivity() != null) {
            startActivity(new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class)
                    .setLong("ArgItemID", itemId)
                    .setString("ArgItemAuthKey", mItem.getAuthKey())
                    .setBoolean("ArgRecongized", true)
                    .setString("ArgFromPage", From.ITEM_RESULT_DISPLAY.name())
                    .setString("ArgSourceItemFile", mRecognitionToItemModel.getRawFilePath())
                    .setInt("ArgScore", integral).build());
            getActivity().finish();
        }
    }

    /**
     * Paged model behind flowerList; every request carries the same item id and uid list, and each
     * FlowerNameInfo in the response becomes one row.
     */
    public class ListModel extends
            CommonModel<GetFlowerCategoriesMessage, FlowerNameInfo> {
        List<String> uids;
        Long itemId;
        public ListModel(BindingRecyclerView bindingRecyclerView, Long itemId,List<String> uids) {
            super(bindingRecyclerView);
            this.uids=uids;
            this.itemId=itemId;
        }

        @Override
        protected void registerModel(BindingRecyclerView bindingRecyclerView) {

            bindingRecyclerView.register(FlowerNameInfo.class,
                    R.layout.item_detail_recognize_list, 377,
                    new ModelBasedView.Binder<ItemDetailRecognizeListBinding, FlowerNameInfo>() {

                        @Override
                        public void bind(ItemDetailRecognizeListBinding itemBinding,
                                         FlowerNameInfo item) {
                            String classname="";
                            String alias="";
                            // The label is hidden only when both family and genus are empty. If
                            // just one is empty it still shows with the middle dot, e.g. "·Rosa".
                            classname=item.getFamily()+"\u00b7"+item.getGenus();
                            alias=item.getNameAlias();
                            if (TextUtils.isEmpty(item.getFamily()) && TextUtils.isEmpty(item.getGenus())){
                                itemBinding.tvItemAlia.setVisibility(View.GONE);
                            } else {
                                itemBinding.tvItemAlia.setVisibility(View.VISIBLE);
                            }
                            itemBinding.tvItemAlia.setText(classname);
                            List<String> aliasList=new ArrayList<>();
                            // An alias string "a,b,c" yields three chips; addView hides the
                            // divider after the last one.
                            if (getAlias(alias).size()>0){
                                aliasList.addAll(getAlias(alias));
                                itemBinding.tvAlias.setVisibility(View.VISIBLE);
                                addView(itemBinding,aliasList);
                            }else {
                                itemBinding.tvAlias.setVisibility(View.GONE);
                            }
                            itemBinding.tvItemName.setText(item.getName());
                            // The listener is replaced on every bind, so a recycled row submits
                            // the flower it shows now.
                            itemBinding.rcvConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitItem(item.getName(),item.getUid());
                                }
                            });
                            // The thumbnails are copied into an observable list, which the nested
                            // image list takes as its model.
                            ObservableList<FlowerImage> flowerImages = new ObservableArrayList<>();
                            flowerImages.addAll(item.getFlowerImages());
                            List<FlowerImage> flowerImageList=item.getFlowerImages();
                            itemBinding.flowerList.setModelList(flowerImages);
                            // The tag holds the flower currently bound and marks an image list whose
                            // binder is already registered, so a recycled row registers only once.
                            if (itemBinding.flowerList.getTag() == null) {
                                itemBinding.flowerList.setTag(item);

                                itemBinding.flowerList.register(FlowerImage.class, R.layout.item_recognize_detail, 290,
                                        new ModelBasedView.Binder<ItemRecognizeDetailBinding, FlowerImage>() {
                                            @Override
                                            public void bind(ItemRecognizeDetailBinding binding, FlowerImage imageItem) {
                                                // Loads the thumbnail, showing the card background
                                                // until it arrives.
                                                Glide.with(getActivity())
                                                        .load(imageItem.getThumbnailUrl())
                                                        .placeholder(R.drawable.common_background_card)
                                                        .into(binding.ivPic);
                                                binding.ivPic.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Reading the tag at click time gives the flower
                                                        // bound now, not the one bound when this binder was
                                                        // registered.
                                                        FlowerNameInfo current = (FlowerNameInfo) itemBinding.flowerList.getTag();
                                                        // The name stored in the shared model becomes the
                                                        // pager's title and the name it submits on confirm.
                                                        mRecognitionToItemModel.setName(current.getName());
                                                        // The label here is built without the empty check
                                                        // used for the row. The start position is taken from
                                                        // bindingRecyclerView for this image's view.
                                                        RecognizeDetailVPFragment.openSearchItem(getActivity(), mRecognitionToItemModel,
                                                                current.getFlowerImages(), current.getFamily() + "\u00b7" + current.getGenus(), current.getNameAlias(),
                                                                bindingRecyclerView.getRecycleView().getChildAdapterPosition(binding.getRoot()));
                                                    }
                                                });
                                            }
                                        });
                            }
                            // Set on every bind so the tag always follows the flower the recycled
                            // row now shows.
                            itemBinding.flowerList.setTag(item);
                        }
                    });
        }

        @Override
        protected GetFlowerCategoriesMessage getMessage(int offset) {
            // The offset is ignored, so every request asks for the same item id and uids.
            return  new GetFlowerCategoriesMessage(itemId,uids);
        }

        @Override
        protected List<FlowerNameInfo> parseMessage(GetFlowerCategoriesMessage response) {
            return response.getFlowerNameInfos();
        }
    }

    /**
     * Clears the old chips first so a rebound row does not keep the chips of its previous flower.
     */
    private void addView(ItemDetailRecognizeListBinding binding, List<String> list) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.tvAlias.removeAllViews();
        for (int i = 0; i <list.size() ; i++) {
            ItemRecognizeDetailAliasBinding aliasBinding= DataBindingUtil.inflate(inflater, R.layout.item_recognize_detail_alias, null, false);
            View itemView=aliasBinding.getRoot();
            aliasBinding.tvAlias.setText(list.get(i));
            // Only the last chip hides its divider line, so the dividers sit between chips.
            if (i==list.size()-1){
                aliasBinding.llLine.setVisibility(View.GONE);
            }
            binding.tvAlias.addView(itemView);
        }
    }

    /**
     * Splits on commas with no trimming. "a, b" gives "a" and " b", and "a,,b" keeps an empty
     * middle entry. Trailing empties are dropped by String.split, and a null or empty input gives
     * an empty list.
     */
    private  List<String> getAlias(String alias){
        List<String> list=new ArrayList<>();
        if (!TextUtils.isEmpty(alias)){
            String[] aliasString=alias.split(",");
            list=new ArrayList<>();
            list.addAll(Arrays.asList(aliasString));
        }
        return list;
    }
    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }
}
