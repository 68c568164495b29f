/*
 * A settings menu fragment that ties each row of its bound layout to a screen or action:
 * favorites, identification and topic lists for the current user, store rating, feedback, about,
 * business cooperation, main settings, login, membership and VIP support. setBindings fetches the
 * application view model, binds it to the layout, and registers every click handler; each row
 * handler first logs an event under "MoreEvent" with its own label, then opens its target. The
 * user id lives in a field that setBindings seeds and currentUserId refreshes on each tap.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentMainPreBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.googlepay.PremiumFeaturesFragment;
import com.mirivex.app.googlepay.VipSupportFragment;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.favorite.FavoriteListActivity;
import com.mirivex.app.pages.personal.UserIdentifyFragment;
import com.mirivex.app.pages.personal.UserTopicFragment;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.sensorsdata.event.ViewPostListEvent;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.utils.systembar.SystemBarUtil;

public class PreSettings extends CommonFragment<FragmentMainPreBinding> {

    /**
     * Starts at 0 and keeps the last id seen, so after the account user becomes null the previous
     * id is still returned.
     */
    private long mCurrentUserId = 0;
    /**
     * Assigned only in setBindings; currentUserId dereferences it, which works because the only
     * callers are handlers registered there.
     */
    ApplicationViewModel appvm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is skipped when the fragment is not attached to an activity.
        if(getActivity() != null)
            SystemBarUtil.myStatusBar(getActivity());
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * When no account user is present, the cached field is returned unchanged, which is 0 if no
     * user was ever seen.
     */
    private long currentUserId() {
        if (appvm.getAccountUser() != null) {
            mCurrentUserId = appvm.getAccountUser().getUserId();
        }
        return mCurrentUserId;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_main_pre;
    }

    @Override
    protected void setBindings() {
        appvm = MyApplication.getInstance().getApplicationViewModel();
        binding.setAppvm(appvm);
        if (appvm.getAccountUser() != null){
            // Read here and again when a row is tapped, so a later login updates the id these
            // click handlers pass.
            mCurrentUserId =  appvm.getAccountUser().getUserId();
        }
        binding.naviBar.toolbar.setTitle(R.string.text_setting);
        binding.naviBar.toolbar.setNavigationIcon( cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        // The back arrow finishes the host activity with RESULT_OK and an intent carrying no
        // extras, so the caller gets a success result with no data.
        binding.naviBar.toolbar.setNavigationOnClickListener(view -> {

            if(getActivity() == null){
                return ;
            }
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        });

        binding.rlCollect.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","收藏");
            Intent intent = new Intent(getActivity(), FavoriteListActivity.class);
            startActivity(intent);
        });

        binding.rlRecognition.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","鉴定");
            // The id is passed under "ArgUserId"; if no user was ever logged in, the value sent is
            // 0.
            Intent intent = (new NPFragmentActivity.IntentBuilder(getActivity(), UserIdentifyFragment.class))
                    .setLong("ArgUserId", currentUserId())
                    .build();
            startActivity(intent);
        });

        binding.rlTopic.setOnClickListener(v -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","话题");
            // Besides the shared log call, this row also sends a post-list view event tagged with
            // the User source before navigating.
            new ViewPostListEvent(ViewPostListEvent.Source.User).send();
            Intent intent = (new NPFragmentActivity.IntentBuilder(getActivity(), UserTopicFragment.class))
                    .setLong("ArgUserId", currentUserId())
                    .build();
            startActivity(intent);

        });


        binding.rlToComment.setOnClickListener(v -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","评分");
            try {
                // Uses the app's own package name in a market URI; if getActivity is null or no
                // app can handle the link, the exception is caught and the tap does nothing.
                String mAddress = "market://details?id=" + getActivity().getPackageName();
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse(mAddress));
                startActivity(marketIntent);
            } catch (Exception e) {
            }
        });

        binding.rlAdvice.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","意见反馈");
            // Feedback, about, business cooperation and main settings rows open with no arguments,
            // unlike the user-specific rows above.
            Intent intent = (new NPFragmentActivity.IntentBuilder(getActivity(), Advice.class))
                    .build();
            startActivity(intent);
        });

        binding.rlAbout.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","关于形色");
            Intent intent = (new NPFragmentActivity.IntentBuilder(getActivity(), About.class))
                    .build();
            startActivity(intent);
        });

        binding.rlBusinessCoop.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","商务合作");
            Intent intent = (new NPFragmentActivity.IntentBuilder(getActivity(), BusinessCoop.class))
                    .build();
            startActivity(intent);
        });

        binding.rlSettings.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","设置");
            Intent intent = (new NPFragmentActivity.IntentBuilder(getActivity(), MainSettings.class))
                    .build();
            startActivity(intent);
        });

        binding.btnLogin.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","登录");
            // Receives the fragment itself rather than its activity.
            LoginActivity.open(PreSettings.this);
        });

        binding.rlCenter.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","会员中心");
            PremiumFeaturesFragment.open(getActivity(), "");
        });


        binding.rlVipSuppot.setOnClickListener(view -> {
            LogEvent.onEvent(getActivity(),"MoreEvent","VIP专家支持");
            // VIP support is opened through its own helper, which takes only the activity.
            VipSupportFragment.open(getActivity());
        });
    }


}
