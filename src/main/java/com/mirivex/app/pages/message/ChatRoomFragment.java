/*
 * Shows a one-to-one letter conversation with another user as a binding recycler list whose newest
 * letter sits at the bottom, fetched from the server in pages. setBindings reads the peer's id and
 * name from the launch arguments, then wires subscriptions and views and fetches page 0. The
 * list's load callback prepends older pages and its append callback refetches page 0. Both fetches
 * are serialised through the fetchStatus subject, whose value is also mirrored onto the list's
 * load state. Sending a letter first passes a guest and phone check, then appends the letter the
 * server returns.
 */
package com.mirivex.app.pages.message;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.obnotro.xingseapp.databinding.ChatLetterItemBinding;
import cn.obnotro.xingseapp.databinding.FragmentChatRoomBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonOpenHelper;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.common.commonWarning.WarningDialog;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ViewUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.letter.GetLettersMessage;
import com.mirivex.generatedAPI.api.letter.SendLetterMessage;
import com.mirivex.generatedAPI.api.model.Letter;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.ReportUserMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DialogHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import com.mirivex.generatedAPI.BR;

public class ChatRoomFragment extends CommonFragment<FragmentChatRoomBinding> {

    private static String ArgFromChatList = "ArgFromChatList";
    private Long toUserId;
    private String toUserName;
    private long currentUserId;
    private boolean noMore = false;
    private boolean fromChatList = true;
    /**
     * Page index of the oldest history loaded. It stays -1 until a page-0 fetch fills the list,
     * which keeps loadNextHistory idle. Each history fetch adds one (0 → 1 → 2), and a failed one
     * takes it back.
     */
    private int currentPage = -1;
    private ObservableArrayList<Object> mLetterList;
    /**
     * Fetch state shared by both loaders and forwarded to the list's load state. It is 3 while the
     * latest page loads, 4 while history loads, 2 once a new latest page is shown, and 1
     * otherwise. Either loader returns early while the value is 3 or 4, so at most one fetch is in
     * flight.
     */
    private BehaviorSubject<Integer> fetchStatus = BehaviorSubject.create(1);
    private boolean keyBoardVisible;
    /**
     * Set once the checks in checkSend pass and never cleared in this class, so later sends skip
     * the checks and their dialogs.
     */
    private boolean canSend = false;

    /**
     * A null user opens nothing.
     */
    public static void openChatRoom(Activity activity, User user, boolean fromChatList) {
        if (user != null) {
            openChatRoom(activity, user.getUserId(), user.getNickname(), fromChatList);
        }
    }

    /**
     * The extra keys must match the ones read back in setBindings.
     */
    public static void openChatRoom(Activity activity, Long userId, String userName, boolean fromChatList) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, ChatRoomFragment.class)
                .setLong("ArgUserId", userId)
                .setString("ArgUserName", userName)
                .setBoolean(ArgFromChatList, fromChatList)
                .build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens and makes the window resize, rather than
        // be overlapped, when the keyboard shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //When current login account changed, finish current chat room
        if (MyApplication.getCurrentUser() == null
                || currentUserId != MyApplication.getCurrentUser().getUserId()) {
            // currentUserId is captured once in setBindings, so coming back after a logout or
            // account switch ends the chat instead of showing it under another account.
            finishChat();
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
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_chat_room;
    }

    @Override
    protected void setBindings() {
        if (getArguments() != null) {
            // getLong yields 0 for a missing key, so a missing id reaches the check below as 0,
            // not null. toUserId stays null only when there are no arguments at all.
            toUserId = getArguments().getLong("ArgUserId");
            toUserName = getArguments().getString("ArgUserName");
            fromChatList = getArguments().getBoolean(ArgFromChatList);
        }

        // A missing id, a blank name or no logged-in user closes the screen. Otherwise initSub,
        // initView and loadLatest run in this order, because the list and mLetterList must exist
        // before a fetch result or a status-2 scroll touches them.
        if (toUserId != null && toUserId != 0 && !TextUtils.isEmpty(toUserName) && MyApplication.getCurrentUser() != null) {
            currentUserId = MyApplication.getCurrentUser().getUserId();
            initSub();
            initView();
            loadLatest();
        } else {
            finishChat();
        }
    }

    private void initSub() {
        // As a BehaviorSubject, fetchStatus replays its current value on subscribe. On 2 the
        // handler scrolls to the last letter and puts the view back to state 1, while the subject
        // itself keeps 2. The loaders' 3/4 guards let that 2 through.
        addSubscription(fetchStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (binding != null && binding.letterList != null) {
                    binding.letterList.setLoadState(1);
                }
            }

            @Override
            public void onNext(Integer integer) {
                LogUtils.d("ChatRoomFragment", "Status=" + integer);
                binding.letterList.setLoadState(integer);
                if (integer == 2) {
                    binding.letterList.scrollToPositionWithOffset(mLetterList.size() - 1, 0);
                    binding.letterList.setLoadState(1);
                }
            }
        }));
        // A phone-binding event posted on RxBus is shown one second later as a success message
        // carrying the posted integer.
        addSubscription(RxBus.getDefault().toObserverable(Integer.class, RxBus.BIND_PHONE_CODE).delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onNext(Integer integer) {
                TopMessageManager.show(true, R.string.text_binding_success, integer);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    private void initView() {
        mLetterList = new ObservableArrayList<>();
        binding.letterList.setModelList(mLetterList);
        binding.letterList.registerRefreshHeader(cn.obnotro.xingseapp.R.layout.chatroom_refresh_header, 409, new ChatRoomRefreshHeaderBinder());
        binding.letterList.registerBlankPlaceholder(null, cn.obnotro.xingseapp.R.layout.chat_blank, 0, null);
        // A letter is aligned to the end when its sender is the logged-in user and to the start
        // otherwise. Both avatars open the sender's profile, and tapping the bubble opens the
        // letter itself.
        binding.letterList.register(Letter.class, cn.obnotro.xingseapp.R.layout.chat_letter_item, BR.chatLetter, new ModelBasedView.Binder<ChatLetterItemBinding, Letter>() {
            @Override
            public void bind(final ChatLetterItemBinding binding, final Letter letter) {
                final long userId = letter.getFromUser().getUserId();
                binding.setIsRight(userId == currentUserId);
                binding.setChatLetter(letter);
                FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) binding.frameItem.getLayoutParams();
                para.gravity = binding.getIsRight() ? Gravity.END : Gravity.START;
                binding.frameItem.setLayoutParams(para);
                binding.frameItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLetterDetail(letter);
                    }
                });
                binding.ivLeftAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserProfile.openUserProfile(getActivity(), userId);
                    }
                });

                binding.ivRightAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserProfile.openUserProfile(getActivity(), userId);
                    }
                });
            }
        });

        binding.letterList.setLoadState(1);
        // Neither callback waits for its fetch. Progress comes back only through fetchStatus,
        // which resets the list's load state.
        binding.letterList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public boolean startAppend() {
                LogUtils.d("ChatRoomFragment", "startAppend");
                loadLatest();
                return false;
            }

            @Override
            public void startLoad() {
                LogUtils.d("ChatRoomFragment", "==========startLoad");
                loadNextHistory();
            }
        });

        // Clicks are throttled by ViewUtils. Whitespace-only text never reaches sendLetter, which
        // also strips newlines.
        ViewUtils.getClickThrottleShort(binding.btnSend, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(binding.editLetter.getText().toString().trim())) {
                    sendLetter();
                }
            }
        });

        binding.naviBar.toolbar.setTitle(toUserName);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishChat();
            }
        });

        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.more_single_report_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == cn.obnotro.xingseapp.R.id.report) {
                    doReport();
                }
                return true;
            }
        });

        binding.letterList.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {
            @Override
            public void touched() {
                // keyBoardVisible is kept by the keyboard listener at the end of initView, so a
                // touch hides the keyboard only when it was reported open.
                if (keyBoardVisible) {
                    DialogHelper.hideSoftInputFromWindow(getActivity());
                }
            }

            @Override
            public void pullAtTop() {
            }

            @Override
            public void scrollDown() {
            }

            @Override
            public void scrollUp() {
            }
        });

        binding.editLetter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button looks selected only when the text holds something besides newlines
                // and spaces, so "\n \n" leaves it unselected. This is the same test sendLetter
                // applies before sending.
                if (TextUtils.isEmpty(s.toString().replace("\n", "").trim())) {
                    binding.btnSend.setSelected(false);
                } else {
                    binding.btnSend.setSelected(true);
                }
            }
        });

        ViewUtils.addOnSoftKeyBoardVisibleListener(getActivity(), new ViewUtils.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                keyBoardVisible = visible;
                // The window resizes when the keyboard opens, so the list is scrolled back to its
                // newest letter.
                if (visible) {
                    binding.letterList.scrollToPositionWithOffset(mLetterList.size() - 1, 0);
                }

            }
        });
    }

    private void openLetterDetail(Letter letter) {
        CommonOpenHelper.openLetter(letter);
    }

    private void finishChat() {
        // getActivity is null once the fragment is detached, so late callbacks can call this
        // without checking.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void doReport() {
        // Reports the peer by toUserId. The outcome only shows a top message.
        ClientAccessPoint.sendMessage(new ReportUserMessage(toUserId)).subscribe(new DefaultSubscriber<ReportUserMessage>() {
            @Override
            public void onNext(ReportUserMessage reportUserMessage) {
                TopMessageManager.show(true, R.string.msg_report_sucess);
            }

            @Override
            public void onError(Throwable e) {
                TopMessageManager.show(false, R.string.msg_report_fail);
            }
        });
    }

    private void sendLetter() {

        if (checkSend(getActivity())) {
            // Newlines are removed, not just trimmed, so "hi\nthere " becomes "hithere".
            String content = binding.editLetter.getText().toString().replace("\n", "").trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The box is cleared before the request returns. On success the letter the server
            // returns, not the typed text, is appended at the bottom and scrolled to.
            binding.editLetter.setText("");
            ClientAccessPoint.sendMessage(new SendLetterMessage(toUserId, content, null))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<SendLetterMessage>() {
                @Override
                public void onNext(SendLetterMessage sendLetterMessage) {
                    mLetterList.add(sendLetterMessage.getLetter());
                    binding.letterList.scrollToPositionWithOffset(mLetterList.size() - 1, 0);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

    }

    /**
     * Once a check has passed, this returns true at once. Otherwise a guest gets a login warning
     * and a user without a phone gets a phone warning, both shown under tag "chat_bind", and the
     * method returns false. Only a non-guest with a phone sets canSend.
     */
    private boolean checkSend(final Activity activty) {
        if (canSend) {
            return true;
        }

        WarningDialog dialog = null;
        if (MyApplication.getAppViewModel().isGuest()) {
            dialog = WarningDialog.newInstance(WarningModel.WarningType.WARNING_CHAT_LOGIN);
        } else if (TextUtils.isEmpty(MyApplication.getCurrentUser().getPhone())) {
            dialog = WarningDialog.newInstance(WarningModel.WarningType.WARNING_CHAT_WITH_PHONE);
        } else {
            canSend = true;
        }
        if (dialog != null) {
            dialog.setWarningListener(new WarningDialog.WarningListener() {
                @Override
                public void onResult(int status) {
                }

                @Override
                public void onTask(int taskStatus) {
                }
            });

            dialog.show(activty.getFragmentManager(), "chat_bind");
        }
        return canSend;

    }

    private void loadNextHistory() {
        if (fetchStatus.getValue() == 3 || fetchStatus.getValue() == 4) {
            return;
        }
        // History follows a page-0 load. While currentPage is -1 or the list is empty, nothing is
        // fetched.
        if (currentPage == -1 || mLetterList.isEmpty()) {
            return;
        }
        fetchStatus.onNext(4);
        // The page is advanced before the request so getLetterObservable asks for it. onError
        // steps it back, but a success with no letters keeps the advance.
        currentPage++;
        getLetterObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetLettersMessage>() {
                    @Override
                    public void onNext(GetLettersMessage message) {
                        if (message != null && message.getLetters() != null) {
                            // Older letters go in at index 0, keeping the newest at the bottom.
                            mLetterList.addAll(0, message.getLetters());
                        }
                        fetchStatus.onNext(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage--;
                        fetchStatus.onNext(1);
                    }
                });
    }


    private void loadLatest() {
        if (fetchStatus.getValue() == 3 || fetchStatus.getValue() == 4) {
            return;
        }
        // Each reload requests page 0; paging restarts only when the list is replaced below.
        final int previousPage = currentPage;
        currentPage = 0;
        fetchStatus.onNext(3);
        getLetterObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetLettersMessage>() {
                    @Override
                    public void onNext(GetLettersMessage message) {
                        // The page replaces the list only when it is non-empty and its last letter
                        // differs, by equals, from the list's last letter. A fresh list is bound,
                        // dropping any prepended history, so currentPage stays 0. For example,
                        // with pages 0 to 2 shown and a new letter arriving, the list becomes page
                        // 0 alone.
                        if (message != null && message.getLetters() != null && !message.getLetters().isEmpty() &&
                                (mLetterList.isEmpty() || !mLetterList.get(mLetterList.size() -
                                        1).equals(message.getLetters().get(message.getLetters().size() - 1)))) {
                            mLetterList = new ObservableArrayList<>();
                            binding.letterList.setModelList(mLetterList);
                            mLetterList.addAll(message.getLetters());
                            fetchStatus.onNext(2);
                        } else {
                            // When nothing is new, the old index comes back so history paging
                            // resumes where it was (2 stays 2). On the very first load this
                            // restores -1.
                            currentPage = previousPage;
                            fetchStatus.onNext(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage = previousPage;
                        fetchStatus.onNext(1);
                    }
                });
    }

    /**
     * Reads currentPage at call time, so callers must set the page before calling.
     */
    private Observable<GetLettersMessage> getLetterObservable() {
        return ClientAccessPoint.sendMessage(new GetLettersMessage(toUserId, currentPage));
    }
}
