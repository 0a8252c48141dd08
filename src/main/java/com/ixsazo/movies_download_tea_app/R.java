package com.ixsazo.movies_download_tea_app;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int gnt_template_type = 2130968987;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099696;
        public static final int gnt_ad_green = 2131099789;
        public static final int gnt_black = 2131099790;
        public static final int gnt_blue = 2131099791;
        public static final int gnt_gray = 2131099792;
        public static final int gnt_green = 2131099793;
        public static final int gnt_outline = 2131099794;
        public static final int gnt_red = 2131099795;
        public static final int gnt_test_background_color = 2131099796;
        public static final int gnt_test_background_color_2 = 2131099797;
        public static final int gnt_white = 2131099798;
        public static final int ic_launcher_background = 2131099801;
        public static final int purple_200 = 2131099898;
        public static final int purple_500 = 2131099899;
        public static final int purple_700 = 2131099900;
        public static final int teal_200 = 2131099914;
        public static final int teal_700 = 2131099915;
        public static final int white = 2131099920;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165440;
        public static final int gnt_ad_indicator_bar_height = 2131165444;
        public static final int gnt_ad_indicator_bottom_margin = 2131165445;
        public static final int gnt_ad_indicator_height = 2131165446;
        public static final int gnt_ad_indicator_text_size = 2131165447;
        public static final int gnt_ad_indicator_top_margin = 2131165448;
        public static final int gnt_ad_indicator_width = 2131165449;
        public static final int gnt_default_margin = 2131165450;
        public static final int gnt_media_view_weight = 2131165451;
        public static final int gnt_medium_cta_button_height = 2131165452;
        public static final int gnt_medium_template_bottom_weight = 2131165453;
        public static final int gnt_medium_template_top_weight = 2131165454;
        public static final int gnt_no_margin = 2131165455;
        public static final int gnt_no_size = 2131165456;
        public static final int gnt_small_cta_button_height = 2131165457;
        public static final int gnt_text_row_weight = 2131165458;
        public static final int gnt_text_size_large = 2131165459;
        public static final int gnt_text_size_small = 2131165460;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back = 2131230865;
        public static final int gnt_outline_shape = 2131230983;
        public static final int gnt_rounded_corners_shape = 2131230984;
        public static final int gradient_background = 2131230987;
        public static final int ic_baseline_chevron_right = 2131230988;
        public static final int ic_baseline_lock_24 = 2131230989;
        public static final int ic_baseline_share_24 = 2131230990;
        public static final int ic_baseline_star_24 = 2131230991;
        public static final int ic_launcher_background = 2131230994;
        public static final int ic_launcher_foreground = 2131230995;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_notification_view = 2131361863;
        public static final int background = 2131361889;
        public static final int bannerContainer = 2131361890;
        public static final int body = 2131361923;
        public static final int cancelButton = 2131361935;
        public static final int cardView = 2131361938;
        public static final int cta = 2131361969;
        public static final int exploreBtn = 2131362091;
        public static final int gnt_linearlayout2 = 2131362114;
        public static final int guideContent = 2131362121;
        public static final int guideTitle = 2131362122;
        public static final int icon = 2131362132;
        public static final int imageView2 = 2131362143;
        public static final int itemCardView = 2131362163;
        public static final int linearLayout = 2131362184;
        public static final int link_btn = 2131362185;
        public static final int listRecycler = 2131362187;
        public static final int maintenance_img = 2131362197;
        public static final int media_view = 2131362222;
        public static final int nativeContainer = 2131362260;
        public static final int native_ad_view = 2131362262;
        public static final int native_view = 2131362278;
        public static final int nextButton = 2131362285;
        public static final int primary = 2131362317;
        public static final int privacyPolicyBtn = 2131362318;
        public static final int rateButton = 2131362322;
        public static final int rating_bar = 2131362324;
        public static final int row_two = 2131362345;
        public static final int secondary = 2131362366;
        public static final int shareApp = 2131362370;
        public static final int status_text = 2131362414;
        public static final int textView = 2131362447;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_explore = 2131558428;
        public static final int activity_guide_details = 2131558429;
        public static final int activity_list = 2131558430;
        public static final int activity_main = 2131558431;
        public static final int activity_maintenance = 2131558432;
        public static final int activity_start = 2131558433;
        public static final int gnt_custom_medium = 2131558478;
        public static final int gnt_custom_small_template_view = 2131558479;
        public static final int guides_list_item = 2131558480;
        public static final int native_template_layout = 2131558542;
        public static final int rate_dialog_layout = 2131558558;
        public static final int recycler_banner_container = 2131558559;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131886107;
        public static final int api_url = 2131886109;
        public static final int app_name = 2131886110;
        public static final int applovinSdkKey = 2131886112;
        public static final int error = 2131886139;
        public static final int next = 2131886253;
        public static final int privacy_policy = 2131886267;
        public static final int rate_us = 2131886268;
        public static final int share = 2131886277;

        private string() {
        }
    }

    public static final class style {
        public static final int RoundButton = 2131951925;
        public static final int ShapeAppearance_App_SmallComponent = 2131951943;
        public static final int Theme_App_Starting = 2131952067;
        public static final int Theme_GuideSayf2022 = 2131952096;

        private style() {
        }
    }

    public static final class styleable {
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] TemplateView = {R.attr.gnt_template_type};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }
}
