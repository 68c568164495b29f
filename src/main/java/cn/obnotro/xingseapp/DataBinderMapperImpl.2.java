package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Given a layout id and its tag, checks the tag and creates the matching binding
   * for ids 51 through 100; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Each id from 51 to 100 has exactly one case here, and adding a layout means adding a case
    // with both its tag string and its binding class.
    switch (internalId) {
          case  51: {
            // The literal is on the left of equals, so a null tag does not throw
            // NullPointerException. It falls through to the IllegalArgumentException below, whose
            // message then reads "Received: null". The tag is an Object and matches only a String
            // with exactly these characters.
            if ("layout/control_blank_item_0".equals(tag)) {
              return new ControlBlankItemBindingImpl(component, view);
            }
            // A wrong tag throws instead of returning null. A null result means the id is not
            // handled here, while this exception means the id is handled here but the view carries
            // a different tag.
            throw new IllegalArgumentException("The tag for control_blank_item is invalid. Received: " + tag);
          }
          case  52: {
            // The match is exact, not a prefix match. Under id 52 a tag such as
            // "layout/control_bottom_choose_item_name_1" would throw, even though it begins with
            // the same layout name.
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
            // Ids 54 and 55 are separate entries whose names share the prefix
            // "control_common_banner_page". Passing id 54 with the tag
            // "layout/control_common_banner_page_flat_0" throws rather than building either
            // binding, because each id accepts only its own tag.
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
            // Ids 74 and 75 share the prefix "control_item_name". For example, id 74 with
            // "layout/control_item_name_0" builds ControlItemNameBindingImpl, but id 74 with
            // "layout/control_item_name_new_0" throws. The tag for id 75 is accepted only under
            // 75.
            if ("layout/control_item_name_new_0".equals(tag)) {
              return new ControlItemNameNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_item_name_new is invalid. Received: " + tag);
          }
          case  76: {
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
            // This tag is "layout/control_recognition_detail_vp_0", which differs from the id 92
            // tag only by the "_vp" part. Swapping the ids 92 and 93 between their cases would
            // make every view of either layout fail the tag check.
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
          // Id 100 is the top of this method's range. An id of 101 or above, or one below 51,
          // reaches no case and returns null.
          case  100: {
            if ("layout/control_scenic_item_0".equals(tag)) {
              return new ControlScenicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_scenic_item is invalid. Received: " + tag);
          }
    }
    // Null is returned only when internalId is outside 51 to 100. A tag mismatch for an id inside
    // the range never reaches this line, because every case returns or throws first.
    return null;
  }
}
