/*
 * Shows a scrolling list of recognition items held in a RecognitionData object, which the host
 * must pass in through setRecognitionData before setBindings runs; without it the hosting activity
 * is finished. setBindings wires a load listener, registers item, header and footer binders on the
 * BindingRecyclerView, and starts a reload when the list is empty. The scroll position is kept in
 * RecognitionData: onPause saves the first fully visible position and onResume scrolls back to it.
 * Position updates rescale the top visible cards, and the scroll direction hides or shows the home
 * tab bar.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionItemBinding;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionSlideListBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.model.RecognitionData;
import com.mirivex.app.pages.recognition.model.SlideListAdapter;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.utils.DeviceInfo;

import java.lang.reflect.Field;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class RecognitionSlideList extends CommonFragment<FragmentRecognitionSlideListBinding> implements
        RecognitionPage.RecognitionChildFragment {

    /**
     * Shared with the parent page and holds the list, the load callbacks, the at-top flag and the
     * saved position. It stays null until setRecognitionData is called.
     */
    RecognitionData recognitionData;
    /**
     * Created in initRecyclerList, so it is still null if the view was never bound.
     */
    SlideListAdapter innerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognition_slide_list;
    }

    @Override
    public void savePosition() {
        // Skipped when no data is attached, so onPause does nothing before setRecognitionData.
        if (recognitionData == null) {
            return;
        }
        // Stores the first completely visible item rather than a partly scrolled one, so a restore
        // puts that whole item back at the top.
        recognitionData.setPosition(binding.slideRecycler.findFirstCompletelyVisibleItemPosition());
    }

    @Override
    public void setRecognitionData(RecognitionData data) {
        this.recognitionData = data;
    }

    @Override
    public void scrollToPosition(int position) {
        // An offset of 0 aligns the item's top edge with the top of the list.
        binding.slideRecycler.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the position saved in onPause. If setRecognitionData was not called, there is
        // nothing to restore.
        if (recognitionData != null) {
            scrollToPosition(recognitionData.getPosition());
        }
        if (innerAdapter != null) {
            // Only reached after setBindings has built the list and created the adapter.
            innerAdapter.setOnResume(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        savePosition();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the support Fragment's private mChildFragmentManager field by reflection once the
        // fragment is detached. If the field is missing or cannot be written, the checked
        // exception is rethrown as a RuntimeException.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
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
        // setRecognitionData must run before the view is bound; otherwise the host activity is
        // closed and nothing is wired.
        if (recognitionData == null) {
            getActivity().finish();
            return;
        }

        // The load listener and the recycler registrations are set up before any reload, so errors
        // and end-of-data signals reach the list.
        initData();
        initRecyclerList();
        binding.setData(recognitionData);
        // A missing or empty list starts the first load with load state 4. A list kept from
        // earlier is shown as it is.
        if (recognitionData.getSlideDataList() == null || recognitionData.getSlideDataList()
                .size() == 0) {
            binding.slideRecycler.setLoadState(4);
            recognitionData.reload();
        }

    }

    private void initData() {
        // Only a failure and the end of data change the list, both setting load state 2. onNext
        // does nothing here.
        recognitionData.setDataLoadListener(new RecognitionData.DataLoadListener() {
            @Override
            public void onNext(List<ActivityItem> itemList) {

            }

            @Override
            public void onError() {
                binding.slideRecycler.setLoadState(2);
            }

            @Override
            public void onNoMore() {
                binding.slideRecycler.setLoadState(2);
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the item detail page. The returned item replaces its copy in
        // recognitionData, and the new comments are added to it.
        if (requestCode == ItemDetailFragment.REQ_ITEM_DETAIL) {
            // A result without an Intent carries no item, so nothing is updated.
            if (data == null) {
                return;
            }
            Item item = (Item) data.getSerializableExtra("ResultItem");
            recognitionData.updateItem(item);
            List comments = (List) data.getSerializableExtra("ResultNewComments");
            recognitionData.addNewComment(item, comments);
        }
    }

    private void initRecyclerList() {
        // One DeviceInfo supplies the screen width to both the item binder and the inner adapter.
        final DeviceInfo deviceInfo = new DeviceInfo(getActivity());

        binding.slideRecycler
                .registerRefreshHeader(R.layout.common_refresh_header, 409, new CommonRefreshHeaderBinder());
        binding.slideRecycler
                .registerFooter(R.layout.common_refresh_footer, 447, new CommonRefreshFooterBinder());

        // Each Item row is sized to the full device width, and a tap on its image opens the detail
        // page for that item.
        binding.slideRecycler.register(Item.class, R.layout.control_recognition_item, BR.item,
                new RecognitionItemBinder(getActivity()) {
                    @Override
                    public void bind(ControlRecognitionItemBinding binding, final Item item) {
                        super.bind(binding, item);

                        binding.setContentWidth(deviceInfo.getDeviceWidth());
                        binding.itemImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ItemDetailFragment.openItemDetail(RecognitionSlideList.this, item, null);
                            }
                        });
                    }
                });

        // Paging and pull-to-refresh both go through recognitionData. The listener set in initData
        // reports errors and the end of data back to this list.
        binding.slideRecycler.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public boolean startAppend() {
                recognitionData.loadMore();
                return true;
            }

            @Override
            public void startLoad() {
                recognitionData.reload();
            }
        });

        innerAdapter = new SlideListAdapter(deviceInfo);
        binding.slideRecycler.setInnerAdapter(innerAdapter);
        binding.slideRecycler.setPositionChangeListener(new BindingRecyclerView.PositionChangeListener() {
            @Override
            public void positionUpdated(List<RecyclerView.ViewHolder> positionHolders, int firstCompletePosition) {
                RecyclerView.ViewHolder firstHolder = null, lastHolder = null, secondHolder = null, thirdHolder = null;

                if (positionHolders.size() > 0) {
                    firstHolder = positionHolders.get(0);
                    lastHolder = positionHolders.get(positionHolders.size() - 1);
                }

                if (positionHolders.size() > 1) {
                    secondHolder = positionHolders.get(1);
                }

                if (positionHolders.size() > 2) {
                    thirdHolder = positionHolders.get(2);
                }

                if (firstHolder != null && firstHolder instanceof SlideListAdapter.ItemViewHolder) {
                    ((SlideListAdapter.ItemViewHolder) firstHolder).scaleFirst(firstCompletePosition);
                }

                if (secondHolder != null && secondHolder instanceof SlideListAdapter.ItemViewHolder) {
                    ((SlideListAdapter.ItemViewHolder) secondHolder).scaleSecond(firstCompletePosition);
                }

                if (thirdHolder != null && thirdHolder instanceof SlideListAdapter.ItemViewHolder) {
                    ((SlideListAdapter.ItemViewHolder) thirdHolder).scaleNormal();
                }

                if (lastHolder != null && lastHolder instanceof SlideListAdapter.ItemViewHolder) {
                    ((SlideListAdapter.ItemViewHolder) lastHolder).scaleNormal();
                }
            }
        });

        binding.slideRecycler.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {
            @Override
            public void touched() {

            }

            @Override
            public void pullAtTop() {
                // Pulling at the top marks the list as at top. Any upward scroll clears that flag
                // and hides the tab bar, and a downward scroll shows the tab bar again.
                recognitionData.setAtTop(true);
            }

            @Override
            public void scrollUp() {
                recognitionData.setAtTop(false);
                setMenuBar(false);
            }

            @Override
            public void scrollDown() {
                setMenuBar(true);
            }

        });
    }

    /**
     * Acts only when the host is HomeActivity: false hides the tab bar and true shows it. Any
     * other host, or a null activity after detach, is ignored.
     */
    public void setMenuBar(boolean isVisibility) {
        Activity act = getActivity();
        if (act instanceof HomeActivity) {
            if (!isVisibility) {
                ((HomeActivity) act).hideTabBar();
            } else {
                ((HomeActivity) act).showTabBar();
            }
        }
    }
}
