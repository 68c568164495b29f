/*
 * Static helpers that turn a server-supplied Action into navigation from whichever activity is in
 * the foreground. Each entry point checks its input, then switches on the action type. Activity
 * and scenic types first fetch details through ClientAccessPoint and open a page only if the
 * response carries a non-null object. Item, article and post types open their detail fragment at
 * once with the model id. The three paths differ in the From tag passed on and the web-page opener
 * used for activities. Only the speaker path sends a view event and rejects a null or zero id.
 */
package com.mirivex.app.pages.common;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.scenic.ScenicSummaryFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.serverdata.event.ViewSpeakerAPIEvent;
import com.mirivex.generatedAPI.api.config.GetBannerActivityMessage;
import com.mirivex.generatedAPI.api.config.GetScenicDetailMessage;
import com.mirivex.generatedAPI.api.enums.ActionType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Action;
import com.mirivex.generatedAPI.api.model.Letter;
import com.mirivex.generatedAPI.api.model.ShareActivity;
import com.mirivex.generatedAPI.api.model.Speaker;

/**   this class is used to open WebPages and Action according to the action info server give us. (speaker, letter, shareActivity)
 *    */

public class CommonOpenHelper {

    /**
     * A null or zero id returns before the view event, so nothing is recorded for a missing
     * target. Otherwise the event is sent before the switch, even for action types that fall to
     * default and open nothing. The from argument only feeds the event; every page opened here is
     * tagged From.SPEAKER.
     */
    public static void openHorn(From from, final Long modelId, final ActionType actionType, String authKey) {
        if (modelId == null || modelId == 0) {
            return;
        }
        new ViewSpeakerAPIEvent(from, modelId).send();
        switch (actionType) {
            case OPEN_ACTIVITY:
                // The page opens inside onNext, against the activity that is current when the
                // response arrives, which need not be the one current at call time.
                ClientAccessPoint.sendMessage(new GetBannerActivityMessage(modelId)).subscribe(new DefaultSubscriber<GetBannerActivityMessage>() {
                    @Override
                    public void onNext(GetBannerActivityMessage getBannerActivityMessage) {
                        if (getBannerActivityMessage.getActivityItem() != null){
                            CommonWebPage.openHornActivity(MyApplication.getCurrentActivity(), getBannerActivityMessage.getActivityItem());
                        }
                    }
                });
                break;
            case OPEN_SCENIC:
                ClientAccessPoint.sendMessage(new GetScenicDetailMessage(modelId)).subscribe(new DefaultSubscriber<GetScenicDetailMessage>() {
                    @Override
                    public void onNext(GetScenicDetailMessage getScenicDetailMessage) {
                        if (getScenicDetailMessage.getScenic() != null) {
                            ScenicSummaryFragment.open(MyApplication.getCurrentActivity(), getScenicDetailMessage.getScenic());
                        }
                    }
                });
                break;
            case OPEN_Item:
                // Only the item page receives the caller's auth key.
                ItemDetailFragment.openItemDetail(MyApplication.getCurrentActivity(), modelId, authKey, true, From.SPEAKER);
                break;
            case OPEN_ARTICLE:
                ArticleDetailFragment.openArticleDetail(MyApplication.getCurrentActivity(), modelId, From.SPEAKER);
                break;
            case OPEN_POST:
                PostsDetailFragment.openPostsDetail(MyApplication.getCurrentActivity(), modelId, false, From.SPEAKER);
                break;
            default:
                break;
        }
    }

    /**
     * Unpacks the speaker's action. A null speaker or action returns before any event is sent, and
     * the zero-id check is left to the overload.
     */
    public static void openHorn(From from, Speaker speaker){
        if (speaker == null || speaker.getAction() == null) {
            return;
        }
        Action action = speaker.getAction();
        openHorn(from, action.getModelId(), action.getActionType(), action.getAuthKey());
    }

    /**
     * Unlike openHorn, sends no view event and forwards the model id as given, without a zero
     * check.
     */
    public static void openLetter(Letter letter) {
        if (letter == null || letter.getAction() == null) {
            return;
        }

        Action action = letter.getAction();
        final Long modelId = action.getModelId();

        switch (action.getActionType()) {
            case OPEN_ACTIVITY:
                ClientAccessPoint.sendMessage(new GetBannerActivityMessage(modelId)).subscribe(new DefaultSubscriber<GetBannerActivityMessage>() {
                    @Override
                    public void onNext(GetBannerActivityMessage getBannerActivityMessage) {
                        if (getBannerActivityMessage.getActivityItem() != null){
                            // Activities reached from a letter go through openLetterActivity
                            // rather than the speaker opener.
                            CommonWebPage.openLetterActivity(MyApplication.getCurrentActivity(), getBannerActivityMessage.getActivityItem());
                        }
                    }
                });
                break;
            case OPEN_SCENIC:
                ClientAccessPoint.sendMessage(new GetScenicDetailMessage(modelId)).subscribe(new DefaultSubscriber<GetScenicDetailMessage>() {
                    @Override
                    public void onNext(GetScenicDetailMessage getScenicDetailMessage) {
                        if (getScenicDetailMessage.getScenic() != null) {
                            ScenicSummaryFragment.open(MyApplication.getCurrentActivity(), getScenicDetailMessage.getScenic());
                        }
                    }
                });
                break;
            case OPEN_Item:
                ItemDetailFragment.openItemDetail(MyApplication.getCurrentActivity(), modelId, action.getAuthKey(), true, From.LETTER);
                break;
            case OPEN_ARTICLE:
                ArticleDetailFragment.openArticleDetail(MyApplication.getCurrentActivity(), modelId, From.LETTER);
                break;
            case OPEN_POST:
                PostsDetailFragment.openPostsDetail(MyApplication.getCurrentActivity(), modelId, false, From.LETTER);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the share action rather than getAction, and tags every opened page
     * From.SHARE_ACTIVITY.
     */
    public static void openShareActivity(ShareActivity shareActivity){
        if (shareActivity == null || shareActivity.getShareAction() == null) {
            return;
        }

        Action action = shareActivity.getShareAction();
        final Long modelId = action.getModelId();

        switch (action.getActionType()) {
            case OPEN_ACTIVITY:
                ClientAccessPoint.sendMessage(new GetBannerActivityMessage(modelId)).subscribe(new DefaultSubscriber<GetBannerActivityMessage>() {
                    @Override
                    public void onNext(GetBannerActivityMessage getBannerActivityMessage) {
                        if (getBannerActivityMessage.getActivityItem() != null){
                            CommonWebPage.openShareActivity(MyApplication.getCurrentActivity(), getBannerActivityMessage.getActivityItem());
                        }
                    }
                });
                break;
            case OPEN_SCENIC:
                ClientAccessPoint.sendMessage(new GetScenicDetailMessage(modelId)).subscribe(new DefaultSubscriber<GetScenicDetailMessage>() {
                    @Override
                    public void onNext(GetScenicDetailMessage getScenicDetailMessage) {
                        if (getScenicDetailMessage.getScenic() != null) {
                            ScenicSummaryFragment.open(MyApplication.getCurrentActivity(), getScenicDetailMessage.getScenic());
                        }
                    }
                });
                break;
            case OPEN_Item:
                ItemDetailFragment.openItemDetail(MyApplication.getCurrentActivity(), modelId, action.getAuthKey(), true, From.SHARE_ACTIVITY);
                break;
            case OPEN_ARTICLE:
                ArticleDetailFragment.openArticleDetail(MyApplication.getCurrentActivity(), modelId, From.SHARE_ACTIVITY);
                break;
            case OPEN_POST:
                PostsDetailFragment.openPostsDetail(MyApplication.getCurrentActivity(), modelId, false, From.SHARE_ACTIVITY);
                break;
            default:
                break;
        }
    }
}
