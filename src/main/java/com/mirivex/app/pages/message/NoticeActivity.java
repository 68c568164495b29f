/*
 * Shows two paged notice lists in one ViewPager: user notices at index 0 and system notices at
 * index 1. Tab buttons and swipes both go through switchToTab into
 * PageViewModel.setCurrentPosition. That method loads a page the first time it is selected, moves
 * the pager and refreshes the bound tab state. Each PageModel inflates its own page and list and
 * fetches messages ten at a time. Tapping a row marks the message read, then opens an item, web
 * page, activity or article chosen by its action type.
 */
package com.mirivex.app.pages.message;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityNoticeBinding;
import cn.obnotro.xingseapp.databinding.ActivityNoticePageBinding;
import cn.obnotro.xingseapp.databinding.ActivitySystemNoticeBinding;
import cn.obnotro.xingseapp.databinding.ActivityUserNoticeBinding;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.JsonUtil;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.config.GetActivityMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.message.GetMessagesMessage;
import com.mirivex.generatedAPI.api.message.ReadMessageMessage;
import com.mirivex.generatedAPI.api.model.Message;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.share.umeng.UmengEvents;

import in.srain.cube.views.banner.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.mirivex.generatedAPI.BR;

public class NoticeActivity extends CommonActivity {
    public static final int REQ_Notice = 132;
    public static final String ArgOpenDynamic = "ArgOpenDynamic";

    /**
     * A selectDynamic of true opens the user tab (0) and false opens the system tab (1).
     */
    public static void openNotice(Activity fromActivity, boolean selectDynamic) {
        Intent intent = new Intent(fromActivity, NoticeActivity.class);
        intent.putExtra(NoticeActivity.ArgOpenDynamic, selectDynamic);
        fromActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice;
    }

    private PageViewModel viewModel;
    @Override
    protected void doCreateView(Bundle savedInstanceState) {

        final ActivityNoticeBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Array order fixes the tab indices used everywhere else: 0 is the user page and 1 the
        // system page. This matches the two buttons, isUserTab and the unread clearing for
        // position 1.
        PageModel[] pages = {new UserPageModel(), new SystemPageModel()};
        viewModel = new PageViewModel();
        viewModel.setPages(pages);
        // The pager must be set before any switchToTab call, because setCurrentPosition calls
        // pager.setCurrentItem.
        viewModel.pager = binding.pager;
        binding.setVariable(BR.viewModel, viewModel);
        binding.pager.setAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                return viewModel.pages.length;
            }

            @Override
            public View getView(LayoutInflater inflater, int position) {
                // Returns the root each PageModel inflated once in its constructor, so swiping
                // back keeps the page's loaded rows. The inflater is not used.
                View view = viewModel.pages[position].pageBinding.getRoot();
                return view;
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and button taps share this path. setCurrentPosition stores the new
                // position before calling setCurrentItem, so the page-selected callback that call
                // fires finds the same position and returns without looping.
                switchToTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.btnUserNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToTab(0);
            }
        });
        binding.btnSystemNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToTab(1);
            }
        });

        // With no extra, the default of true picks the user tab. currentPosition starts at -1, so
        // this first call always passes the change check and triggers the first load.
        switchToTab(getIntent().getBooleanExtra(ArgOpenDynamic, true)? 0 : 1);
    }


    /**
     * Every tap marks the message read first, whatever its action type; types other than 1 to 4 do
     * nothing more. Types 2 and 3 read a JSON object from actionParameter, for example {"url":
     * ..., "title": ...} or {"activity_id": 7}.
     */
    private void clickRow(MessageViewModel viewModel) {
        viewModel.setRead();
        Message message = viewModel.message;
        if (message.getActionType() == 1) {
            if (message.getItem() != null) {
                ItemDetailFragment.openItemDetail(this.getActivity(), message.getItem(), From.NOTICE);
            }
        } else if (message.getActionType() == 2) {
            String actionParameter = message.getActionParameter();
            JSONObject jsonObject = JsonUtil.fromString(actionParameter);
            String url = JsonUtil.getString(jsonObject, "url");
            String title = JsonUtil.getString(jsonObject, "title");

            // Both url and title are required; without either, the tap only marks the message
            // read. The notice id is added to the url by ServerAPI.urlWithNoticeId.
            if (title != null && url != null) {
                CommonWebPage.openWebPage(this.getActivity(), ServerAPI.urlWithNoticeId(url, message.getNoticeId()), title);
            }
        } else if (message.getActionType() == 3) {
            String actionParameter = message.getActionParameter();
            JSONObject jsonObject = JsonUtil.fromString(actionParameter);
            Integer activityId = JsonUtil.getInteger(jsonObject, "activity_id");

            if (null != activityId) {
                // Only the id is in the message, so the activity is fetched first.
                loadActivity(NoticeActivity.this, activityId);
            }

        } else if (message.getActionType() == 4) {
            // The article is opened by getNoticeableId, not by the notice id used for marking
            // read.
            Long noticeId = message.getNoticeableId();
            ArticleDetailFragment.openArticleDetail(this.getActivity(), noticeId, From.NOTICE);
        }
    }

    /**
     * Sends GetActivityMessage asynchronously. The page opens only from onNext, in the given
     * context, and is tagged with the message activity type for the Umeng event.
     */
    private void loadActivity(final Activity activityContext, int activityId) {
        GetActivityMessage message = new GetActivityMessage(activityId);

        ClientAccessPoint.sendMessage(message).subscribe(new DefaultSubscriber<GetActivityMessage>(null) {

            @Override
            public void onNext(GetActivityMessage message) {
                com.mirivex.generatedAPI.api.model.Activity activity = message.getActivity();

                CommonUtils.openActivityPage(activityContext, activity, UmengEvents.ActivityType.Activity_Type_Message);
            }
        });
    }

    private void switchToTab(int position) {
        viewModel.setCurrentPosition(position);
    }


    /**
     * Holds the tab state the activity layout binds to. currentPosition is -1 until the first
     * switchToTab, so isUserTab is false until then.
     */
    public class PageViewModel extends BaseObservable {
        PageModel[] pages;
        ViewPager pager;
        int currentPosition = -1;
        boolean hasSystemUnread = false;

        @Bindable
        public boolean isUserTab() {
            return currentPosition == 0;
        }

        @Bindable
        public boolean getHasSystemUnread() {
            return hasSystemUnread;
        }

        public void setHasSystemUnread(boolean b) {
            this.hasSystemUnread = b;
            notifyPropertyChanged(88);
        }

        /**
         * position must be 0 or 1, since it indexes pages. Reselecting the current tab is ignored.
         */
        public void setCurrentPosition(int position) {
            if (position != this.currentPosition) {
                this.currentPosition = position;
                // A value of -1 means the page has never loaded, so reload runs only on the first
                // selection of each tab.
                if (this.pages[position].getCurrentPage() == -1) {
                    this.pages[position].reload();
                }
                // Opening the system tab clears the unread flag, which UserPageModel.parseMessage
                // sets from a server count.
                if (position == 1) {
                    setHasSystemUnread(false);
                }
                pager.setCurrentItem(position);
                notifyPropertyChanged(205);
            }
        }

        public PageModel[] getPages() {
            return pages;
        }

        public void setPages(PageModel[] pages) {
            this.pages = pages;
        }
    }

    public class MessageViewModel extends BaseObservable {

        final Message message;
        User fromUser;
        public MessageViewModel(Message message) {
            this.message = message;
            setFromUser(message.getFromUser());
        }

        @Bindable
        public User getFromUser() {
            return fromUser;
        }

        public void setFromUser(User fromUser) {
            this.fromUser = fromUser;
            notifyPropertyChanged(83);
        }

        @Bindable
        public boolean isRead() {
            return  message.getRead();
        }

        /**
         * The read request is sent with EmptySubscriber, and the local flag turns true at once,
         * whatever the reply. It is sent again on every tap, even for a message already read.
         */
        public void setRead() {
            ReadMessageMessage readMessageMessage = new ReadMessageMessage(message.getNoticeId());
            ClientAccessPoint.sendMessage(readMessageMessage)
                    .subscribe(new EmptySubscriber());
            message.setRead(true);
            notifyPropertyChanged(160);
        }
    }

    /**
     * Base for both tabs. Subclasses pick the row layout in registerModel and the request in
     * getMessage, while this class owns the page view and turns replies into rows.
     */
    public abstract class PageModel extends CommonPageableModel<GetMessagesMessage, MessageViewModel> {

        public ActivityNoticePageBinding pageBinding;

        public PageModel() {
            pageBinding = DataBindingUtil.inflate(LayoutInflater.from(NoticeActivity.this), R.layout.activity_notice_page, null, false);
            init(pageBinding.noticeList);
        }

        @Override
        protected List<MessageViewModel> parseMessage(GetMessagesMessage message) {
            // Keeps server order, one MessageViewModel per message; an empty reply gives an empty
            // list.
            List<MessageViewModel> result = new ArrayList<>();
            for (Message m : message.getMessages()) {
                result.add(new MessageViewModel(m));
            }
            return result;
        }
    }


    public class UserPageModel extends PageModel {

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            recyclerView.register(MessageViewModel.class, R.layout.activity_user_notice, 0, new ModelBasedView.Binder<ActivityUserNoticeBinding, MessageViewModel>() {
                @Override
                public void bind(ActivityUserNoticeBinding binding, final MessageViewModel viewModel) {
                    // The row binding has no variable of this model: its own first pass runs
                    // now, so that it does not blank the values set here later.
                    binding.executePendingBindings();
                    binding.textUserName.setText(viewModel.message.getFromUser().getNickname());
                    binding.textTime.setText(viewModel.message.getDisplayTime());
                    binding.textContent.setText(viewModel.message.getTitle());
                    String headUrl = viewModel.message.getFromUser().getHeadImgUrl();
                    // Falls back to the default portrait resource when the head URL is null or has
                    // no text.
                    NPBindingImageView.setImageUrl(binding.imageHead, StringUtil.hasText(headUrl)? headUrl : com.mirivex.share.R.drawable.default_portrait);
                    NPBindingImageView.setImageUrl(binding.imageFlower, viewModel.message.getThumbnail());

                    // Rows are recycled, so the listener is set again on each bind to capture the
                    // view model now shown.
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickRow(viewModel);
                        }
                    });
                }
            });
        }

        @Override
        protected GetMessagesMessage getMessage(int requestOffset) {
            // requestOffset counts pages, not rows: at 10 per page, offset 2 asks for rows 20 to
            // 29. The first argument is true here and false on the system page.
            int pageSize = 10;
            return new GetMessagesMessage(true, requestOffset * pageSize, pageSize);
        }

        @Override
        protected List<MessageViewModel> parseMessage(final GetMessagesMessage message) {
            // The unread flag is set via the main looper so the bound change happens on the UI
            // thread; the list is returned before that runs. A null or zero count clears the flag,
            // and any other value sets it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    boolean hasUnread = message.getNotReadNoticeCount() != null && message.getNotReadNoticeCount() != 0;
                    viewModel.setHasSystemUnread(hasUnread);
                }
            });
            return super.parseMessage(message);
        }
    }

    public class SystemPageModel extends PageModel {

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            recyclerView.register(MessageViewModel.class, R.layout.activity_system_notice, 0, new ModelBasedView.Binder<ActivitySystemNoticeBinding, MessageViewModel>() {
                @Override
                public void bind(ActivitySystemNoticeBinding binding, final MessageViewModel viewModel) {
                    // Flushed first for the same reason as the user row binder.
                    binding.executePendingBindings();
                    binding.textTime.setText(viewModel.message.getDisplayTime());
                    binding.textContent.setText(viewModel.message.getTitle());
                    String actionParameter = viewModel.message.getActionParameter();
                    JSONObject jsonObject = JsonUtil.fromString(actionParameter);
                    // The row title comes from the "title" key of actionParameter, with a fixed
                    // default label when that key is missing.
                    String title = JsonUtil.getString(jsonObject, "title", "系统消息");
                    binding.textTitle.setText(title);

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickRow(viewModel);
                        }
                    });
                }
            });
        }

        @Override
        protected GetMessagesMessage getMessage(int requestOffset) {
            int pageSize = 10;
            return new GetMessagesMessage(false, requestOffset * pageSize, pageSize);
        }
    }
}
