/*
 * Turns a tap on a banner item into navigation. It records a click event, maps the item's numeric
 * action type to ActivityItemType, and opens the matching web page, item, article, post, footprint
 * or wallpaper screen on the current activity. Ids are parsed from the comma-separated action
 * parameter, and a malformed number leaves the tap with no navigation.
 */
package com.mirivex.app.pages.common;

import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.definition.ItemStatus;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.favorite.WallpaperDetailActivity;
import com.mirivex.app.pages.footprint.FootprintFragment;
import com.mirivex.app.util.sensorsdata.event.ClickBannerEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.UserFootprint;

public class CommonBannerHelper {

    public static void handleNavigation(ActivityItem item) {
        // The event is sent before the switch, so it is recorded even when nothing opens.
        new ClickBannerEvent(item.getActivityId(), item.getTitle()).send();

        // Codes not listed in valueOf map to ItemActivity, so an unknown code opens the banner web
        // page.
        switch (ActivityItemType.valueOf(item.getActionType().intValue())) {
            case ItemActivity:
            case ChristmasActivity:
            case DiscoveryActivity:
            case ArticleActivity:
            case PostActivity:
            case PostActivityTitle:
            case HomepageActivity:
                CommonWebPage.openBannerActivity(MyApplication.getCurrentActivity(), item);
                break;
            case ItemDetail:
                if (item.getActionParameter() != null && item.getActionParameter().length() > 0) {
                    // Expects "id,name,status" with at least 3 fields and ignores any extra
                    // fields. For "42,Rose,s", the item is 42 named Rose, identified only when s
                    // equals the IDENTIFIED value.
                    String[] parameters = item.getActionParameter().split(",");
                    if (parameters.length >= 3) {
                        try {
                            Long itemId = Long.valueOf(parameters[0]);
                            String itemName = parameters[1];
                            boolean isIdentified = Long.valueOf(parameters[2]) == ItemStatus.IDENTIFIED.getValue();
                            ItemDetailFragment.openItemDetail(MyApplication.getCurrentActivity(), itemId, itemName, isIdentified, null);
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }
                }
                break;
            case ArticleDetail:
            case DiscoveryArticleDetail:
                if (item.getActionParameter() != null && item.getActionParameter().length() > 0) {
                    String[] parameters = item.getActionParameter().split(",");
                    // Exactly one field is required: "17" opens article 17, while "17,3" opens
                    // nothing.
                    if (parameters.length == 1) {
                        try {
                            Long articleId = Long.parseLong(parameters[0]);
                            ArticleDetailFragment.openArticleDetail(MyApplication.getCurrentActivity(), articleId, From.BANNER);
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }
                }
                break;
            case PostDetail:
            case PostDetailTitle:
            case DiscoveryPostDetail:
                if (item.getActionParameter() != null && item.getActionParameter().length() > 0) {
                    String[] parameters = item.getActionParameter().split(",");
                    if (parameters.length == 1) {
                        try {
                            Long postId = Long.parseLong(parameters[0]);
                            PostsDetailFragment.openPostsDetail(MyApplication.getCurrentActivity(), postId, false, From.BANNER);
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }
                }
                break;
            case DiscoveryFootprint:
                // The footprint is built from banner fields only when an HTML url is present, and
                // the banner image doubles as the share image.
                if(item.getHtmlUrl() != null){
                    UserFootprint footprint = new UserFootprint();
                    footprint.setShareTitle(item.getShareTitle());
                    footprint.setShareDesc(item.getShareDescription());
                    footprint.setShareHtmlUrl(item.getShareHtmlUrl());
                    footprint.setShareImageUrl(item.getBannerUrl());
                    footprint.setTitle(item.getTitle());
                    footprint.setDetailUrl(item.getHtmlUrl());
                    footprint.setUserFootprintId(item.getActivityId());
                    FootprintFragment.openFootprint(MyApplication.getCurrentActivity(), footprint, From.BANNER);
                }
                break;
            case HomepageDetail:
                if(!TextUtils.isEmpty(item.getActionParameter())){
                    try {
                        // The whole parameter is parsed without splitting, so "5,6" throws and
                        // opens nothing.
                        Long wallpaperId = Long.parseLong(item.getActionParameter());
                        WallpaperDetailActivity.openById(MyApplication.getCurrentActivity(), wallpaperId);
                    } catch (NumberFormatException e) {
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Server codes for banner actions; 14 to 16 and 18 have no constant here.
     */
    public enum ActivityItemType {

        ItemActivity(2),
        ItemDetail(3),
        ArticleActivity(4),
        ArticleDetail(5),
        PostActivity(6),
        PostDetail(7),
        PostActivityTitle(8),
        PostDetailTitle(9),
        ChristmasActivity(10),
        DiscoveryActivity(11),
        DiscoveryPostDetail(12),
        DiscoveryArticleDetail(13),
        DiscoveryFootprint(17),
        HomepageActivity(19),
        HomepageDetail(20);

        /**
         * Stored but not read by valueOf, which maps codes through its own switch.
         */
        private int value;

        private ActivityItemType(int value) {
            this.value = value;
        }

        /**
         * An int overload beside Enum.valueOf(String); any unlisted code returns ItemActivity
         * rather than throwing.
         */
        public static ActivityItemType valueOf(int value) {
            switch (value) {
                case 2:
                    return ItemActivity;
                case 3:
                    return ItemDetail;
                case 4:
                    return ArticleActivity;
                case 5:
                    return ArticleDetail;
                case 6:
                    return PostActivity;
                case 7:
                    return PostDetail;
                case 8:
                    return PostActivityTitle;
                case 9:
                    return PostDetailTitle;
                case 10:
                    return ChristmasActivity;
                case 11:
                    return DiscoveryActivity;
                case 12:
                    return DiscoveryPostDetail;
                case 13:
                    return DiscoveryArticleDetail;
                case 17:
                    return DiscoveryFootprint;
                case 19:
                    return HomepageActivity;
                case 20:
                    return HomepageDetail;
                default:
                    return ItemActivity;
            }
        }
    }
}
