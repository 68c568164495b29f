/*
 * Hosts the recognition section. It owns one RecognitionData shared with its card-list child,
 * starts the first load, and maps the result onto the base page's error and content states.
 * setBindings must keep its order: the data is created and loaded, bound to the layout and handed
 * to the child. It is then given the start score and auto-recognize id from the arguments, and
 * only after that does gotoFragment show the child. Toolbar and floating buttons lead to
 * scroll-to-top, the harder list, the weekly rank web page and picture upload, and time from the
 * last onStart to onDestroy is logged as a duration event.
 */
package com.mirivex.app.pages.recognition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentRecognitionPageBinding;

import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.commonWarning.WarningDialog;
import com.mirivex.app.pages.helpus.CollectPlantPictureSummaryActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.model.RecognitionData;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.umeng.UmengEvents;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecognitionPage extends CommonFragment<FragmentRecognitionPageBinding> implements RecognitionData.RecognitionDataHolder {
    /**
     * Preference flag that stays true until the harder-list button is first tapped; it controls
     * the new-marker dot.
     */
    private static final String SP_KEY_DIFFICULT_NEW = "difficult_new";
    /**
     * Created in setBindings and handed to children through getRecognitionData.
     */
    RecognitionData recognitionData;

    public static final String ArgShowBackBtn = "ArgShowBackBtn";
    /**
     * Argument key for an item id whose card gets a short highlight in the card list.
     */
    public static final String ArgAutoRecognizeItemId = "ArgAutoRecognizeItemId";

    RecognitionCardList recognitionCardListFragment;

    /**
     * Set on each onStart, so the logged duration covers only the most recent start.
     */
    long startMillis;

    @Override
    protected boolean enableState() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        startMillis = System.currentTimeMillis();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this page is shown again inside HomeActivity, the matching bottom menu entry is
        // selected.
        if (!hidden && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).selectMenu(4);
        }
    }

    @Override
    public void onDestroy() {
        // Elapsed milliseconds, narrowed to int for the event value.
        int duration = (int) (System.currentTimeMillis() - startMillis);
        LogEvent.onEventValue(getContext(), "duration_recognize", null, duration);
        super.onDestroy();
    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_recognition_page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A positive start score from the arguments shows one success message and is then cleared,
        // so the next resume does not repeat it.
        if (recognitionData.getStartScore() > 0) {
            TopMessageManager.show(true, R.string.msg_upload_flower_success, (recognitionData.getStartScore()));
            recognitionData.setStartScore(0);
        }
    }

    /**
     * Only the back-button flag is stored here; the score and auto-recognize id are read from
     * other argument keys.
     */
    public static RecognitionPage newInstance(boolean showBackBtn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ArgShowBackBtn, showBackBtn);

        RecognitionPage fragment = new RecognitionPage();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void setBindings() {
        recognitionData = new RecognitionData();
        // loadAll uses recognitionData, so the data is created first.
        loadAll(true);
        binding.naviBar.toolbar.setTitle(R.string.text_menu_recognition);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        binding.setData(recognitionData);

        // The child must receive the data before gotoFragment attaches it.
        initFragments();
        // throttleLast delivers only the last tap in each 600 ms window. A tap scrolls the card
        // list to row 0 in card mode, marks the data as at the top and, under HomeActivity, shows
        // the tab bar again.
        RxView.clicks(binding.ivScrollToTop).throttleLast(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (recognitionData.isCardMode()) {
                            recognitionCardListFragment.scrollToPosition(0);
                        }
                        recognitionData.setAtTop(true);
                        if (getActivity() instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).showTabBar();
                        }
                    }
                });

        // The dot shows while the preference is unset or still true; the first handled tap stores
        // false and hides it.
        binding.viewDifficultDot.setVisibility(SPManager.checkSPBoolean(SP_KEY_DIFFICULT_NEW, true) ? View.VISIBLE : View.GONE);
        // throttleFirst keeps the first tap and drops any others within 600 ms, so a double tap
        // opens the target once.
        RxView.clicks(binding.ivDifficult).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SPManager.setSPBoolean(SP_KEY_DIFFICULT_NEW, false);
                binding.viewDifficultDot.setVisibility(View.GONE);
                gotoDifficult();
            }
        });
        RxView.clicks(binding.ivBang).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                gotoRanklist();
            }
        });

        RxView.clicks(binding.ivUploadPic).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CollectPlantPictureSummaryActivity.start(getActivity());
            }
        });

        // A missing ArgScore reads as 0, which onResume treats as no score; a missing
        // auto-recognize id also reads as 0.
        Bundle args = getArguments();
        if (args != null) {
            recognitionData.setStartScore(args.getInt("ArgScore", 0));
            recognitionData.setAutoRecognizeItemId(args.getLong(ArgAutoRecognizeItemId, 0));
        }
        gotoFragment();
    }

    /**
     * Defaults to card mode before the data exists.
     */
    public boolean isCardType() {
        if (recognitionData != null) {
            return recognitionData.isCardMode();
        }
        return true;
    }

    @Override
    protected void loadAll(boolean isRefresh) {
        super.loadAll(isRefresh);
        // The first load's outcome switches the page between its error and content states; each
        // loadAll sets the listener again, replacing the previous one.
        recognitionData.setFirstLoadListener(new RecognitionData.FirstLoadListener() {
            @Override
            public void onError() {
                showError();
            }

            @Override
            public void onSuccess() {
                showContent();
            }
        });
        recognitionData.reload();
    }

    private void gotoDifficult() {
        // Only users whose privilege list holds the high-identify privilege's ordinal can open the
        // harder list; everyone else gets a warning dialog.
        if (MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_HIGH_IDENTIFY.ordinal())) {
            Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), RecognitionDifficultList.class)
                    .build();
            getActivity().startActivity(intent);
        } else {
            WarningDialog warningDialog = WarningDialog.newInstance(getSafeString(R.string.text_alert),
                    getSafeString(cn.obnotro.xingseapp.R.string.text_warning_dialog_high_level_identify_limit_content));
            warningDialog.show(getActivity().getFragmentManager(), "correct warning");
        }
    }

    private void gotoRanklist() {
        // The rank URL is passed through ServerAPI.urlWithCid before it opens in the common web
        // page, titled with the weekly rank string.
        CommonWebPage.openWebPage(
                getActivity(),
                ServerAPI.urlWithCid(ServerAPI.getRankUrl()),
                getSafeString(R.string.text_week_rank_list)
        );
    }

    /**
     * The data's mode decides which child view is shown.
     */
    private void gotoFragment() {
        if (recognitionData.isCardMode()) {
            gotoCardFragment();
        } else {
            gotoSlideFragment();
        }
    }


    /**
     * Calls the page needs from a child list: take the shared data, save its scroll position and
     * scroll back to a row.
     */
    public interface RecognitionChildFragment {
        void setRecognitionData(RecognitionData recognitionData);

        void savePosition();

        void scrollToPosition(int position);
    }

    private void initFragments() {
        recognitionCardListFragment = new RecognitionCardList();
        recognitionCardListFragment.setRecognitionData(recognitionData);
    }

    private void gotoSlideFragment() {
        LogEvent.onEvent(getContext(), "ClickRecognize", UmengEvents.RecognizeClickType.Recognize_Type_RRZ.getValue());

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(cn.obnotro.xingseapp.R.anim.left_enter, cn.obnotro.xingseapp.R.anim.right_exit);
    }

    /**
     * Logs the card-mode choice, then replaces whatever is in the list container with the card
     * list, animating right-in and left-out.
     */
    private void gotoCardFragment() {
        LogEvent.onEvent(getContext(), "ClickRecognize", UmengEvents.RecognizeClickType.Recognize_Type_PBL.getValue());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(cn.obnotro.xingseapp.R.anim.right_enter, cn.obnotro.xingseapp.R.anim.left_exit);
        transaction.replace(cn.obnotro.xingseapp.R.id.recognition_list_container, recognitionCardListFragment).commit();
    }


    @Override
    public RecognitionData getRecognitionData() {
        return recognitionData;
    }

}
