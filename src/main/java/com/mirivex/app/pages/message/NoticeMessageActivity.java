/*
 * Shows a three-tab message centre of feed, private letters and system notices. Each tab is a
 * ViewPager page backed by a pageable list model that requests data from the server API and binds
 * rows through data binding. doCreateView builds the three page models in a fixed order, and that
 * list index links tab position, pager page and unread dot. Selecting a page reloads it and clears
 * its dot, while feed and notice responses push unread counts onto the letter and notice tabs. Row
 * taps open a chat room, a profile, or a detail, web or activity screen chosen by the message's
 * action type.
 */
package com.mirivex.app.pages.message;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityNoticeMessageBinding;
import cn.obnotro.xingseapp.databinding.ActivityNoticePageBinding;
import cn.obnotro.xingseapp.databinding.ActivitySystemNoticeBinding;
import cn.obnotro.xingseapp.databinding.ActivityUserLetterBinding;
import cn.obnotro.xingseapp.databinding.ActivityUserNoticeBinding;
import cn.obnotro.xingseapp.databinding.TabLayoutItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.favorite.WallpaperDetailActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.config.GetActivityMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.NoticeActionType;
import com.mirivex.generatedAPI.api.letter.GetUserLettersMessage;
import com.mirivex.generatedAPI.api.message.GetMessagesMessage;
import com.mirivex.generatedAPI.api.message.ReadMessageMessage;
import com.mirivex.generatedAPI.api.model.Message;
import com.mirivex.generatedAPI.api.model.UserLetter;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.share.umeng.UmengEvents;

import in.srain.cube.views.banner.BannerAdapter;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class NoticeMessageActivity extends CommonActivity implements TabLayout.OnTabSelectedListener {

    private ActivityNoticeMessageBinding mBinding;
    /**
     * Index order is fixed by doCreateView: 0 feed, 1 letters, 2 notices. Code elsewhere reaches
     * tabs by these indexes, so reordering the list changes which tab gets which dot and reload.
     */
    private List<PageModel> mPageModelList;


    /**
     * Observable label for one custom tab view, bound into tab_layout_item. showDotNum is the
     * unread badge count, and 0 means no unread items.
     */
    public class TabTitle extends BaseObservable{
        String title;
        Integer showDotNum = 0;

        @Bindable
        public String getTitle() {
            return title;
        }

        @Bindable
        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Bindable
        public Integer getShowDotNum() {
            return showDotNum;
        }

        @Bindable
        public void setShowDotNum(Integer showDotNum) {
            // A null count, such as one missing from a response, is stored as 0, so bound views
            // never see null.
            this.showDotNum = showDotNum==null?0:showDotNum;
            notifyPropertyChanged(BR.showDotNum);
        }
    }


    /**
     * One tab's page: it owns its inflated list layout and its tab label, and subclasses supply
     * the request, the parsing and the row layout.
     */
    public abstract class PageModel <T extends APIDefinition, M> extends CommonPageableModel<T, M> {
         protected   TabTitle mTabTitle = new TabTitle();

        public ActivityNoticePageBinding pageBinding;

        public PageModel() {
            // getTitle is abstract and runs here, during the base constructor, so overrides must
            // not read subclass fields, which are not yet set; the current overrides only read
            // string resources.
            mTabTitle.setTitle(getTitle());

            // Inflated with no parent and not attached, because the pager adapter in initView
            // returns this root as the page view.
            pageBinding = DataBindingUtil.inflate(LayoutInflater.from(NoticeMessageActivity.this), R.layout.activity_notice_page, null, false);
            init(pageBinding.noticeList);
        }

        public TabTitle getTabTitle() {
            return mTabTitle;
        }

        protected abstract String getTitle();
    }

    /**
     * Row model for the letter list; it only exposes the wrapped UserLetter, with no bindable
     * state.
     */
    public class LetterModel extends BaseObservable {
        final UserLetter userLetter;

        public LetterModel(UserLetter userLetter) {
            this.userLetter = userLetter;
        }

        public UserLetter getUserLetter() {
            return userLetter;
        }

    }

    /**
     * Row model for feed and notice lists; the read state is bindable so a row's look updates when
     * setRead is called.
     */
    public class MessageModel extends BaseObservable {
        final Message message;

        public MessageModel(Message message) {
            this.message = message;
        }
        @Bindable
        public Message getMessage() {
            return message;
        }

        @Bindable
        public boolean isRead() {
            return message.getRead();
        }

        /**
         * Changes only the local flag and notifies bound views; the server is told separately
         * through sendHasRead.
         */
        public void setRead() {
            this.message.setRead(true);
            notifyPropertyChanged(BR.read);
        }

        public void sendHasRead() {
            // Skips already-read messages, so reloading a list does not resend read requests for
            // them; the result of the request is not used here.
            if (message.isRead() == false) {
                ClientAccessPoint.sendMessage(new ReadMessageMessage(message.getNoticeId())).subscribe(new EmptySubscriber());
            }
        }
    }


    public class UserPageModel extends PageModel<GetMessagesMessage, MessageModel> {

        public UserPageModel() {
            super();
        }

        @Override
        protected void registerModel(BindingRecyclerView itemsView) {
            itemsView.register(MessageModel.class, R.layout.activity_user_notice, BR.viewModel, new ModelBasedView.Binder<ActivityUserNoticeBinding, MessageModel>() {
                @Override
                public void bind(ActivityUserNoticeBinding binding, final MessageModel viewModel) {
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickMessage(viewModel);
                        }
                    });
                }
            });
        }

        @Override
        protected GetMessagesMessage getMessage(int page) {
            // Boolean true selects the feed, unlike the notice page's false. The second argument
            // is page times 10 and the third is always 10, so page 2 yields (true, 20, 10).
            return new GetMessagesMessage(true, page * 10, 10);
        }

        @Override
        protected List<MessageModel> parseMessage(GetMessagesMessage resp) {
            LogUtils.d("Notice==", "UserPageModel");

            // The size check stops indexing until all three models exist, since models are built
            // and added one at a time in doCreateView. Index 1 gets the letter count and index 2
            // the notice count. Feed and notice responses both carry these counts, so whichever
            // arrives last sets the dots.
            if(mPageModelList != null && mPageModelList.size()>2) {
                mPageModelList.get(1).mTabTitle.setShowDotNum(resp.getUnreadLetterCount());
                mPageModelList.get(2).mTabTitle.setShowDotNum(resp.getNotReadNoticeCount());
            }

            List<MessageModel> arr = new ArrayList<MessageModel>();
            for (Message message : resp.getMessages()) {
                final MessageModel model = new MessageModel(message);
                // Every listed message is reported read to the server as soon as a page of results
                // is parsed, while the local read flag changes only on tap.
                model.sendHasRead();
                arr.add(model);
            }
            return arr;
        }

        @Override
        protected String getTitle() {
            return getString(com.mirivex.share.R.string.text_dynamic);
        }
    }

    public class LetterPageModel extends  PageModel<GetUserLettersMessage, LetterModel> {

      public LetterPageModel(){
            super();

      }
        @Override
        protected void registerModel(BindingRecyclerView itemsView) {
            itemsView.register(LetterModel.class, R.layout.activity_user_letter, BR.letterModel, new ModelBasedView.Binder<ActivityUserLetterBinding, LetterModel>() {
                @Override
                public void bind(ActivityUserLetterBinding binding, final LetterModel viewModel) {
                    // The avatar has its own listener and opens the friend's profile; a tap
                    // anywhere else on the row opens the chat room.
                    binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserProfile.openUserProfile(getActivity(), viewModel.getUserLetter().getFriendUser().getUserId());
                        }
                    });

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickLetter(viewModel);
                        }
                    });
                }
            });
        }

        @Override
        protected GetUserLettersMessage getMessage(int page) {
            // Unlike the message pages, the page index is passed as is, with no offset arithmetic
            // here.
            return new GetUserLettersMessage(page);
        }

        @Override
        protected List<LetterModel> parseMessage(GetUserLettersMessage resp) {
            LogUtils.d("Notice==", "LetterPageModel");

            List<LetterModel> arr = new ArrayList<LetterModel>();
            for (UserLetter userLetter : resp.getUserLetters()) {
                final LetterModel letterModel = new LetterModel(userLetter);
                arr.add(letterModel);
            }
            return arr;
        }

        @Override
        protected String getTitle() {
            return getString(com.mirivex.share.R.string.text_private_letter);
        }
    }


    public class SystemPageModel extends PageModel<GetMessagesMessage, MessageModel> {

        public SystemPageModel() {
            super();
        }

        @Override
        protected void registerModel(BindingRecyclerView itemsView) {
            itemsView.register(MessageModel.class, R.layout.activity_system_notice, BR.viewModel, new ModelBasedView.Binder<ActivitySystemNoticeBinding, MessageModel>() {
                @Override
                public void bind(ActivitySystemNoticeBinding binding, final MessageModel viewModel) {
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickMessage(viewModel);
                        }
                    });
                }
            });
        }

        @Override
        protected GetMessagesMessage getMessage(int page) {
            // Same offset and size scheme as the feed page, with false selecting system notices.
            return new GetMessagesMessage(false, page * 10, 10);
        }

        @Override
        protected List<MessageModel> parseMessage(GetMessagesMessage resp) {
            // Same guard and index mapping as the feed page, so notice responses also refresh both
            // tab dots.
            if(mPageModelList != null && mPageModelList.size()>2) {
                mPageModelList.get(1).mTabTitle.setShowDotNum(resp.getUnreadLetterCount());
                mPageModelList.get(2).mTabTitle.setShowDotNum(resp.getNotReadNoticeCount());
            }

            LogUtils.d("Notice==", "SystemPageModel");

            List<MessageModel> arr = new ArrayList<MessageModel>();
            for (Message message : resp.getMessages()) {
                final MessageModel model = new MessageModel(message);
                // As on the feed page, fetched notices are marked read on the server when listed.
                model.sendHasRead();
                arr.add(model);
            }
            return arr;
        }

        @Override
        protected String getTitle() {
            return getString(com.mirivex.share.R.string.text_notice);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice_message;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {

        // The returned binding is kept so initView and loadLetterData can reach the pager and tab
        // layout.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        mPageModelList = new ArrayList<PageModel>();
        mPageModelList.add(new UserPageModel());
        mPageModelList.add(new LetterPageModel());
        mPageModelList.add(new SystemPageModel());

        initView();
        // Loads the first tab explicitly; other tabs load when selected through the page-change
        // listener.
        mPageModelList.get(0).reload();
    }

    @Override
    protected void onResume() {
        // Reloads the letter list only when the letter tab is showing. Returning from a chat room
        // opened by clickLetter then refreshes that list.
        loadLetterData();
        super.onResume();
    }

    private void loadLetterData() {
        if(mBinding.viewpager.getCurrentItem()==1 && mPageModelList != null) {
            mPageModelList.get(1).reload();
        }
    }

    private void initView(){
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.Theme));

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("Notice==", "onPageSelected "+position);

              // Selecting a page reloads it and zeroes its own dot. For example, opening the
              // letter tab refetches letters and hides that tab's badge until a later feed or
              // notice response sets it again.
              if(mPageModelList != null && position<mPageModelList.size()) {
                  mPageModelList.get(position).reload();
                  mPageModelList.get(position).mTabTitle.setShowDotNum(0);
              }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });
        // Each page's view is the root already inflated by its PageModel; no view is created per
        // call, and the count follows the model list.
        mBinding.viewpager.setAdapter(new BannerAdapter() {

            @Override
            public View getView(LayoutInflater inflater, int position) {
                return mPageModelList.get(position).pageBinding.getRoot();
            }

            @Override
            public int getCount() {
                return mPageModelList.size();
            }
        });
        // Tabs are created from the adapter, one per page model, so getTabAt(i) in the loop below
        // matches index i of mPageModelList.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        // onTabSelected moves the pager itself, so tab taps reach the pager through this activity.
        mBinding.tabLayout.setOnTabSelectedListener(this);
        for(int i=0;i<mPageModelList.size();i++){
            TabLayoutItemBinding tabLayoutItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.tab_layout_item, null, false);
            tabLayoutItemBinding.setTabTitle(mPageModelList.get(i).mTabTitle);
            mBinding.tabLayout.getTabAt(i).setCustomView(tabLayoutItemBinding.getRoot());
        }
        // A limit of 2 keeps the neighbouring pages alive on both sides, so all three pages stay
        // inflated at once.
        mBinding.viewpager.setOffscreenPageLimit(2);
        // Passing through position 1 fires onPageSelected for the letter page, which reloads it
        // and clears its dot, before the pager settles on position 0 and fires the listener for
        // the feed page.
        mBinding.viewpager.setCurrentItem(1);
        mBinding.viewpager.setCurrentItem(0);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.d("Notice==", "onTabSelected");
        mBinding.viewpager.setCurrentItem(tab.getPosition(), true);
        // Logs a label for the chosen tab: position 0 and 1 get their own labels, and any other
        // position gets the notice label.
        LogEvent.onEvent(getActivity(),"MessageEvent", tab.getPosition()==0?"动态tab":tab.getPosition()==1?"私信tab":"通知tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void loadAllData() {
       // Reloads all pages only once all three models exist.
       if(mPageModelList != null && mPageModelList.size()>2) {
           for(int i=0;i<mPageModelList.size();i++) {
               mPageModelList.get(i).reload();
           }
       }
    }

    private void clickLetter(final LetterModel model) {
        ChatRoomFragment.openChatRoom(this, model.getUserLetter().getFriendUser(),true);
    }

    private void clickMessage(final MessageModel model) {
        // Marks the row read locally before navigating, so the list shows it as read on return.
        model.setRead();
        Message message = model.message;
        // actionType is compared with enum ordinals here, so the order of NoticeActionType
        // constants decides the routing. Item, URL and activity actions do nothing when the data
        // they need is null.
        if (message.getActionType() == NoticeActionType.OPEN_ITEM.ordinal()) {
            if (message.getItem() != null) {
                ItemDetailFragment.openItemDetail(getActivity(), message.getItem(), From.NOTICE);
            }

        } else if (message.getActionType() == NoticeActionType.OPEN_URL.ordinal()) {
            if (message.getWebUrl() != null && message.getWebTitle() != null) {
                CommonWebPage.openWebPage(getActivity(), message.getWebUrl(), message.getWebTitle());
            }
        } else if (message.getActionType() == NoticeActionType.OPEN_ACTIVITY.ordinal()) {
            // GetActivityMessage takes an int, so the Long id is narrowed with intValue.
            final Long id = message.getNoticeableId();
            if(id != null) {
                loadActivity(this, id.intValue());
            }
        } else if (message.getActionType() == NoticeActionType.OPEN_ARTICLE.ordinal()) {
            final Long id = message.getNoticeableId();
            ArticleDetailFragment.openArticleDetail(getActivity(), id, From.NOTICE);
        } else if (message.getActionType() == NoticeActionType.OPEN_POST.ordinal()) {
            final Long id = message.getNoticeableId();
            PostsDetailFragment.openPostsDetail(getActivity(), id, From.NOTICE);
        } else if (message.getActionType() == NoticeActionType.OPEN_HOME_PAGE.value) {
            WallpaperDetailActivity.openById(this, message.getNoticeableId());
        }
    }

    private void loadActivity(final Activity activityContext, int id) {

        // The request is asynchronous; the activity page opens only when a response arrives in
        // onNext, using the context captured here.
        ClientAccessPoint.sendMessage(new GetActivityMessage(id)).subscribe(new DefaultSubscriber<GetActivityMessage>() {
            @Override
            public void onNext(GetActivityMessage resp) {

                // Fully qualified because this generated model type shares its simple name with
                // android.app.Activity, which is imported.
                com.mirivex.generatedAPI.api.model.Activity activity = resp.getActivity();
            CommonUtils.openActivityPage(activityContext,activity,UmengEvents.ActivityType.Activity_Type_Message);
        }
    });

    }

}
