/*
 * Starts shares by checking that the target app is installed, storing the content in the
 * application view model and launching UmengShareActivity with the source details as intent
 * extras. Both a share-click server event and an analytics event are sent before launch. An
 * instance wraps a fragment or an activity together with one content object, and builds an
 * UmengShareBoard whose platform clicks run the same share path.
 */
package com.mirivex.app.pages.common.commonShare;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.sensorsdata.event.ClickShareEvent;
import com.mirivex.app.util.serverdata.event.ClickShareAPIEvent;
import com.mirivex.share.R;
import com.mirivex.share.umeng.UmengShareContent;

public class UmengShareAgent {

    private final Fragment fragment;
    private final Activity activity;

    private UmengShareContent umengShareContent;
    private UmengShareBoard umengShareBoard;

    /**
     * Asks the Umeng API whether the platform app is installed; if not, shows a short toast with
     * the platform's display name and returns false. Platforms other than the five listed get no
     * name in the toast.
     */
    public static boolean isShareMediaInstalled(Activity activity, SHARE_MEDIA media) {
        boolean installed = true;
        UMShareAPI api = UMShareAPI.get(activity);
        boolean isInstall = api.isInstall(activity, media);
        if (!isInstall) {
            String mediaName = "";

            switch (media) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    mediaName = "微信";
                    break;
                case QQ:
                    mediaName = "QQ";
                    break;
                case SINA:
                    mediaName = "微博";
                    break;
                case FACEBOOK:
                    mediaName = "facebook";
                    break;
                default:
                    break;
            }

            String warningText = activity.getString(R.string.text_install_warning);
            Toast.makeText(activity, String.format(warningText, mediaName), Toast.LENGTH_SHORT).show();

            installed = false;
        }

        return installed;
    }

    public static void doShare(Fragment fragment, SHARE_MEDIA media, UmengShareContent content, ClickShareAPIEvent shareEvent) {
        // Skips the share if the fragment is detached or its activity is finishing, which keeps an
        // intent from being launched against a dead host.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (isShareMediaInstalled(fragment.getActivity(), media)) {
                goShareActivity(fragment, media, content, shareEvent);
            }
        }
    }

    public static void doShare(Activity activity, SHARE_MEDIA media, UmengShareContent content, ClickShareAPIEvent shareEvent) {
        if (activity != null && !activity.isFinishing()) {
            if (isShareMediaInstalled(activity, media)) {
                goShareActivity(activity, media, content, shareEvent);
            }
        }
    }

    private static Intent getShareIntent(Activity activity, SHARE_MEDIA media, UmengShareContent content, ClickShareAPIEvent shareEvent) {
        // UmengShareActivity reads this content from the view model in onResume, so it must be
        // stored before the activity starts; a later share overwrites it.
        MyApplication.getInstance().getApplicationViewModel().setUmengShareContent(content);

        Intent intent = new Intent(activity, UmengShareActivity.class);
        intent.putExtra(UmengShareActivity.ArgShareMedia, media.toString());
        intent.putExtra(UmengShareActivity.ArgShareFromPage, shareEvent.getShareFromPage());
        intent.putExtra(UmengShareActivity.ArgShareModelId, shareEvent.getId());
        intent.putExtra(UmengShareActivity.ArgShareTemplate, shareEvent.getKey());
        // The click events are sent when the intent is built, before the share activity starts, so
        // a click is recorded even if the share is later cancelled.
        shareEvent.send();

        //Sensor Data
        ClickShareEvent event = new ClickShareEvent(shareEvent.getId(), media.toString(), shareEvent.getShareFromPage().toString(), shareEvent.getKey());
        event.send();

        return intent;
    }

    private static void goShareActivity(final Activity activity, SHARE_MEDIA media, UmengShareContent content, ClickShareAPIEvent shareEvent) {
        activity.startActivity(getShareIntent(activity, media, content, shareEvent));
    }

    private static void goShareActivity(final Fragment fragment, SHARE_MEDIA media, UmengShareContent content, ClickShareAPIEvent shareEvent) {
        // Starting from the fragment routes results back through the fragment, while the intent is
        // still built with its activity.
        fragment.startActivity(getShareIntent(fragment.getActivity(), media, content, shareEvent));
    }

    public UmengShareAgent(final Fragment fragment, UmengShareContent content, final ClickShareAPIEvent shareEvent) {
        this.fragment = fragment;
        activity = fragment.getActivity();
        umengShareContent = content;
        // The board is built at construction; without a click event it gets no listener.
        initShareBorder(shareEvent);
    }

    public UmengShareAgent(final Activity activity, UmengShareContent content, final ClickShareAPIEvent shareEvent) {
        fragment = null;
        this.activity = activity;
        umengShareContent = content;
        initShareBorder(shareEvent);
    }

    public UmengShareBoard getUmengShareBoard() {
        return umengShareBoard;
    }

    private void initShareBorder(final ClickShareAPIEvent shareEvent) {
        umengShareBoard = new UmengShareBoard();
        if (shareEvent != null) {
            umengShareBoard.setUMShareBoardListener(new UmengShareBoard.UMShareBoardListener() {
                @Override
                public void onClick(int result, SHARE_MEDIA media) {
                    // Only result 0 from the board starts a share; the platform is written into
                    // the event first so the extras and click events carry it.
                    if (result == 0) {
                        // Locks on the host activity so the event's media and the share launch are
                        // not interleaved with another board click.
                        synchronized (activity) {
                            shareEvent.setShareMedia(media);
                            doShare(media, shareEvent);
                        }
                    }
                }
            });
        }
    }

    public void open() {
        // Uses the activity's fragment manager even when the agent was built from a fragment.
        umengShareBoard.show(activity.getFragmentManager(), "share board");
    }

    public void doShare(SHARE_MEDIA media, ClickShareAPIEvent shareEvent) {
        // Prefers the fragment path when a fragment was given, so the fragment's detach check
        // applies.
        if (fragment != null) {
            doShare(fragment, media, umengShareContent, shareEvent);
        } else {
            doShare(activity, media, umengShareContent, shareEvent);
        }
    }
}
