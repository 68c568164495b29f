/*
 * Binds the quick-recognition header of an item detail page. It shows a blurred copy of the item
 * picture and up to three candidate names with thumbnails, taken from name1 to name3. The user can
 * vote for one candidate. bind builds one ResultItem per candidate and registers a row binder
 * whose tap sends a CheckCommentFlowerNameMessage. When the reply arrives, the item's name list is
 * merged, the tapped row's vote is toggled and the fragment collapses. The inner ViewModel is
 * shared by every row and holds the voted and sending flags. getVotedName and updateVotedName read
 * the detail view model saved by bind, so bind must run first.
 */
package com.mirivex.app.pages.detail;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognitionBinding;
import cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognizeItemBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.umeng.UmengEvents;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.mirivex.generatedAPI.BR;

public class ItemDetailTopQuickRecognizeBinder implements ModelBasedView.Binder<ControlItemDetailQuickRecognitionBinding, ItemDetailViewModel> {

    /**
     * The fragment supplies a context for the blur and for event logging, and is collapsed after
     * each successful vote.
     */
    ItemDetailFragment fragment;
    /**
     * Created once per binder and reused across binds, so the sending and voted flags persist
     * between rebinds.
     */
    ViewModel viewModel;
    ItemDetailViewModel itemDetailViewModel;

    public ItemDetailTopQuickRecognizeBinder(ItemDetailFragment fragment) {
        this.fragment = fragment;
        viewModel = new ViewModel();
    }

    @Override
    public void bind(final ControlItemDetailQuickRecognitionBinding binding, final ItemDetailViewModel detailViewModel) {
        this.itemDetailViewModel = detailViewModel;
        Item item = detailViewModel.getItem();
        if (item != null) {
            binding.setItem(item);
            binding.setViewModel(viewModel);
            binding.setVm(detailViewModel);
            // Glide is tied to the application instance, so the request is not cancelled with the
            // fragment. The blur radius is 25.
            DrawableTypeRequest<String> request = Glide.with(MyApplication.getInstance()).load(item.getPicUrl());
            request.bitmapTransform(new BlurTransformation(fragment.getContext(), 25))
                    .into(binding.ivBackground);

            // The voted flag comes from the item's name list, not from the three candidate fields.
            // It is set before the rows are built because each row's voted state depends on it.
            String votedName = getVotedName();
            viewModel.setVoted(votedName != null);
            List<ResultItem> itemList = new ArrayList<>();
            // A candidate is listed only when both its name and its thumbnail exist. The list can
            // therefore hold zero to three rows, and a skipped candidate shifts the later ones to
            // lower indexes.
            if (item.getName1() != null && item.getName1Thumbnail() != null) {
                itemList.add(new ResultItem(item.getName1(), item.getName1Thumbnail(), viewModel.isVoted() && item.getName1().equals(votedName)));
            }
            if (item.getName2() != null && item.getName2Thumbnail() != null) {
                itemList.add(new ResultItem(item.getName2(), item.getName2Thumbnail(), viewModel.isVoted() && item.getName2().equals(votedName)));
            }
            if (item.getName3() != null && item.getName3Thumbnail() != null) {
                itemList.add(new ResultItem(item.getName3(), item.getName3Thumbnail(), viewModel.isVoted() && item.getName3().equals(votedName)));
            }
            // With no candidates, neither the provider nor the list is set, so getResultItems
            // stays null.
            if (itemList.size() > 0) {
                final SimpleModelInfoProvider recognizedResultProvider = new SimpleModelInfoProvider();
                // 390 is the binding variable id of the item layout
                recognizedResultProvider.register(ResultItem.class, R.layout.control_item_detail_quick_recognize_item, BR.resultItem, new ItemDetailQuickRecognizeItemBinder() {
                    @Override
                    public void bind(final ControlItemDetailQuickRecognizeItemBinding itemBinding, final ResultItem resultItem) {
                        super.bind(itemBinding, resultItem);
                        // Even an empty listener makes the row clickable, so taps outside the name
                        // area are consumed here and do not reach parent views.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        itemBinding.layoutItemNameThumb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // once voted, only the voted item can be toggled
                                if (viewModel.isVoted() && !resultItem.isVoted()) return;
                                // Blocks a second request while one is in flight. The flag is set
                                // before sending and cleared in both onNext and onError.
                                if (viewModel.isSending()) return;
                                viewModel.setSending(true);
                                Long itemId = detailViewModel.getItem().getItemId();
                                // The tapped name is not sent with the message. It is captured
                                // here and passed, together with the reply, to the name-list
                                // merge.
                                final String name = resultItem.name;
                                ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(itemId, "", 3, false, false)).subscribe(new DefaultSubscriber<CheckCommentFlowerNameMessage>() {

                                    @Override
                                    public void onNext(CheckCommentFlowerNameMessage message) {
                                        // The merged list replaces the item's names, so a later
                                        // getVotedName sees the server's view of the vote.
                                        List<ItemName> itemNames = DataHandleUtil.handleItemNames(message, detailViewModel.getItem().getItemNames(), name);
                                        detailViewModel.getItem().setItemNames(itemNames);
                                        // The success message and event logging happen only when
                                        // the reply marks a name as voted. An un-vote updates the
                                        // state silently.
                                        if (message.getItemName() != null && message.getItemName().isVoted()) {
                                            LogEvent.onEvent(fragment.getContext(), "ClickItemDetail", UmengEvents.ItemDetailClickType.Item_Detail_Type_Click_Quick_Recognition.getValue());
                                            TopMessageManager.show(true, com.mirivex.share.R.string.msg_choose_flower_success, message.getIntegralNum());
                                        }
                                        // The row flips regardless of what the reply says, and the
                                        // shared flag follows it. An un-vote therefore clears
                                        // viewModel.isVoted, which unlocks the other rows.
                                        resultItem.setVoted(!resultItem.isVoted());
                                        viewModel.setVoted(resultItem.isVoted());
                                        fragment.collapse();
                                        viewModel.setSending(false);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // On failure, only the sending lock is released. The vote
                                        // state and item names stay as they were, so the user can
                                        // tap again.
                                        viewModel.setSending(false);
                                    }
                                });

                            }
                        });
                    }
                });
                viewModel.setRecognizedResultProvider(recognizedResultProvider);
                viewModel.setResultItems(itemList);
            }
        }
    }

    /**
     * Scans every item name and keeps the last one marked voted. It returns null when none is
     * marked. The item and its name list must be non-null.
     */
    public String getVotedName() {
        String votedName = null;
        for (ItemName itemName : itemDetailViewModel.getItem().getItemNames()) {
            if (itemName.getVoted()) {
                votedName = itemName.getFlowerName();
            }
        }
        return votedName;
    }

    /**
     * Re-syncs row vote states with the item's current name list. It assumes resultItems holds
     * name1 at index 0, name2 at 1 and name3 at 2. That holds only when bind added a row for each
     * present name, which requires each present name to have had a thumbnail.
     */
    public void updateVotedName() {
        Item item = itemDetailViewModel.getItem();
        String votedName = getVotedName();
        viewModel.setVoted(votedName != null);
        if (item.getName1() != null) {
            viewModel.getResultItems().get(0).setVoted(viewModel.isVoted() && item.getName1().equals(votedName));
        }
        if (item.getName2() != null) {
            viewModel.getResultItems().get(1).setVoted(viewModel.isVoted() && item.getName2().equals(votedName));
        }
        if (item.getName3() != null) {
            viewModel.getResultItems().get(2).setVoted(viewModel.isVoted() && item.getName3().equals(votedName));
        }
    }

    /**
     * Shared by all candidate rows. Only the provider and the row list notify the layout. The
     * voted and sending flags are plain fields that only the handlers above read.
     */
    public class ViewModel extends BaseObservable {
        SimpleModelInfoProvider recognizedResultProvider;
        List<ResultItem> resultItems;
        boolean isVoted;
        boolean isSending = false;

        public boolean isSending() {
            return isSending;
        }

        public void setSending(boolean sending) {
            isSending = sending;
        }

        public boolean isVoted() {
            return isVoted;
        }

        public void setVoted(boolean voted) {
            isVoted = voted;
        }

        @Bindable
        public SimpleModelInfoProvider getRecognizedResultProvider() {
            return recognizedResultProvider;
        }

        public void setRecognizedResultProvider(SimpleModelInfoProvider recognizedResultProvider) {
            this.recognizedResultProvider = recognizedResultProvider;
            notifyPropertyChanged(BR.recognizedResultProvider);
        }

        @Bindable
        public List<ResultItem> getResultItems() {
            return resultItems;
        }

        public void setResultItems(List<ResultItem> resultItems) {
            this.resultItems = resultItems;
            notifyPropertyChanged(BR.resultItems);
        }

    }

    /**
     * Inner observable row model. setVoted fires BR.voted so the row redraws its selected state on
     * each toggle.
     */
    public class ResultItem extends BaseObservable {
        String name;
        String nameThumbnail;
        boolean voted;

        public ResultItem(String name, String nameThumbnail, boolean voted) {
            this.name = name;
            this.nameThumbnail = nameThumbnail;
            this.voted = voted;
        }

        @Bindable
        public boolean isVoted() {
            return voted;
        }

        public void setVoted(boolean voted) {
            this.voted = voted;
            notifyPropertyChanged(BR.voted);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String getNameThumbnail() {
            return nameThumbnail;
        }

        public void setNameThumbnail(String nameThumbnail) {
            this.nameThumbnail = nameThumbnail;
            notifyPropertyChanged(BR.nameThumbnail);
        }
    }
}
