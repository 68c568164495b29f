package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are internal to this mapper, not resource ids. They number fifty layouts, 201
   * through 250, one per generated binding imported above. Each value is 200 plus the layout's
   * position in sorted name order. For example, fragment_recognize_item_picture is first at 201
   * and layout_user_identify_blank is fiftieth at 250. The switch below does not rely on that
   * order, only on every value being distinct.
   */
  private static final int LAYOUT_FRAGMENTRECOGNIZEITEMPICTURE = 201;

  private static final int LAYOUT_FRAGMENTRESULTFRUITITEMDETAIL = 202;

  private static final int LAYOUT_FRAGMENTRESULTITEMDETAIL = 203;

  private static final int LAYOUT_FRAGMENTSANMAOSEARCH = 204;

  private static final int LAYOUT_FRAGMENTSCENICLIST = 205;

  private static final int LAYOUT_FRAGMENTSCENICSUMMARY = 206;

  /**
   * fragment_search (207) is a prefix of the five names that follow it: articles, flowers, items,
   * posts and scenics at 208 through 212. Exact tag comparison keeps each of them mapped to its
   * own binding.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 207;

  private static final int LAYOUT_FRAGMENTSEARCHARTICLES = 208;

  private static final int LAYOUT_FRAGMENTSEARCHFLOWERS = 209;

  private static final int LAYOUT_FRAGMENTSEARCHITEMS = 210;

  private static final int LAYOUT_FRAGMENTSEARCHPOSTS = 211;

  private static final int LAYOUT_FRAGMENTSEARCHSCENICS = 212;

  private static final int LAYOUT_FRAGMENTSHAREFLOWER = 213;

  /**
   * fragment_shareboard has no underscore between share and board. That is why it sorts after
   * fragment_share_flower, since '_' comes before 'b' in character order. Its tag below must be
   * spelled the same way.
   */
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

  /**
   * item_recognize_detail (236) sorts before item_recognize_detail_alias (237) because the shorter
   * name is a prefix of the longer one. Tags are matched with equals, not a prefix test, so the
   * alias tag never selects the plain detail binding.
   */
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
   * This is the highest id handled here. Adding a layout needs a new constant, a matching case and
   * a new import. A constant without a case falls through to the null return instead of producing
   * a binding.
   */
  private static final int LAYOUT_LAYOUTUSERIDENTIFYBLANK = 250;

  // Maps a layout id and its tag to the matching generated binding; returns null for unknown ids.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels must be compile-time constants with distinct values. Two layouts given the same
    // number would fail to compile rather than silently shadow one another.
    switch (internalId) {
      case  LAYOUT_FRAGMENTRECOGNIZEITEMPICTURE: {
        // The literal is on the left of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the IllegalArgumentException below with "Received:
        // null". The trailing _0 is part of the expected tag, so the same layout name with any
        // other suffix is rejected as well.
        if ("layout/fragment_recognize_item_picture_0".equals(tag)) {
          // The component and view are passed straight to the binding constructor. This method
          // keeps no reference to what it creates, so every successful call builds a new binding.
          return new FragmentRecognizeItemPictureBindingImpl(component, view);
        }
        // A known id with the wrong tag means the view does not match the layout, and this fails
        // loudly. An unknown id does not throw; it falls through to the null return.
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
      case  LAYOUT_LAYOUTUSERIDENTIFYBLANK: {
        if ("layout/layout_user_identify_blank_0".equals(tag)) {
          return new LayoutUserIdentifyBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_identify_blank is invalid. Received: " + tag);
      }
  }
  // Reached only when internalId matches none of 201 through 250. Every matched case either
  // returns a binding or throws, so null here always means an id outside this range. Callers must
  // check for null before using the result.
  return null;
}
}
