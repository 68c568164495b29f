package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

/**
 * This class maps an internal layout id and the tag on a view's root to the generated binding
 * class for that layout. Each id is tied to exactly one tag string and one binding class. The
 * three must change together. If one is renamed without the others, the tag check for that id
 * fails for every view and always throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Internal layout ids 1..50; each case checks the view's tag before creating its binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 through 50 have a case. Any other value skips the switch and reaches the null
    // return at the end, so an id outside this range never throws here. A wrong tag for a known id
    // does throw. Callers therefore see two kinds of failure: null for an unknown id, and an
    // exception for a known id whose view is not the expected layout.
    switch(internalId) {
          // The case number is the only key that selects a layout, and the numbers run from 1 to
          // 50 with no gaps. The cases follow the alphabetical order of the layout names. If two
          // cases swap numbers, each id then checks the other layout's tag, and inflating either
          // layout throws instead of binding.
          case  1: {
            // The literal sits on the left of equals, so a view with no tag gives false here
            // rather than a NullPointerException. That case ends in the IllegalArgumentException
            // below, and its message reads "Received: null". Only the exact "_0" form of the
            // layout tag is accepted. Any other suffix, or a tag from another layout, is rejected
            // the same way. Every case below follows this same pattern.
            if ("layout/activity_advertisement_0".equals(tag)) {
              // A new binding is built on each call, with the component and view passed through
              // unchanged. Nothing is cached, so two calls for the same view produce two separate
              // bindings.
              return new ActivityAdvertisementBindingImpl(component, view);
            }
            // Every case ends in either a return or this throw, so control never falls into the
            // next case. A case added without one of these would drop into the next layout's tag
            // check. It would then throw with that other layout's name in the message. Keep each
            // case closed the same way.
            throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
          }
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
            // Worked example: internalId 19 with tag "layout/activity_home_0" returns an
            // ActivityHomeBindingImpl. The same id with any other tag throws "The tag for
            // activity_home is invalid. Received: " followed by that tag. With tag
            // "layout/activity_home_0" but internalId 18, the tag fails the
            // activity_favorite_wallpaper_list check and throws. The id decides which tag is
            // expected; the tag never chooses the case.
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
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
          case  35: {
            // From here on, the layout names no longer start with "activity_". The same tag rule
            // still applies: "layout/" plus the layout name plus "_0". The binding class name is
            // that layout name in camel case with "BindingImpl" added, as bottom_qr gives
            // BottomQrBindingImpl.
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
          // This is the highest id handled here. An internalId of 51 or more goes past this case
          // and returns null from the end of the method.
          case  50: {
            // The name inside the error message must match the name in this tag string. Otherwise
            // the exception text would point at a different layout than the one actually checked.
            // The same holds in every case above.
            if ("layout/control_blank_footprint_0".equals(tag)) {
              return new ControlBlankFootprintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for control_blank_footprint is invalid. Received: " + tag);
          }
    }
    // This is reached only when internalId matched no case. A matching case always returns a
    // binding or throws before this point.
    return null;
  }

}
