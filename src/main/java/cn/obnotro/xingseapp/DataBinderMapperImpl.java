/*
 * Resolves Android data-binding requests for this app's layouts. getDataBinder turns a layout
 * resource id into an internal id from 1 to 304 through INTERNAL_LAYOUT_ID_LOOKUP and reads the
 * root view's tag. It then passes the call to one of seven helpers, chosen by block of 50 ids.
 * Each helper compares the tag with the one string its id expects, then either builds that binding
 * or throws. getLayoutId maps a tag string back to a resource id, and convertBrIdToString maps a
 * binding property id to its name; each reads a nested lookup class filled once in its static
 * block. collectDependencies returns four further mappers from other packages.
 */
package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ActivityAdvertisementBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityBirthdaySplashBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityBuyVipBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityChangeCellphoneBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityCirclePostsEditorBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityCollectPlantPictureSummaryBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityCommentPicDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityCommentPicDetailPageBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityDailySignBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityDailySignCalendarBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityDailySignDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityDailySignFlowerCalendarBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityDailySignUploadBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteListBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityFavoritePicturesItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperDetailPageBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperListBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityHomeBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityNoticeMessageBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityNoticePageBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityPicDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySearchUploadInfoBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySimplePageableBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySubmitHomepageBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySubmitHomepageSummaryBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySubmitItemAttributesBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySubmitItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivitySystemNoticeBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityUploadBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityUserLetterBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityUserNoticeBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityWallpaperDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.ActivityWallpaperItemBindingImpl;
import cn.obnotro.xingseapp.databinding.BottomQrBindingImpl;
import cn.obnotro.xingseapp.databinding.ChatBlankBindingImpl;
import cn.obnotro.xingseapp.databinding.ChatLetterItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ChatroomRefreshFooterBindingImpl;
import cn.obnotro.xingseapp.databinding.ChatroomRefreshHeaderBindingImpl;
import cn.obnotro.xingseapp.databinding.CommonFixedBottomBindingImpl;
import cn.obnotro.xingseapp.databinding.CommonMenuBindingImpl;
import cn.obnotro.xingseapp.databinding.CommonRefreshFooterBindingImpl;
import cn.obnotro.xingseapp.databinding.CommonRefreshHeaderBindingImpl;
import cn.obnotro.xingseapp.databinding.CommonTabLayoutItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlAdvertisementItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlArticleCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlArticleDetailPageHeaderBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlArticleHeadBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlAutoRecAliasBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlBlankFootprintBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlBlankItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlBottomChooseItemNameBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlCommonActivityBannersBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlCommonBannerPageBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlCommonBannerPageFlatBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlCommonCommentItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlCommonCommentPictureInfoBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlCommonCommentSeperatorBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlDailySignCalendarItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlDailySignSingleAnswerBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlDailySignSingleWordBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlDetailFixedBottomBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlFindFloatBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlFindItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlFindRefreshFooterBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlInputImageConfirmItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemCommentBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemConservationBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognitionBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognizeItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemEntryAddBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemNameBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemNameNewBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlItemRelatviceRecommandCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlMapFilterHotWordBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlMapFilterSeasonBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlMapHongyueViewBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlMapItemViewBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlMapSanmaoScenicViewBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlMapScenicViewBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlNearbyItemInfoCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlNearbyScenicCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlNearbySmScenicCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlNearbyTravelScenicCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlNoResultReasonItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlPostsCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlPremiumFeatureCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlProfileSummaryBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlRecognitionCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlRecognitionDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlRecognitionDetailVpBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlRecognitionDifficultCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlRecognitionItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlReportDialogContentBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlResultFruitItemCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlResultFruitItemIconBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlResultItemThisFlowerBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlScenicItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlScenicLocationHintBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlScenicSummaryFlowerBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlScenicSummaryImageBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchFlowerResultItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchHotWordBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchItemsResultCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultArticleBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultArticlesBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultHongyueBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultHongyuesBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultItemsBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultScenicsBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSearchUploadItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSlideItemNameBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlSpeakItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlTopActionBarBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlTravelScenicContentBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlTravelScenicTitleBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlUploadImageSummaryBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlUserFootprintBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlUserStoryItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlWarningDialogContentBindingImpl;
import cn.obnotro.xingseapp.databinding.DailySignOptionBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogAddLocationBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogArticleCollectedWarningBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogArticleUpvoteCommentBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogChooseCategoryBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogChoosePaymentBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogChooseRecognizedNameBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogCommonCommentInputBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogCommonRichCommentInputBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogDailySignBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogFootprintInputBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogForceBindingWarningBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogHintBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogNoResultReasonBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogNutritionCardDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogPlantCardBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogQuickRecognizeWarningBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogRecognizeReportBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogRequestPermissionBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogShareJumpWarningBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogShotShareBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogWarningAppraisalBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogWarningChatBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogWarningDefaultBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogWarningLoginBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogWarningReportBindingImpl;
import cn.obnotro.xingseapp.databinding.DialogWarningUpgradeBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareIconItemBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerSharePlan1BindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerSharePlan2BindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerSharePlan3BindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerSharePlanCustomBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerSharePlanFaceBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareRealPicBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareUglyIconItemBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareVerticalPoemBindingImpl;
import cn.obnotro.xingseapp.databinding.FlowerShareWebBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentAboutBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentAccountManageBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentAdvertisementBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentAdviceBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentArticleBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentArticleDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentArticleTypeBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentAutoScanBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentBaseActionBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentBindingPhoneBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentBusinessCoopBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentChangeSexBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentChatRoomBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentCircleBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentCommonTextEditorBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentCommonWebPageBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentCropBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentFindBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentFootprintBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentItemDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentLoginBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentMainPreBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentMainSettingsBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentNearbyBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentNewUserProfileBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentPersonalInfoBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentPickerBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentPostsDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentPremiumFeaturesBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionDifficultListBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionListBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionPageBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognitionSlideListBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeDetailListBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeDetailVpBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeItemPictureBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentResultFruitItemDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentResultItemDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSanmaoSearchBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentScenicListBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentScenicSummaryBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSearchArticlesBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSearchBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSearchFlowersBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSearchItemsBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSearchPostsBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentSearchScenicsBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentShareFlowerBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentShareboardBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentTakePhotoBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentTravelScenicDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentUserIdentifyBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentUserProfileBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentVipSupportBindingImpl;
import cn.obnotro.xingseapp.databinding.FragmentWarningDialogBindingImpl;
import cn.obnotro.xingseapp.databinding.IconFootprintViewBindingImpl;
import cn.obnotro.xingseapp.databinding.InnerTopMessageBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemArticleHeadBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemAttributeBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemDetailCommentBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemDetailDescBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemDetailItemNameBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemDetailNoCommentBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemDetailRecognizeListBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemFeedbackAddImageBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemFeedbackImageBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemFootprintBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemFootprintTitleBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemLocationBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemPreviewBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemRecognizeDetailAliasBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemRecognizeDetailBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemUserFlowerNameBindingImpl;
import cn.obnotro.xingseapp.databinding.ItemUserIdentifyBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutCommonFavouriteBlankBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutEmptyPageBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutGoPremiumBannerBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutItemDetailShareNewBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutLoadErrorBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutScenicSummaryFlowerListBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutScenicSummaryImageListBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutSearchUploadInfoBlankBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutToolbarBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserIdentifyBlankBindingImpl;
import cn.obnotro.xingseapp.databinding.FloatRecycleViewBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileHeadBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileListBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserProfileTopBindingImpl;
import cn.obnotro.xingseapp.databinding.LayoutUserTopicBlankBindingImpl;
import cn.obnotro.xingseapp.databinding.MenuDialogBindingImpl;
import cn.obnotro.xingseapp.databinding.NetworkErrorDialogBindingImpl;
import cn.obnotro.xingseapp.databinding.PaperBottomQrBindingImpl;
import cn.obnotro.xingseapp.databinding.PlantCard1BindingImpl;
import cn.obnotro.xingseapp.databinding.PlantCard2BindingImpl;
import cn.obnotro.xingseapp.databinding.PlantCard3BindingImpl;
import cn.obnotro.xingseapp.databinding.ReportMenuBindingImpl;
import cn.obnotro.xingseapp.databinding.ReportMenuItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ResultFruitItemCardContainerBindingImpl;
import cn.obnotro.xingseapp.databinding.ResultItemDetailDescBindingImpl;
import cn.obnotro.xingseapp.databinding.ResultItemPicDescBindingImpl;
import cn.obnotro.xingseapp.databinding.ScanResultCardBindingImpl;
import cn.obnotro.xingseapp.databinding.ScoreFlyBindingImpl;
import cn.obnotro.xingseapp.databinding.ShareFlowerBoardBindingImpl;
import cn.obnotro.xingseapp.databinding.TabLayoutItemBindingImpl;
import cn.obnotro.xingseapp.databinding.TabLayoutItemCameraBindingImpl;
import cn.obnotro.xingseapp.databinding.TopFloatMessageBindingImpl;
import cn.obnotro.xingseapp.databinding.UserItemMenuBindingImpl;
import cn.obnotro.xingseapp.databinding.UserItemMenuItemBindingImpl;
import cn.obnotro.xingseapp.databinding.ControlArticleBannerBinding;
import cn.obnotro.xingseapp.databinding.ControlArticleDetailCommentItemBinding;
import cn.obnotro.xingseapp.databinding.ControlArticleDetailFixedBottomBinding;
import cn.obnotro.xingseapp.databinding.ControlAutoRecResultBinding;
import cn.obnotro.xingseapp.databinding.ControlItemDetailRecognizedShareBinding;
import cn.obnotro.xingseapp.databinding.ControlItemRelativiceRecommentScenicCardBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchResultItemBinding;
import cn.obnotro.xingseapp.databinding.ControlUserBlankPlaceHolderBinding;
import cn.obnotro.xingseapp.databinding.DialogCommentInputBinding;
import cn.obnotro.xingseapp.databinding.DialogNewShareBinding;
import cn.obnotro.xingseapp.databinding.DialogResultShareBinding;
import cn.obnotro.xingseapp.databinding.FragmentAnimationMenuBinding;
import cn.obnotro.xingseapp.databinding.FragmentAutoRecognitionBinding;
import cn.obnotro.xingseapp.databinding.FragmentPopupActivityBinding;
import cn.obnotro.xingseapp.databinding.FragmentPopupAdvertisementBinding;
import cn.obnotro.xingseapp.databinding.FragmentResultDetailBinding;
import cn.obnotro.xingseapp.databinding.FragmentSystemMessageListBinding;
import cn.obnotro.xingseapp.databinding.FragmentUploadBinding;
import cn.obnotro.xingseapp.databinding.FragmentUserMessageListBinding;
import cn.obnotro.xingseapp.databinding.ItemDetailCommentHeadBinding;
import cn.obnotro.xingseapp.databinding.ItemDetailRecognizeShareBinding;
import cn.obnotro.xingseapp.databinding.ItemDetailTopBinding;
import cn.obnotro.xingseapp.databinding.PageResultDetailBinding;
import cn.obnotro.xingseapp.databinding.ViewNearbyGuideBinding;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperDetailBinding;
import cn.obnotro.xingseapp.databinding.ActivityNoticeBinding;
import cn.obnotro.xingseapp.databinding.ActivityReactContentBinding;
import cn.obnotro.xingseapp.databinding.ControlNoticeSystemSummaryBinding;
import cn.obnotro.xingseapp.databinding.ControlNoticeSystemTagBinding;
import cn.obnotro.xingseapp.databinding.ControlNoticeUserSummaryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps an internal layout id and the tag on a view's root to the generated binding
 * class for that layout. Each id is tied to exactly one tag string and one binding class. The
 * three must change together. If one is renamed without the others, the tag check for that id
 * fails for every view and always throws.
 * <p>
 * Turns a layout's internal id plus the tag on its root view into the matching generated binding.
 * Each id is paired with exactly one tag string and one binding class. Changing any one of the
 * three without the other two makes that layout fail its tag check at inflation time.
 * <p>
 * Maps a layout resource id to its binding class through an internal id from 1 to 304. The view's
 * tag must then name the same layout before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Only ids 201 to 250 have named constants. Each name is used twice: once in the lookup put and
   * once as a case label in internalGetViewDataBinding4, so changing a value here moves both sides
   * together. Id 201 falls in block (201-1)/50 = 4, the block that helper handles. A value outside
   * 201..250 would send the layout to another helper. There its id either has no case, so the call
   * returns null, or belongs to another layout, so the tag check throws.
   */
  private static final int LAYOUT_FRAGMENTRECOGNIZEITEMPICTURE = 201;

  private static final int LAYOUT_FRAGMENTRESULTFRUITITEMDETAIL = 202;

  private static final int LAYOUT_FRAGMENTRESULTITEMDETAIL = 203;

  private static final int LAYOUT_FRAGMENTSANMAOSEARCH = 204;

  private static final int LAYOUT_FRAGMENTSCENICLIST = 205;

  private static final int LAYOUT_FRAGMENTSCENICSUMMARY = 206;

  private static final int LAYOUT_FRAGMENTSEARCH = 207;

  private static final int LAYOUT_FRAGMENTSEARCHARTICLES = 208;

  private static final int LAYOUT_FRAGMENTSEARCHFLOWERS = 209;

  private static final int LAYOUT_FRAGMENTSEARCHITEMS = 210;

  private static final int LAYOUT_FRAGMENTSEARCHPOSTS = 211;

  private static final int LAYOUT_FRAGMENTSEARCHSCENICS = 212;

  /**
   * LAYOUT_FRAGMENTSHAREFLOWER and LAYOUT_FRAGMENTSHAREBOARD, the next constant, are separate ids,
   * 213 and 214, for separate layouts. Their tags differ ("fragment_share_flower" against
   * "fragment_shareboard"), and each case accepts only its own tag.
   */
  private static final int LAYOUT_FRAGMENTSHAREFLOWER = 213;

  private static final int LAYOUT_FRAGMENTSHAREBOARD = 214;

  private static final int LAYOUT_FRAGMENTTAKEPHOTO = 215;

  private static final int LAYOUT_FRAGMENTTRAVELSCENICDETAIL = 216;

  private static final int LAYOUT_FRAGMENTUSERIDENTIFY = 217;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 218;

  private static final int LAYOUT_FRAGMENTVIPSUPPORT = 219;

  private static final int LAYOUT_FRAGMENTWARNINGDIALOG = 220;

  private static final int LAYOUT_ICONFOOTPRINTVIEW = 221;

  private static final int LAYOUT_INNERTOPMESSAGE = 222;

  private static final int LAYOUT_ITEMARTICLEHEAD = 223;

  private static final int LAYOUT_ITEMATTRIBUTE = 224;

  private static final int LAYOUT_ITEMDETAILCOMMENT = 225;

  private static final int LAYOUT_ITEMDETAILDESC = 226;

  private static final int LAYOUT_ITEMDETAILITEMNAME = 227;

  private static final int LAYOUT_ITEMDETAILNOCOMMENT = 228;

  private static final int LAYOUT_ITEMDETAILRECOGNIZELIST = 229;

  private static final int LAYOUT_ITEMFEEDBACKADDIMAGE = 230;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 231;

  private static final int LAYOUT_ITEMFOOTPRINT = 232;

  private static final int LAYOUT_ITEMFOOTPRINTTITLE = 233;

  private static final int LAYOUT_ITEMLOCATION = 234;

  private static final int LAYOUT_ITEMPREVIEW = 235;

  private static final int LAYOUT_ITEMRECOGNIZEDETAIL = 236;

  private static final int LAYOUT_ITEMRECOGNIZEDETAILALIAS = 237;

  private static final int LAYOUT_ITEMUSERFLOWERNAME = 238;

  private static final int LAYOUT_ITEMUSERIDENTIFY = 239;

  private static final int LAYOUT_LAYOUTCOMMONFAVOURITEBLANK = 240;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 241;

  private static final int LAYOUT_LAYOUTGOPREMIUMBANNER = 242;

  private static final int LAYOUT_LAYOUTITEMDETAILSHARENEW = 243;

  private static final int LAYOUT_LAYOUTLOADERROR = 244;

  private static final int LAYOUT_LAYOUTLOADINGANIMATION = 245;

  private static final int LAYOUT_LAYOUTSCENICSUMMARYFLOWERLIST = 246;

  private static final int LAYOUT_LAYOUTSCENICSUMMARYIMAGELIST = 247;

  private static final int LAYOUT_LAYOUTSEARCHUPLOADINFOBLANK = 248;

  private static final int LAYOUT_LAYOUTTOOLBAR = 249;

  /**
   * 250 is the top of helper 4's block: (250-1)/50 = 4, while 251 gives 5. A layout numbered after
   * this one needs a case in internalGetViewDataBinding5, not in helper 4, even though the named
   * constants stop here.
   */
  private static final int LAYOUT_LAYOUTUSERIDENTIFYBLANK = 250;

  /**
   * Capacity 304 matches internal ids 1 to 304. Zero is never stored as a value because it is the
   * "not found" result tested in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(304);

  static {
    // The n-th layout in name order has internal id n, as in the switch cases below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisement, 1);
    // SparseIntArray keeps its keys sorted by resource id, so entries end up ordered by R.layout
    // value, not by the internal id on the right, and get later finds a key by binary search.
    // Reusing an internal id on two lines would send both layouts to one case, where the tag check
    // throws for whichever layout that case does not name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday_splash, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_cellphone, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_posts_editor, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_plant_picture_summary, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_pic_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_pic_detail_page, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sign, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sign_calendar, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sign_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sign_flower_calendar, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sign_upload, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_pictures_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_wallpaper_detail_page, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_wallpaper_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_wallpaper_list, 18);
    // activity_home is id 19, so (19-1)/50 = 0 and internalGetViewDataBinding0 builds it. An
    // internal id's position in this list says nothing about its R.layout value, which comes from
    // the resource table and can change between builds without affecting these numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_message, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_page, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_upload_info, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_pageable, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_homepage, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_homepage_summary, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_item_attributes, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notice, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_letter, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_notice, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_item, 34);
    // From id 35 on, the names no longer begin with activity_. Numbering continues in the same
    // name order, so the block a layout lands in depends only on its place in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_qr, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_blank, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_letter_item, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatroom_refresh_footer, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatroom_refresh_header, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fixed_bottom, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_menu, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_footer, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_header, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tab_layout_item, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_advertisement_item, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_article_card, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_article_detail_page_header, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_article_head, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_auto_rec_alias, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_blank_footprint, 50);
    // Id 51 is the first of the second block: (51-1)/50 = 1, so internalGetViewDataBinding1 builds
    // this layout, while id 50 on the line above stays with helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_blank_item, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_bottom_choose_item_name, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_common_activity_banners, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_common_banner_page, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_common_banner_page_flat, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_common_comment_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_common_comment_picture_info, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_common_comment_seperator, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_daily_sign_calendar_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_daily_sign_single_answer, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_daily_sign_single_word, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_detail_fixed_bottom, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_find_float, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_find_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_find_refresh_footer, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_input_image_confirm_item, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_comment, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_conservation, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_detail_header, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_detail_quick_recognition, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_detail_quick_recognize_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_detail_recommand, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_entry_add, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_name, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_name_new, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_relatvice_recommand_card, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_map_filter_hot_word, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_map_filter_season, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_map_hongyue_view, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_map_item_view, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_map_sanmao_scenic_view, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_map_scenic_view, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_nearby_item_info_card, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_nearby_scenic_card, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_nearby_sm_scenic_card, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_nearby_travel_scenic_card, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_no_result_reason_item, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_posts_card, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_premium_feature_card, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_profile_summary, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_recognition_card, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_recognition_detail, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_recognition_detail_vp, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_recognition_difficult_card, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_recognition_item, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_report_dialog_content, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_result_fruit_item_card, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_result_fruit_item_icon, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_result_item_this_flower, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_scenic_item, 100);
    // Id 101 begins the third block: (101-1)/50 = 2 selects internalGetViewDataBinding2. Id 100,
    // one line up, still gives (100-1)/50 = 1 because integer division drops the remainder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_scenic_location_hint, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_scenic_summary_flower, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_scenic_summary_image, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_flower_result_item, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_hot_word, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_items_result_card, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_article, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_articles, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_hongyue, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_hongyues, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_items, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_scenic, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_scenics, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_view_more, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_upload_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_slide_item_name, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_speak_item, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_top_action_bar, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_travel_scenic_content, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_travel_scenic_title, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_upload_image_summary, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_user_footprint, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_user_story_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_warning_dialog_content, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_sign_option, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_location, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_collected_warning, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_upvote_comment, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_category, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_payment, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_recognized_name, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_comment_input, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_rich_comment_input, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_sign, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_footprint_input, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_binding_warning, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_result_reason, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nutrition_card_detail, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plant_card, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_recognize_warning, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recognize_report, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_jump_warning, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shot_share, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_appraisal, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_chat, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_default, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_login, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_report, 150);
    // Id 151 begins the fourth block: (151-1)/50 = 3 selects internalGetViewDataBinding3, which
    // handles ids 151 to 200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_upgrade, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_fake_button, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_icon_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_plan1, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_plan2, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_plan3, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_plan_custom, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_plan_face, 158);
    // Ids 159, 160 and 161 on this and the next two lines are the only ones the View[] overload of
    // getDataBinder builds. The single-view path builds them too, but wraps its one view in an
    // array because these bindings' constructors take a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_real_pic, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_real_pic_horizontal, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_save_button, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_ugly_icon_item, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_vertical_poem, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_share_web, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_manage, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertisement, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advice, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_type, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_scan, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_action, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_phone, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_coop, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_sex, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_text_editor, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_page, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_footprint, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_pre, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_settings, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user_profile, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picker, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts_detail, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_features, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition_difficult_list, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition_list, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition_page, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition_slide_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognize_detail, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognize_detail_list, 199);
    // 200 is the last literal before the named constants. (200-1)/50 = 3, so
    // fragment_recognize_detail_vp is still built by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognize_detail_vp, 200);
    // From here to the layout_user_identify_blank line the value is a named constant rather than a
    // literal. The run still continues at 201, one past the 200 above, so the count of ids stays
    // unbroken and no helper block has a hole.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognize_item_picture, LAYOUT_FRAGMENTRECOGNIZEITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_fruit_item_detail, LAYOUT_FRAGMENTRESULTFRUITITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_item_detail, LAYOUT_FRAGMENTRESULTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sanmao_search, LAYOUT_FRAGMENTSANMAOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenic_list, LAYOUT_FRAGMENTSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenic_summary, LAYOUT_FRAGMENTSCENICSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_articles, LAYOUT_FRAGMENTSEARCHARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_flowers, LAYOUT_FRAGMENTSEARCHFLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_items, LAYOUT_FRAGMENTSEARCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_posts, LAYOUT_FRAGMENTSEARCHPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_scenics, LAYOUT_FRAGMENTSEARCHSCENICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_flower, LAYOUT_FRAGMENTSHAREFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shareboard, LAYOUT_FRAGMENTSHAREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_photo, LAYOUT_FRAGMENTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_scenic_detail, LAYOUT_FRAGMENTTRAVELSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_identify, LAYOUT_FRAGMENTUSERIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_support, LAYOUT_FRAGMENTVIPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning_dialog, LAYOUT_FRAGMENTWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_footprint_view, LAYOUT_ICONFOOTPRINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_top_message, LAYOUT_INNERTOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_head, LAYOUT_ITEMARTICLEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute, LAYOUT_ITEMATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_comment, LAYOUT_ITEMDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_desc, LAYOUT_ITEMDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_item_name, LAYOUT_ITEMDETAILITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_no_comment, LAYOUT_ITEMDETAILNOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recognize_list, LAYOUT_ITEMDETAILRECOGNIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_add_image, LAYOUT_ITEMFEEDBACKADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint, LAYOUT_ITEMFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint_title, LAYOUT_ITEMFOOTPRINTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recognize_detail, LAYOUT_ITEMRECOGNIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recognize_detail_alias, LAYOUT_ITEMRECOGNIZEDETAILALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_flower_name, LAYOUT_ITEMUSERFLOWERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_identify, LAYOUT_ITEMUSERIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_favourite_blank, LAYOUT_LAYOUTCOMMONFAVOURITEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_go_premium_banner, LAYOUT_LAYOUTGOPREMIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_detail_share_new, LAYOUT_LAYOUTITEMDETAILSHARENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_error, LAYOUT_LAYOUTLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_animation, LAYOUT_LAYOUTLOADINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scenic_summary_flower_list, LAYOUT_LAYOUTSCENICSUMMARYFLOWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scenic_summary_image_list, LAYOUT_LAYOUTSCENICSUMMARYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_upload_info_blank, LAYOUT_LAYOUTSEARCHUPLOADINFOBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // Last of the constant-valued entries, 250. The next line drops back to plain literals, so ids
    // from 251 up have to be matched by hand between this table and the case labels in
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_identify_blank, LAYOUT_LAYOUTUSERIDENTIFYBLANK);
    // Literals resume at 251 for the block that internalGetViewDataBinding5 handles: (251-1)/50 =
    // 5. No constant exists from here upward, so renumbering a line means editing the matching
    // case literal by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile_head, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile_list, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile_top, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_topic_blank, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_dialog, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_error_dialog, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paper_bottom_qr, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plant_card_1, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plant_card_2, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plant_card_3, 260);
    // Here the layout name and the binding class diverge: id 261 builds
    // FloatRecycleViewBindingImpl, not a class named after refresh_float_recyclerview. Looking for
    // the class by the layout name misses it; following the id 261 to its case finds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_float_recyclerview, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_menu, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_menu_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_fruit_item_card_container, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_detail_desc, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_pic_desc, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_result_card, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_fly, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_flower_board, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_item, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_item_camera, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_float_message, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_menu, 273);
    // Id 274 is the last layout built with an Impl class. From 275 the bindings are classes whose
    // names carry no Impl suffix, but the ids keep counting in the same block, since (275-1)/50 =
    // 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_menu_item, 274);
    // Ids 275 to 298: the layouts of the older, concrete binding classes, in name order too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_article_banner, 275);
    // Ids 276 to 298, like 275 above, stay inside block 5: (298-1)/50 = 5.
    // internalGetViewDataBinding5 therefore mixes Impl and non-Impl classes in one switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_article_detail_comment_item, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_article_detail_fixed_bottom, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_auto_rec_result, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_detail_recognized_share, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_relativice_recomment_scenic_card, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_search_result_item, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_user_blank_place_holder, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_input, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_share, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result_share, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation_menu, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_recognition, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_activity, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_advertisement, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_detail, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message_list, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_message_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_comment_head, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recognize_share, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_top, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_result_detail, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nearby_guide, 298);
    // Ids 299 to 302: the older, concrete bindings of layouts the app binds through DataBindingUtil
    // (the notice page, the wallpaper detail, the React content page and the system notice tag).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_wallpaper_detail, 299);
    // 300 is the last id of block 5: (300-1)/50 = 5. The next line's 301 gives 6 and moves to
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_react_content, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_notice_system_tag, 302);
    // Ids 303 and 304: the notice rows of the older notice lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_notice_system_summary, 303);
    // 304 is the highest id and equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP, so the
    // table holds every entry without growing. A 305th layout would still land in block 6
    // ((305-1)/50 = 6), so its case would go in internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_notice_user_summary, 304);
  }

  // Internal layout ids 1..50; each case checks the view's tag before creating its binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases cover only 1 to 50; any other id skips every case and reaches the return null below.
    // getDataBinder never sends such an id here, because it picks this helper only when (id-1)/50
    // is 0.
    switch(internalId) {
          // Worked path: R.layout.activity_advertisement maps to 1 in the lookup, (1-1)/50 = 0
          // picks this helper, and a root tag of "layout/activity_advertisement_0" matches, so the
          // binding is built on that view. Any other tag, even one belonging to another real
          // layout, reaches the throw below.
          case  1: {
            // The literal is on the left of equals, so a tag that is not a String, such as an
            // Integer set through setTag, compares false. That leads to the
            // IllegalArgumentException below rather than a ClassCastException.
            if ("layout/activity_advertisement_0".equals(tag)) {
              return new ActivityAdvertisementBindingImpl(component, view);
            }
            // The message appends the received tag, which calls its toString, so the exception
            // shows which layout's tag the view really carries. That tells a caller whether the
            // wrong layout id or the wrong view was passed.
            throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
          }
          // Every case has the same shape: an exact tag comparison, construction with the same
          // component and view, and a throw naming the layout. Only the three names differ, so a
          // new layout is added by copying one case and changing all three together.
          case  2: {
            if ("layout/activity_birthday_splash_0".equals(tag)) {
              return new ActivityBirthdaySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_birthday_splash is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_buy_vip_0".equals(tag)) {
              return new ActivityBuyVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_change_cellphone_0".equals(tag)) {
              return new ActivityChangeCellphoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_cellphone is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_circle_posts_editor_0".equals(tag)) {
              return new ActivityCirclePostsEditorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_circle_posts_editor is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/activity_collect_plant_picture_summary_0".equals(tag)) {
              return new ActivityCollectPlantPictureSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_collect_plant_picture_summary is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_comment_pic_detail_0".equals(tag)) {
              return new ActivityCommentPicDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_comment_pic_detail is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/activity_comment_pic_detail_page_0".equals(tag)) {
              return new ActivityCommentPicDetailPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_comment_pic_detail_page is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/activity_daily_sign_0".equals(tag)) {
              return new ActivityDailySignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_sign is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/activity_daily_sign_calendar_0".equals(tag)) {
              return new ActivityDailySignCalendarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_sign_calendar is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/activity_daily_sign_detail_0".equals(tag)) {
              return new ActivityDailySignDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_sign_detail is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/activity_daily_sign_flower_calendar_0".equals(tag)) {
              return new ActivityDailySignFlowerCalendarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_sign_flower_calendar is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_daily_sign_upload_0".equals(tag)) {
              return new ActivityDailySignUploadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_sign_upload is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_favorite_list_0".equals(tag)) {
              return new ActivityFavoriteListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/activity_favorite_pictures_item_0".equals(tag)) {
              return new ActivityFavoritePicturesItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_favorite_pictures_item is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/activity_favorite_wallpaper_detail_page_0".equals(tag)) {
              return new ActivityFavoriteWallpaperDetailPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_favorite_wallpaper_detail_page is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/activity_favorite_wallpaper_item_0".equals(tag)) {
              return new ActivityFavoriteWallpaperItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_favorite_wallpaper_item is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/activity_favorite_wallpaper_list_0".equals(tag)) {
              return new ActivityFavoriteWallpaperListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_favorite_wallpaper_list is invalid. Received: " + tag);
          }
          case  19: {
            // A case's layout name appears three times: in the tag literal, the binding class and
            // the message. Only the tag literal decides success; a typo in the message alone would
            // still build the binding and only mislabel a later error.
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          // Ids 20 and 21 and the older id 300 have tags that all begin with
          // "layout/activity_notice". equals needs the whole string, so each case rejects the
          // other two and none relies on a prefix match.
          case  20: {
            if ("layout/activity_notice_message_0".equals(tag)) {
              return new ActivityNoticeMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notice_message is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/activity_notice_page_0".equals(tag)) {
              return new ActivityNoticePageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notice_page is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/activity_pic_detail_0".equals(tag)) {
              return new ActivityPicDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pic_detail is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/activity_search_upload_info_0".equals(tag)) {
              return new ActivitySearchUploadInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_upload_info is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/activity_simple_pageable_0".equals(tag)) {
              return new ActivitySimplePageableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_simple_pageable is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/activity_submit_homepage_0".equals(tag)) {
              return new ActivitySubmitHomepageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_submit_homepage is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/activity_submit_homepage_summary_0".equals(tag)) {
              return new ActivitySubmitHomepageSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_submit_homepage_summary is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/activity_submit_item_0".equals(tag)) {
              return new ActivitySubmitItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_submit_item is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/activity_submit_item_attributes_0".equals(tag)) {
              return new ActivitySubmitItemAttributesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_submit_item_attributes is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/activity_system_notice_0".equals(tag)) {
              return new ActivitySystemNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_notice is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/activity_upload_0".equals(tag)) {
              return new ActivityUploadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/activity_user_letter_0".equals(tag)) {
              return new ActivityUserLetterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_letter is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/activity_user_notice_0".equals(tag)) {
              return new ActivityUserNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_notice is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/activity_wallpaper_detail_0".equals(tag)) {
              return new ActivityWallpaperDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/activity_wallpaper_item_0".equals(tag)) {
              return new ActivityWallpaperItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallpaper_item is invalid. Received: " + tag);
          }
          // Case order follows the lookup. A case moves only together with its id in
          // INTERNAL_LAYOUT_ID_LOOKUP and its tag in InnerLayoutIdLookup, or the block arithmetic
          // in getDataBinder sends the id to the wrong helper.
          case  35: {
            if ("layout/bottom_qr_0".equals(tag)) {
              return new BottomQrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_qr is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/chat_blank_0".equals(tag)) {
              return new ChatBlankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_blank is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/chat_letter_item_0".equals(tag)) {
              return new ChatLetterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_letter_item is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/chatroom_refresh_footer_0".equals(tag)) {
              return new ChatroomRefreshFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chatroom_refresh_footer is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/chatroom_refresh_header_0".equals(tag)) {
              return new ChatroomRefreshHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chatroom_refresh_header is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/common_fixed_bottom_0".equals(tag)) {
              return new CommonFixedBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_fixed_bottom is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/common_menu_0".equals(tag)) {
              return new CommonMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_menu is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/common_refresh_footer_0".equals(tag)) {
              return new CommonRefreshFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_refresh_footer is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/common_refresh_header_0".equals(tag)) {
              return new CommonRefreshHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_refresh_header is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/common_tab_layout_item_0".equals(tag)) {
              return new CommonTabLayoutItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_tab_layout_item is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/control_advertisement_item_0".equals(tag)) {
              return new ControlAdvertisementItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_advertisement_item is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/control_article_card_0".equals(tag)) {
              return new ControlArticleCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_article_card is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/control_article_detail_page_header_0".equals(tag)) {
              return new ControlArticleDetailPageHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_article_detail_page_header is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/control_article_head_0".equals(tag)) {
              return new ControlArticleHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_article_head is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/control_auto_rec_alias_0".equals(tag)) {
              return new ControlAutoRecAliasBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_auto_rec_alias is invalid. Received: " + tag);
          }
          // 50 is the block's top: (50-1)/50 = 0 keeps it here, while 51 gives 1 and goes to
          // internalGetViewDataBinding1.
          case  50: {
            if ("layout/control_blank_footprint_0".equals(tag)) {
              return new ControlBlankFootprintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_blank_footprint is invalid. Received: " + tag);
          }
    }
    // Returning null rather than throwing lets getDataBinder pass the result straight out. It can
    // only be reached with an id this helper does not list, which the dispatch in getDataBinder
    // never produces.
    return null;
  }

  /**
   * Given a layout id and its tag, checks the tag and creates the matching binding
   * for ids 51 through 100; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles ids 51 to 100, the ids for which (id-1)/50 = 1. Id 100 still belongs here because
    // (100-1)/50 = 99/50 = 1.
    switch (internalId) {
          // First case of the block. Together with case 50 in the previous helper, it marks a
          // boundary that the division in getDataBinder has to match; renumbering either side
          // moves a layout between helpers.
          case  51: {
            if ("layout/control_blank_item_0".equals(tag)) {
              // Nothing is cached: each successful call builds a new object with new, so two calls
              // for the same view and id give two separate bindings on that view.
              return new ControlBlankItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_blank_item is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/control_bottom_choose_item_name_0".equals(tag)) {
              return new ControlBottomChooseItemNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_bottom_choose_item_name is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/control_common_activity_banners_0".equals(tag)) {
              return new ControlCommonActivityBannersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_common_activity_banners is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/control_common_banner_page_0".equals(tag)) {
              return new ControlCommonBannerPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_common_banner_page is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/control_common_banner_page_flat_0".equals(tag)) {
              return new ControlCommonBannerPageFlatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_common_banner_page_flat is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/control_common_comment_item_0".equals(tag)) {
              return new ControlCommonCommentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_common_comment_item is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/control_common_comment_picture_info_0".equals(tag)) {
              return new ControlCommonCommentPictureInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_common_comment_picture_info is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/control_common_comment_seperator_0".equals(tag)) {
              return new ControlCommonCommentSeperatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_common_comment_seperator is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/control_daily_sign_calendar_item_0".equals(tag)) {
              return new ControlDailySignCalendarItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_daily_sign_calendar_item is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/control_daily_sign_single_answer_0".equals(tag)) {
              return new ControlDailySignSingleAnswerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_daily_sign_single_answer is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/control_daily_sign_single_word_0".equals(tag)) {
              return new ControlDailySignSingleWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_daily_sign_single_word is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/control_detail_fixed_bottom_0".equals(tag)) {
              return new ControlDetailFixedBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_detail_fixed_bottom is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/control_find_float_0".equals(tag)) {
              return new ControlFindFloatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_find_float is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/control_find_item_0".equals(tag)) {
              return new ControlFindItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_find_item is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/control_find_refresh_footer_0".equals(tag)) {
              return new ControlFindRefreshFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_find_refresh_footer is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/control_input_image_confirm_item_0".equals(tag)) {
              return new ControlInputImageConfirmItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_input_image_confirm_item is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/control_item_comment_0".equals(tag)) {
              return new ControlItemCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_comment is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/control_item_conservation_0".equals(tag)) {
              return new ControlItemConservationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_conservation is invalid. Received: " + tag);
          }
          // Worked path: R.layout.control_item_detail_header maps to 69, (69-1)/50 = 68/50 = 1
          // picks this helper, and only a root tag of "layout/control_item_detail_header_0" yields
          // the binding.
          case  69: {
            if ("layout/control_item_detail_header_0".equals(tag)) {
              return new ControlItemDetailHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_detail_header is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/control_item_detail_quick_recognition_0".equals(tag)) {
              return new ControlItemDetailQuickRecognitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_detail_quick_recognition is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/control_item_detail_quick_recognize_item_0".equals(tag)) {
              return new ControlItemDetailQuickRecognizeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_detail_quick_recognize_item is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/control_item_detail_recommand_0".equals(tag)) {
              return new ControlItemDetailRecommandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_detail_recommand is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/control_item_entry_add_0".equals(tag)) {
              return new ControlItemEntryAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_entry_add is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/control_item_name_0".equals(tag)) {
              return new ControlItemNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_name is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/control_item_name_new_0".equals(tag)) {
              return new ControlItemNameNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_name_new is invalid. Received: " + tag);
          }
          case  76: {
            // The tag literal has to match the layout name character for character, as with
            // control_item_relatvice_recommand_card here. If the layout file is renamed, its root
            // view gets a different tag, and this case throws until the literal follows.
            if ("layout/control_item_relatvice_recommand_card_0".equals(tag)) {
              return new ControlItemRelatviceRecommandCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_relatvice_recommand_card is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/control_map_filter_hot_word_0".equals(tag)) {
              return new ControlMapFilterHotWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_map_filter_hot_word is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/control_map_filter_season_0".equals(tag)) {
              return new ControlMapFilterSeasonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_map_filter_season is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/control_map_hongyue_view_0".equals(tag)) {
              return new ControlMapHongyueViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_map_hongyue_view is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/control_map_item_view_0".equals(tag)) {
              return new ControlMapItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_map_item_view is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/control_map_sanmao_scenic_view_0".equals(tag)) {
              return new ControlMapSanmaoScenicViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_map_sanmao_scenic_view is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/control_map_scenic_view_0".equals(tag)) {
              return new ControlMapScenicViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_map_scenic_view is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/control_nearby_item_info_card_0".equals(tag)) {
              return new ControlNearbyItemInfoCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_nearby_item_info_card is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/control_nearby_scenic_card_0".equals(tag)) {
              return new ControlNearbyScenicCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_nearby_scenic_card is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/control_nearby_sm_scenic_card_0".equals(tag)) {
              return new ControlNearbySmScenicCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_nearby_sm_scenic_card is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/control_nearby_travel_scenic_card_0".equals(tag)) {
              return new ControlNearbyTravelScenicCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_nearby_travel_scenic_card is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/control_no_result_reason_item_0".equals(tag)) {
              return new ControlNoResultReasonItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_no_result_reason_item is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/control_posts_card_0".equals(tag)) {
              return new ControlPostsCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_posts_card is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/control_premium_feature_card_0".equals(tag)) {
              return new ControlPremiumFeatureCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_premium_feature_card is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/control_profile_summary_0".equals(tag)) {
              return new ControlProfileSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_profile_summary is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/control_recognition_card_0".equals(tag)) {
              return new ControlRecognitionCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_recognition_card is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/control_recognition_detail_0".equals(tag)) {
              return new ControlRecognitionDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_recognition_detail is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/control_recognition_detail_vp_0".equals(tag)) {
              return new ControlRecognitionDetailVpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_recognition_detail_vp is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/control_recognition_difficult_card_0".equals(tag)) {
              return new ControlRecognitionDifficultCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_recognition_difficult_card is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/control_recognition_item_0".equals(tag)) {
              return new ControlRecognitionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_recognition_item is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/control_report_dialog_content_0".equals(tag)) {
              return new ControlReportDialogContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_report_dialog_content is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/control_result_fruit_item_card_0".equals(tag)) {
              return new ControlResultFruitItemCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_result_fruit_item_card is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/control_result_fruit_item_icon_0".equals(tag)) {
              return new ControlResultFruitItemIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_result_fruit_item_icon is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/control_result_item_this_flower_0".equals(tag)) {
              return new ControlResultItemThisFlowerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_result_item_this_flower is invalid. Received: " + tag);
          }
          // Last case of the block, 100. The next id, 101, is in internalGetViewDataBinding2
          // because (101-1)/50 = 2.
          case  100: {
            if ("layout/control_scenic_item_0".equals(tag)) {
              return new ControlScenicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_scenic_item is invalid. Received: " + tag);
          }
    }
    // Reached only for ids outside 51 to 100; the null goes back through getDataBinder to its
    // caller unchanged.
    return null;
  }

  /**
   * Resolves a layout id and the tag on its root view to a binding instance. Only ids 101 through
   * 150 are handled here; each id maps to exactly one layout name and one binding class.
   * <p>
   * Maps a layout id from 101 through 150 and its tag to the matching generated
   * binding implementation; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
        // The parameter is named layoutId here, but it carries the internal id 101 to 150 from the
        // lookup, not an R.layout value. A resource id passed directly would match none of these
        // cases and return null.
        switch(layoutId) {
          // First case of block 2, where (101-1)/50 = 2. Together with case 150 at the end, it
          // bounds this switch.
          case  101: {
            if ("layout/control_scenic_location_hint_0".equals(tag)) {
              return new ControlScenicLocationHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_scenic_location_hint is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/control_scenic_summary_flower_0".equals(tag)) {
              return new ControlScenicSummaryFlowerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_scenic_summary_flower is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/control_scenic_summary_image_0".equals(tag)) {
              return new ControlScenicSummaryImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_scenic_summary_image is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/control_search_flower_result_item_0".equals(tag)) {
              return new ControlSearchFlowerResultItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_flower_result_item is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/control_search_hot_word_0".equals(tag)) {
              return new ControlSearchHotWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_hot_word is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/control_search_items_result_card_0".equals(tag)) {
              return new ControlSearchItemsResultCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_items_result_card is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/control_search_result_article_0".equals(tag)) {
              return new ControlSearchResultArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_article is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/control_search_result_articles_0".equals(tag)) {
              return new ControlSearchResultArticlesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_articles is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/control_search_result_hongyue_0".equals(tag)) {
              return new ControlSearchResultHongyueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_hongyue is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/control_search_result_hongyues_0".equals(tag)) {
              return new ControlSearchResultHongyuesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_hongyues is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/control_search_result_items_0".equals(tag)) {
              return new ControlSearchResultItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_items is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/control_search_result_scenic_0".equals(tag)) {
              return new ControlSearchResultScenicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_scenic is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/control_search_result_scenics_0".equals(tag)) {
              return new ControlSearchResultScenicsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_scenics is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/control_search_result_view_more_0".equals(tag)) {
              return new ControlSearchResultViewMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_result_view_more is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/control_search_upload_item_0".equals(tag)) {
              return new ControlSearchUploadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_search_upload_item is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/control_slide_item_name_0".equals(tag)) {
              return new ControlSlideItemNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_slide_item_name is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/control_speak_item_0".equals(tag)) {
              return new ControlSpeakItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_speak_item is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/control_top_action_bar_0".equals(tag)) {
              return new ControlTopActionBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_top_action_bar is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/control_travel_scenic_content_0".equals(tag)) {
              return new ControlTravelScenicContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_travel_scenic_content is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/control_travel_scenic_title_0".equals(tag)) {
              return new ControlTravelScenicTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_travel_scenic_title is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/control_upload_image_summary_0".equals(tag)) {
              return new ControlUploadImageSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_upload_image_summary is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/control_user_footprint_0".equals(tag)) {
              return new ControlUserFootprintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_user_footprint is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/control_user_story_item_0".equals(tag)) {
              return new ControlUserStoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_user_story_item is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/control_warning_dialog_content_0".equals(tag)) {
              return new ControlWarningDialogContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_warning_dialog_content is invalid. Received: " + tag);
          }
          // daily_sign_option is id 125, (125-1)/50 = 2, so it sits in the middle of this block.
          // Its name has no control_ or dialog_ prefix, but that does not affect its placement,
          // only its position in the name order.
          case  125: {
            if ("layout/daily_sign_option_0".equals(tag)) {
              return new DailySignOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for daily_sign_option is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/dialog_add_location_0".equals(tag)) {
              return new DialogAddLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_location is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/dialog_article_collected_warning_0".equals(tag)) {
              return new DialogArticleCollectedWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_article_collected_warning is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/dialog_article_upvote_comment_0".equals(tag)) {
              return new DialogArticleUpvoteCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_article_upvote_comment is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/dialog_choose_category_0".equals(tag)) {
              return new DialogChooseCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_category is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/dialog_choose_payment_0".equals(tag)) {
              return new DialogChoosePaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_payment is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/dialog_choose_recognized_name_0".equals(tag)) {
              return new DialogChooseRecognizedNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_recognized_name is invalid. Received: " + tag);
          }
          // This tag, "layout/dialog_common_comment_input_0", is for id 132. Id 283,
          // dialog_comment_input, has a different tag, so a view from one layout passed with the
          // other's id throws in whichever case receives it.
          case  132: {
            if ("layout/dialog_common_comment_input_0".equals(tag)) {
              return new DialogCommonCommentInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_comment_input is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/dialog_common_rich_comment_input_0".equals(tag)) {
              return new DialogCommonRichCommentInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_rich_comment_input is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/dialog_daily_sign_0".equals(tag)) {
              return new DialogDailySignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_daily_sign is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/dialog_footprint_input_0".equals(tag)) {
              return new DialogFootprintInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_footprint_input is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/dialog_force_binding_warning_0".equals(tag)) {
              return new DialogForceBindingWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_force_binding_warning is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/dialog_hint_0".equals(tag)) {
              return new DialogHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/dialog_no_result_reason_0".equals(tag)) {
              return new DialogNoResultReasonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_no_result_reason is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/dialog_nutrition_card_detail_0".equals(tag)) {
              return new DialogNutritionCardDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nutrition_card_detail is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/dialog_plant_card_0".equals(tag)) {
              return new DialogPlantCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_plant_card is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/dialog_quick_recognize_warning_0".equals(tag)) {
              return new DialogQuickRecognizeWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_quick_recognize_warning is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/dialog_recognize_report_0".equals(tag)) {
              return new DialogRecognizeReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_recognize_report is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/dialog_request_permission_0".equals(tag)) {
              return new DialogRequestPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/dialog_share_jump_warning_0".equals(tag)) {
              return new DialogShareJumpWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share_jump_warning is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/dialog_shot_share_0".equals(tag)) {
              return new DialogShotShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_shot_share is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/dialog_warning_appraisal_0".equals(tag)) {
              return new DialogWarningAppraisalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_warning_appraisal is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/dialog_warning_chat_0".equals(tag)) {
              return new DialogWarningChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_warning_chat is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/dialog_warning_default_0".equals(tag)) {
              return new DialogWarningDefaultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_warning_default is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/dialog_warning_login_0".equals(tag)) {
              return new DialogWarningLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_warning_login is invalid. Received: " + tag);
          }
          // Id 150 is the top of block 2: (150-1)/50 = 2. Id 151, dialog_warning_upgrade, has
          // moved to internalGetViewDataBinding3.
          case  150: {
            if ("layout/dialog_warning_report_0".equals(tag)) {
              return new DialogWarningReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_warning_report is invalid. Received: " + tag);
          }
        }
        // Only ids outside 101 to 150 reach this null; getDataBinder sends just those ids here, so
        // in practice it is not reached.
        return null;
      }

    /**
     * Maps internal layout IDs 151 to 200 to their generated binding implementations,
     * checking each tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // Handles internal ids 151 to 200, the block (id-1)/50 = 3. Three cases here, 159 to 161,
        // build bindings whose constructor takes a View array instead of a single view.
        switch (internalId) {
            // Id 151 is the first of block 3: (151-1)/50 = 3.
            case 151: {
                if ("layout/dialog_warning_upgrade_0".equals(tag)) {
                    return new DialogWarningUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_warning_upgrade is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/flower_share_fake_button_0".equals(tag)) {
                    return new FlowerShareFakeButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_fake_button is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/flower_share_icon_item_0".equals(tag)) {
                    return new FlowerShareIconItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_icon_item is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/flower_share_plan1_0".equals(tag)) {
                    return new FlowerSharePlan1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_plan1 is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/flower_share_plan2_0".equals(tag)) {
                    return new FlowerSharePlan2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_plan2 is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/flower_share_plan3_0".equals(tag)) {
                    return new FlowerSharePlan3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_plan3 is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/flower_share_plan_custom_0".equals(tag)) {
                    return new FlowerSharePlanCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_plan_custom is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/flower_share_plan_face_0".equals(tag)) {
                    return new FlowerSharePlanFaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_plan_face is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/flower_share_real_pic_0".equals(tag)) {
                    // Unlike the cases around it, this binding's constructor takes a View array,
                    // so the single root view is wrapped as new View[]{view}. The View[] overload
                    // of getDataBinder passes its own array to the same constructor.
                    return new FlowerShareRealPicBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for flower_share_real_pic is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/flower_share_real_pic_horizontal_0".equals(tag)) {
                    // Second of the three array-taking bindings. Its tag check is the same as in
                    // the View[] overload, so a view that passes here would also pass there.
                    return new FlowerShareRealPicHorizontalBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for flower_share_real_pic_horizontal is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/flower_share_save_button_0".equals(tag)) {
                    // Case 161 is the last array-taking binding. From 162 on, constructors take
                    // the single view again.
                    return new FlowerShareSaveButtonBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for flower_share_save_button is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/flower_share_ugly_icon_item_0".equals(tag)) {
                    return new FlowerShareUglyIconItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_ugly_icon_item is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/flower_share_vertical_poem_0".equals(tag)) {
                    return new FlowerShareVerticalPoemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_vertical_poem is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/flower_share_web_0".equals(tag)) {
                    return new FlowerShareWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flower_share_web is invalid. Received: " + tag);
            }
            // Matches the worked example of getDataBinder: fragment_about is 165, (165-1)/50 = 3,
            // and only "layout/fragment_about_0" builds FragmentAboutBindingImpl.
            case 165: {
                if ("layout/fragment_about_0".equals(tag)) {
                    return new FragmentAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_account_manage_0".equals(tag)) {
                    return new FragmentAccountManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/fragment_advertisement_0".equals(tag)) {
                    return new FragmentAdvertisementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/fragment_advice_0".equals(tag)) {
                    return new FragmentAdviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_advice is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/fragment_article_0".equals(tag)) {
                    return new FragmentArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_article_detail_0".equals(tag)) {
                    return new FragmentArticleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/fragment_article_type_0".equals(tag)) {
                    return new FragmentArticleTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_type is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_auto_scan_0".equals(tag)) {
                    return new FragmentAutoScanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auto_scan is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/fragment_base_action_0".equals(tag)) {
                    return new FragmentBaseActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_action is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/fragment_binding_phone_0".equals(tag)) {
                    return new FragmentBindingPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_binding_phone is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/fragment_business_coop_0".equals(tag)) {
                    return new FragmentBusinessCoopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_coop is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/fragment_change_sex_0".equals(tag)) {
                    return new FragmentChangeSexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_sex is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/fragment_chat_room_0".equals(tag)) {
                    return new FragmentChatRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/fragment_circle_0".equals(tag)) {
                    return new FragmentCircleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/fragment_common_text_editor_0".equals(tag)) {
                    return new FragmentCommonTextEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_text_editor is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/fragment_common_web_page_0".equals(tag)) {
                    return new FragmentCommonWebPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_web_page is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/fragment_crop_0".equals(tag)) {
                    return new FragmentCropBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_find_0".equals(tag)) {
                    return new FragmentFindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/fragment_footprint_0".equals(tag)) {
                    return new FragmentFootprintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_footprint is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_item_detail_0".equals(tag)) {
                    return new FragmentItemDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_main_pre_0".equals(tag)) {
                    return new FragmentMainPreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_pre is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_main_settings_0".equals(tag)) {
                    return new FragmentMainSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/fragment_nearby_0".equals(tag)) {
                    return new FragmentNearbyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/fragment_new_user_profile_0".equals(tag)) {
                    return new FragmentNewUserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_user_profile is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new FragmentPersonalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/fragment_picker_0".equals(tag)) {
                    return new FragmentPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picker is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/fragment_posts_detail_0".equals(tag)) {
                    return new FragmentPostsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_posts_detail is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/fragment_premium_features_0".equals(tag)) {
                    return new FragmentPremiumFeaturesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_features is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/fragment_recognition_difficult_list_0".equals(tag)) {
                    return new FragmentRecognitionDifficultListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognition_difficult_list is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/fragment_recognition_list_0".equals(tag)) {
                    return new FragmentRecognitionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognition_list is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/fragment_recognition_page_0".equals(tag)) {
                    return new FragmentRecognitionPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognition_page is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/fragment_recognition_slide_list_0".equals(tag)) {
                    return new FragmentRecognitionSlideListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognition_slide_list is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/fragment_recognize_detail_0".equals(tag)) {
                    return new FragmentRecognizeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognize_detail is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/fragment_recognize_detail_list_0".equals(tag)) {
                    return new FragmentRecognizeDetailListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognize_detail_list is invalid. Received: " + tag);
            }
            // Id 200 closes block 3: (200-1)/50 = 3, while 201 gives 4.
            case 200: {
                if ("layout/fragment_recognize_detail_vp_0".equals(tag)) {
                    return new FragmentRecognizeDetailVpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognize_detail_vp is invalid. Received: " + tag);
            }
        }
        // Ids outside 151 to 200 fall here and get null.
        return null;
    }

  // Maps a layout id and its tag to the matching generated binding; returns null for unknown ids.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels here are the named constants 201 to 250, so this switch and the lookup read the
    // same numbers. Only the tag literals and class names are written out per case.
    switch (internalId) {
      // LAYOUT_FRAGMENTRECOGNIZEITEMPICTURE is 201. Its lookup entry uses the same constant, so
      // both sides agree on the number even if it is changed.
      case  LAYOUT_FRAGMENTRECOGNIZEITEMPICTURE: {
        if ("layout/fragment_recognize_item_picture_0".equals(tag)) {
          return new FragmentRecognizeItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recognize_item_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTFRUITITEMDETAIL: {
        if ("layout/fragment_result_fruit_item_detail_0".equals(tag)) {
          return new FragmentResultFruitItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_fruit_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTITEMDETAIL: {
        if ("layout/fragment_result_item_detail_0".equals(tag)) {
          return new FragmentResultItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSANMAOSEARCH: {
        if ("layout/fragment_sanmao_search_0".equals(tag)) {
          return new FragmentSanmaoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sanmao_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENICLIST: {
        if ("layout/fragment_scenic_list_0".equals(tag)) {
          return new FragmentScenicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENICSUMMARY: {
        if ("layout/fragment_scenic_summary_0".equals(tag)) {
          return new FragmentScenicSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenic_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        // equals compares the whole string, so "layout/fragment_search_0" does not match a view
        // tagged "layout/fragment_search_articles_0", even though one name begins with the other.
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHARTICLES: {
        if ("layout/fragment_search_articles_0".equals(tag)) {
          return new FragmentSearchArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFLOWERS: {
        if ("layout/fragment_search_flowers_0".equals(tag)) {
          return new FragmentSearchFlowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_flowers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHITEMS: {
        if ("layout/fragment_search_items_0".equals(tag)) {
          return new FragmentSearchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPOSTS: {
        if ("layout/fragment_search_posts_0".equals(tag)) {
          return new FragmentSearchPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSCENICS: {
        if ("layout/fragment_search_scenics_0".equals(tag)) {
          return new FragmentSearchScenicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_scenics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREFLOWER: {
        if ("layout/fragment_share_flower_0".equals(tag)) {
          return new FragmentShareFlowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_flower is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREBOARD: {
        if ("layout/fragment_shareboard_0".equals(tag)) {
          return new FragmentShareboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shareboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEPHOTO: {
        if ("layout/fragment_take_photo_0".equals(tag)) {
          return new FragmentTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELSCENICDETAIL: {
        if ("layout/fragment_travel_scenic_detail_0".equals(tag)) {
          return new FragmentTravelScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERIDENTIFY: {
        if ("layout/fragment_user_identify_0".equals(tag)) {
          return new FragmentUserIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPSUPPORT: {
        if ("layout/fragment_vip_support_0".equals(tag)) {
          return new FragmentVipSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNINGDIALOG: {
        if ("layout/fragment_warning_dialog_0".equals(tag)) {
          return new FragmentWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONFOOTPRINTVIEW: {
        if ("layout/icon_footprint_view_0".equals(tag)) {
          return new IconFootprintViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_footprint_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INNERTOPMESSAGE: {
        if ("layout/inner_top_message_0".equals(tag)) {
          return new InnerTopMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inner_top_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEHEAD: {
        if ("layout/item_article_head_0".equals(tag)) {
          return new ItemArticleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTE: {
        if ("layout/item_attribute_0".equals(tag)) {
          return new ItemAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILCOMMENT: {
        if ("layout/item_detail_comment_0".equals(tag)) {
          return new ItemDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILDESC: {
        if ("layout/item_detail_desc_0".equals(tag)) {
          return new ItemDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILITEMNAME: {
        if ("layout/item_detail_item_name_0".equals(tag)) {
          return new ItemDetailItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILNOCOMMENT: {
        if ("layout/item_detail_no_comment_0".equals(tag)) {
          return new ItemDetailNoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_no_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILRECOGNIZELIST: {
        if ("layout/item_detail_recognize_list_0".equals(tag)) {
          return new ItemDetailRecognizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_recognize_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKADDIMAGE: {
        if ("layout/item_feedback_add_image_0".equals(tag)) {
          return new ItemFeedbackAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKIMAGE: {
        if ("layout/item_feedback_image_0".equals(tag)) {
          return new ItemFeedbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTPRINT: {
        if ("layout/item_footprint_0".equals(tag)) {
          return new ItemFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTPRINTTITLE: {
        if ("layout/item_footprint_title_0".equals(tag)) {
          return new ItemFootprintTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footprint_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEW: {
        if ("layout/item_preview_0".equals(tag)) {
          return new ItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOGNIZEDETAIL: {
        if ("layout/item_recognize_detail_0".equals(tag)) {
          return new ItemRecognizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recognize_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOGNIZEDETAILALIAS: {
        if ("layout/item_recognize_detail_alias_0".equals(tag)) {
          return new ItemRecognizeDetailAliasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recognize_detail_alias is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFLOWERNAME: {
        if ("layout/item_user_flower_name_0".equals(tag)) {
          return new ItemUserFlowerNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_flower_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERIDENTIFY: {
        if ("layout/item_user_identify_0".equals(tag)) {
          return new ItemUserIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONFAVOURITEBLANK: {
        if ("layout/layout_common_favourite_blank_0".equals(tag)) {
          return new LayoutCommonFavouriteBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_favourite_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYPAGE: {
        if ("layout/layout_empty_page_0".equals(tag)) {
          return new LayoutEmptyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOPREMIUMBANNER: {
        if ("layout/layout_go_premium_banner_0".equals(tag)) {
          return new LayoutGoPremiumBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_go_premium_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDETAILSHARENEW: {
        if ("layout/layout_item_detail_share_new_0".equals(tag)) {
          return new LayoutItemDetailShareNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_detail_share_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADERROR: {
        if ("layout/layout_load_error_0".equals(tag)) {
          return new LayoutLoadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGANIMATION: {
        if ("layout/layout_loading_animation_0".equals(tag)) {
          return new LayoutLoadingAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCENICSUMMARYFLOWERLIST: {
        if ("layout/layout_scenic_summary_flower_list_0".equals(tag)) {
          return new LayoutScenicSummaryFlowerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scenic_summary_flower_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCENICSUMMARYIMAGELIST: {
        if ("layout/layout_scenic_summary_image_list_0".equals(tag)) {
          return new LayoutScenicSummaryImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scenic_summary_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHUPLOADINFOBLANK: {
        if ("layout/layout_search_upload_info_blank_0".equals(tag)) {
          return new LayoutSearchUploadInfoBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_upload_info_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTUSERIDENTIFYBLANK, 250, is the last id of block 4; (250-1)/50 = 4.
      case  LAYOUT_LAYOUTUSERIDENTIFYBLANK: {
        if ("layout/layout_user_identify_blank_0".equals(tag)) {
          return new LayoutUserIdentifyBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_identify_blank is invalid. Received: " + tag);
      }
  }
  // Ids outside 201 to 250 fall through to null here.
  return null;
}

  /**
   * Builds bindings for internal ids 251 to 300, the block (id-1)/50 = 5. Ids 251 to 274 get Impl
   * classes, and 275 to 300 get classes without the Impl suffix, built the same way from the
   * component and the view.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 251 opens block 5: (251-1)/50 = 5. From here on, case labels are literals again and
      // have to be matched by hand against the lookup.
      case  251: {
        if ("layout/layout_user_profile_head_0".equals(tag)) {
          return new LayoutUserProfileHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_head is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_user_profile_list_0".equals(tag)) {
          return new LayoutUserProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_list is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_user_profile_top_0".equals(tag)) {
          return new LayoutUserProfileTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_top is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_user_topic_blank_0".equals(tag)) {
          return new LayoutUserTopicBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_topic_blank is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/menu_dialog_0".equals(tag)) {
          return new MenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_dialog is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/network_error_dialog_0".equals(tag)) {
          return new NetworkErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_error_dialog is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/paper_bottom_qr_0".equals(tag)) {
          return new PaperBottomQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_bottom_qr is invalid. Received: " + tag);
      }
      case  258: {
        // The tag ends in _1_0: the layout's own _1 followed by the _0 that every tag here
        // carries. Dropping either part makes the check fail.
        if ("layout/plant_card_1_0".equals(tag)) {
          return new PlantCard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_card_1 is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/plant_card_2_0".equals(tag)) {
          return new PlantCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_card_2 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/plant_card_3_0".equals(tag)) {
          return new PlantCard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_card_3 is invalid. Received: " + tag);
      }
      // The message names the layout, refresh_float_recyclerview, while the class built is
      // FloatRecycleViewBindingImpl. An error for this id therefore shows the layout name, not the
      // class.
      case  261: {
        if ("layout/refresh_float_recyclerview_0".equals(tag)) {
          return new FloatRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_float_recyclerview is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/report_menu_0".equals(tag)) {
          return new ReportMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_menu is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/report_menu_item_0".equals(tag)) {
          return new ReportMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_menu_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/result_fruit_item_card_container_0".equals(tag)) {
          return new ResultFruitItemCardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_fruit_item_card_container is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/result_item_detail_desc_0".equals(tag)) {
          return new ResultItemDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_item_detail_desc is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/result_item_pic_desc_0".equals(tag)) {
          return new ResultItemPicDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_item_pic_desc is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/scan_result_card_0".equals(tag)) {
          return new ScanResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_result_card is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/score_fly_0".equals(tag)) {
          return new ScoreFlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_fly is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/share_flower_board_0".equals(tag)) {
          return new ShareFlowerBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_flower_board is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/tab_layout_item_0".equals(tag)) {
          return new TabLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/tab_layout_item_camera_0".equals(tag)) {
          return new TabLayoutItemCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_item_camera is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/top_float_message_0".equals(tag)) {
          return new TopFloatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_float_message is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/user_item_menu_0".equals(tag)) {
          return new UserItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_menu is invalid. Received: " + tag);
      }
      // Id 274 is the last Impl binding; the cases after it construct the suffix-less classes.
      case  274: {
        if ("layout/user_item_menu_item_0".equals(tag)) {
          return new UserItemMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_menu_item is invalid. Received: " + tag);
      }
      // The older binding classes are concrete: the class itself is the binding.
      case  275: {
        if ("layout/control_article_banner_0".equals(tag)) {
          // These constructors take the same (component, view) pair as the Impl classes, so the
          // switch treats both kinds alike; only the class name changes.
          return new ControlArticleBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_article_banner is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/control_article_detail_comment_item_0".equals(tag)) {
          return new ControlArticleDetailCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_article_detail_comment_item is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/control_article_detail_fixed_bottom_0".equals(tag)) {
          return new ControlArticleDetailFixedBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_article_detail_fixed_bottom is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/control_auto_rec_result_0".equals(tag)) {
          return new ControlAutoRecResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_auto_rec_result is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/control_item_detail_recognized_share_0".equals(tag)) {
          return new ControlItemDetailRecognizedShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_detail_recognized_share is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/control_item_relativice_recomment_scenic_card_0".equals(tag)) {
          return new ControlItemRelativiceRecommentScenicCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_item_relativice_recomment_scenic_card is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/control_search_result_item_0".equals(tag)) {
          return new ControlSearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_search_result_item is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/control_user_blank_place_holder_0".equals(tag)) {
          return new ControlUserBlankPlaceHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_user_blank_place_holder is invalid. Received: " + tag);
      }
      case  283: {
        // The older dialog_comment_input, id 283, is separate from dialog_common_comment_input at
        // 132. Their tags differ by the word common, and each case accepts only its own.
        if ("layout/dialog_comment_input_0".equals(tag)) {
          return new DialogCommentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_input is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/dialog_new_share_0".equals(tag)) {
          return new DialogNewShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_share is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/dialog_result_share_0".equals(tag)) {
          return new DialogResultShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_result_share is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_animation_menu_0".equals(tag)) {
          return new FragmentAnimationMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_animation_menu is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_auto_recognition_0".equals(tag)) {
          return new FragmentAutoRecognitionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_recognition is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_popup_activity_0".equals(tag)) {
          return new FragmentPopupActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_activity is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_popup_advertisement_0".equals(tag)) {
          return new FragmentPopupAdvertisementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_advertisement is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_result_detail_0".equals(tag)) {
          return new FragmentResultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_detail is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_system_message_list_0".equals(tag)) {
          return new FragmentSystemMessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_message_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_upload_0".equals(tag)) {
          return new FragmentUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_user_message_list_0".equals(tag)) {
          return new FragmentUserMessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_message_list is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_detail_comment_head_0".equals(tag)) {
          return new ItemDetailCommentHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_comment_head is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_detail_recognize_share_0".equals(tag)) {
          return new ItemDetailRecognizeShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_recognize_share is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_detail_top_0".equals(tag)) {
          return new ItemDetailTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_top is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/page_result_detail_0".equals(tag)) {
          return new PageResultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_result_detail is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_nearby_guide_0".equals(tag)) {
          return new ViewNearbyGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nearby_guide is invalid. Received: " + tag);
      }
      case  299: {
        // Id 299 is not id 16, activity_favorite_wallpaper_detail_page. The tags differ only by
        // the _page suffix, and each case accepts only its own, so a view from one passed with the
        // other's id throws.
        if ("layout/activity_favorite_wallpaper_detail_0".equals(tag)) {
          return new ActivityFavoriteWallpaperDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_wallpaper_detail is invalid. Received: " + tag);
      }
      // 300 is the last case of block 5: (300-1)/50 = 5. Id 301 is handled by
      // internalGetViewDataBinding6.
      case  300: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 reaches this point and yields null rather than an exception.
    return null;
  }

  // Internal layout ids 301..350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only 301 to 304 have cases. Ids 305 to 350 would also be routed here by (id-1)/50 = 6, but
    // none is in the lookup, so none arrives.
    switch(internalId) {
      // Id 301, activity_react_content, opens block 6: (301-1)/50 = 6.
      case  301: {
        if ("layout/activity_react_content_0".equals(tag)) {
          return new ActivityReactContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_react_content is invalid. Received: " + tag);
      }
      case  302: {
        // Ids 302 to 304 are not in name order among themselves: control_notice_system_tag is 302,
        // ahead of control_notice_system_summary at 303. The order of the cases cannot be used to
        // guess an id.
        if ("layout/control_notice_system_tag_0".equals(tag)) {
          return new ControlNoticeSystemTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_notice_system_tag is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/control_notice_system_summary_0".equals(tag)) {
          return new ControlNoticeSystemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_notice_system_summary is invalid. Received: " + tag);
      }
      // Id 304 is the highest internal id and the last case of any helper.
      case  304: {
        if ("layout/control_notice_user_summary_0".equals(tag)) {
          return new ControlNoticeUserSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_notice_user_summary is invalid. Received: " + tag);
      }
    }
    // Ids other than 301 to 304 get null; getDataBinder never sends them, because the lookup
    // stores nothing above 304.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It maps the R.layout id to an internal id, then
   * the block number (id-1)/50 picks helper 0 to 6. Worked example: fragment_about maps to 165,
   * (165-1)/50 = 3, so internalGetViewDataBinding3 checks for "layout/fragment_about_0". An id not
   * in the lookup returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no layout is stored with 0, so 0 doubles
    // as "not found". Any resource id not listed in the static block, such as a layout without a
    // binding here, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking > 0 rather than != 0 also turns away a negative value, although the puts above
    // store only 1 to 304.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an untagged view of an unknown layout
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // This RuntimeException is separate from the IllegalArgumentException the helpers throw: a
        // missing tag fails here, and a wrong tag fails in the helper.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId-1)/50) {
        // Block 0 holds ids 1 to 50. Integer division truncates, so (1-1)/50 = 0 and (50-1)/50 =
        // 49/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example for block 1: control_item_name is 74, and (74-1)/50 = 73/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example for block 2: dialog_plant_card is 140, and (140-1)/50 = 139/50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Example for block 3: fragment_login is 185, and (185-1)/50 = 184/50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Example for block 4: icon_footprint_view is LAYOUT_ICONFOOTPRINTVIEW, 221, and
        // (221-1)/50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300 land in this block: (251-1)/50 = 5 and (300-1)/50 = 5, while id 250 gives
        // (250-1)/50 = 4 and goes to the previous helper, and id 301 gives 6 and goes to the next.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // (301-1)/50 = 6 and (304-1)/50 = 6. No case 7 exists, so an id of 351 or more would leave
        // the switch and reach the null below.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and also when a helper's switch finds no case for the id.
    return null;
  }

  /**
   * Builds bindings for layouts whose binding constructor takes several root views. Only ids 159,
   * 160 and 161 have cases. For any other known id the switch falls through and null is returned,
   * even though the single-view overload would build that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never fails on a
    // zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id gives 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array goes to the constructor without a
      // tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The tag check runs before the switch, so an untagged first view throws for any known id,
        // including ids this method would then not build.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the raw internal id, with no block division, because this method handles
      // only three ids.
      switch(localizedLayoutId) {
        case  159: {
          if ("layout/flower_share_real_pic_0".equals(tag)) {
            // The whole array goes to the constructor, unlike the single-view path, which passes a
            // one-element array made from its one view.
            return new FlowerShareRealPicBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flower_share_real_pic is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/flower_share_real_pic_horizontal_0".equals(tag)) {
            return new FlowerShareRealPicHorizontalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flower_share_real_pic_horizontal is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/flower_share_save_button_0".equals(tag)) {
            return new FlowerShareSaveButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flower_share_save_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known id other than 159 to 161.
    return null;
  }

  /**
   * Reverses the tag check: turns a tag such as "layout/fragment_login_0" into
   * R.layout.fragment_login through InnerLayoutIdLookup. Null and unknown tags both give 0, so the
   * result alone cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers that class's
    // static fill of 304 entries.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block, which fills all 304
    // entries once; later calls reuse the map. Java runs class initialization under a lock, so
    // threads that arrive here together all see the full map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a hit. On a miss the null check yields 0, so an unboxed null never
    // raises a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name: 82 gives "name" and 0 gives "_all". SparseArray.get
   * returns null for an id without an entry, and this method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys is what loads that class. getLayoutId never does, so the 469
    // names are built only once some caller converts an id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from four other packages in a new list on each call. Each call also builds new
   * mapper objects, so two calls never share instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of add calls below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's own base-adapters mapper; the other three come
    // from packages outside this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obnotro.npuitoolkit.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    result.add(new com.mirivex.share.DataBinderMapperImpl());
    return result;
  }

  /*
   * Binding mapper for this package. The only state shown is the static id-to-name table below, so
   * every instance of this class reads the same table.
   */
  // Maps integer binding ids to their property key names.
  private static class InnerBrLookup {
    /**
     * Capacity 470 exceeds the 469 entries, ids 0 to 468. Keys are put in ascending order, so each
     * put lands at the end of the sorted key array and shifts nothing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(470);
    static {
        // Id 0 maps to "_all", which begins with an underscore unlike the property names that
        // follow. Ids from 1 up follow no alphabetical rule, so a name's number can only be found
        // by reading this table.
        sKeys.put(0, "_all");
        sKeys.put(1, "modelList");
        sKeys.put(2, "showBlankPlaceholder");
        sKeys.put(3, "pullPercent");
        sKeys.put(4, "status");
        sKeys.put(5, "refreshEnding");
        sKeys.put(6, "canPublishPostLevel");
        sKeys.put(7, "picInfos");
        sKeys.put(8, "resourceId");
        sKeys.put(9, "collectionTime");
        sKeys.put(10, "favourites");
        sKeys.put(11, "voted");
        sKeys.put(12, "htmlContent");
        sKeys.put(13, "des");
        sKeys.put(14, "province");
        sKeys.put(15, "halfConversionIcon");
        sKeys.put(16, "name1Thumbnail");
        sKeys.put(17, "height");
        sKeys.put(18, "deviceType");
        sKeys.put(19, "commentCount");
        sKeys.put(20, "tags");
        sKeys.put(21, "itemId");
        sKeys.put(22, "noticeableId");
        sKeys.put(23, "uploadDate");
        sKeys.put(24, "genus");
        sKeys.put(25, "favourited");
        sKeys.put(26, "isTop");
        sKeys.put(27, "letter");
        sKeys.put(28, "items");
        sKeys.put(29, "backgroundUrl");
        sKeys.put(30, "flowerDescription");
        sKeys.put(31, "role");
        sKeys.put(32, "displayName");
        sKeys.put(33, "latitude");
        sKeys.put(34, "icon");
        sKeys.put(35, "uid");
        sKeys.put(36, "shareContent");
        sKeys.put(37, "integral");
        sKeys.put(38, "enName");
        sKeys.put(39, "nickname");
        sKeys.put(40, "conversionIcon");
        sKeys.put(41, "shareHtmlUrl");
        sKeys.put(42, "dailyWord");
        sKeys.put(43, "abtag");
        sKeys.put(44, "key");
        sKeys.put(45, "thumbnailUrl");
        sKeys.put(46, "isBindGoogle");
        sKeys.put(47, "address");
        sKeys.put(48, "sex");
        sKeys.put(49, "userFootprint");
        sKeys.put(50, "isNewUser");
        sKeys.put(51, "userId");
        sKeys.put(52, "noticeId");
        sKeys.put(53, "conversionNum");
        sKeys.put(54, "answer");
        sKeys.put(55, "homepageId");
        sKeys.put(56, "createTime");
        sKeys.put(57, "itemImageUrl");
        sKeys.put(58, "displayTime");
        sKeys.put(59, "country");
        sKeys.put(60, "privileges");
        sKeys.put(61, "unreadCount");
        sKeys.put(62, "templateId");
        sKeys.put(63, "shareActionWarning");
        sKeys.put(64, "picUrl");
        sKeys.put(65, "createdAt");
        sKeys.put(66, "activityId");
        sKeys.put(67, "post");
        sKeys.put(68, "favouriteableType");
        sKeys.put(69, "voteWeight");
        sKeys.put(70, "abtags");
        sKeys.put(71, "isFavourite");
        sKeys.put(72, "itemNames");
        sKeys.put(73, "scenicDescriptions");
        sKeys.put(74, "displayLastTime");
        sKeys.put(75, "canHighUnidentify");
        sKeys.put(76, "count");
        sKeys.put(77, "postId");
        sKeys.put(78, "textColor");
        sKeys.put(79, "article");
        sKeys.put(80, "flowerImages");
        sKeys.put(81, "district");
        sKeys.put(82, "name");
        sKeys.put(83, "shareUrl");
        sKeys.put(84, "uploadDateDescription");
        sKeys.put(85, "region");
        sKeys.put(86, "shareDesc");
        sKeys.put(87, "desc");
        sKeys.put(88, "cid");
        sKeys.put(89, "friendUser");
        sKeys.put(90, "cards");
        sKeys.put(91, "distance");
        sKeys.put(92, "shareAction");
        sKeys.put(93, "origin");
        sKeys.put(94, "buttonTitle");
        sKeys.put(95, "shareText1");
        sKeys.put(96, "shareText2");
        sKeys.put(97, "noticeableType");
        sKeys.put(98, "speakerId");
        sKeys.put(99, "isBindWX");
        sKeys.put(100, "title");
        // Ids do not follow name order: picUrl3 is 101, picUrl1 is 103 and picUrl2 is 105. A
        // name's id cannot be worked out from its neighbours.
        sKeys.put(101, "picUrl3");
        sKeys.put(102, "content");
        sKeys.put(103, "picUrl1");
        sKeys.put(104, "createAt");
        sKeys.put(105, "picUrl2");
        sKeys.put(106, "toUser");
        sKeys.put(107, "bkgColor");
        sKeys.put(108, "flowerDescriptions");
        sKeys.put(109, "recommendScore");
        sKeys.put(110, "param");
        sKeys.put(111, "imageUrl");
        sKeys.put(112, "integralTitle");
        sKeys.put(113, "platformName");
        sKeys.put(114, "actionParameter");
        sKeys.put(115, "owner");
        sKeys.put(116, "summary");
        sKeys.put(117, "isBindFB");
        sKeys.put(118, "authKey");
        sKeys.put(119, "favouriteCount");
        sKeys.put(120, "answered");
        sKeys.put(121, "postType");
        sKeys.put(122, "toContent");
        sKeys.put(123, "originalUrl");
        sKeys.put(124, "platformId");
        sKeys.put(125, "detailSharePreviewUrl");
        sKeys.put(126, "isBindWB");
        sKeys.put(127, "actionType");
        sKeys.put(128, "location");
        sKeys.put(129, "annotationUrl");
        sKeys.put(130, "comment");
        sKeys.put(131, "family");
        sKeys.put(132, "homepage");
        sKeys.put(133, "modelId");
        sKeys.put(134, "flowerDesc");
        sKeys.put(135, "flowerName");
        sKeys.put(136, "collected");
        sKeys.put(137, "childUids");
        sKeys.put(138, "type");
        sKeys.put(139, "collectableId");
        sKeys.put(140, "shareImageUrl");
        sKeys.put(141, "action");
        sKeys.put(142, "id");
        sKeys.put(143, "item");
        // "deleted_at" keeps its underscore, and convertBrIdToString returns it exactly as
        // written, so callers see this form and not a camel-case one.
        sKeys.put(144, "deleted_at");
        sKeys.put(145, "coverUrl");
        sKeys.put(146, "name3");
        sKeys.put(147, "upVoteUsers");
        sKeys.put(148, "phone");
        sKeys.put(149, "classifyValue");
        sKeys.put(150, "commentId");
        sKeys.put(151, "typeId");
        sKeys.put(152, "sharePreviewUrl");
        sKeys.put(153, "normalMedal");
        sKeys.put(154, "force");
        sKeys.put(155, "detailUrl");
        // Another case of numbering apart from name order: name2 is 156 and name1 is 157, while
        // name3 is 146 and plain name is 82.
        sKeys.put(156, "name2");
        sKeys.put(157, "name1");
        sKeys.put(158, "upVoteCount");
        sKeys.put(159, "shareResources");
        sKeys.put(160, "autoRenewing");
        sKeys.put(161, "poiLocation");
        sKeys.put(162, "flag");
        sKeys.put(163, "typeDesc");
        sKeys.put(164, "favouriteId");
        sKeys.put(165, "fromUser");
        sKeys.put(166, "city");
        sKeys.put(167, "signature");
        sKeys.put(168, "typeName");
        sKeys.put(169, "engineType");
        sKeys.put(170, "feedbackId");
        sKeys.put(171, "latinName");
        sKeys.put(172, "name2Thumbnail");
        sKeys.put(173, "toPicInfos");
        sKeys.put(174, "integralLevel");
        sKeys.put(175, "place");
        sKeys.put(176, "createDate");
        sKeys.put(177, "collectTime");
        sKeys.put(178, "nameAlias");
        sKeys.put(179, "reminder");
        sKeys.put(180, "question");
        sKeys.put(181, "authorId");
        sKeys.put(182, "url");
        sKeys.put(183, "isVip");
        sKeys.put(184, "itemCount");
        sKeys.put(185, "shareTitle");
        sKeys.put(186, "headImgUrl");
        sKeys.put(187, "width");
        sKeys.put(188, "imageRate");
        sKeys.put(189, "abtagType");
        sKeys.put(190, "freeTrial");
        sKeys.put(191, "isBindQQ");
        sKeys.put(192, "scenicId");
        sKeys.put(193, "num");
        sKeys.put(194, "collectableType");
        sKeys.put(195, "userFlowerNames");
        sKeys.put(196, "luckyTitle");
        sKeys.put(197, "lastCommentDate");
        sKeys.put(198, "points");
        sKeys.put(199, "frameRate");
        sKeys.put(200, "shootDate");
        sKeys.put(201, "iconUrl");
        sKeys.put(202, "longitude");
        sKeys.put(203, "group");
        sKeys.put(204, "honorMedal");
        sKeys.put(205, "thumbnail");
        sKeys.put(206, "read");
        sKeys.put(207, "level");
        sKeys.put(208, "userFootprintId");
        sKeys.put(209, "author");
        sKeys.put(210, "collectId");
        sKeys.put(211, "commentableType");
        sKeys.put(212, "luckyContent");
        sKeys.put(213, "endAt");
        sKeys.put(214, "flowerNameInfo");
        sKeys.put(215, "displayCreateTime");
        sKeys.put(216, "displayViewTimes");
        sKeys.put(217, "unit");
        sKeys.put(218, "webUrl");
        sKeys.put(219, "commentableId");
        sKeys.put(220, "isCollected");
        sKeys.put(221, "birthday");
        sKeys.put(222, "scaleLevel");
        sKeys.put(223, "displayItemName");
        sKeys.put(224, "abtagId");
        sKeys.put(225, "favouriteableId");
        sKeys.put(226, "canModifyBgLevel");
        sKeys.put(227, "alias");
        sKeys.put(228, "viewCount");
        sKeys.put(229, "value");
        sKeys.put(230, "productType");
        sKeys.put(231, "introduction");
        sKeys.put(232, "amount");
        sKeys.put(233, "comments");
        sKeys.put(234, "smallPicUrl");
        sKeys.put(235, "browseCount");
        sKeys.put(236, "articleId");
        sKeys.put(237, "webTitle");
        sKeys.put(238, "vipInfo");
        sKeys.put(239, "speakerStyle");
        sKeys.put(240, "name3Thumbnail");
        sKeys.put(241, "variable");
        sKeys.put(242, "disId");
        sKeys.put(243, "user");
        sKeys.put(244, "homepageUnreadCount");
        sKeys.put(245, "dailyFirstRun");
        sKeys.put(246, "accountUser");
        sKeys.put(247, "guest");
        sKeys.put(248, "locale");
        sKeys.put(249, "hasDailySignIn");
        sKeys.put(250, "hongyueModelInfoProvider");
        sKeys.put(251, "isOwn");
        sKeys.put(252, "imageResId");
        sKeys.put(253, "year");
        sKeys.put(254, "descriptionList");
        sKeys.put(255, "selectOption");
        sKeys.put(256, "detailBottomViewModel");
        sKeys.put(257, "scenic");
        sKeys.put(258, "takingScreenshot");
        sKeys.put(259, "path");
        sKeys.put(260, "itemName");
        sKeys.put(261, "currentUserId");
        sKeys.put(262, "isRecognitionMode");
        sKeys.put(263, "showDotNum");
        sKeys.put(264, "qrCodeFilePath");
        sKeys.put(265, "colorResId");
        sKeys.put(266, "vip");
        sKeys.put(267, "noWarn");
        sKeys.put(268, "needRebindWeChat");
        sKeys.put(269, "collectedTime");
        sKeys.put(270, "picInfo");
        sKeys.put(271, "filterViewModel");
        sKeys.put(272, "version");
        sKeys.put(273, "shareItemsProvider");
        sKeys.put(274, "canToNextStep");
        sKeys.put(275, "selectId");
        sKeys.put(276, "userFlowerName");
        sKeys.put(277, "warningModel");
        sKeys.put(278, "nutritionCard");
        sKeys.put(279, "hotComment");
        sKeys.put(280, "activity");
        sKeys.put(281, "commentProvider");
        sKeys.put(282, "itemDescModelProvider");
        sKeys.put(283, "oneDayOneFlower");
        sKeys.put(284, "hotWords");
        sKeys.put(285, "uploadCount");
        sKeys.put(286, "fromHome");
        sKeys.put(287, "bottomImgUrl");
        sKeys.put(288, "itemNameModelProvider");
        sKeys.put(289, "itemDesc");
        sKeys.put(290, "flower");
        sKeys.put(291, "isFromHome");
        sKeys.put(292, "itemDescs");
        sKeys.put(293, "isRight");
        sKeys.put(294, "newUser");
        sKeys.put(295, "toUserName");
        sKeys.put(296, "itemList");
        sKeys.put(297, "cardsVm");
        sKeys.put(298, "travelScenic");
        sKeys.put(299, "isAnswer");
        sKeys.put(300, "iconResId");
        sKeys.put(301, "reasonType");
        sKeys.put(302, "selectInfo");
        sKeys.put(303, "blankText");
        sKeys.put(304, "loaded");
        sKeys.put(305, "continueDays");
        sKeys.put(306, "tabTitle");
        sKeys.put(307, "currentFilterType");
        sKeys.put(308, "inputShowing");
        sKeys.put(309, "loadedBitmap");
        sKeys.put(310, "searchStatus");
        sKeys.put(311, "info");
        sKeys.put(312, "collectedCount");
        sKeys.put(313, "userFeedback");
        sKeys.put(314, "image");
        sKeys.put(315, "itemModelInfoProvider");
        sKeys.put(316, "optionNumber");
        sKeys.put(317, "otherCanClick");
        sKeys.put(318, "skuMap");
        sKeys.put(319, "picInfoModelProvider");
        sKeys.put(320, "accountOwner");
        sKeys.put(321, "list");
        sKeys.put(322, "isAwakeQuestion");
        sKeys.put(323, "commentStatus");
        sKeys.put(324, "cardList");
        sKeys.put(325, "month");
        sKeys.put(326, "itemModel");
        sKeys.put(327, "recognizeCount");
        sKeys.put(328, "iconList");
        sKeys.put(329, "vm");
        sKeys.put(330, "viewModel");
        sKeys.put(331, "footprintCount");
        sKeys.put(332, "itemModelList");
        sKeys.put(333, "dataModel");
        sKeys.put(334, "flowerImage");
        sKeys.put(335, "userProfile");
        sKeys.put(336, "defaultContent");
        sKeys.put(337, "travelScenics");
        sKeys.put(338, "provider");
        sKeys.put(339, "itemNameProvider");
        sKeys.put(340, "scenicCount");
        sKeys.put(341, "cardDataList");
        sKeys.put(342, "latLng");
        sKeys.put(343, "footprintTitle");
        sKeys.put(344, "selFlowerNameInfo");
        sKeys.put(345, "identifyResultModel");
        sKeys.put(346, "isSelect");
        sKeys.put(347, "message");
        sKeys.put(348, "letterModel");
        sKeys.put(349, "calendarItems");
        sKeys.put(350, "portraitCrownId");
        sKeys.put(351, "locationDes");
        sKeys.put(352, "hongyue");
        sKeys.put(353, "showGallery");
        sKeys.put(354, "articles");
        sKeys.put(355, "hintMaxSize");
        sKeys.put(356, "userFlowerNameProvider");
        sKeys.put(357, "twoShareMode");
        sKeys.put(358, "shareTemplate");
        sKeys.put(359, "select");
        sKeys.put(360, "singleWord");
        sKeys.put(361, "iconProvider");
        sKeys.put(362, "noMoreShown");
        sKeys.put(363, "noCommentShowing");
        sKeys.put(364, "pointLight");
        sKeys.put(365, "isFirst");
        sKeys.put(366, "seconds");
        sKeys.put(367, "appvm");
        sKeys.put(368, "price");
        sKeys.put(369, "nameThumbnail");
        sKeys.put(370, "currentCount");
        sKeys.put(371, "options");
        sKeys.put(372, "commentOwner");
        sKeys.put(373, "season");
        sKeys.put(374, "selectedFlowerName");
        sKeys.put(375, "model");
        sKeys.put(376, "resultType");
        sKeys.put(377, "flowers");
        sKeys.put(378, "fromAutoRecognize");
        sKeys.put(379, "commentsProvider");
        sKeys.put(380, "travelScenicDesc");
        sKeys.put(381, "whiteListItem");
        sKeys.put(382, "hotWordModels");
        sKeys.put(383, "scenicModelInfoProvider");
        sKeys.put(384, "index");
        sKeys.put(385, "hongyues");
        sKeys.put(386, "oneVote");
        sKeys.put(387, "conservation");
        sKeys.put(388, "signDays");
        sKeys.put(389, "userFeedbacks");
        sKeys.put(390, "resultItem");
        sKeys.put(391, "itemCommentProvider");
        sKeys.put(392, "hotWordModelInfoProvider");
        sKeys.put(393, "word");
        sKeys.put(394, "recommendModelProvider");
        sKeys.put(395, "photoTakeTime");
        sKeys.put(396, "currentComment");
        sKeys.put(397, "maxSelect");
        sKeys.put(398, "articleCount");
        sKeys.put(399, "appViewModel");
        sKeys.put(400, "snsType");
        sKeys.put(401, "selectNum");
        sKeys.put(402, "unreadNoticeCount");
        sKeys.put(403, "pageType");
        sKeys.put(404, "selectedSeason");
        sKeys.put(405, "speak");
        sKeys.put(406, "hasFocus");
        sKeys.put(407, "event");
        sKeys.put(408, "identifySuccess");
        sKeys.put(409, "loadState");
        sKeys.put(410, "resultItems");
        sKeys.put(411, "more");
        sKeys.put(412, "itemLibraries");
        sKeys.put(413, "userFeedbacksModelProvider");
        sKeys.put(414, "favourite");
        sKeys.put(415, "questionModel");
        sKeys.put(416, "searchWord");
        sKeys.put(417, "articleTypeModel");
        sKeys.put(418, "data");
        sKeys.put(419, "articleModelInfoProvider");
        sKeys.put(420, "headImageUrl");
        sKeys.put(421, "own");
        sKeys.put(422, "calendarItem");
        sKeys.put(423, "hotWord");
        sKeys.put(424, "flowerNameInfos");
        sKeys.put(425, "imageConfirmProvider");
        sKeys.put(426, "hasFace");
        sKeys.put(427, "fruitCardModel");
        sKeys.put(428, "locationDesc");
        sKeys.put(429, "postCount");
        sKeys.put(430, "from");
        sKeys.put(431, "tag");
        sKeys.put(432, "cardVm");
        sKeys.put(433, "day");
        sKeys.put(434, "selectedImages");
        sKeys.put(435, "nutriCard");
        sKeys.put(436, "engineVersion");
        sKeys.put(437, "requirementText");
        sKeys.put(438, "cacheSize");
        sKeys.put(439, "feedbacks");
        sKeys.put(440, "cardMode");
        sKeys.put(441, "atTop");
        sKeys.put(442, "expand");
        sKeys.put(443, "isFirstStep");
        sKeys.put(444, "maxLength");
        sKeys.put(445, "smScenicModel");
        sKeys.put(446, "seasonModel");
        sKeys.put(447, "footer");
        sKeys.put(448, "commentModelProvider");
        sKeys.put(449, "familyGenus");
        sKeys.put(450, "chatLetter");
        sKeys.put(451, "dialogType");
        sKeys.put(452, "recognizedResultProvider");
        sKeys.put(453, "contentWidth");
        sKeys.put(454, "footprintDes");
        sKeys.put(455, "autoRecognizeItemId");
        sKeys.put(456, "qrImage");
        sKeys.put(457, "recommendArticles");
        sKeys.put(458, "uploadControl");
        sKeys.put(459, "dailyQuestion");
        sKeys.put(460, "articletype");
        sKeys.put(461, "filePath");
        sKeys.put(462, "seasonModels");
        sKeys.put(463, "showQR");
        sKeys.put(464, "activities");
        sKeys.put(465, "dataList");
        sKeys.put(466, "shareContentCountTip");
        sKeys.put(467, "currentItem");
        // 468 is the highest id. With 469 entries, the capacity of 470 still leaves one free slot
        // before the backing arrays grow.
        sKeys.put(468, "slideDataList");
    }
  }

  /** Maps layout tags to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with the same capacity of 304 as the id lookup.
     *
     * The initial capacity of 304 matches the 304 put calls below.
     * HashMap rounds it up to a table of 512 buckets, with a resize threshold of 0.75 × 512 = 384,
     * so all 304 entries go in without a rehash. Up to 80 more entries fit before the first resize
     * to 1024. The number is
     * only a sizing hint, so going past it changes speed, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(304);

    static {
      // Each key is the exact tag a helper compares against, and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into an internal id. getLayoutId followed by
      // getDataBinder therefore returns to the same case. Example:
      // "layout/activity_advertisement_0" gives R.layout.activity_advertisement, which the lookup
      // maps to 1.
      sKeys.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      sKeys.put("layout/activity_birthday_splash_0", R.layout.activity_birthday_splash);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_change_cellphone_0", R.layout.activity_change_cellphone);
      sKeys.put("layout/activity_circle_posts_editor_0", R.layout.activity_circle_posts_editor);
      sKeys.put("layout/activity_collect_plant_picture_summary_0", R.layout.activity_collect_plant_picture_summary);
      sKeys.put("layout/activity_comment_pic_detail_0", R.layout.activity_comment_pic_detail);
      sKeys.put("layout/activity_comment_pic_detail_page_0", R.layout.activity_comment_pic_detail_page);
      sKeys.put("layout/activity_daily_sign_0", R.layout.activity_daily_sign);
      sKeys.put("layout/activity_daily_sign_calendar_0", R.layout.activity_daily_sign_calendar);
      sKeys.put("layout/activity_daily_sign_detail_0", R.layout.activity_daily_sign_detail);
      sKeys.put("layout/activity_daily_sign_flower_calendar_0", R.layout.activity_daily_sign_flower_calendar);
      sKeys.put("layout/activity_daily_sign_upload_0", R.layout.activity_daily_sign_upload);
      sKeys.put("layout/activity_favorite_list_0", R.layout.activity_favorite_list);
      sKeys.put("layout/activity_favorite_pictures_item_0", R.layout.activity_favorite_pictures_item);
      sKeys.put("layout/activity_favorite_wallpaper_detail_page_0", R.layout.activity_favorite_wallpaper_detail_page);
      sKeys.put("layout/activity_favorite_wallpaper_item_0", R.layout.activity_favorite_wallpaper_item);
      sKeys.put("layout/activity_favorite_wallpaper_list_0", R.layout.activity_favorite_wallpaper_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_notice_message_0", R.layout.activity_notice_message);
      sKeys.put("layout/activity_notice_page_0", R.layout.activity_notice_page);
      sKeys.put("layout/activity_pic_detail_0", R.layout.activity_pic_detail);
      sKeys.put("layout/activity_search_upload_info_0", R.layout.activity_search_upload_info);
      sKeys.put("layout/activity_simple_pageable_0", R.layout.activity_simple_pageable);
      sKeys.put("layout/activity_submit_homepage_0", R.layout.activity_submit_homepage);
      sKeys.put("layout/activity_submit_homepage_summary_0", R.layout.activity_submit_homepage_summary);
      sKeys.put("layout/activity_submit_item_0", R.layout.activity_submit_item);
      sKeys.put("layout/activity_submit_item_attributes_0", R.layout.activity_submit_item_attributes);
      sKeys.put("layout/activity_system_notice_0", R.layout.activity_system_notice);
      sKeys.put("layout/activity_upload_0", R.layout.activity_upload);
      sKeys.put("layout/activity_user_letter_0", R.layout.activity_user_letter);
      sKeys.put("layout/activity_user_notice_0", R.layout.activity_user_notice);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_wallpaper_item_0", R.layout.activity_wallpaper_item);
      sKeys.put("layout/bottom_qr_0", R.layout.bottom_qr);
      sKeys.put("layout/chat_blank_0", R.layout.chat_blank);
      sKeys.put("layout/chat_letter_item_0", R.layout.chat_letter_item);
      sKeys.put("layout/chatroom_refresh_footer_0", R.layout.chatroom_refresh_footer);
      sKeys.put("layout/chatroom_refresh_header_0", R.layout.chatroom_refresh_header);
      sKeys.put("layout/common_fixed_bottom_0", R.layout.common_fixed_bottom);
      sKeys.put("layout/common_menu_0", R.layout.common_menu);
      sKeys.put("layout/common_refresh_footer_0", R.layout.common_refresh_footer);
      sKeys.put("layout/common_refresh_header_0", R.layout.common_refresh_header);
      sKeys.put("layout/common_tab_layout_item_0", R.layout.common_tab_layout_item);
      sKeys.put("layout/control_advertisement_item_0", R.layout.control_advertisement_item);
      sKeys.put("layout/control_article_card_0", R.layout.control_article_card);
      sKeys.put("layout/control_article_detail_page_header_0", R.layout.control_article_detail_page_header);
      sKeys.put("layout/control_article_head_0", R.layout.control_article_head);
      sKeys.put("layout/control_auto_rec_alias_0", R.layout.control_auto_rec_alias);
      sKeys.put("layout/control_blank_footprint_0", R.layout.control_blank_footprint);
      sKeys.put("layout/control_blank_item_0", R.layout.control_blank_item);
      sKeys.put("layout/control_bottom_choose_item_name_0", R.layout.control_bottom_choose_item_name);
      sKeys.put("layout/control_common_activity_banners_0", R.layout.control_common_activity_banners);
      sKeys.put("layout/control_common_banner_page_0", R.layout.control_common_banner_page);
      sKeys.put("layout/control_common_banner_page_flat_0", R.layout.control_common_banner_page_flat);
      sKeys.put("layout/control_common_comment_item_0", R.layout.control_common_comment_item);
      sKeys.put("layout/control_common_comment_picture_info_0", R.layout.control_common_comment_picture_info);
      sKeys.put("layout/control_common_comment_seperator_0", R.layout.control_common_comment_seperator);
      sKeys.put("layout/control_daily_sign_calendar_item_0", R.layout.control_daily_sign_calendar_item);
      sKeys.put("layout/control_daily_sign_single_answer_0", R.layout.control_daily_sign_single_answer);
      sKeys.put("layout/control_daily_sign_single_word_0", R.layout.control_daily_sign_single_word);
      sKeys.put("layout/control_detail_fixed_bottom_0", R.layout.control_detail_fixed_bottom);
      sKeys.put("layout/control_find_float_0", R.layout.control_find_float);
      sKeys.put("layout/control_find_item_0", R.layout.control_find_item);
      sKeys.put("layout/control_find_refresh_footer_0", R.layout.control_find_refresh_footer);
      sKeys.put("layout/control_input_image_confirm_item_0", R.layout.control_input_image_confirm_item);
      sKeys.put("layout/control_item_comment_0", R.layout.control_item_comment);
      sKeys.put("layout/control_item_conservation_0", R.layout.control_item_conservation);
      sKeys.put("layout/control_item_detail_header_0", R.layout.control_item_detail_header);
      sKeys.put("layout/control_item_detail_quick_recognition_0", R.layout.control_item_detail_quick_recognition);
      sKeys.put("layout/control_item_detail_quick_recognize_item_0", R.layout.control_item_detail_quick_recognize_item);
      sKeys.put("layout/control_item_detail_recommand_0", R.layout.control_item_detail_recommand);
      sKeys.put("layout/control_item_entry_add_0", R.layout.control_item_entry_add);
      sKeys.put("layout/control_item_name_0", R.layout.control_item_name);
      sKeys.put("layout/control_item_name_new_0", R.layout.control_item_name_new);
      sKeys.put("layout/control_item_relatvice_recommand_card_0", R.layout.control_item_relatvice_recommand_card);
      sKeys.put("layout/control_map_filter_hot_word_0", R.layout.control_map_filter_hot_word);
      sKeys.put("layout/control_map_filter_season_0", R.layout.control_map_filter_season);
      sKeys.put("layout/control_map_hongyue_view_0", R.layout.control_map_hongyue_view);
      sKeys.put("layout/control_map_item_view_0", R.layout.control_map_item_view);
      sKeys.put("layout/control_map_sanmao_scenic_view_0", R.layout.control_map_sanmao_scenic_view);
      sKeys.put("layout/control_map_scenic_view_0", R.layout.control_map_scenic_view);
      sKeys.put("layout/control_nearby_item_info_card_0", R.layout.control_nearby_item_info_card);
      sKeys.put("layout/control_nearby_scenic_card_0", R.layout.control_nearby_scenic_card);
      sKeys.put("layout/control_nearby_sm_scenic_card_0", R.layout.control_nearby_sm_scenic_card);
      sKeys.put("layout/control_nearby_travel_scenic_card_0", R.layout.control_nearby_travel_scenic_card);
      sKeys.put("layout/control_no_result_reason_item_0", R.layout.control_no_result_reason_item);
      sKeys.put("layout/control_posts_card_0", R.layout.control_posts_card);
      sKeys.put("layout/control_premium_feature_card_0", R.layout.control_premium_feature_card);
      sKeys.put("layout/control_profile_summary_0", R.layout.control_profile_summary);
      sKeys.put("layout/control_recognition_card_0", R.layout.control_recognition_card);
      sKeys.put("layout/control_recognition_detail_0", R.layout.control_recognition_detail);
      sKeys.put("layout/control_recognition_detail_vp_0", R.layout.control_recognition_detail_vp);
      sKeys.put("layout/control_recognition_difficult_card_0", R.layout.control_recognition_difficult_card);
      sKeys.put("layout/control_recognition_item_0", R.layout.control_recognition_item);
      sKeys.put("layout/control_report_dialog_content_0", R.layout.control_report_dialog_content);
      sKeys.put("layout/control_result_fruit_item_card_0", R.layout.control_result_fruit_item_card);
      sKeys.put("layout/control_result_fruit_item_icon_0", R.layout.control_result_fruit_item_icon);
      sKeys.put("layout/control_result_item_this_flower_0", R.layout.control_result_item_this_flower);
      sKeys.put("layout/control_scenic_item_0", R.layout.control_scenic_item);
      sKeys.put("layout/control_scenic_location_hint_0", R.layout.control_scenic_location_hint);
      sKeys.put("layout/control_scenic_summary_flower_0", R.layout.control_scenic_summary_flower);
      sKeys.put("layout/control_scenic_summary_image_0", R.layout.control_scenic_summary_image);
      sKeys.put("layout/control_search_flower_result_item_0", R.layout.control_search_flower_result_item);
      sKeys.put("layout/control_search_hot_word_0", R.layout.control_search_hot_word);
      sKeys.put("layout/control_search_items_result_card_0", R.layout.control_search_items_result_card);
      sKeys.put("layout/control_search_result_article_0", R.layout.control_search_result_article);
      sKeys.put("layout/control_search_result_articles_0", R.layout.control_search_result_articles);
      sKeys.put("layout/control_search_result_hongyue_0", R.layout.control_search_result_hongyue);
      sKeys.put("layout/control_search_result_hongyues_0", R.layout.control_search_result_hongyues);
      sKeys.put("layout/control_search_result_items_0", R.layout.control_search_result_items);
      sKeys.put("layout/control_search_result_scenic_0", R.layout.control_search_result_scenic);
      sKeys.put("layout/control_search_result_scenics_0", R.layout.control_search_result_scenics);
      sKeys.put("layout/control_search_result_view_more_0", R.layout.control_search_result_view_more);
      sKeys.put("layout/control_search_upload_item_0", R.layout.control_search_upload_item);
      sKeys.put("layout/control_slide_item_name_0", R.layout.control_slide_item_name);
      sKeys.put("layout/control_speak_item_0", R.layout.control_speak_item);
      sKeys.put("layout/control_top_action_bar_0", R.layout.control_top_action_bar);
      sKeys.put("layout/control_travel_scenic_content_0", R.layout.control_travel_scenic_content);
      sKeys.put("layout/control_travel_scenic_title_0", R.layout.control_travel_scenic_title);
      sKeys.put("layout/control_upload_image_summary_0", R.layout.control_upload_image_summary);
      sKeys.put("layout/control_user_footprint_0", R.layout.control_user_footprint);
      sKeys.put("layout/control_user_story_item_0", R.layout.control_user_story_item);
      sKeys.put("layout/control_warning_dialog_content_0", R.layout.control_warning_dialog_content);
      sKeys.put("layout/daily_sign_option_0", R.layout.daily_sign_option);
      sKeys.put("layout/dialog_add_location_0", R.layout.dialog_add_location);
      sKeys.put("layout/dialog_article_collected_warning_0", R.layout.dialog_article_collected_warning);
      sKeys.put("layout/dialog_article_upvote_comment_0", R.layout.dialog_article_upvote_comment);
      sKeys.put("layout/dialog_choose_category_0", R.layout.dialog_choose_category);
      sKeys.put("layout/dialog_choose_payment_0", R.layout.dialog_choose_payment);
      sKeys.put("layout/dialog_choose_recognized_name_0", R.layout.dialog_choose_recognized_name);
      sKeys.put("layout/dialog_common_comment_input_0", R.layout.dialog_common_comment_input);
      sKeys.put("layout/dialog_common_rich_comment_input_0", R.layout.dialog_common_rich_comment_input);
      sKeys.put("layout/dialog_daily_sign_0", R.layout.dialog_daily_sign);
      sKeys.put("layout/dialog_footprint_input_0", R.layout.dialog_footprint_input);
      sKeys.put("layout/dialog_force_binding_warning_0", R.layout.dialog_force_binding_warning);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_no_result_reason_0", R.layout.dialog_no_result_reason);
      sKeys.put("layout/dialog_nutrition_card_detail_0", R.layout.dialog_nutrition_card_detail);
      sKeys.put("layout/dialog_plant_card_0", R.layout.dialog_plant_card);
      sKeys.put("layout/dialog_quick_recognize_warning_0", R.layout.dialog_quick_recognize_warning);
      sKeys.put("layout/dialog_recognize_report_0", R.layout.dialog_recognize_report);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_share_jump_warning_0", R.layout.dialog_share_jump_warning);
      sKeys.put("layout/dialog_shot_share_0", R.layout.dialog_shot_share);
      sKeys.put("layout/dialog_warning_appraisal_0", R.layout.dialog_warning_appraisal);
      sKeys.put("layout/dialog_warning_chat_0", R.layout.dialog_warning_chat);
      sKeys.put("layout/dialog_warning_default_0", R.layout.dialog_warning_default);
      sKeys.put("layout/dialog_warning_login_0", R.layout.dialog_warning_login);
      sKeys.put("layout/dialog_warning_report_0", R.layout.dialog_warning_report);
      sKeys.put("layout/dialog_warning_upgrade_0", R.layout.dialog_warning_upgrade);
      sKeys.put("layout/flower_share_fake_button_0", R.layout.flower_share_fake_button);
      sKeys.put("layout/flower_share_icon_item_0", R.layout.flower_share_icon_item);
      sKeys.put("layout/flower_share_plan1_0", R.layout.flower_share_plan1);
      sKeys.put("layout/flower_share_plan2_0", R.layout.flower_share_plan2);
      sKeys.put("layout/flower_share_plan3_0", R.layout.flower_share_plan3);
      sKeys.put("layout/flower_share_plan_custom_0", R.layout.flower_share_plan_custom);
      sKeys.put("layout/flower_share_plan_face_0", R.layout.flower_share_plan_face);
      // The three flower_share entries for internal ids 159 to 161 look like any other here. This
      // map does not record that their bindings take a View array; only the two getDataBinder
      // overloads deal with that.
      sKeys.put("layout/flower_share_real_pic_0", R.layout.flower_share_real_pic);
      sKeys.put("layout/flower_share_real_pic_horizontal_0", R.layout.flower_share_real_pic_horizontal);
      sKeys.put("layout/flower_share_save_button_0", R.layout.flower_share_save_button);
      sKeys.put("layout/flower_share_ugly_icon_item_0", R.layout.flower_share_ugly_icon_item);
      sKeys.put("layout/flower_share_vertical_poem_0", R.layout.flower_share_vertical_poem);
      sKeys.put("layout/flower_share_web_0", R.layout.flower_share_web);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_manage_0", R.layout.fragment_account_manage);
      sKeys.put("layout/fragment_advertisement_0", R.layout.fragment_advertisement);
      sKeys.put("layout/fragment_advice_0", R.layout.fragment_advice);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_article_type_0", R.layout.fragment_article_type);
      sKeys.put("layout/fragment_auto_scan_0", R.layout.fragment_auto_scan);
      sKeys.put("layout/fragment_base_action_0", R.layout.fragment_base_action);
      sKeys.put("layout/fragment_binding_phone_0", R.layout.fragment_binding_phone);
      sKeys.put("layout/fragment_business_coop_0", R.layout.fragment_business_coop);
      sKeys.put("layout/fragment_change_sex_0", R.layout.fragment_change_sex);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
      sKeys.put("layout/fragment_common_text_editor_0", R.layout.fragment_common_text_editor);
      sKeys.put("layout/fragment_common_web_page_0", R.layout.fragment_common_web_page);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_footprint_0", R.layout.fragment_footprint);
      sKeys.put("layout/fragment_item_detail_0", R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_pre_0", R.layout.fragment_main_pre);
      sKeys.put("layout/fragment_main_settings_0", R.layout.fragment_main_settings);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_new_user_profile_0", R.layout.fragment_new_user_profile);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_picker_0", R.layout.fragment_picker);
      sKeys.put("layout/fragment_posts_detail_0", R.layout.fragment_posts_detail);
      sKeys.put("layout/fragment_premium_features_0", R.layout.fragment_premium_features);
      sKeys.put("layout/fragment_recognition_difficult_list_0", R.layout.fragment_recognition_difficult_list);
      sKeys.put("layout/fragment_recognition_list_0", R.layout.fragment_recognition_list);
      sKeys.put("layout/fragment_recognition_page_0", R.layout.fragment_recognition_page);
      sKeys.put("layout/fragment_recognition_slide_list_0", R.layout.fragment_recognition_slide_list);
      sKeys.put("layout/fragment_recognize_detail_0", R.layout.fragment_recognize_detail);
      sKeys.put("layout/fragment_recognize_detail_list_0", R.layout.fragment_recognize_detail_list);
      sKeys.put("layout/fragment_recognize_detail_vp_0", R.layout.fragment_recognize_detail_vp);
      sKeys.put("layout/fragment_recognize_item_picture_0", R.layout.fragment_recognize_item_picture);
      sKeys.put("layout/fragment_result_fruit_item_detail_0", R.layout.fragment_result_fruit_item_detail);
      sKeys.put("layout/fragment_result_item_detail_0", R.layout.fragment_result_item_detail);
      sKeys.put("layout/fragment_sanmao_search_0", R.layout.fragment_sanmao_search);
      sKeys.put("layout/fragment_scenic_list_0", R.layout.fragment_scenic_list);
      sKeys.put("layout/fragment_scenic_summary_0", R.layout.fragment_scenic_summary);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_articles_0", R.layout.fragment_search_articles);
      sKeys.put("layout/fragment_search_flowers_0", R.layout.fragment_search_flowers);
      sKeys.put("layout/fragment_search_items_0", R.layout.fragment_search_items);
      sKeys.put("layout/fragment_search_posts_0", R.layout.fragment_search_posts);
      sKeys.put("layout/fragment_search_scenics_0", R.layout.fragment_search_scenics);
      sKeys.put("layout/fragment_share_flower_0", R.layout.fragment_share_flower);
      sKeys.put("layout/fragment_shareboard_0", R.layout.fragment_shareboard);
      sKeys.put("layout/fragment_take_photo_0", R.layout.fragment_take_photo);
      sKeys.put("layout/fragment_travel_scenic_detail_0", R.layout.fragment_travel_scenic_detail);
      sKeys.put("layout/fragment_user_identify_0", R.layout.fragment_user_identify);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_vip_support_0", R.layout.fragment_vip_support);
      sKeys.put("layout/fragment_warning_dialog_0", R.layout.fragment_warning_dialog);
      sKeys.put("layout/icon_footprint_view_0", R.layout.icon_footprint_view);
      sKeys.put("layout/inner_top_message_0", R.layout.inner_top_message);
      sKeys.put("layout/item_article_head_0", R.layout.item_article_head);
      sKeys.put("layout/item_attribute_0", R.layout.item_attribute);
      sKeys.put("layout/item_detail_comment_0", R.layout.item_detail_comment);
      sKeys.put("layout/item_detail_desc_0", R.layout.item_detail_desc);
      sKeys.put("layout/item_detail_item_name_0", R.layout.item_detail_item_name);
      sKeys.put("layout/item_detail_no_comment_0", R.layout.item_detail_no_comment);
      sKeys.put("layout/item_detail_recognize_list_0", R.layout.item_detail_recognize_list);
      sKeys.put("layout/item_feedback_add_image_0", R.layout.item_feedback_add_image);
      sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      sKeys.put("layout/item_footprint_0", R.layout.item_footprint);
      sKeys.put("layout/item_footprint_title_0", R.layout.item_footprint_title);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_preview_0", R.layout.item_preview);
      sKeys.put("layout/item_recognize_detail_0", R.layout.item_recognize_detail);
      sKeys.put("layout/item_recognize_detail_alias_0", R.layout.item_recognize_detail_alias);
      sKeys.put("layout/item_user_flower_name_0", R.layout.item_user_flower_name);
      sKeys.put("layout/item_user_identify_0", R.layout.item_user_identify);
      sKeys.put("layout/layout_common_favourite_blank_0", R.layout.layout_common_favourite_blank);
      sKeys.put("layout/layout_empty_page_0", R.layout.layout_empty_page);
      sKeys.put("layout/layout_go_premium_banner_0", R.layout.layout_go_premium_banner);
      sKeys.put("layout/layout_item_detail_share_new_0", R.layout.layout_item_detail_share_new);
      sKeys.put("layout/layout_load_error_0", R.layout.layout_load_error);
      sKeys.put("layout/layout_loading_animation_0", R.layout.layout_loading_animation);
      sKeys.put("layout/layout_scenic_summary_flower_list_0", R.layout.layout_scenic_summary_flower_list);
      sKeys.put("layout/layout_scenic_summary_image_list_0", R.layout.layout_scenic_summary_image_list);
      sKeys.put("layout/layout_search_upload_info_blank_0", R.layout.layout_search_upload_info_blank);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_user_identify_blank_0", R.layout.layout_user_identify_blank);
      sKeys.put("layout/layout_user_profile_head_0", R.layout.layout_user_profile_head);
      sKeys.put("layout/layout_user_profile_list_0", R.layout.layout_user_profile_list);
      sKeys.put("layout/layout_user_profile_top_0", R.layout.layout_user_profile_top);
      sKeys.put("layout/layout_user_topic_blank_0", R.layout.layout_user_topic_blank);
      sKeys.put("layout/menu_dialog_0", R.layout.menu_dialog);
      sKeys.put("layout/network_error_dialog_0", R.layout.network_error_dialog);
      sKeys.put("layout/paper_bottom_qr_0", R.layout.paper_bottom_qr);
      sKeys.put("layout/plant_card_1_0", R.layout.plant_card_1);
      sKeys.put("layout/plant_card_2_0", R.layout.plant_card_2);
      sKeys.put("layout/plant_card_3_0", R.layout.plant_card_3);
      // The key follows the layout name, refresh_float_recyclerview, not the binding class
      // FloatRecycleViewBindingImpl that the layout's id later builds.
      sKeys.put("layout/refresh_float_recyclerview_0", R.layout.refresh_float_recyclerview);
      sKeys.put("layout/report_menu_0", R.layout.report_menu);
      sKeys.put("layout/report_menu_item_0", R.layout.report_menu_item);
      sKeys.put("layout/result_fruit_item_card_container_0", R.layout.result_fruit_item_card_container);
      sKeys.put("layout/result_item_detail_desc_0", R.layout.result_item_detail_desc);
      sKeys.put("layout/result_item_pic_desc_0", R.layout.result_item_pic_desc);
      sKeys.put("layout/scan_result_card_0", R.layout.scan_result_card);
      sKeys.put("layout/score_fly_0", R.layout.score_fly);
      sKeys.put("layout/share_flower_board_0", R.layout.share_flower_board);
      sKeys.put("layout/tab_layout_item_0", R.layout.tab_layout_item);
      sKeys.put("layout/tab_layout_item_camera_0", R.layout.tab_layout_item_camera);
      sKeys.put("layout/top_float_message_0", R.layout.top_float_message);
      sKeys.put("layout/user_item_menu_0", R.layout.user_item_menu);
      sKeys.put("layout/user_item_menu_item_0", R.layout.user_item_menu_item);
      // The layouts of the older, concrete binding classes follow, in name order among themselves.
      sKeys.put("layout/control_article_banner_0", R.layout.control_article_banner);
      sKeys.put("layout/control_article_detail_comment_item_0", R.layout.control_article_detail_comment_item);
      sKeys.put("layout/control_article_detail_fixed_bottom_0", R.layout.control_article_detail_fixed_bottom);
      sKeys.put("layout/control_auto_rec_result_0", R.layout.control_auto_rec_result);
      sKeys.put("layout/control_item_detail_recognized_share_0", R.layout.control_item_detail_recognized_share);
      sKeys.put("layout/control_item_relativice_recomment_scenic_card_0", R.layout.control_item_relativice_recomment_scenic_card);
      sKeys.put("layout/control_search_result_item_0", R.layout.control_search_result_item);
      sKeys.put("layout/control_user_blank_place_holder_0", R.layout.control_user_blank_place_holder);
      sKeys.put("layout/dialog_comment_input_0", R.layout.dialog_comment_input);
      sKeys.put("layout/dialog_new_share_0", R.layout.dialog_new_share);
      sKeys.put("layout/dialog_result_share_0", R.layout.dialog_result_share);
      sKeys.put("layout/fragment_animation_menu_0", R.layout.fragment_animation_menu);
      sKeys.put("layout/fragment_auto_recognition_0", R.layout.fragment_auto_recognition);
      sKeys.put("layout/fragment_popup_activity_0", R.layout.fragment_popup_activity);
      sKeys.put("layout/fragment_popup_advertisement_0", R.layout.fragment_popup_advertisement);
      sKeys.put("layout/fragment_result_detail_0", R.layout.fragment_result_detail);
      sKeys.put("layout/fragment_system_message_list_0", R.layout.fragment_system_message_list);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/fragment_user_message_list_0", R.layout.fragment_user_message_list);
      sKeys.put("layout/item_detail_comment_head_0", R.layout.item_detail_comment_head);
      sKeys.put("layout/item_detail_recognize_share_0", R.layout.item_detail_recognize_share);
      sKeys.put("layout/item_detail_top_0", R.layout.item_detail_top);
      sKeys.put("layout/page_result_detail_0", R.layout.page_result_detail);
      sKeys.put("layout/view_nearby_guide_0", R.layout.view_nearby_guide);
      // The tag for activity_favorite_wallpaper_detail and the tag for
      // activity_favorite_wallpaper_detail_page, put earlier, are separate keys. A HashMap matches
      // whole strings, so neither lookup returns the other's resource id.
      sKeys.put("layout/activity_favorite_wallpaper_detail_0", R.layout.activity_favorite_wallpaper_detail);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_react_content_0", R.layout.activity_react_content);
      sKeys.put("layout/control_notice_system_tag_0", R.layout.control_notice_system_tag);
      sKeys.put("layout/control_notice_system_summary_0", R.layout.control_notice_system_summary);
      // The 304th put, matching both the map's initial capacity and the highest internal id, 304.
      sKeys.put("layout/control_notice_user_summary_0", R.layout.control_notice_user_summary);
    }
  }
}
