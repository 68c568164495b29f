package com.mirivex.app.pages.message;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlNoticeSystemTagBinding;
import cn.obnotro.xingseapp.databinding.FragmentUserMessageListBinding;

import com.mirivex.share.components.NPFragmentActivity;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.model.Notice;
import com.mirivex.generatedAPI.api.notice.GetNoticesMessage;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.BR;

/**
 * Lists user notices below one fixed entry row. That row opens the system-message list and shows
 * its unread count.
 */
public class UserMessageList extends BaseFragment<FragmentUserMessageListBinding> {


    /**
     * Observable so the entry row refreshes when a load reports a new unread count.
     */
    public static class SystemMessageModel extends BaseObservable{
        int unreadCount;
        @Bindable
        public int getUnreadCount() {
            return unreadCount;
        }
        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            notifyPropertyChanged(97);
        }
    }
    /**
     * The same instance is reused across reloads, so the last known unread count survives a
     * reload.
     */
    private SystemMessageModel systemMessageModel = new SystemMessageModel();

    private int currentPage = 0;
    private int loadGeneration = 0;
    /**
     * Untyped because it mixes one SystemMessageModel with Notice items. Each type is registered
     * with its own layout.
     */
    private ObservableList messageList = new ObservableArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_message_list;
    }

    @Override
    protected void setBindings() {
        // Each bind sets a fresh click listener that opens SystemMessageList. The model argument
        // is not used.
        binding.userMessageList.register(SystemMessageModel.class, R.layout.control_notice_system_tag, 93, new ModelBasedView.Binder<ControlNoticeSystemTagBinding, SystemMessageModel>() {
            @Override
            public void bind(ControlNoticeSystemTagBinding controlNoticeSystemSummaryBinding, SystemMessageModel model) {
                controlNoticeSystemSummaryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), SystemMessageList.class).build();
                        startActivity(intent);
                    }
                });
            }
        });
        binding.userMessageList.register(Notice.class, R.layout.control_notice_user_summary, BR.model);
        binding.userMessageList.registerRefreshHeader(R.layout.common_refresh_header, 409, new CommonRefreshHeaderBinder());
        binding.setMessageList(messageList);
        binding.userMessageList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public boolean startAppend() {
                append();
                return false;
            }
            @Override
            public void startLoad() {
                reload();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void load(){
        final int generation = loadGeneration;
        final int page = currentPage;
        GetNoticesMessage msg = new GetNoticesMessage(false,currentPage,20);
        ClientAccessPoint.sendMessage(msg).subscribe(new DefaultSubscriber<GetNoticesMessage>(getActivity()) {
            @Override
            public void onNext(GetNoticesMessage getNoticesMessage) {
                if (generation != loadGeneration) {
                    return;
                }
                Integer c;
                // A null count leaves the previous value on screen.
                if((c = getNoticesMessage.getNotReadSystemCount())!=null){
                    systemMessageModel.setUnreadCount(c);
                }
                // Notices are appended after the entry row and after any earlier pages.
                messageList.addAll(getNoticesMessage.getNotices());
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (generation == loadGeneration && page == currentPage && page > 0) {
                    currentPage = page - 1;
                }
                binding.userMessageList.setLoadState(1);
            }
        });
    }

    private void reload(){
        messageList.clear();
        // The entry row is re-added right after clearing, so it stays the first item.
        messageList.add(systemMessageModel);
        currentPage=0;
        ++loadGeneration;
        load();
    }

    private void append(){
        // Advance before loading, so each append requests the next page. A reload resets this to
        // 0.
        ++currentPage;
        load();
    }
}
