/*
 * Holds two static lookup tables for analytics: one maps page classes to short Chinese feature
 * labels, the other is a list of classes to ignore. Both are filled in static initializers that
 * run in textual order when the class is first loaded, so they are complete before outside code
 * can read them. Many classes share a label, so a label names a feature area rather than a single
 * page, and a class can belong to both tables.
 */
package com.mirivex.app.util.sensorsdata;

import com.tencent.connect.common.AssistActivity;
import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.article.ArticleListFragment;
import com.mirivex.app.pages.article.ArticleTypeListFragment;
import com.mirivex.app.pages.camera.CropFragment;
import com.mirivex.app.pages.camera.TakePhotoFragment;
import com.mirivex.app.pages.circle.CircleListFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.circle.PostsEditorActivity;
import com.mirivex.app.pages.common.CommentPicDetailActivity;
import com.mirivex.app.pages.common.commonShare.UmengShareActivity;
import com.mirivex.app.pages.common.CommonTextEditor;
import com.mirivex.app.pages.common.commonWarning.UmengLoginActivity;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.favorite.FavoriteListActivity;
import com.mirivex.app.pages.favorite.FavoritePicturesActivity;
import com.mirivex.app.pages.favorite.FavoriteWallPaperDetailActivity;
import com.mirivex.app.pages.favorite.FavoriteWallPapersActivity;
import com.mirivex.app.pages.favorite.FavouriteArticle;
import com.mirivex.app.pages.favorite.FavouritePosts;
import com.mirivex.app.pages.favorite.WallpapersActivity;
import com.mirivex.app.pages.favorite.WallpapersFragment;
import com.mirivex.app.pages.find.FindFragment;
import com.mirivex.app.pages.footprint.FootprintFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.message.ChatRoomFragment;
import com.mirivex.app.pages.message.NoticeMessageActivity;
import com.mirivex.app.pages.nearby.AdvertisementFragment;
import com.mirivex.app.pages.nearby.NearbyFragment;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.personal.UserTopicFragment;
import com.mirivex.app.pages.recognition.AutoScanFragment;
import com.mirivex.app.pages.recognition.RecognitionPage;
import com.mirivex.app.pages.recognition.RecognizeDetailFragment;
import com.mirivex.app.pages.recognition.RecognizeDetailListFragment;
import com.mirivex.app.pages.recognition.RecognizeDetailVPFragment;
import com.mirivex.app.pages.recognition.ResultItemDetailFragment;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.search.SearchArticlesFragment;
import com.mirivex.app.pages.search.SearchFlowersFragment;
import com.mirivex.app.pages.search.SearchFragment;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.pages.search.SearchScenicsFragment;
import com.mirivex.app.pages.setting.About;
import com.mirivex.app.pages.setting.AccountManager;
import com.mirivex.app.pages.setting.Advice;
import com.mirivex.app.pages.setting.BindCellPhone;
import com.mirivex.app.pages.setting.ChangeSex;
import com.mirivex.app.pages.setting.MainSettings;
import com.mirivex.app.pages.setting.PersonalInfo;
import com.mirivex.app.pages.startup.OneStepActivity;
import com.mirivex.app.pages.startup.SplashScreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageFeatureMapping {
    /**
     * Keys are Class objects, which HashMap compares by identity, so a lookup matches only the
     * exact class listed: a subclass of a listed page, or any unlisted class, gets null. The
     * inline English headings describe the groups only loosely, as several entries below carry a
     * label different from their heading.
     */
    public static Map<Class, String> mappings = new HashMap<Class, String>();
    static{
        //Share
        mappings.put(AssistActivity.class, "分享");
        mappings.put(UmengShareActivity.class, "分享");
        // CommonWebPage sits under the Share heading but gets its own web-browsing label, not the
        // share label.
        mappings.put(CommonWebPage.class, "Web浏览");
        //Login
        mappings.put(LoginActivity.class, "登录");
        mappings.put(UmengLoginActivity.class, "登录");
        // These two pages sit under the Login heading yet share a separate label with each other.
        mappings.put(CommentPicDetailActivity.class, "花间");
        mappings.put(FindFragment.class, "花间");
        //Article
        mappings.put(ArticleDetailFragment.class, "文章");
        mappings.put(ArticleListFragment.class, "文章");
        mappings.put(ArticleTypeListFragment.class, "文章");
        //Posts
        mappings.put(CircleListFragment.class, "话题");
        mappings.put(PostsDetailFragment.class, "话题");
        mappings.put(PostsEditorActivity.class, "话题");
        //Recognition
        mappings.put(CropFragment.class, "识花");
        mappings.put(TakePhotoFragment.class, "识花");
        mappings.put(UploadActivity.class, "识花");
        mappings.put(AutoScanFragment.class, "识花");
        mappings.put(ResultItemDetailFragment.class, "识花");
        mappings.put(RecognizeDetailListFragment.class, "识花");
        mappings.put(RecognizeDetailFragment.class, "识花");
        mappings.put(RecognizeDetailVPFragment.class, "识花");
        //Footprint
        mappings.put(FootprintFragment.class, "足迹");
        //ItemDetail
        mappings.put(ItemDetailFragment.class, "item详情");
        //Favorite
        mappings.put(FavoriteListActivity.class, "收藏");
        mappings.put(FavoritePicturesActivity.class, "收藏");
        // Wallpaper favourites use the wallpaper label rather than the favourites label used by
        // the two entries above.
        mappings.put(FavoriteWallPaperDetailActivity.class, "壁纸");
        mappings.put(FavoriteWallPapersActivity.class, "壁纸");
        mappings.put(WallpapersActivity.class, "壁纸");
        // FavouriteArticle reuses the article label, so it counts with the article pages, while
        // FavouritePosts gets a label distinct from the one the topic pages use.
        mappings.put(FavouriteArticle.class, "文章");
        mappings.put(FavouritePosts.class, "帖子");
        //Message
        mappings.put(NoticeMessageActivity.class, "消息");
        //Nearby
        mappings.put(NearbyFragment.class, "附近");
        //Recognition
        mappings.put(RecognitionPage.class, "鉴定");
        //WallPaper
        mappings.put(WallpapersFragment.class, "玩图");

        //search
        mappings.put(SearchFlowersFragment.class, "搜索");
        mappings.put(SearchFragment.class, "搜索");
        mappings.put(SearchArticlesFragment.class, "搜索");
        mappings.put(SearchScenicsFragment.class, "搜索");
        mappings.put(SearchItemsFragment.class, "搜索");
        //Settings
        mappings.put(About.class, "设置");
        mappings.put(AccountManager.class, "设置");
        mappings.put(Advice.class, "设置");
        mappings.put(BindCellPhone.class, "设置");
        mappings.put(ChangeSex.class, "设置");
        mappings.put(MainSettings.class, "设置");
        mappings.put(PersonalInfo.class, "设置");

        // CommonTextEditor is placed with the settings pages and shares their label.
        mappings.put(CommonTextEditor.class, "设置");

        //User
        mappings.put(UserTopicFragment.class, "用户个人主页");
        mappings.put(UserProfile.class, "用户个人主页");
        //Home
        mappings.put(HomeActivity.class, "主页");
        //chat room
        mappings.put(ChatRoomFragment.class, "私信");

        // AdvertisementFragment comes from the nearby package but is labeled with the two startup
        // pages.
        mappings.put(OneStepActivity.class, "启动");
        mappings.put(SplashScreenActivity.class, "启动");
        mappings.put(AdvertisementFragment.class, "启动");

    }

    /**
     * Holds HomeActivity alone, which also has an entry in mappings, so membership here is
     * independent of having a label.
     */
    public static List<Class<?>> ignoreClasses = new ArrayList<>();

    static {
        ignoreClasses.add(HomeActivity.class);
    }
}
