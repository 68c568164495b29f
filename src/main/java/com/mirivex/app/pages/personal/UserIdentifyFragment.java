/*
 * Shows a paged list of what one user has identified, for the user id given in the fragment
 * arguments. setBindings reads that id, checks whether it is the current user and sets up the
 * toolbar. It then creates the inner ListModel. ListModel registers the row and blank layouts,
 * requests each page with GetRecognizedItemsMessage and takes the UserFlowerName list from the
 * reply. Each row picks a first-person or third-person description from that ownership check,
 * sizes its picture from its own width and opens the item detail page on tap.
 */
package com.mirivex.app.pages.personal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.databinding.FragmentUserIdentifyBinding;
import cn.obnotro.xingseapp.databinding.ItemUserIdentifyBinding;
import cn.obnotro.xingseapp.databinding.LayoutUserIdentifyBlankBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.generatedAPI.api.item.GetRecognizedItemsMessage;
import com.mirivex.generatedAPI.api.model.UserFlowerName;
import com.mirivex.share.R;

import java.util.List;
import com.mirivex.generatedAPI.BR;

public class UserIdentifyFragment extends CommonFragment<FragmentUserIdentifyBinding> {
    /**
     * True when the shown user is the current user. Every row bind reads it to choose between the
     * two description strings.
     */
    private boolean isOwn;

    ListModel listModel;
    /**
     * Overwritten in setBindings from the arguments, and each page request carries it.
     */
    Long userId = 0L;

    @Override
    protected void setBindings() {
        // Bundle.getLong returns 0 when the key is absent, so a missing argument leads to requests
        // for user 0.
        userId = getArguments().getLong("ArgUserId");
        isOwn = userId.equals(MyApplication.getCurrentUser().getUserId());

        binding.naviBar.toolbar.setTitle(R.string.text_identify);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        // The loading dialog is attached before reload is called, so it is in place for the first
        // request.
        listModel = new ListModel(binding.list);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(this.getActivity()));
        listModel.reload();
    }

    @Override
    public void onPause() {
        // Dismissed here so the loading dialog does not stay up while the fragment is paused.
        listModel.dismissLoadingDialog();
        super.onPause();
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
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_user_identify;
    }

    /**
     * Pageable list model tied to the fragment's list view. It supplies the request for each page
     * index and the list to take from each reply.
     */
    class ListModel extends CommonPageableModel<GetRecognizedItemsMessage, UserFlowerName> {
        public ListModel(BindingRecyclerView listView) {
            super(listView);
        }

        @Override
        protected void registerModel(BindingRecyclerView view) {
            view.register(UserFlowerName.class, cn.obnotro.xingseapp.R.layout.item_user_identify, BR.userFlowerName,
                new ModelBasedView.Binder<ItemUserIdentifyBinding, UserFlowerName>() {
                    @Override
                    public void bind(final ItemUserIdentifyBinding item,
                                     final UserFlowerName userFlowerName) {
                        // Rows without a flower name get an empty tvDes.
                        if (userFlowerName.getFlowerName() != null) {
                            item.tvDes.setText(isOwn ?
                                    getSafeString(R.string.text_i_identify, userFlowerName.getFlowerName()) :
                                    getSafeString(R.string.text_ta_identify, userFlowerName.getFlowerName()));
                        } else {
                            item.tvDes.setText("");
                        }

                        // The listener removes itself on its first layout pass, so the resize runs
                        // once per bind. The picture area is made 1.2 times as tall as it is wide:
                        // a measured width of 300 px gives a height of 360 px.
                        item.llMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                item.llMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int height = (int) (item.rlPic.getMeasuredWidth() * 1.2f);
                                ViewGroup.LayoutParams param = item.rlPic.getLayoutParams();
                                param.height = height;
                                item.rlPic.setLayoutParams(param);
                            }
                        });
                        // The click captures this row's UserFlowerName, so it opens the item bound
                        // in this call.
                        item.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ItemDetailFragment.openItemDetail(UserIdentifyFragment.this,
                                        userFlowerName.getItem(), null);
                            }
                        });
                    }
                });

            // The blank placeholder layout takes no data, so its binder does nothing.
            view.registerBlankPlaceholder(cn.obnotro.xingseapp.R.layout.layout_user_identify_blank, new ModelBasedView.Binder<LayoutUserIdentifyBlankBinding, UserFlowerName>() {
                @Override
                public void bind(LayoutUserIdentifyBlankBinding control, UserFlowerName model) {

                }
            });
        }

        @Override
        protected GetRecognizedItemsMessage getMessage(int pageIndex) {
            return new GetRecognizedItemsMessage(userId, pageIndex);
        }

        @Override
        protected List<UserFlowerName> parseMessage(GetRecognizedItemsMessage msg) {
            return msg.getUserFlowerNames();
        }
    }

}
