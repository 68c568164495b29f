/*
 * Shows system notices in a paged list with pull-to-refresh. reload clears the list, resets to
 * page 0 and bumps a generation counter before it loads; append moves to the next page and adds
 * its 20 notices to the end. Each request captures the generation and page it was sent for, so
 * replies from before a reload are dropped and a failed append can roll its page back. A reload
 * runs on every resume and on each refresh gesture.
 */
package com.mirivex.app.pages.message;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentSystemMessageListBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.model.Notice;
import com.mirivex.generatedAPI.api.notice.GetNoticesMessage;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.BR;

public class SystemMessageList extends BaseFragment<FragmentSystemMessageListBinding> {

    private int currentPage = 0;
    /**
     * Increased by each reload. A reply whose captured value differs belongs to a list that has
     * since been cleared, so it is ignored.
     */
    private int loadGeneration = 0;
    private ObservableList<Notice> systemMessageList = new ObservableArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message_list;
    }

    @Override
    protected void setBindings() {
        binding.systemMessageList.register(Notice.class, R.layout.control_notice_system_summary, BR.model);
        binding.systemMessageList.registerRefreshHeader(R.layout.common_refresh_header, 409, new CommonRefreshHeaderBinder());
        binding.setMessageList(systemMessageList);
        binding.systemMessageList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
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
        // Asks for the page at the 0-based index currentPage, with 20 notices per page.
        GetNoticesMessage msg = new GetNoticesMessage(true,currentPage,20);
        ClientAccessPoint.sendMessage(msg).subscribe(new DefaultSubscriber<GetNoticesMessage>(getActivity()) {
            @Override
            public void onNext(GetNoticesMessage getNoticesMessage) {
                if (generation != loadGeneration) {
                    return;
                }
                systemMessageList.addAll(getNoticesMessage.getNotices());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back only the page this request advanced to, so the next append asks for
                // it again. For example, a failed request for page 3 resets currentPage to 2, and
                // the next append requests 3. The rollback is skipped if a reload or another
                // append has moved on since.
                if (generation == loadGeneration && page == currentPage && page > 0) {
                    currentPage = page - 1;
                }
                binding.systemMessageList.setLoadState(1);
                makeToast("", e.getMessage());
            }
        });
    }

    private void reload(){
        // The list is cleared before the request, so it stays empty until the first page arrives.
        systemMessageList.clear();
        currentPage=0;
        ++loadGeneration;
        load();
    }

    private void append(){
        ++currentPage;
        load();
    }
}
