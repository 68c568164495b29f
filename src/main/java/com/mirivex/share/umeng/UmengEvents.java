/*
 * Declares string constants and nested enums that give event identifiers, type names and click
 * labels one shared home, so any class can refer to them by field or constant name. An interface's
 * fields are implicitly public static final, and each one here is set from a literal. That makes
 * every String a compile-time constant, which javac copies into each class that reads it, so
 * changing a value only reaches those classes after they are recompiled. Every enum follows the
 * same pattern: a private constructor stores one label string and getValue() returns it. The enums
 * hold no other state and have no other behaviour.
 */
package com.mirivex.share.umeng;

public interface UmengEvents {

    String EventSetting = "SettingEvent";
    String EventTopic = "TopicEvent";
    String EventSupport = "SupportEvent";
    String EventVipPage = "VipPageEvent";
    String EventMore = "MoreEvent";
    String EventPremium = "PremiumEvent";

    String EventArticle = "ArticleEvent";
    String EventFind = "FindEvent";
    String EventFindBanner = "FindBannerEvent";
    String EventLogin = "LoginEvent";
    String EventFood = "FoodEvent";
    String EventWallpaper = "WallpaperEvent";
    String EventIdentify = "IdentifyEvent";
    String EventMessage = "MessageEvent";
    String EventScenic = "ScenicEvent";
    /**
     * The field name and its value differ in letter case. A text search for one spelling will not
     * find the other, so look up the value here before relying on it.
     */
    String EventFLowerNameInfo = "FlowerNameInfoEvent";
    String EventSignIn = "SignInEvent";
    String EventPushAnswerQuestion = "PushAnswerQuestionEvent";
    String EventNearby = "NearbyEvent";
    String EventUserProfile = "UserProfileEvent";
    String EventShareTemplateEvent = "ShareTemplateEvent";
    /**
     * This value is the same text as the //TabClickEvent heading further down, which groups the
     * LabelClickTab constants.
     */
    String EventClickTab = "TabClickEvent";

    String EventVipBuyOldUser = "VipBuyOldUserEvent";
    String EventVipBuyA = "VipBuyAEvent";

    /**
     * Unlike its neighbours, this value is the field name minus the leading Event, with no Event
     * suffix added. The values here follow no single derivation rule, so copy them rather than
     * rebuilding them from field names.
     */
    String EventClickItemDetail = "ClickItemDetail";
    //界面停留时间
    String EventArticleViewTime =  "ArticleViewTimeEvent";
    /**
     * Each ViewTime value is its field name with the leading Event moved to the end. For example,
     * EventTopicViewTime becomes TopicViewTimeEvent.
     */
    String EventTopicViewTime = "TopicViewTimeEvent";
    String EventFoodDescViewTime = "FoodDescViewTimeEvent";
    String EventPlantDescViewTime = "PlantDescViewTimeEvent";

    //Type
    String Type_Default = "Default";

    /**
     * The Event_ prefixed values are PascalCase, and several of them drop or replace words from
     * the field name. For example, Event_Click_Photo_Gallery holds IntoPhotoLibrary and
     * Event_Click_Take_Photo holds TakePhoto, so the value cannot be inferred from the name.
     */
    String Event_Add_Comment = "AddComment";
    String Event_Click_Advertisement = "ClickAdvertisement";
    String Event_Click_Flower_Tab_Name = "ClickFlowerTabName";
    String Event_Click_Link = "ClickLink";
    String Event_Click_Login_With_Popup = "LoginWithPopup";
    String Event_Click_On_AutoRecognition = "AutoRecognition";
    String Event_Click_On_Nearby = "ClickOnNearby";
    String Event_Click_Photo_Gallery = "IntoPhotoLibrary";
    String Event_Click_Recognize = "ClickRecognize";
    String Event_Click_Share = "ClickShare";
    String Event_Click_Side_Menu = "ClickSideMenu";
    String Event_Click_Take_Photo = "TakePhoto";
    String Event_Click_Wall_Paper = "ClickWallPaper";

    /**
     * 鉴定时间统计
     */
    String Event_Duration_Recognize = "duration_recognize";

    /**
     * 上传图片时间统计
     */
    String Event_Duration_Upload_Flower = "duration_upload_flower";

    /**
     * 遇见时间统计
     */
    String Event_Duration_Nearby = "duration_nearby";

    /**
     * 遇见浏览文章时间统计
     */
    String Event_Duration_Article = "duration_article";

    /**
     * 近期查看的附近的花详情停留时间
     */
    String Event_Duration_Nearby_Item_Detail = "duration_nearby_item_detail";

    /**
     * 近期查看的附近的景点详情停留时间
     */
    String Event_Duration_Scenic_Detail = "duration_nearby_scenic_detail";

    /**
     * The Duration_ constants above use lower snake_case values, while this one is PascalCase.
     * String comparison is case-sensitive, so each spelling must be kept exactly as written.
     */
    String Event_Duration_For_Flower = "DurationForFlower";

    /**
     * This enum has a single constant. Its label is the same escape sequence as
     * TakePhoto_Type_UploadFlower's, so the two getValue() results are equal Strings and only the
     * enum type tells them apart.
     */
    enum ComputerDurationType {
        Computer_Duration_Type_UploadFlower("\u4e0a\u4f20\u56fe\u7247");
        /**
         * The field initializer runs before the constructor body, which then overwrites it.
         * Because the field is private and no setter exists, each constant keeps the label passed
         * in its declaration.
         */
        private String value = "";
        /**
         * Enum constructors are private whether or not the modifier is written. Constants are
         * built once, in declaration order, when the enum class is initialised.
         */
        private ComputerDurationType (String value) {
            this.value = value;
        }
        /**
         * getValue() returns the display label, while name() returns the Java identifier, such as
         * Computer_Duration_Type_UploadFlower. valueOf() accepts only that identifier, never the
         * label.
         */
        public String getValue() {
            return value;
        }
    }


    //TabClickEvent
    String LabelClickTabFind = "\u82b1\u95f4";
    String LabelClickTabNearby = "\u9047\u89c1";
    /**
     * This value is identical to LabelClickFindIdentify and LabelClickMoreIdentify. Anything keyed
     * on the label string alone cannot tell these three apart.
     */
    String LabelClickTabRecognize = "\u9274\u5b9a";
    String LabelClickTabWallpaper = "\u73a9\u56fe";
    String LabelClickTabCamera = "\u62cd\u7167";
    String LabelClickTabUserProfile = "\u4e2a\u4eba\u4e3b\u9875";

    /**
     * The only constructor takes one String, so every new constant must pass a label argument;
     * leaving it out is a compile error.
     */
    enum ItemDetailClickType {
        Item_Detail_Type_Recommend_Article("\u63a8\u8350\u6587\u7ae0"),
        Item_Detail_Type_Recommend_Scenic("\u63a8\u8350\u666f\u70b9"),
        Item_Detail_Type_Conservation("\u690d\u7269\u517b\u62a4"),
        Item_Detail_Type_Pull_Quick_Recognition("\u62c9\u51fa\u5feb\u901f\u9274\u5b9a"),
        Item_Detail_Type_Click_Quick_Recognition("\u70b9\u51fb\u5feb\u901f\u9274\u5b9a");

        private String value = "";
        private ItemDetailClickType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    enum ArticleClickType {
        Article_Type_NoMore_Upvote_Popup("\u4e0d\u518d\u63d0\u793a\u70b9\u8d5e\u5f39\u7a97"),
        Article_Type_NoMore_Collected_Popup("\u4e0d\u518d\u63d0\u793a\u6536\u85cf\u5f39\u7a97"),
        Article_Type_Comment_Upvote_Popup("\u70b9\u8d5e\u5f39\u7a97\u8bc4\u8bba"),
        /**
         * This label is the same string as LabelClickArticleFavoriteToastShare. Reading it through
         * getValue() or through the constant gives equal text.
         */
        Article_Type_Share_Collected_Popup("\u6536\u85cf\u5f39\u7a97\u5206\u4eab"),
        Article_Type_Admiration("\u8d5e\u8d4f");

        private String value = "";
        private ArticleClickType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    enum WallPaperClickType {
        WallPape_Type_Detail("\u6d4f\u89c8\u8be6\u60c5"),
        /**
         * This label equals LabelClickWallpaperDownload exactly, so the two cannot be
         * distinguished after they are turned into strings.
         */
        WallPape_Type_Download("\u4e0b\u8f7d");

        private String value = "";
        private WallPaperClickType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * ordinal() follows declaration order here, so Menu_Type_WallPaper is 0 and Menu_Type_Search
     * is 9. Inserting a constant in the middle shifts every later ordinal.
     */
    enum MenuClickType {
        Menu_Type_WallPaper("\u82b1\u8bed\u58c1\u7eb8"),
        Menu_Type_Article("\u7cbe\u9009\u6587\u7ae0"),
        Menu_Type_Circle("\u8bdd\u9898\u5708\u5b50"),
        Menu_Type_PersonalCenter("\u4e2a\u4eba\u4e2d\u5fc3"),
        Menu_Type_Portrait("\u5934\u50cf"),
        /**
         * This label equals PopupLogin_Type_Login's label and LabelClickMoreLogin. Likewise,
         * Menu_Type_Collect, Menu_Type_Setting, Menu_Type_Message and Menu_Type_Search each share
         * their text with at least one Label constant below.
         */
        Menu_Type_Login("\u767b\u5f55"),
        Menu_Type_Setting("\u8bbe\u7f6e"),
        Menu_Type_Collect("\u6536\u85cf"),
        Menu_Type_Message("\u6d88\u606f"),
        Menu_Type_Search("\u641c\u7d22");

        private String value = "";
        private MenuClickType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    enum NearbyClickType {
        /**
         * This label is the same string as LabelClickNearbyRefresh.
         */
        Nearby_Type_Refresh ("\u6362\u4e00\u6279"),
        Nearby_Type_ResetLocation ("\u91cd\u7f6e\u4f4d\u7f6e"),
        Nearby_Type_Recognition ("\u9274\u5b9a\u9996\u9875"),
        Nearby_Type_SideMenu("\u4fa7\u8fb9\u680f"),
        Nearby_Type_FlowerItem("\u82b1"),
        Nearby_Type_ScenicItem("\u666f\u70b9"),
        Nearby_Type_ScenicDistribution("\u5730\u6807"),
        Nearby_Type_ActivityCenter("\u6d3b\u52a8\u4e2d\u5fc3"),
        Nearby_Type_DynamicMsg("\u52a8\u6001\u6d88\u606f"),
        /**
         * This label is Nearby_Type_DynamicMsg's label followed by a hyphen and
         * Recognition_Type_Require's label. A startsWith test on the DynamicMsg label therefore
         * matches both constants, while an equals test separates them.
         */
        Nearby_Type_DynamicMsg_Recognize("\u52a8\u6001\u6d88\u606f-\u6c42\u9274\u5b9a");

        private String value = "";
        private NearbyClickType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * values() returns a new array on each call, in declaration order: Recognize_Type_Switch, then
     * Recognize_Type_PBL, then Recognize_Type_RRZ.
     */
    enum RecognizeClickType {
        Recognize_Type_Switch("\u5207\u6362\u6309\u94ae"),
        Recognize_Type_PBL("\u7011\u5e03\u6d41"),
        Recognize_Type_RRZ("\u65e5\u65e5\u716e");

        private String value = "";
        private RecognizeClickType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Each enum constant is a single instance, so == and switch on the constant are exact.
     * Comparing getValue() strings only works as long as no two labels match.
     */
    enum RecognitionType {
        Recognition_Type_Result("\u9274\u5b9a\u7ed3\u679c"),
        Recognition_Type_Require("\u6c42\u9274\u5b9a");

        private String value = "";
        private RecognitionType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    enum TakePhotoType {
        TakePhoto_Type_Nearby("\u9644\u8fd1"),
        TakePhoto_Type_Personal("\u4e2a\u4eba"),
        /**
         * Labels in this enum mix plain ASCII, such as Web and OneStep, with escaped text.
         * getValue() returns whichever form was given, unchanged.
         */
        TakePhoto_Type_WebView("Web"),
        TakePhoto_Type_UploadFlower("\u4e0a\u4f20\u56fe\u7247"),
        TakePhoto_Type_OneStep("OneStep"),
        TakePhoto_Type_ReRecognize("\u91cd\u65b0\u9274\u5b9a"),
        TakePhoto_Type_ReTake("\u91cd\u62cd");

        private String value = "";
        private TakePhotoType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    enum PopupLoginType {
        PopupLogin_Type_Login("\u767b\u5f55"),
        /**
         * Only two constants exist here, so a switch over PopupLoginType that covers both handles
         * every value.
         */
        PopupLogin_Type_Cancel("\u53d6\u6d88");

        private String value = "";
        private PopupLoginType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    //点击活动的相关数据
    enum ActivityType {
        /**
         * Activity_Type_ActivityCenter's label, declared just below, equals
         * Nearby_Type_ActivityCenter's.
         */
        Activity_Type_Popup("\u6d3b\u52a8\u5f39\u7a97"),
        Activity_Type_ActivityCenter("\u6d3b\u52a8\u4e2d\u5fc3"),
        Activity_Type_Advertisement("\u5e7f\u544a\u9875\u8be6\u60c5"),
        Activity_Type_Push("\u63a8\u9001\u6d3b\u52a8"),
        Activity_Type_Message("\u6d88\u606f\u6d3b\u52a8");

        private String value = "";
        private ActivityType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * This enum has twenty constants. Several labels overlap other text in this interface; for
     * example, Share_Type_Footprint's label is a prefix of several footprint labels further down.
     */
    enum ShareType {
        Share_Type_RecognizedDetail("\u5df2\u9274\u5b9a\u8be6\u60c5\u9875"),
        Share_Type_RecognizedResult("\u9274\u5b9a\u7ed3\u679c\u9875"),
        Share_Type_UnRecognizedDetail("\u672a\u9274\u5b9a\u8be6\u60c5\u9875"),
        Share_Type_Advertisement("\u6d3b\u52a8\u8be6\u60c5\u9875"),
        Share_Type_BannerActivity("Banner\u8be6\u60c5\u9875"),
        Share_Type_Article_BannerActivity("\u6587\u7ae0\u8be6\u60c5\u9875Banner"),
        Share_Type_Circle_BannerActivity("\u5708\u5b50\u9875Banner"),
        Share_Type_Jingxuanye("\u58c1\u7eb8"),

        /**
         * The blank line above does not split the enum: Share_Type_PlantShow follows at ordinal 8,
         * right after Share_Type_Jingxuanye at 7.
         */
        Share_Type_PlantShow("\u82b1\u8349\u5c55"),
        Share_Type_WallPaperDetail("\u58c1\u7eb8\u8be6\u60c5"),
        Share_Type_ShareApp("\u5206\u4eabApp"),
        Share_Type_ArticleDetail("\u6587\u7ae0\u8be6\u60c5\u9875"),
        /**
         * This label holds the same text as Type_Default.
         */
        Share_Type_Default("Default"),
        Share_Type_PostDetail("\u5e16\u5b50\u8be6\u60c5\u9875"),
        Share_Type_ScenicDetail("\u666f\u70b9\u8be6\u60c5\u9875"),
        Share_Type_HornActivity("\u5c0f\u5587\u53ed\u6d3b\u52a8\u8be6\u60c5\u9875"),
        Share_Type_LetterActivity("\u79c1\u4fe1\u6d3b\u52a8\u8be6\u60c5\u9875"),
        Share_Type_Footprint("\u8db3\u8ff9"),
        /**
         * TypeSignPage and TypeAskFd lack the Share_Type_ prefix, so filtering values() by name
         * prefix would miss them. They sit at ordinals 18 and 19.
         */
        TypeSignPage("\u7b7e\u5230\u9875"),
        TypeAskFd("\u8003\u8003\u597d\u53cb");

        private String value = "";
        private ShareType (String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /************************* Vip 相关的数据 ************************/
    String VipLunchFromFirst = "\u9996\u6b21\u542f\u52a8";
    String VipLunchFromSecondDay = "\u7b2c\u4e8c\u5929\u542f\u52a8";
    String VipLunchFromHome = "\u9996\u9875";

    String VipPageOpen = "VIP_\u8d2d\u4e70\u9875\u9762\u6253\u5f00\u6b21\u6570";
    /**
     * VipClose and VipRestore are ASCII-only, while the other VIP_ values continue in escaped text
     * after the prefix. All five VIP_ values begin with the same four ASCII characters.
     */
    String VipClose = "VIP_Close";
    String VipBtnClick = "VIP_\u70b9\u51fb\u8d2d\u4e70\u6309\u94ae";
    String VipBuySuccess = "VIP_\u6210\u529f\u8d2d\u4e70";

    String VipRestore = "VIP_restore";
    /**
     * This value is VipRestore's value with more text appended, so startsWith(VipRestore) is true
     * for both constants; use equals to tell them apart.
     */
    String VipRestoreSuccess= "VIP_restore\u6210\u529f";

    /***************VIP专家支持页面**********************/
    String LabelClickVipSupport = "VIP\u4e13\u5bb6\u652f\u6301";

    String VipSupportPageBack = "\u8fd4\u56de";

    String SendVipAddvice = "\u6210\u529f\u53d1\u9001\u90ae\u4ef6";
    /***************************以下为Label**************************/
    //LoginEvent
    String LabelClickLoginWX = "\u5fae\u4fe1\u767b\u5f55";
    String LabelClickLoginSina = "\u65b0\u6d6a\u767b\u5f55";
    String LabelClickLoginQQ = "QQ\u767b\u5f55";
    String LabelClickLoginGoogle = "google\u767b\u5f55";
    String LabelClickLoginFacebook = "facebook\u767b\u5f55";
    String LabelClickLoginUserAgreement = "\u7528\u6237\u534f\u8bae";
    /**
     * This value shares its first four characters with LabelClickUserProfileRebindWX, and the two
     * differ only in their last two characters.
     */
    String LabelClickLoginRebind = "\u5fae\u4fe1\u4e8c\u6b21\u786e\u8ba4";

    //ArticleEvent
    String LabelClickArticleListToDetail = "\u6587\u7ae0\u5217\u8868\u5230\u8be6\u60c5";
    /**
     * This value is identical to LabelClickTopicSearchListToDetal.
     */
    String LabelClickArticleSearchListToDetail = "\u641c\u7d22\u5217\u8868\u5230\u8be6\u60c5";
    String LabelClickArticleCollect = "\u6536\u85cf";
    String LabelClickArticleFavorite = "\u70b9\u8d5e";
    /**
     * The article collect, favorite and share labels equal their Topic counterparts. The share
     * text also equals LabelClickScenicShare and LabelClickUserProfileShareItem, so the string
     * alone does not identify the screen.
     */
    String LabelClickArticleShare = "\u5206\u4eab";
    String LabelClickArticleFavoriteToastShare = "\u6536\u85cf\u5f39\u7a97\u5206\u4eab";
    String LabelClickDetailIdentifyShareResult = "\u5206\u4eab\u8bc6\u522b\u7ed3\u679c";

    //FindEvent
    String LabelClickFindFootprint = "\u8db3\u8ff9\u67e5\u770b";
    String LabelClickFindIdentify = "\u9274\u5b9a";
    String LabelClickFindTopic = "\u8bdd\u9898";
    String LabelClickFindArticle = "\u6587\u7ae0";
    /**
     * This value equals LabelClickNearbySearch and Menu_Type_Search's label.
     */
    String LabelClickFindSearch = "\u641c\u7d22";
    String LabelClickFindTopicDetail = "\u8bdd\u9898\u67e5\u770b";
    String LabelClickFindArticleDetail = "\u6587\u7ae0\u67e5\u770b";
    /**
     * This value equals LabelClickNearbyScenic and Nearby_Type_ScenicItem's label.
     */
    String LabelClickFindScenic = "\u666f\u70b9";

    //FoodEvent
    String LabelClickFoodFeedback = "\u7ea0\u9519\u53cd\u9988";
    String LabelClickFoodGetCard = "\u83b7\u53d6\u8425\u517b\u5361\u7247";
    String LabelClickFoodSeeNutriValue = "\u67e5\u770b\u8425\u517b\u4ef7\u503c";
    String LabelClickFoodIdentifyRight = "\u9274\u5b9a\u6b63\u786e";

    //WallpaperEvent
    String LabelClickWallpaperShareList = "\u7011\u5e03\u6d41\u5206\u4eab";
    String LabelClickWallpaperPraiseList = "\u7011\u5e03\u6d41\u70b9\u8d5e";
    String LabelClickWallpaperShareDetailBottom = "\u8be6\u60c5\u9875\u5e95\u90e8bar\u5206\u4eab";
    String LabelClickWallpaperPraiseDetailBottom = "\u8be6\u60c5\u9875\u5e95\u90e8bar\u70b9\u8d5e";
    String LabelClickWallpaperShareDetailTop = "\u8be6\u60c5\u9875\u9876\u90e8\u66f4\u591a\u5206\u4eab";
    String LabelClickWallpaperCollectTop = "\u8be6\u60c5\u9875\u9876\u90e8\u66f4\u591a\u6536\u85cf";
    String LabelClickWallpaperShareDetailContent = "\u8be6\u60c5\u9875\u5185\u5bb9\u5206\u4eab";
    String LabelClickWallpaperCollect = "\u8be6\u60c5\u9875\u5185\u5bb9\u6536\u85cf";
    String LabelClickWallpaperPraiseDetailContent = "\u8be6\u60c5\u9875\u70b9\u8d5e";
    String LabelClickWallpaperDetail = "\u8be6\u60c5\u70b9\u51fb\u6b21\u6570";
    /**
     * This is the same string as WallPape_Type_Download's label.
     */
    String LabelClickWallpaperDownload = "\u4e0b\u8f7d";

    //IdentifyEvent
    String LabelClickIdentifyPlantCard = "\u690d\u7269\u540d\u7247";
    String LabelClickIdentifyPlantCardDownload = "\u690d\u7269\u540d\u7247\u4e0b\u8f7d";
    String LabelClickIdentifyPlantCardShareTimeline = "\u690d\u7269\u540d\u7247\u5206\u4eab\u670b\u53cb\u5708";
    String LabelClickIdentifyPlantCardShareWX = "\u690d\u7269\u540d\u7247\u5206\u4eab\u5fae\u4fe1";
    String LabelClickIdentifyGeneratePic = "\u751f\u6210\u7f8e\u56fe";
    /**
     * Unlike its neighbours, this label ends in an ASCII parenthetical that is part of the value.
     * Any exact match must include it.
     */
    String LabelClickIdentifyShareResult = "\u5206\u4eab\u8bc6\u82b1\u7ed3\u679c(H5)";
    String LabelClickIdentifyTakePhoto = "\u62cd\u7167\u6309\u94ae";
    String LabelClickIdentifyAlbum = "\u76f8\u518c\u6309\u94ae";
    String LabelClickIdentifyTabFood = "\u74dc\u679c\u852c\u83dc";
    String LabelClickIdentifyTabFlower = "\u82b1\u8349\u6811\u6728";
    String LabelClickIdentifyRetake = "\u53f3\u4e0a\u89d2\u91cd\u65b0\u62cd\u6444";
    String LabelClickIdentifyViewDetail = "\u70b9\u51fb\u67e5\u770b\u8be6\u60c5";
    //MessageEvent
    String LabelClickMessageDynamicTab = "\u52a8\u6001tab";
    String LabelClickMessageNoticeTab = "\u901a\u77e5tab";
    /**
     * These three tab labels each end in the ASCII word tab, so they differ only in their leading
     * escaped characters.
     */
    String LabelClickMessageLetterTab = "\u79c1\u4fe1tab";

    //ScenicEvent
    String LabelClickScenicListToDetail = "\u666f\u70b9\u5217\u8868\u5230\u8be6\u60c5";
    String LabelClickScenicSearchListToDetail = "\u641c\u7d22\u5217\u8868\u5230\u666f\u70b9";
    String LabelClickScenicShare = "\u5206\u4eab";
    String LabelClickScenicPlant = "\u70b9\u51fb\u67d0\u79cd\u690d\u7269";

    //FLowerNameInfoEvent
    String LabelClickSeason = "\u70b9\u51fb\u5b63\u8282";
    String LabelClickSeasonTab = "\u65f6\u4ee4\u9009\u62e9";
    String LabelClickHotWord = "\u70b9\u51fb\u690d\u7269\u70ed\u95e8\u5173\u952e\u5b57";
    String LabelClickPlantExplore = "\u690d\u7269\u63a2\u7d22";
    String LabelClickShowOnMap = "\u5c55\u793a\u5728\u5730\u56fe\u4e0a";
    String LabelClickReset = "\u91cd\u7f6e";
    /**
     * This value is the literal Label followed by LabelClickReset's value.
     * endsWith(LabelClickReset) is therefore true for both constants.
     */
    String LabelClickLabelReset = "Label\u91cd\u7f6e";
    //SignInEvent
    String LabelClickSignInDialogToSignIn = "\u53bb\u7b7e\u5230";
    String LabelClickSignInDownloadImg = "\u4e0b\u8f7d\u56fe\u7247";
    String LabelClickSignInShareImg = "\u56fe\u7247\u5206\u4eab";
    String LabelClickSignInShareCalendar = "\u6708\u5386\u5206\u4eab";
    /**
     * This value differs from LabelClickSignInShareCalendar only in its first character.
     */
    String LabelClickSignInShareFlowerCalendar = "\u82b1\u5386\u5206\u4eab";
    String LabelClickSignInContribute = "\u6295\u7a3f";
    String LabelClickSignInDialogClose = "\u5f39\u6846\u5173\u95ed";
    String LabelClickSignInDailyReminderEnable = "\u6bcf\u65e5\u63d0\u9192\u5f00\u542f";
    String LabelClickSignInDailyReminderDisable = "\u6bcf\u65e5\u63d0\u9192\u5173\u95ed";
    //PushAnswerQuestionEvent
    String LabelPushAnswerQuestionDo = "\u4f5c\u7b54";
    /**
     * This value is also the ending of LabelClickSignInDialogClose, so a suffix test on it matches
     * both constants.
     */
    String LabelPushAnswerQuestionClose = "\u5173\u95ed";
    String LabelPushAnswerQuestionOnceAgain = "\u518d\u6765\u4e00\u9898";
    //NearbyEvent
    String LabelClickNearbyRefresh = "\u6362\u4e00\u6279";
    String LabelClickNearbyLocate = "\u5b9a\u4f4d";
    String LabelClickNearbySearch = "\u641c\u7d22";
    String LabelClickNearbyActivity = "\u6d3b\u52a8";
    String LabelClickNearbyFlowerMarker = "\u5730\u56fe\u4e0a\u82b1\u6735";
    String LabelClickNearbyFlowerDetail = "\u5e95\u90e8banner\u82b1";
    String LabelClickNearbyActivityListToDetail = "\u6d3b\u52a8\u5217\u8868\u9875\u70b9\u51fb\u8be6\u60c5";
    String LabelClickNearbyScenic = "\u666f\u70b9";
    String LabelClickNearbySign = "\u7b7e\u5230";
    String LabelClickNearbyTravelScenic = "\u65b0\u7248\u666f\u70b9";
    String LabelClickNearbyBottomTravelScenicCard = "\u5e95\u90e8\u666f\u70b9\u5361\u7247\u70b9\u51fb";
    /**
     * This value is the ending of LabelClickNearbyBottomTravelScenicCard. endsWith on it matches
     * both constants, so compare with equals.
     */
    String LabelClickScenicCard = "\u666f\u70b9\u5361\u7247\u70b9\u51fb";
    String LabelClickScenicImageTab = "\u666f\u70b9\u7f8e\u56fetab\u70b9\u51fb";

    //设置页面 SettingEvent
    String LabelClickSettingLogout = "\u5e10\u53f7\u767b\u51fa";
    String LabelClickSettingAccountManage = "\u5e10\u53f7\u7ba1\u7406";
    String LabelClickSettingScoreRole = "\u79ef\u5206\u89c4\u5219";
    String LabelClickSettingClearCache = "\u6e05\u7406\u7f13\u5b58";

    //TopicEvent
    String LabelClickTopicFavorite = "\u70b9\u8d5e";
    /**
     * LabelClickTopicFavorite, LabelClickTopicCollect and LabelClickTopicShare repeat the article
     * labels' strings exactly.
     */
    String LabelClickTopicCollect = "\u6536\u85cf";
    String LabelClickTopicShare = "\u5206\u4eab";
    String LabelClickTopicListToDetail = "\u8bdd\u9898\u5217\u8868\u5230\u8be6\u60c5";
    String LabelClickTopicSearchListToDetal = "\u641c\u7d22\u5217\u8868\u5230\u8be6\u60c5";

    //Mine
    String LabelClickMoreTopic = "\u8bdd\u9898";
    /**
     * This value equals LabelClickArticleCollect, LabelClickTopicCollect and Menu_Type_Collect's
     * label.
     */
    String LabelClickMoreCollection = "\u6536\u85cf";
    String LabelClickMoreLogin = "\u767b\u5f55";
    String LabelClickMoreIdentify = "\u9274\u5b9a";
    String LabelClickMoreSetting = "\u8bbe\u7f6e";
    String LabelClickMoreAbout = "\u5173\u4e8e\u5f62\u8272";
    String LabelClickMoreBusiness = "\u5546\u52a1\u5408\u4f5c";
    String LabelClickMoreFeedback = "\u610f\u89c1\u53cd\u9988";
    /**
     * The facebook and qq share labels begin in lower-case ASCII. Exact matching is
     * case-sensitive, so they must not be recapitalised.
     */
    String LabelClickMoreShareFacebook = "facebook\u5206\u4eab";
    String LabelClickMoreShareSina = "\u65b0\u6d6a\u5206\u4eab";
    String LabelClickMoreShareTimeline = "\u670b\u53cb\u5708\u5206\u4eab";
    String LabelClickMoreShareQQ = "qq\u5206\u4eab";
    String LabelClickMoreShareWX = "\u5fae\u4fe1\u5206\u4eab";
    String LabelClickMoreScore = "\u8bc4\u5206";

    //posted
    String LabelSubmitItemAttrs = "\u8bcd\u6761\u8865\u5145\u8ba1\u5212";
    //newPosted
    String LabelItemDetailSubmitItemAttrs = "\u8bcd\u6761\u8865\u5145\u8ba1\u5212";

    //UserProfile
    String LabelClickUserProfileLogin = "Login";
    String LabelClickUserProfileShareApp = "\u5206\u4eab\u5f62\u8272";
    String LabelClickUserProfileMessage = "\u6d88\u606f";
    String LabelClickUserProfileRebindWX = "\u5fae\u4fe1\u4e8c\u6b21\u6388\u6743";
    String LabelClickUserProfileShareItem = "\u5206\u4eab";
    String LabelClickUserProfileDeleteItem = "\u5220\u9664";
    String LabelClickUserProfileReIdentify = "\u91cd\u65b0\u8bc6\u522b";
    String LabelClickUserProfileFootprint = "\u8db3\u8ff9\u9891\u9053";
    /**
     * Share_Type_Footprint's label is a prefix of this value, of LabelClickUserProfileFootprint,
     * of LabelClickUserProfileFootprintDetailShare and of LabelClickFindFootprint. It comes last
     * in LabelClickUserProfileFootprintAdd, so a prefix test misses that one.
     */
    String LabelClickUserProfileFootprintShare = "\u8db3\u8ff9\u5206\u4eab";
    String LabelClickUserProfileFootprintAdd = "\u6dfb\u52a0\u8db3\u8ff9";
    String LabelClickUserProfileFootprintDetailShare = "\u8db3\u8ff9\u8be6\u60c5\u5206\u4eab";
    /**
     * This short value appears inside LabelClickWallpaperShareDetailTop and
     * LabelClickWallpaperCollectTop, so a contains test on it also matches those two wallpaper
     * labels.
     */
    String LabelClickUserProfileMore = "\u66f4\u591a";
    //Premium会员中心
    String LabelClickPremium = "\u4f1a\u5458\u4e2d\u5fc3";
}
