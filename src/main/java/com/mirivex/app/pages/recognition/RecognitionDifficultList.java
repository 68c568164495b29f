/*
 * Shows a paged list of harder unidentified items, with a toolbar whose back arrow closes the
 * fragment and whose menu opens a help dialog. The inner ListModel does the paging: it builds one
 * request message per page number, takes the items out of each reply and binds them to cards. Each
 * card lets the user open the owner's profile, zoom the photo or start a comment. A finished
 * comment removes that card from the list. setBindings creates the model, and onPause relies on it
 * having run.
 */
package com.mirivex.app.pages.recognition;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionDifficultCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionDifficultListBinding;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.ItemCommentHelper;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.PicDetailActivity;
import com.mirivex.app.pages.common.commonWarning.WarningDialog;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.sensorsdata.event.ItemCommentEvent;
import com.mirivex.generatedAPI.api.item.GetHigherUnidentifiedItemsMessage;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class RecognitionDifficultList extends CommonFragment<FragmentRecognitionDifficultListBinding> {
    /**
     * Created in setBindings; the card click handlers call back into it to remove items.
     */
    private ListModel listModel;

    /**
     * Builds and parses one page of items per call, leaving paging state and the row list to the
     * base model.
     */
    class ListModel extends CommonPageableModel<GetHigherUnidentifiedItemsMessage, Item> {


        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            // Each Item row gets the difficult-card layout; the handlers capture the bound item,
            // so they are set again on every bind to follow view recycling.
            recyclerView.register(Item.class, R.layout.control_recognition_difficult_card, BR.item, new ModelBasedView.Binder<ControlRecognitionDifficultCardBinding, Item>() {
                @Override
                public void bind(final ControlRecognitionDifficultCardBinding binding, final Item item) {
                    binding.llUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserProfile.openUserProfile(getActivity(), item.getOwner().getUserId());
                        }
                    });

                    // Sizes the image section for a two-column grid: half the screen width less
                    // the x21 margin, scaled to a 354:400 width-to-height ratio. For a 1080 px
                    // screen and a 21 px margin, rlSize is 540 - 21 = 519 and the height is 519 *
                    // 400 / 354 = 586 after integer division.
                    int screenWidth = ScreenUtils.getScreenWidth(getActivity());
                    int rlSize = (screenWidth / 2) - (int) getSafeResources().getDimension(com.mirivex.share.R.dimen.x21);
                    ViewGroup.LayoutParams cardItemImageSectionParams = binding.cardItemImageSection.getLayoutParams();
                    cardItemImageSectionParams.height = rlSize * 400 / 354;
                    binding.cardItemImageSection.setLayoutParams(cardItemImageSectionParams);

                    binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the comment flow for this item with the difficult-list source.
                            // Of the callbacks only onFinish acts, and it drops the card because
                            // the item has been handled.
                            ItemCommentHelper.commentItem(ItemCommentEvent.Source.difficultList, getActivity(), item, null, new ItemCommentHelper.CommentItemListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFinish() {
                                    listModel.remove(item);
                                }

                                @Override
                                public void onComment(Comment comment) {

                                }

                                @Override
                                public void onVoted() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    });

                    binding.itemImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zoomPic(item);
                        }
                    });

                    // An empty or null portrait URL falls back to the bundled default portrait.
                    String headImgUrl = item.getOwner().getHeadImgUrl();
                    if (TextUtils.isEmpty(headImgUrl)) {
                        NPBindingImageView.setImageUrl(binding.bivPortrait, com.mirivex.share.R.drawable.default_portrait);
                    } else {
                        NPBindingImageView.setImageUrl(binding.bivPortrait, headImgUrl);
                    }
                }
            });
        }

        @Override
        protected GetHigherUnidentifiedItemsMessage getMessage(int page) {
            // The page number chosen by the base model goes straight into the request.
            return new GetHigherUnidentifiedItemsMessage(page);
        }

        @Override
        protected List parseMessage(GetHigherUnidentifiedItemsMessage message) {
            // The list returned here becomes that page's rows.
            return message.getItems();
        }
    }

    @Override
    protected void setBindings() {
        binding.naviBar.toolbar.setTitle(R.string.text_senior_recognition_area);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        binding.naviBar.toolbar.inflateMenu(R.menu.single_help_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showQaq();
                return true;
            }
        });

        // The model takes over the recycler view, and reload fetches the first page with the
        // loading dialog shown.
        listModel = new ListModel(binding.unidentifiedList);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        listModel.reload();
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    public void onPause() {
        // Dismisses the loading dialog before pausing so it does not stay over a hidden page;
        // listModel must already exist, which setBindings ensures.
        listModel.dismissLoadingDialog();
        super.onPause();
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognition_difficult_list;
    }

    /**
     * Shows this area's help text as a warning dialog on the activity's fragment manager.
     */
    private void showQaq() {
        WarningDialog warningDialog = WarningDialog.newInstance(WarningModel.WarningType.WARNING_DIFFICULT_QAQ);
        warningDialog.show(getActivity().getFragmentManager(), "correct warning");
    }

    /**
     * Opens the photo viewer at index 0 with a one-entry list that holds the item's thumbnail and
     * full picture URL.
     */
    private void zoomPic(Item item) {
        List<PicDetailActivity.ImageInfo> infos = new ArrayList<>();
        PicDetailActivity.ImageInfo info = new PicDetailActivity.ImageInfo();
        info.setThumbnail(item.getThumbnail());
        info.setUrl(item.getPicUrl());
        infos.add(info);
        PicDetailActivity.openPicDetail(getActivity(), 0, infos);
    }
}
