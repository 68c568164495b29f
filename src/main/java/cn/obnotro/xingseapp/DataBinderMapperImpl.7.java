package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The id table sits in a nested holder class. Java initializes a nested class only on its first
 * use, so the static block that fills the map runs the first time sKeys is read, not when this
 * class loads. Class initialization runs once and holds back other threads until it finishes, so
 * every thread that reaches sKeys sees all entries in place. R is not imported, so each R.layout
 * reference resolves to the R class of this package. A layout from another package's R would need
 * a qualified name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout tags to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 274 equals the number of put calls below. HashMap rounds it up to a
     * table of 512 buckets, with a resize threshold of 0.75 × 512 = 384, so all 274 entries go in
     * without a rehash. Up to 110 more entries fit before the first resize to 1024. The number is
     * only a sizing hint, so going past it changes speed, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(274);

    static {
      // Every key is "layout/" plus the layout resource name plus "_0", and every value is the
      // R.layout constant of that same name. For example, "layout/activity_home_0" maps to
      // R.layout.activity_home. A lookup matches only the exact string, so renaming a layout means
      // changing the key text and the R.layout reference together. HashMap.get returns null for a
      // tag that is not listed, and unboxing that null into an int throws NullPointerException, so
      // a caller has to check for null first. Putting the same key twice keeps only the later
      // value and leaves the map one entry shorter than the number of lines. The entries are in
      // alphabetical order of layout name so they are easy to find. HashMap ignores insertion
      // order, so the order has no effect on lookups.
      sKeys.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      sKeys.put("layout/activity_birthday_splash_0", R.layout.activity_birthday_splash);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_change_cellphone_0", R.layout.activity_change_cellphone);
      sKeys.put("layout/activity_circle_posts_editor_0", R.layout.activity_circle_posts_editor);
      sKeys.put("layout/activity_collect_plant_picture_summary_0", R.layout.activity_collect_plant_picture_summary);
      sKeys.put("layout/activity_comment_pic_detail_0", R.layout.activity_comment_pic_detail);
      // This key and the one above share a prefix but are separate entries. The map compares whole
      // strings, so a tag never resolves to its longer or shorter neighbour.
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
      // Here the digit is part of the layout name with no underscore before it. So
      // "flower_share_plan1_0" is plan1 plus the suffix, unlike "plant_card_1_0" further down.
      sKeys.put("layout/flower_share_plan1_0", R.layout.flower_share_plan1);
      sKeys.put("layout/flower_share_plan2_0", R.layout.flower_share_plan2);
      sKeys.put("layout/flower_share_plan3_0", R.layout.flower_share_plan3);
      sKeys.put("layout/flower_share_plan_custom_0", R.layout.flower_share_plan_custom);
      sKeys.put("layout/flower_share_plan_face_0", R.layout.flower_share_plan_face);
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
      // The "_0" suffix is added even when the layout name already ends in a digit. So
      // "layout/plant_card_1_0" belongs to R.layout.plant_card_1, and plant_card_2 and
      // plant_card_3 follow the same pattern. Stripping only the final "_0" gives back the
      // resource name.
      sKeys.put("layout/plant_card_1_0", R.layout.plant_card_1);
      sKeys.put("layout/plant_card_2_0", R.layout.plant_card_2);
      sKeys.put("layout/plant_card_3_0", R.layout.plant_card_3);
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
    }
  }
}
