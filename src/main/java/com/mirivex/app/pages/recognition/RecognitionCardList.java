/*
 * Shows the recognition feed as a refreshable list of banner groups and item cards, fed by a
 * RecognitionData that the parent page passes in through setRecognitionData before the fragment is
 * shown. setBindings registers one view binder per row class. It sends pull-to-refresh and append
 * to the data's reload and loadMore. Scroll events update the data's at-top flag and the host's
 * tab bar. onPause stores the first fully visible row in the data and onResume scrolls back to it,
 * and the same pair starts and stops a timed advance of the banner pager.
 */
package com.mirivex.app.pages.recognition;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionListBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonBannerViewBinder;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.model.RecognitionData;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class RecognitionCardList extends CommonFragment<FragmentRecognitionListBinding> implements RecognitionPage.RecognitionChildFragment {

    /**
     * Delay in milliseconds before onTimer advances the banner pager; it is posted from onResume
     * and removed in onPause.
     */
    private static final int AUTO_SCROLL_INTERVAL = 5000;
    /**
     * Created with the fragment, so onTimer runs on that thread's looper; onPause removes the
     * callback so it does not fire while the page is paused.
     */
    private Handler handler = new Handler();
    /**
     * Shared with the parent page; null until setRecognitionData is called, and in that case
     * setBindings finishes the activity.
     */
    RecognitionData recognitionData;

    public void setRecognitionData(RecognitionData recognitionData) {
        this.recognitionData = recognitionData;
    }

    /**
     * Advances the banner pager by one page and wraps from the last page to the first: with three
     * banners, page 2 goes to 0 and page 0 goes to 1. It runs once per post and does not post
     * itself again.
     */
    private Runnable onTimer = new Runnable() {
        @Override
        public void run() {
            // The pager is looked up in the whole activity, so this does nothing while no banner
            // row is inflated.
            ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.pictures);
            if (viewPager != null) {
                int position = viewPager.getCurrentItem();
                if (recognitionData.getCardDataList() == null || recognitionData.getCardDataList().size() == 0)
                    return;

                // Only a first row that is a banner list (the ArrayList row type registered in
                // setBindings) supplies the page count; any other first row leaves the pager
                // alone.
                if(recognitionData.getCardDataList().get(0) instanceof ArrayList) {
                    if (position == ((ArrayList)recognitionData.getCardDataList().get(0)).size() - 1) {
                        position = 0;
                    } else {
                        position++;
                    }

                    viewPager.setCurrentItem(position, true);
                }
            }
        }
    };
    /**
     * Records the top row so scrollToPosition can restore it after the fragment resumes; skipped
     * when no data was passed in.
     */
    public void savePosition() {
        if (recognitionData == null) {
            return;
        }
        recognitionData.setPosition(binding.unidentifiedList.findFirstCompletelyVisibleItemPosition());
    }

    /**
     * Offset 0 puts the given row flush with the top of the list.
     */
    public void scrollToPosition(int position) {
        binding.unidentifiedList.scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected void setBindings() {
        // Without data the list cannot load anything, so the host activity is closed instead.
        if (recognitionData == null) {
            getActivity().finish();
            return;
        }
        binding.setData(recognitionData);
        // Rows that are ArrayLists render as banner strips and Item rows render as recognition
        // cards; the row's class picks the layout and binder.
        binding.unidentifiedList.register(ArrayList.class, R.layout.control_common_activity_banners, BR.activities, new CommonBannerViewBinder(getActivity(), 2));
        binding.unidentifiedList.register(Item.class, R.layout.control_recognition_card, BR.item, new RecognitionCardBinder(this) {
            @Override
            public void bind(final ControlRecognitionCardBinding controlRecognitionCardBinding, Item item) {
                super.bind(controlRecognitionCardBinding, item);
                // The item the page was opened to auto-recognize is highlighted once. Resetting
                // the id to 0 keeps later rebinds of the same card from showing the mask again,
                // and the mask hides after 4000 ms.
                if (item.getItemId().equals(recognitionData.getAutoRecognizeItemId())) {
                    recognitionData.setAutoRecognizeItemId(0L);
                    controlRecognitionCardBinding.itemImageMask.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controlRecognitionCardBinding.itemImageMask.setVisibility(View.GONE);
                        }
                    }, 4000);
                }
            }
        });
        binding.unidentifiedList.registerRefreshHeader(R.layout.common_refresh_header, 409, new CommonRefreshHeaderBinder());
        binding.unidentifiedList.registerFooter(R.layout.common_refresh_footer, 447, new CommonRefreshFooterBinder());

        binding.unidentifiedList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public void startLoad() {
                recognitionData.reload();
            }

            @Override
            public boolean startAppend() {
                recognitionData.loadMore();
                return true;
            }
        });

        binding.unidentifiedList.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {

            @Override
            public void touched() {

            }

            // Reaching the top marks the shared data as at the top; the parent page's
            // scroll-to-top button sets the same flag.
            @Override
            public void pullAtTop() {
                recognitionData.setAtTop(true);
            }

            @Override
            public void scrollUp() {
                // If scroll up, hide the bottom tab bar
                recognitionData.setAtTop(false);
                setMenuBar(false);
            }

            @Override
            public void scrollDown() {
                // Scrolling down brings the tab bar back.
                setMenuBar(true);
            }
        });

        // When there are no cards yet, the list is put into load state 4 and a reload starts;
        // otherwise the cards already held in recognitionData are shown as they are.
        if (recognitionData.getCardDataList() == null || recognitionData.getCardDataList().size() == 0) {
            binding.unidentifiedList.setLoadState(4);
            recognitionData.reload();
        }
    }

    public void setMenuBar(boolean show) {
        // Only a HomeActivity host has a tab bar, so under any other host this does nothing.
        if (getActivity() instanceof HomeActivity) {
            if (!show)
                ((HomeActivity) getActivity()).hideTabBar();
            else
                ((HomeActivity) getActivity()).showTabBar();
        }
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the edited item and any comments added on the detail screen to the shared data;
        // a result without an intent is ignored.
        if (requestCode == ItemDetailFragment.REQ_ITEM_DETAIL) {
            if (data == null) {
                return;
            }
            Item item = (Item) data.getSerializableExtra("ResultItem");
            recognitionData.updateItem(item);
            List<Comment> newComments = (List<Comment>) data.getSerializableExtra("ResultNewComments");
            recognitionData.addNewComment(item, newComments);
        }
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner timer and restores the row that savePosition stored in onPause.
        handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
        if (recognitionData != null) {
            scrollToPosition(recognitionData.getPosition());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the position and then removes the timer, undoing what onResume set up.
        savePosition();
        handler.removeCallbacks(onTimer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognition_list;
    }

    // Clears the support library's private child fragment manager field on detach
    @Override
    public void onDetach() {
        // Either reflection failure is rethrown as an unchecked exception, so a support library
        // without this field fails at detach.
        super.onDetach();
        java.lang.reflect.Field childFragmentManager;
        try {
            childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
