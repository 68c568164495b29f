/*
 * Shows a paged list of unidentified items in a fragment. setBindings wires the view model, the
 * loading animation, the buttons, a square card binder, the refresh header and footer, and the
 * load and scroll listeners, then starts the first load. firstLoad and reload reset the page to 0
 * and clear the shared list, while loadMore asks for the next page and appends to it. load sends
 * GetUnidentifiedItemsMessage, and the response either adds items and records the page or sets
 * load state 2. Returning from item detail copies edited names and comment counts back into
 * matching items.
 */
package com.mirivex.app.pages.recognition;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionListBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.event.LayerControlModel;
import com.mirivex.app.util.handler.NetworkSubscriber;
import com.mirivex.generatedAPI.api.item.GetUnidentifiedItemsMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DeviceInfo;
import com.mirivex.generatedAPI.BR;

public class RecognitionList extends BaseFragment<FragmentRecognitionListBinding> {
	
	/**
	 * Request code used to open item detail; onActivityResult acts only when it sees this code.
	 */
	private  static final int REQ_Open_Item_Detail = 500;
	
	/**
	 * The same list is handed to the recycler view, and load clears or appends to it in place.
	 */
	protected ObservableList itemList = new ObservableArrayList();
	protected LayerControlModel layerControlModel = new LayerControlModel();
	
    /**
     * loaded and atTop notify bindings when set, but currentPage is plain state that only chooses
     * the next page to request.
     */
    public static class ViewModel extends BaseObservable{

        private boolean loaded;
        @Bindable
        public boolean getLoaded() {
            return loaded;
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
            notifyPropertyChanged(BR.loaded);
        }

        /**
         * Records the last page that returned items; load changes it only when a response has
         * items.
         */
        private int currentPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
        private boolean atTop;

        @Bindable
        public boolean isAtTop() {
            return atTop;
        }

        public void setAtTop(boolean atTop) {
            this.atTop = atTop;
            notifyPropertyChanged(BR.atTop);
        }

    }
    ViewModel viewModel = new ViewModel();
    {
        viewModel.setAtTop(true);
        viewModel.setLoaded(false);
    }

	@Override
	protected int getLayoutId(){
		return R.layout.fragment_recognition_list;
	}
	
	@Override
	protected void setBindings(){
		binding.setViewModel(viewModel);
		final DeviceInfo _deviceInfo = new DeviceInfo(getActivity());

        ImageView imageView = binding.imageLoading;
        imageView.setBackgroundResource(R.drawable.anim_loading);
        final AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
        // Posting defers start() until the view has been attached and laid out, rather than
        // starting the frame animation during binding.
        imageView.post(new Runnable() {
            public void run() {
                anim.start();
            }
        });
		binding.btnScrollToTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cast assumes the list uses a LinearLayoutManager. atTop is set directly here
				// instead of waiting for scroll callbacks.
				LinearLayoutManager layoutManager = (LinearLayoutManager) binding.unidentifiedList.getLayoutManager();
				layoutManager.scrollToPositionWithOffset(0, 0);
                viewModel.setAtTop(true);
			}
		});

		binding.navigationBar.setLeftAreaClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

        binding.unidentifiedList.register(Item.class, R.layout.control_recognition_card,BR.item,new RecognitionCardBinder(this){

            @Override
            public void bind(ControlRecognitionCardBinding _binding, final Item model) {
                super.bind(_binding, model);
                _binding.itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the tapped item's id and waits for a result, so edits made on the
                        // detail page can be copied back.
                        Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), ItemDetailFragment.class).setLong("ArgItemID", model.getItemId()).build();
                        startActivityForResult(intent, REQ_Open_Item_Detail);
                    }
                });
                // Makes each image square at half the screen width minus 12dp. For example, width
                // 1080 at density 3 gives 540 - 36 = 504 pixels.
                int _width = (_deviceInfo.getDeviceWidth() / 2) - (int) (12 * _deviceInfo.getDeviceDensity());
                ViewGroup.LayoutParams _layoutParams = _binding.itemImage.getLayoutParams();
                _layoutParams.width  = _width;
                _layoutParams.height = _width;
                _binding.itemImage.setLayoutParams(_layoutParams);
            }
        });

        binding.unidentifiedList.registerRefreshHeader(R.layout.common_refresh_header,409,new CommonRefreshHeaderBinder());
        binding.unidentifiedList.registerFooter(R.layout.common_refresh_footer,447,new CommonRefreshFooterBinder());

        binding.unidentifiedList.setModelList(itemList);

        binding.unidentifiedList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public boolean startAppend() {
                // Each append request loads currentPage + 1 without clearing the list.
                loadMore();
                return true;
            }

            @Override
            public void startLoad() {
               reload();
            }
        });
        binding.unidentifiedList.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {
            @Override
            public void touched() {

            }

            @Override
            public void pullAtTop() {
                viewModel.setAtTop(true);
            }

            @Override
            public void scrollUp() {
                viewModel.setAtTop(false);
            }

            @Override
            public void scrollDown() {

            }
        });
        binding.unidentifiedList.setLoadState(4);
        firstLoad();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_Open_Item_Detail: {
                //更新，返回从其他页面可能改变了的信息
                if (data != null) {
                    Item currentItem =  (Item) data.getSerializableExtra("ResultItem");
                    if (currentItem != null) {
                        Long itemId = currentItem.getItemId();
                        for (Object item : itemList) {
                            if (item.getClass().equals(Item.class)) {
                                Item mitem = (Item) item;
                                if (mitem.getItemId().equals(itemId)) {
                                    //目前来说，只可能修改名字和评论
                                    mitem.setItemNames(currentItem.getItemNames());
                                    mitem.setCommentCount(currentItem.getCommentCount());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * clear decides whether the list is replaced or appended to. page is stored only when items
     * come back.
     */
    protected void load(final boolean clear, final int page){
        GetUnidentifiedItemsMessage buildMessage = new GetUnidentifiedItemsMessage(page);

        ClientAccessPoint.sendMessage(buildMessage).subscribe(new NetworkSubscriber<GetUnidentifiedItemsMessage>(getActivity()) {

            @Override
            public void onNext(GetUnidentifiedItemsMessage getUnidentifiedItemsMessage) {
                // loaded becomes true on any response, including an empty one.
                viewModel.setLoaded(true);
                if (clear) {
                    // The list shared with the view is emptied in place, so the view sees the
                    // change even when this page is empty.
                    itemList.clear();
                }
                if (getUnidentifiedItemsMessage.getItems() != null && getUnidentifiedItemsMessage.getItems().size() > 0) {
                    itemList.addAll(getUnidentifiedItemsMessage.getItems());
                    // setModelList is called again with the same list object after the append.
                    binding.unidentifiedList.setModelList(itemList);
                    viewModel.setCurrentPage(page);
                } else {
                    // An empty or null page sets load state 2 and leaves currentPage unchanged.
                    // For example, with currentPage 3 loadMore asks for 4; if page 4 is empty, the
                    // next loadMore asks for 4 again.
                    binding.unidentifiedList.setLoadState(2);
                }

                Log.d("XS_D", "load page: " + String.valueOf(page));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request also marks the view model loaded and sets the same load state 2
                // as an empty page.
                viewModel.setLoaded(true);
                binding.unidentifiedList.setLoadState(2);
            }
        });
    }


    public void onResume(){
        super.onResume();
    }

    public void onPause(){
        super.onPause();
    }

    private void firstLoad() {
        // Resetting to 0 before load makes the first request page 0 and clears any earlier items.
        viewModel.setCurrentPage(0);
        load(true, viewModel.getCurrentPage());
    }

    private void loadMore() {
        load(false, viewModel.getCurrentPage() + 1);
    }

    /**
     * Does the same as firstLoad; it is reached from the list's pull-to-refresh startLoad
     * callback.
     */
    private void reload() {
        viewModel.setCurrentPage(0);
        load(true, viewModel.getCurrentPage());
    }
}
