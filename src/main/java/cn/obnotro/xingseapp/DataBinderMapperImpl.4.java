package cn.obnotro.xingseapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Turns a layout's internal id plus the tag on its root view into the matching generated binding.
 * Each id is paired with exactly one tag string and one binding class. Changing any one of the
 * three without the other two makes that layout fail its tag check at inflation time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps internal layout IDs 151 to 200 to their generated binding implementations,
     * checking each tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // Within ids 151 to 200, the numbers follow the alphabetical order of the layout names.
        // For example, dialog_warning_upgrade is 151, the flower_share_* layouts are 152 to 164,
        // and the fragment_* layouts start at 165. Each case is its own braced block and either
        // returns or throws, so no case falls through into the next.
        switch (internalId) {
            case 151: {
                // The tag must equal the literal exactly, including the "layout/" prefix and the
                // "_0" suffix. The literal is the receiver of equals, so a null tag is simply a
                // mismatch: it reaches the throw below with "Received: null" instead of raising a
                // NullPointerException. No binding object is created unless the tag matches.
                if ("layout/dialog_warning_upgrade_0".equals(tag)) {
                    return new DialogWarningUpgradeBindingImpl(component, view);
                }
                // A known id with the wrong tag is an error, not a soft miss. The message names
                // the expected layout and the tag actually found, so a view inflated from one
                // layout but passed under another layout's id shows both sides. Every case below
                // follows this same check-then-throw pattern.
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
            // Cases 159, 160 and 161 differ from their neighbours: their binding constructors are
            // called with a View array instead of a single View. The one root view is wrapped in a
            // one-element array. Switching one of these back to the single-view form requires a
            // constructor of that shape on the binding class.
            case 159: {
                if ("layout/flower_share_real_pic_0".equals(tag)) {
                    // One-element array holding the root view; the index of the view within it is
                    // 0.
                    return new FlowerShareRealPicBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for flower_share_real_pic is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/flower_share_real_pic_horizontal_0".equals(tag)) {
                    // Same View-array form as case 159, for the horizontal variant of the real
                    // picture layout.
                    return new FlowerShareRealPicHorizontalBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for flower_share_real_pic_horizontal is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/flower_share_save_button_0".equals(tag)) {
                    // Same View-array form as cases 159 and 160. It sits between neighbours that
                    // take a plain View, so keep the call shape per binding rather than copying
                    // from the adjacent case.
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
            case 165: {
                // Case 165 starts the fragment_* layouts and case 164 ends the flower_share_*
                // layouts. The id gap between groups is zero, so the numbering runs contiguously
                // across both prefixes.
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
                // The recognition_* layouts (194 to 197) sort before the recognize_* layouts (198
                // to 200). That is because "recogniti" orders before "recognize" character by
                // character, and the ids follow that order.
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
            case 200: {
                if ("layout/fragment_recognize_detail_vp_0".equals(tag)) {
                    return new FragmentRecognizeDetailVpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognize_detail_vp is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 151 to 200. That case returns null rather than
        // throwing, so a null result means "not an id handled here". A wrong tag for an id inside
        // the range throws instead, and callers can tell the two outcomes apart.
        return null;
    }

}
