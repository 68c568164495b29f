/*
 * Static helpers shared across screens: a phone-number check, opening the in-app web page for a
 * promotion, score-award requests for daily login and link sharing, an SSL-error prompt, opening
 * an app-store listing, serialization-based deep copies and an in-place array shuffle. Both score
 * methods send a message through ClientAccessPoint and show the awarded score with
 * TopMessageManager when it is positive. The daily-login path shares a static flag with its
 * subscriber callbacks, so a second call while a request is pending returns at once.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.webkit.SslErrorHandler;
import android.widget.Toast;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ShareType;
import com.mirivex.generatedAPI.api.user.DailyLoginAddScoreMessage;
import com.mirivex.generatedAPI.api.user.ShareLinkAddScoreMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.umeng.UmengEvents;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;

public class CommonUtils {

    /**
     * True from the moment a daily-login request is sent until its subscriber gets a result or an
     * error; firstLoginAddScore returns early while it is set.
     */
    private static boolean doDailyLoginAddScore = false;

    /**
     * Requires exactly 11 characters and the platform's global-number format, so a null string or
     * one of any other length fails before PhoneNumberUtils is consulted.
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        return phoneNumber != null && phoneNumber.length() == 11 && PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber);
    }

    /**
     * Opens CommonWebPage for the given promotion bean; both the page URL and the share URL get
     * the user's cid through ServerAPI.urlWithCid, which yields an empty string when no account
     * user has a cid. The type argument is not read here.
     */
    public static void openActivityPage(Activity activity, com.mirivex.generatedAPI.api.model.Activity bean, UmengEvents.ActivityType type) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, CommonWebPage.class)
                .setString("ArgUrl", ServerAPI.urlWithCid( bean.getHtmlUrl()))
                .setString("ArgTitle", bean.getTitle())
                .setString("ArgShareUrl", ServerAPI.urlWithCid(bean.getShareHtmlUrl()))
                .setString("ArgShareTitle", bean.getShareTitle())
                .setString("ArgShareDescription", bean.getDesc())
                .setString("ArgShareImageUrl", bean.getPostUrl())
                .setSerializable("ArgFrom", From.ACTIVITY)
                .setSerializable("ArgActivityId", bean.getActivityId())
                .setBoolean("ArgShareable", true)
                .build());

    }

    /**
     * Asks the server for the daily-login reward only when SPManager reports it is still due and
     * no earlier request is pending.
     */
    public static void firstLoginAddScore() {
        LogUtils.d("CommonUtils", "firstLoginAddScore");
        if (doDailyLoginAddScore) {
            LogUtils.d("CommonUtils", "firstLoginAddScore is running.");
            return;
        }
        if (SPManager.checkDailyLoginNeedAddScore()) {
            LogUtils.d("CommonUtils", "add ");
            doDailyLoginAddScore = true;
            // Results are observed on the main thread because the success path shows a top
            // message.
            ClientAccessPoint.sendMessage(new DailyLoginAddScoreMessage()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<DailyLoginAddScoreMessage>() {
                @Override
                public void onNext(DailyLoginAddScoreMessage result) {
                    if (result.getScore() > 0) {
                        TopMessageManager.show(true, R.string.text_login_success, result.getScore());
                    }
                    // A zero or negative score shows nothing, but the flag is still cleared so
                    // later calls are not blocked.
                    doDailyLoginAddScore = false;
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the SPManager daily-login marker is reset and the flag cleared,
                    // so a later call can send the request again.
                    SPManager.resetDailyLoginNeedAddScore();
                    doDailyLoginAddScore = false;
                }
            });
        }
    }

    /**
     * Reports a share of the given type and shows the awarded score when positive; a null activity
     * skips the request, and the activity is not otherwise used.
     */
    public static void shareLinkAddScore(Activity activity, ShareType type) {
        if (activity == null) return;

        // Unlike the daily-login path, no observeOn is applied, so onNext runs on whatever thread
        // the message observable emits on.
        ClientAccessPoint.sendMessage(new ShareLinkAddScoreMessage(type)).subscribe(new DefaultSubscriber<ShareLinkAddScoreMessage>() {
            @Override
            public void onNext(ShareLinkAddScoreMessage result) {
                if (result.getScore() > 0) {
                    TopMessageManager.show(true, 0, result.getScore());
                }
            }
        } );
    }

    /**
     * Lets the user decide how a WebView SSL error is handled: the positive button calls
     * handler.proceed, while the negative button and cancelling the dialog both call
     * handler.cancel.
     */
    public static void showSslErrorDialog(Context context, final SslErrorHandler handler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(cn.obnotro.xingseapp.R.string.notification_error_ssl_cert_invalid);
        builder.setPositiveButton(cn.obnotro.xingseapp.R.string.text_continue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });
        builder.setNegativeButton(cn.obnotro.xingseapp.R.string.text_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        // Needed because a cancelled dialog fires neither button listener; without it the handler
        // would get no answer.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handler.cancel();
            }
        });
        dialog.show();
    }

    public static void navigationToAppMarket(Activity ctx) {
        navigationToAppMarket(ctx, ctx.getPackageName());
    }

    public static void navigationToAppMarket(Activity ctx, String targetPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(ctx.getPackageName().equals(targetPackage) ? ServerAPI.getAppUpdateUrl() : "market://details?id=" + targetPackage));
            // resolveActivity returns null when no installed app can handle the intent, so
            // startActivity is reached only with an intent that resolves.
            if (intent.resolveActivity(ctx.getPackageManager()) == null) {
                intent.setData(Uri.parse("market://details?id=" + targetPackage));
                if (intent.resolveActivity(ctx.getPackageManager()) == null) {
                    Toast.makeText(ctx, "您没安装应用市场，连浏览器也没有……", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            ctx.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(ctx, R.string.error_connect_fail, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isEmptyList(List list){
       return list == null || list.isEmpty();
    }

    /**
     * Copies by writing the list through Java serialization and reading it back, so the list and
     * every element must be Serializable; any failure prints the stack trace and returns null
     * instead of throwing.
     */
    public static <T> List<T> deepCloneList(List<T> list){
        try{
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(list);

            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return (List<T>) oi.readObject();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Same serialization round trip as deepCloneList for a single object; returns null if it or
     * anything it references cannot be serialized.
     */
    public static <T> T deepClone(T object){
        try{
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(object);

            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return (T) oi.readObject();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shuffles in place with the Fisher-Yates walk from the last slot down: for length 3, slot 2
     * swaps with a random index in 0..2, then slot 1 with one in 0..1, giving each order an equal
     * chance. An empty or one-element array is left unchanged.
     */
    public static <T> void shuffleArray(T[] ar)
    {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            T a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }


}
