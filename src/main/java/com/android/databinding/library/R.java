package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968833;
        public static final int fontProviderAuthority = 2130968836;
        public static final int fontProviderCerts = 2130968837;
        public static final int fontProviderFetchStrategy = 2130968838;
        public static final int fontProviderFetchTimeout = 2130968839;
        public static final int fontProviderPackage = 2130968840;
        public static final int fontProviderQuery = 2130968841;
        public static final int fontStyle = 2130968842;
        public static final int fontWeight = 2130968844;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099870;
        public static final int notification_icon_bg_color = 2131099871;
        public static final int ripple_material_light = 2131099882;
        public static final int secondary_text_default_material_light = 2131099884;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165262;
        public static final int compat_button_inset_vertical_material = 2131165263;
        public static final int compat_button_padding_horizontal_material = 2131165264;
        public static final int compat_button_padding_vertical_material = 2131165265;
        public static final int compat_control_corner_material = 2131165266;
        public static final int notification_action_icon_size = 2131165419;
        public static final int notification_action_text_size = 2131165420;
        public static final int notification_big_circle_margin = 2131165421;
        public static final int notification_content_margin_start = 2131165422;
        public static final int notification_large_icon_height = 2131165423;
        public static final int notification_large_icon_width = 2131165424;
        public static final int notification_main_column_padding_top = 2131165425;
        public static final int notification_media_narrow_margin = 2131165426;
        public static final int notification_right_icon_size = 2131165427;
        public static final int notification_right_side_padding_top = 2131165428;
        public static final int notification_small_icon_background_padding = 2131165429;
        public static final int notification_small_icon_size_as_large = 2131165430;
        public static final int notification_subtext_size = 2131165431;
        public static final int notification_top_pad = 2131165432;
        public static final int notification_top_pad_large_text = 2131165433;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231421;
        public static final int notification_bg = 2131231422;
        public static final int notification_bg_low = 2131231423;
        public static final int notification_bg_low_normal = 2131231424;
        public static final int notification_bg_low_pressed = 2131231425;
        public static final int notification_bg_normal = 2131231426;
        public static final int notification_bg_normal_pressed = 2131231427;
        public static final int notification_icon_background = 2131231428;
        public static final int notification_template_icon_bg = 2131231429;
        public static final int notification_template_icon_low_bg = 2131231430;
        public static final int notification_tile_bg = 2131231431;
        public static final int notify_panel_notification_icon_bg = 2131231432;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296273;
        public static final int action_divider = 2131296275;
        public static final int action_image = 2131296276;
        public static final int action_text = 2131296283;
        public static final int actions = 2131296284;
        public static final int async = 2131296310;
        public static final int blocking = 2131296323;
        public static final int chronometer = 2131296420;
        public static final int dataBinding = 2131296469;
        public static final int forever = 2131296559;
        public static final int icon = 2131296608;
        public static final int icon_group = 2131296610;
        public static final int info = 2131296658;
        public static final int italic = 2131296663;
        public static final int line1 = 2131296802;
        public static final int line3 = 2131296803;
        public static final int normal = 2131296947;
        public static final int notification_background = 2131296949;
        public static final int notification_main_column = 2131296950;
        public static final int notification_main_column_container = 2131296951;
        public static final int right_icon = 2131297068;
        public static final int right_side = 2131297069;
        public static final int text = 2131297215;
        public static final int text2 = 2131297216;
        public static final int time = 2131297256;
        public static final int title = 2131297257;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493193;
        public static final int notification_action_tombstone = 2131493194;
        public static final int notification_template_custom_big = 2131493201;
        public static final int notification_template_icon_group = 2131493202;
        public static final int notification_template_part_chronometer = 2131493206;
        public static final int notification_template_part_time = 2131493207;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689830;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755329;
        public static final int TextAppearance_Compat_Notification_Info = 2131755330;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755332;
        public static final int TextAppearance_Compat_Notification_Time = 2131755335;
        public static final int TextAppearance_Compat_Notification_Title = 2131755337;
        public static final int Widget_Compat_NotificationActionContainer = 2131755508;
        public static final int Widget_Compat_NotificationActionText = 2131755509;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968833, 2130968842, 2130968843, 2130968844, 2130969247};
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
