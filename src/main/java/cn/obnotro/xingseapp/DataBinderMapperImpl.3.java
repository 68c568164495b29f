package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Resolves a layout id and the tag on its root view to a binding instance. Only ids 101 through
 * 150 are handled here; each id maps to exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 101 through 150 and its tag to the matching generated
   * binding implementation; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
        // Each case accepts one exact tag string only, "layout/" plus the layout name plus "_0".
        // Any other tag for that id fails, even a tag for a different layout. An id with no case
        // falls through to the null return at the end, not to an exception. So "unknown id" (null)
        // stays distinct from "known id, wrong view" (exception).
        switch(layoutId) {
          // Ids run in a continuous block from 101. Renumbering a layout means moving its case, or
          // that id will build the wrong binding class or reject a valid tag.
          case  101: {
            // The constant is the receiver of equals, so a null tag gives false and reaches the
            // throw below instead of a NullPointerException. Every case uses this same order.
            if ("layout/control_scenic_location_hint_0".equals(tag)) {
              // The component and view are passed through unchanged. This method keeps no state,
              // so each matching call builds a new binding.
              return new ControlScenicLocationHintBindingImpl(component, view);
            }
            // A known id with a wrong or missing tag throws rather than returning null. The view
            // was not inflated from the layout the id names. The message embeds the received tag,
            // which prints as "null" when the view has no tag.
            throw new IllegalArgumentException("The tag for control_scenic_location_hint is invalid. Received: " + tag);
          }
          case  102: {
            // The name in the tag, the binding class and the error message must all name the same
            // layout. If only one of them is changed, valid views are rejected or the message
            // points at the wrong layout.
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
          // This is the last handled id. A layout numbered 151 or higher needs its own case, or it
          // gets null. The range in the method comment must be kept in step with the cases.
          case  150: {
            if ("layout/dialog_warning_report_0".equals(tag)) {
              return new DialogWarningReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_warning_report is invalid. Received: " + tag);
          }
        }
        // Reached only when layoutId has no case: below 101, above 150, or any value never
        // assigned here. An id inside the range never reaches this line, because every case either
        // returns a binding or throws.
        return null;
      }
}
