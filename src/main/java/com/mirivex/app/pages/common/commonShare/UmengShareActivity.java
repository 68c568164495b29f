/*
 * Runs one social share through the Umeng SDK on a translucent screen and then decides where the
 * user goes next. The caller puts the platform, source page, model id and template into the
 * intent, and the share content into the application view model. onResume starts the ShareAction
 * once, with umShareListener as its callback. A success runs onFinish, which asks the server for
 * share points, shows them, and then either finishes, shows ShareJumpWarningDialog or opens the
 * login-warning page. Each outcome is reported both as a server API event and as a Sensors
 * Analytics event.
 */
package com.mirivex.app.pages.common.commonShare;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.commonWarning.UmengLoginActivity;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.TimeUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.sensorsdata.PageFeatureMapping;
import com.mirivex.app.util.sensorsdata.event.ShareResultEvent;
import com.mirivex.app.util.serverdata.event.ShareResultAPIEvent;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ShareType;
import com.mirivex.generatedAPI.api.model.ShareActivity;
import com.mirivex.generatedAPI.api.user.ShareLinkAddScoreMessage;
import com.mirivex.share.R;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.umeng.UmengShareContent;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class UmengShareActivity extends Activity implements ScreenAutoTracker {

    /**
     * Set once the share has been started, so a later onResume that still has no result finishes
     * the activity instead of sharing again.
     */
    private boolean shown;
    private boolean finishing;
    /**
     * Null while a result is awaited; onResult sets it so that the onResume after returning from
     * the share app does not finish the activity.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * Stays NONE when the intent carries no source page.
     */
    private From mFrom = From.NONE;

    /**
     * Intent extra keys; UmengShareAgent.getShareIntent writes all four.
     */
    public static final String ArgShareModelId = "ArgShareModelId";
    public static final String ArgShareMedia = "ArgShareMedia";
    public static final String ArgShareFromPage = "ArgShareFromPage";
    public static final String ArgShareTemplate = "ArgShareTemplate";

    private ProgressDialog mProgressDialog;

    /**
     * The SDK reports results here, forwarded through onActivityResult; every outcome hides the
     * progress dialog first.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            showProgress();
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            hideProgress();
            sendShareResultEvent(media, ShareResultAPIEvent.ShareStatus.Success, null);
            // Must be set before onFinish so that onResume keeps the activity open while the score
            // request and dialogs run.
            shareMedia = media;
            onFinish();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            hideProgress();
            // An error without a throwable sends no result event but still finishes.
            if (throwable != null)
                sendShareResultEvent(media, ShareResultAPIEvent.ShareStatus.Error, throwable.getMessage());
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            hideProgress();
            sendShareResultEvent(media, ShareResultAPIEvent.ShareStatus.Cancel, null);
            finish();
        }

        // Sends the outcome to the server and to analytics; the activity id falls back to 0 when
        // the extra is absent.
        private void sendShareResultEvent(SHARE_MEDIA media, ShareResultAPIEvent.ShareStatus status, String errorCode) {
            long activityId = getIntent().getLongExtra(ArgShareModelId, 0);
            String template = getIntent().getStringExtra(ArgShareTemplate);
            ShareResultAPIEvent e = new ShareResultAPIEvent(mFrom, media, status, activityId);
            e.send();

            //Sensor Data
            ShareResultEvent share = new ShareResultEvent(activityId, media.toString(), mFrom.toString(), template, status.toString());
            share.send();

            // Only a successful share started from the item result pages marks the view-model flag
            // and records the share-template activity id.
            if (status == ShareResultAPIEvent.ShareStatus.Success
                    && (mFrom == From.ITEM_RESULT_DETAIL || mFrom == From.ITEM_RESULT)) {
                MyApplication.getAppViewModel().setResultItemShareSuccess(true);
                // Stored as -1 when the app config or its share-template activity is missing.
                long activityid = -1;
                if (MyApplication.getAppViewModel().getAppConfig() != null
                        && MyApplication.getAppViewModel().getAppConfig().getShareTemplateActivity() != null) {
                    activityid = MyApplication.getAppViewModel().getAppConfig().getShareTemplateActivity().getActivityId();
                }
                // Writes only when the stored id differs, so repeated successes for the same
                // activity leave preferences unchanged.
                if (!SPManager.getLongValue(SPManager.SHARE_SUCCESS_TIP_ACTIVITY_ID).equals(activityid)) {
                    SPManager.setLongValue(SPManager.SHARE_SUCCESS_TIP_ACTIVITY_ID, activityid);
                }
            }

        }
    };

    private void showProgress() {
        // Created lazily; the dialog cannot be cancelled by the user.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, "", getString(R.string.text_sharing), true);
        } else {
            mProgressDialog.show();
        }
    }

    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Cleared so the next showProgress builds a fresh dialog rather than reshowing a
            // dismissed one.
            mProgressDialog = null;
        }
    }

    /**
     * Requests share points for the current content's share type; finish is true for logged-in
     * users and false for guests, who may be sent to login afterwards.
     */
    private void scoreFly(final boolean finish) {
        UmengShareContent shareContent = MyApplication.getAppViewModel().getUmengShareContent();
        ShareType shareType = UmengShareContent.mapAPIShareType(shareContent.getShareType());
        ShareLinkAddScoreMessage message = new ShareLinkAddScoreMessage(shareType);
        ClientAccessPoint.sendMessage(message).subscribe(new EmptySubscriber<ShareLinkAddScoreMessage>() {
            @Override
            public void onNext(ShareLinkAddScoreMessage message) {
                // With a score, a top message shows the points and the next step waits 1500 ms so
                // the message can be seen.
                if (message.getScore() != null) {
                    TopMessageManager.show(true, R.string.msg_share_sucess, message.getScore());
                    // observeOn the main thread because the follow-up touches focus and starts
                    // activities or dialogs.
                    Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (UmengShareActivity.this.getCurrentFocus() != null) {
                                UmengShareActivity.this.getCurrentFocus().clearFocus();
                            }
                            if (finish) {
                                shareSuccessJump();
                            } else {
                                // A guest goes to the jump dialog only when a share-template
                                // activity exists, the config timestamp is under a day old and
                                // that activity's no-warn preference is unset; otherwise the
                                // login-warning page opens and this activity finishes.
                                boolean jump = false;
                                if (MyApplication.getAppViewModel().getAppConfig() != null) {
                                    ShareActivity shareActivity = MyApplication.getAppViewModel().getAppConfig().getShareTemplateActivity();
                                    if (shareActivity != null
                                            && !TimeUtils.isMoreThanOneDay(MyApplication.getAppViewModel().getAppConfig().getTimeStamp())
                                            && !SPManager.checkSPBoolean(ShareJumpWarningDialog.NO_WARN_PRE + shareActivity.getActivityId(), false)) {
                                        jump = true;
                                    }
                                }
                                if (!jump) {
                                    Intent newIntent = new Intent(UmengShareActivity.this, UmengLoginActivity.class);
                                    newIntent.putExtra("ArgLoginType", WarningModel.WarningType.WARNING_LOGIN_SHARE.value());
                                    startActivity(newIntent);
                                    UmengShareActivity.this.finish();
                                } else {
                                    shareSuccessJump();
                                }
                            }
                        }
                    });
                } else {
                    // Without a score, a logged-in user still goes through shareSuccessJump.
                    if (finish) {
                        shareSuccessJump();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // If the score request fails, a logged-in user takes the normal exit and a guest
                // goes straight to the login-warning page.
                super.onError(e);
                if (finish) {
                    shareSuccessJump();
                } else {
                    Intent newIntent = new Intent(UmengShareActivity.this, UmengLoginActivity.class);
                    newIntent.putExtra("ArgLoginType", WarningModel.WarningType.WARNING_LOGIN_SHARE.value());
                    startActivity(newIntent);
                    UmengShareActivity.this.finish();
                }
            }
        });
    }

    /**
     * Shows ShareJumpWarningDialog when the share did not come from the item result pages and the
     * same three conditions as for guests hold; otherwise it finishes at once.
     */
    private void shareSuccessJump() {
        LogUtils.d("share==", "jump");
        if (mFrom != From.ITEM_RESULT_DETAIL
                && mFrom != From.ITEM_RESULT
                && MyApplication.getAppViewModel().getAppConfig() != null) {
            ShareActivity shareActivity = MyApplication.getAppViewModel().getAppConfig().getShareTemplateActivity();
            if (shareActivity != null
                    && !TimeUtils.isMoreThanOneDay(MyApplication.getAppViewModel().getAppConfig().getTimeStamp())
                    && !SPManager.checkSPBoolean(ShareJumpWarningDialog.NO_WARN_PRE + shareActivity.getActivityId(), false)) {
                ShareJumpWarningDialog shareJumpWarningDialog = ShareJumpWarningDialog.newInstance(shareActivity);
                shareJumpWarningDialog.setDismissListener( new XSPopupDialog.PopupDismissListener() {
                    @Override
                    public void onResult(int result, Map content) {
                        UmengShareActivity.this.finish();
                    }
                });
                shareJumpWarningDialog.show(getFragmentManager(), "show jump");
                // Returning here leaves finishing to the dialog's dismiss listener, so the dialog
                // is not torn down with the activity.
                return;
            }
        }
        finish();
    }

    private void onFinish() {
        // The guard keeps a repeated success callback from sending a second score request.
        if (!finishing) {
            finishing = true;
            setResult(RESULT_OK);

            ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
            // 如果是未登录用户, 加分动画之后重开登录页面
            if (appvm.isGuest()) {
                scoreFly(false);
            } else {
                scoreFly(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(cn.obnotro.xingseapp.R.style.Theme_Translucent);

        PushAgent.getInstance(this).onAppStart();

        shown = false;
        finishing = false;
        // The source page arrives as a serializable From value and decides both event tagging and
        // the exit path.
        From from = (From) getIntent().getSerializableExtra(ArgShareFromPage);
        if (from != null) {
            mFrom = from;
        }
        // Reset on every launch so a success flag left from an earlier share is not reused.
        MyApplication.getAppViewModel().setResultItemShareSuccess(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the share app can leave the progress dialog up, so it is dismissed on
        // each resume.
        hideProgress();

        // On the first resume the share starts; on a later resume with no result recorded, the
        // user came back without a callback and the activity finishes.
        if (shareMedia == null) {
            if (!shown) {
                shown = true;
                shareMedia = SHARE_MEDIA.convertToEmun(getIntent().getStringExtra(ArgShareMedia));

                UmengShareContent content = MyApplication.getInstance().getApplicationViewModel().getUmengShareContent();

                if (content != null) {
                    new ShareAction(this)
                            .setPlatform(shareMedia)
                            .setShareContent(content.getShareContent())
                            .setCallback(umShareListener)
                            .share();

                    // Cleared after starting so that only onResult can mark the share as done.
                    shareMedia = null;
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the platform apps to the SDK, which then calls umShareListener.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // The feature name is looked up by runtime class, so a subclass needs its own mapping
        // entry or reports "Unknown".
        Class clz = this.getClass();
        String feature = PageFeatureMapping.mappings.get(clz);
        if (feature == null)
            feature = "Unknown";

        JSONObject properties = new JSONObject();
        properties.put("feature", feature);
        return properties;
    }
}
