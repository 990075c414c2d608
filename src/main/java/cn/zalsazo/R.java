package cn.zalsazo;

public final class R {
    /**
     * Eight entries with consecutive values 2130968576 to 2130968583. Always look each one up by its
     * name, never by an offset.
     */
    public static final class anim {
        public static final int menugrid_entry = 2130968576;
        public static final int menugrid_exit = 2130968577;
        public static final int menulist_entry = 2130968578;
        public static final int menulist_exit = 2130968579;
        public static final int umeng_socialize_fade_in = 2130968580;
        public static final int umeng_socialize_fade_out = 2130968581;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968582;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968583;
    }

    /**
     * These values are not in name order. quality_entries, at 2131099648, is the lowest, and the UM
     * lists come last.
     */
    public static final class array {
        public static final int UMageList = 2131099652;
        public static final int UMgenderList = 2131099653;
        public static final int quality_entries = 2131099648;
        public static final int quality_values = 2131099649;
        public static final int read_mode_entries = 2131099650;
        public static final int read_mode_values = 2131099651;
    }

    /**
     * R.styleable.RMFViewStyleable holds both values, so changing either one alters that array.
     */
    public static final class attr {
        public static final int textColor = 2130771968;
        public static final int textSize = 2130771969;
    }

    /**
     * Sixteen names use 2131165184 to 2131165199, out of name order, with white_text the lowest. Pass these
     * only to color lookups, because a value from another class refers to a different resource.
     */
    public static final class color {
        public static final int black = 2131165189;
        public static final int blue = 2131165194;
        public static final int button_text_color = 2131165185;
        public static final int dark_grey = 2131165190;
        public static final int green = 2131165196;
        public static final int disable_text = 2131165187;
        public static final int hyaline = 2131165191;
        public static final int light_blue = 2131165192;
        public static final int light_grey = 2131165188;
        public static final int orange = 2131165186;
        public static final int red = 2131165193;
        public static final int sub_text_color = 2131165197;
        public static final int transparent = 2131165195;
        public static final int umeng_socialize_color_group = 2131165199;
        public static final int umeng_socialize_comments_bg = 2131165198;
        public static final int white_text = 2131165184;
    }

    /**
     * Eighteen values, 2131230720 to 2131230737, are assigned out of name order, and
     * dialog_left_margin holds the lowest. Resolve each one through the dimension lookup; the number
     * itself is an id, not a size.
     */
    public static final class dimen {
        public static final int alphabet_size = 2131230735;
        public static final int dialog_bottom_margin = 2131230723;
        public static final int dialog_btn_close_right_margin = 2131230724;
        public static final int dialog_btn_close_top_margin = 2131230725;
        public static final int dialog_left_margin = 2131230720;
        public static final int dialog_right_margin = 2131230722;
        public static final int dialog_title_height = 2131230727;
        public static final int dialog_title_logo_left_margin = 2131230726;
        public static final int dialog_top_margin = 2131230721;
        public static final int menu_item_height = 2131230731;
        public static final int preference_summary_text_size = 2131230730;
        public static final int preference_title_text_size = 2131230729;
        public static final int rmf_menu_space_height = 2131230733;
        public static final int rmf_menu_space_text_size = 2131230734;
        public static final int rmf_menu_space_width = 2131230732;
        public static final int common_page_btn_margin_bottom = 2131230728;
        public static final int umeng_socialize_pad_window_height = 2131230736;
        public static final int umeng_socialize_pad_window_width = 2131230737;
    }

    /**
     * The first 266 names run in name order without gaps from 2130837504 (add_bookmark) to
     * 2130837769 (zone_select); mobile, 2130837770, comes after them. These are compile-time constants, so Java copies each number into every class
     * that reads it. A changed value reaches only callers that are compiled again.
     */
    public static final class drawable {
        public static final int add_bookmark = 2130837504;
        /**
         * back is 2130837505 here, but R.string.back is 2131361880. The short name alone does not say
         * which kind of resource a call gets, so keep the class prefix when editing lookups.
         */
        public static final int back = 2130837505;
        public static final int back_down = 2130837506;
        public static final int back_up = 2130837507;
        public static final int big_book_image = 2130837508;
        public static final int book_mark = 2130837509;
        public static final int bookshelf01 = 2130837510;
        public static final int bookshelf02 = 2130837511;
        public static final int bookshelf_select = 2130837512;
        /**
         * bottom also exists in R.layout (2130903044). The two numbers are unrelated and cannot
         * stand in for each other.
         */
        public static final int bottom = 2130837513;
        public static final int bottom_bg = 2130837514;
        public static final int btn_go1 = 2130837515;
        public static final int btn_go2 = 2130837516;
        public static final int btn_pressed = 2130837517;
        public static final int btn_read = 2130837518;
        public static final int btn_unpressed = 2130837519;
        public static final int btnbg = 2130837520;
        public static final int change = 2130837521;
        public static final int close_normal = 2130837522;
        public static final int close_press = 2130837523;
        public static final int close_selector = 2130837524;
        /**
         * continue_read also appears in R.string (2131361875). An image lookup needs this value,
         * 2130837525.
         */
        public static final int continue_read = 2130837525;
        public static final int debug = 2130837526;
        public static final int default_file = 2130837527;
        public static final int dialog_bg = 2130837528;
        public static final int dialog_text_bg = 2130837529;
        public static final int dialog_title_bg = 2130837530;
        public static final int download_select = 2130837531;
        /**
         * exit is also a string, R.string.exit (2131361874). Choose the class that matches the call.
         */
        public static final int exit = 2130837532;
        public static final int expander_ic = 2130837533;
        public static final int folder = 2130837534;
        public static final int frame = 2130837535;
        public static final int friend_links = 2130837536;
        public static final int group_btn_bg_1 = 2130837537;
        public static final int group_btn_bg_2 = 2130837538;
        public static final int group_select = 2130837539;
        public static final int hbdownload01 = 2130837540;
        public static final int hbdownload02 = 2130837541;
        public static final int home_bottom_bookmark01 = 2130837542;
        public static final int home_bottom_bookmark02 = 2130837543;
        public static final int home_bottom_bookmark_select = 2130837544;
        public static final int home_bottom_bookshelf01 = 2130837545;
        public static final int home_bottom_bookshelf02 = 2130837546;
        public static final int home_bottom_bookshelf_select = 2130837547;
        public static final int home_bottom_btn_bg = 2130837548;
        public static final int home_bottom_home01 = 2130837549;
        public static final int home_bottom_home02 = 2130837550;
        public static final int home_bottom_home_select = 2130837551;
        public static final int home_bottom_more01 = 2130837552;
        public static final int home_bottom_more02 = 2130837553;
        public static final int home_bottom_more_select = 2130837554;
        public static final int home_bottom_read01 = 2130837555;
        public static final int home_bottom_read02 = 2130837556;
        public static final int home_bottom_read_select = 2130837557;
        public static final int home_bottom_search = 2130837558;
        public static final int home_bottom_search01 = 2130837559;
        public static final int home_bottom_search02 = 2130837560;
        public static final int home_bottom_zone01 = 2130837561;
        public static final int home_bottom_zone02 = 2130837562;
        public static final int home_bottom_zone_select = 2130837563;
        public static final int home_page01 = 2130837564;
        public static final int home_page02 = 2130837565;
        public static final int home_page_select = 2130837566;
        public static final int icon = 2130837567;
        public static final int icon_24 = 2130837568;
        public static final int icon_highlight = 2130837569;
        public static final int icon_selector = 2130837570;
        public static final int icon_sina = 2130837571;
        public static final int icon_tx = 2130837572;
        public static final int image_bg = 2130837573;
        public static final int image_book = 2130837574;
        public static final int item_bg = 2130837575;
        /**
         * The twelve load frames currently hold consecutive values 2130837576 to 2130837587. Values
         * shift whenever the drawable set changes, so reach each frame by its own name rather than by
         * load001 plus an offset.
         */
        public static final int load001 = 2130837576;
        public static final int load002 = 2130837577;
        public static final int load003 = 2130837578;
        public static final int load004 = 2130837579;
        public static final int load005 = 2130837580;
        public static final int load006 = 2130837581;
        public static final int load007 = 2130837582;
        public static final int load008 = 2130837583;
        public static final int load009 = 2130837584;
        public static final int load010 = 2130837585;
        public static final int load011 = 2130837586;
        public static final int load012 = 2130837587;
        /**
         * loading is also R.string.loading (2131361826), and the two values are not interchangeable.
         */
        public static final int loading = 2130837588;
        public static final int mask = 2130837589;
        public static final int menu_choose = 2130837590;
        public static final int menu_inf = 2130837591;
        public static final int menu_item_background = 2130837592;
        /**
         * menu_item_text_color is declared as a drawable and has no R.color counterpart, so read it
         * with drawable lookups.
         */
        public static final int menu_item_text_color = 2130837593;
        public static final int more01 = 2130837594;
        public static final int more02 = 2130837595;
        public static final int more_select = 2130837596;
        public static final int news_bg = 2130837597;
        public static final int normal_button = 2130837598;
        public static final int normal_button_bg = 2130837599;
        public static final int number_bg = 2130837600;
        public static final int old_umeng_analyse_write_feedback_normal = 2130837601;
        public static final int old_umeng_analyse_write_feedback_pressed = 2130837602;
        public static final int pressed_button_bg = 2130837603;
        public static final int rank_bg = 2130837604;
        public static final int button_sort_off = 2130837605;
        public static final int button_sort_asc = 2130837606;
        public static final int button_sort_desc = 2130837607;
        public static final int rank_top_bg = 2130837608;
        public static final int read01 = 2130837609;
        public static final int read02 = 2130837610;
        public static final int read_select = 2130837611;
        public static final int recommend_bg = 2130837612;
        public static final int red_title_bg = 2130837613;
        public static final int refresh = 2130837614;
        public static final int rmf_file = 2130837615;
        public static final int rmf_speed = 2130837616;
        public static final int rotate_lock = 2130837617;
        public static final int rotate_unlock = 2130837618;
        public static final int screen_rotate = 2130837619;
        public static final int selected_button_bg = 2130837620;
        /**
         * setting names a drawable here. R.string.setting (2131361938) and R.xml.setting (2131034112)
         * are separate entries.
         */
        public static final int setting = 2130837621;
        /**
         * setting_donw is spelled as the resource entry is. If the constant is renamed without the
         * resource, the two no longer match.
         */
        public static final int setting_donw = 2130837622;
        public static final int setting_up = 2130837623;
        /**
         * share also exists as R.string.share, with value 2131361994.
         */
        public static final int share = 2130837624;
        public static final int share_down = 2130837625;
        public static final int share_up = 2130837626;
        public static final int show_bg = 2130837627;
        public static final int simple_clickable_item_bg = 2130837628;
        public static final int simple_row_bg = 2130837629;
        public static final int sort = 2130837630;
        public static final int tab_button = 2130837631;
        public static final int text_bg = 2130837632;
        public static final int textview_bg = 2130837633;
        public static final int title_bg = 2130837634;
        /**
         * Entries prefixed umeng_ run from 2130837635 to 2130837765. Like every value here they are
         * found by name, so dropping one breaks any layout or code that still names it.
         */
        public static final int umeng_common_gradient_green = 2130837635;
        public static final int umeng_common_gradient_orange = 2130837636;
        public static final int umeng_common_gradient_red = 2130837637;
        public static final int umeng_fb_bar_bg = 2130837638;
        public static final int umeng_fb_blank_selector = 2130837639;
        public static final int umeng_fb_bottom_banner = 2130837640;
        public static final int umeng_fb_dev_bubble = 2130837641;
        public static final int umeng_fb_gradient_green = 2130837642;
        public static final int umeng_fb_gradient_orange = 2130837643;
        public static final int umeng_fb_gray_frame = 2130837644;
        public static final int umeng_fb_list_item = 2130837645;
        public static final int umeng_fb_list_item_pressed = 2130837646;
        public static final int umeng_fb_list_item_selector = 2130837647;
        public static final int umeng_fb_point_new = 2130837648;
        public static final int umeng_fb_point_normal = 2130837649;
        public static final int umeng_fb_see_list_normal = 2130837650;
        public static final int umeng_fb_see_list_pressed = 2130837651;
        public static final int umeng_fb_see_list_selector = 2130837652;
        public static final int umeng_fb_statusbar_icon = 2130837653;
        public static final int umeng_fb_submit_selector = 2130837654;
        public static final int umeng_fb_top_banner = 2130837655;
        public static final int umeng_fb_user_bubble = 2130837656;
        public static final int umeng_fb_write_normal = 2130837657;
        public static final int umeng_fb_write_pressed = 2130837658;
        public static final int umeng_fb_write_selector = 2130837659;
        public static final int umeng_socialize_action_item_bg = 2130837660;
        public static final int umeng_socialize_action_like = 2130837661;
        public static final int umeng_socialize_action_personal_icon = 2130837662;
        public static final int umeng_socialize_action_personal_normal = 2130837663;
        public static final int umeng_socialize_action_personal_selected = 2130837664;
        public static final int umeng_socialize_action_share_icon = 2130837665;
        public static final int umeng_socialize_action_share_normal = 2130837666;
        public static final int umeng_socialize_action_share_selected = 2130837667;
        public static final int umeng_socialize_action_unlike = 2130837668;
        public static final int umeng_socialize_actionbar_bg = 2130837669;
        public static final int umeng_socialize_at_button = 2130837670;
        public static final int umeng_socialize_at_label_bg = 2130837671;
        public static final int umeng_socialize_at_normal = 2130837672;
        public static final int umeng_socialize_at_search_bg = 2130837673;
        public static final int umeng_socialize_at_selected = 2130837674;
        public static final int umeng_socialize_bind_bg = 2130837675;
        public static final int umeng_socialize_bind_bt = 2130837676;
        public static final int umeng_socialize_bind_select_bg = 2130837677;
        public static final int umeng_socialize_button_blue = 2130837678;
        public static final int umeng_socialize_button_grey = 2130837679;
        public static final int umeng_socialize_button_grey_blue = 2130837680;
        public static final int umeng_socialize_button_red = 2130837681;
        public static final int umeng_socialize_button_red_blue = 2130837682;
        public static final int umeng_socialize_button_white = 2130837683;
        public static final int umeng_socialize_button_white_blue = 2130837684;
        public static final int umeng_socialize_checked = 2130837685;
        public static final int umeng_socialize_comment_bg = 2130837686;
        public static final int umeng_socialize_comment_icon = 2130837687;
        public static final int umeng_socialize_comment_item_bg_shape = 2130837688;
        public static final int umeng_socialize_comment_normal = 2130837689;
        public static final int umeng_socialize_comment_selected = 2130837690;
        public static final int umeng_socialize_commnet_header_bg = 2130837691;
        public static final int umeng_socialize_default_avatar = 2130837692;
        public static final int umeng_socialize_divider_line = 2130837693;
        public static final int umeng_socialize_douban_off = 2130837694;
        public static final int umeng_socialize_douban_on = 2130837695;
        public static final int umeng_socialize_facebook = 2130837696;
        public static final int umeng_socialize_fetch_image = 2130837697;
        public static final int umeng_socialize_fetch_image_disabled = 2130837698;
        public static final int umeng_socialize_fetch_location = 2130837699;
        public static final int umeng_socialize_fetch_location_disabled = 2130837700;
        public static final int umeng_socialize_gmail = 2130837701;
        public static final int umeng_socialize_google = 2130837702;
        public static final int umeng_socialize_input_bar = 2130837703;
        public static final int umeng_socialize_light_bar_bg = 2130837704;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837705;
        public static final int umeng_socialize_location_grey = 2130837706;
        public static final int umeng_socialize_location_ic = 2130837707;
        public static final int umeng_socialize_location_mark = 2130837708;
        public static final int umeng_socialize_location_off = 2130837709;
        public static final int umeng_socialize_location_on = 2130837710;
        public static final int umeng_socialize_nav_bar_bg = 2130837711;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837712;
        public static final int umeng_socialize_oauth_check = 2130837713;
        public static final int umeng_socialize_oauth_check_off = 2130837714;
        public static final int umeng_socialize_oauth_check_on = 2130837715;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130837716;
        public static final int umeng_socialize_pv = 2130837717;
        public static final int umeng_socialize_qq_login = 2130837718;
        public static final int umeng_socialize_qzone_off = 2130837719;
        public static final int umeng_socialize_qzone_on = 2130837720;
        public static final int umeng_socialize_renren_off = 2130837721;
        public static final int umeng_socialize_renren_on = 2130837722;
        public static final int umeng_socialize_search_icon = 2130837723;
        public static final int umeng_socialize_shape_bt = 2130837724;
        public static final int umeng_socialize_shape_cyan = 2130837725;
        public static final int umeng_socialize_shape_hollow_grey = 2130837726;
        public static final int umeng_socialize_shape_red = 2130837727;
        public static final int umeng_socialize_shape_solid_black = 2130837728;
        public static final int umeng_socialize_shape_solid_grey = 2130837729;
        public static final int umeng_socialize_shape_yellow = 2130837730;
        public static final int umeng_socialize_share_music = 2130837731;
        public static final int umeng_socialize_share_pic = 2130837732;
        public static final int umeng_socialize_share_to_button = 2130837733;
        public static final int umeng_socialize_share_transparent_corner = 2130837734;
        public static final int umeng_socialize_share_video = 2130837735;
        public static final int umeng_socialize_sidebar_normal = 2130837736;
        public static final int umeng_socialize_sidebar_selected = 2130837737;
        public static final int umeng_socialize_sidebar_selector = 2130837738;
        public static final int umeng_socialize_sina_off = 2130837739;
        public static final int umeng_socialize_sina_on = 2130837740;
        public static final int umeng_socialize_slate_bg = 2130837741;
        public static final int umeng_socialize_sms = 2130837742;
        public static final int umeng_socialize_switchbutton_bottom = 2130837743;
        public static final int umeng_socialize_switchbutton_btn_pressed = 2130837744;
        public static final int umeng_socialize_switchbutton_btn_unpressed = 2130837745;
        public static final int umeng_socialize_switchbutton_frame = 2130837746;
        public static final int umeng_socialize_switchbutton_mask = 2130837747;
        public static final int umeng_socialize_title_back_bt = 2130837748;
        public static final int umeng_socialize_title_back_bt_normal = 2130837749;
        public static final int umeng_socialize_title_back_bt_selected = 2130837750;
        public static final int umeng_socialize_title_right_bt = 2130837751;
        public static final int umeng_socialize_title_right_bt_normal = 2130837752;
        public static final int umeng_socialize_title_right_bt_selected = 2130837753;
        public static final int umeng_socialize_title_tab_button_left = 2130837754;
        public static final int umeng_socialize_title_tab_button_right = 2130837755;
        public static final int umeng_socialize_title_tab_left_normal = 2130837756;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837757;
        public static final int umeng_socialize_title_tab_right_normal = 2130837758;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837759;
        public static final int umeng_socialize_twitter = 2130837760;
        public static final int umeng_socialize_tx_off = 2130837761;
        public static final int umeng_socialize_tx_on = 2130837762;
        public static final int umeng_socialize_ucenter_hbg = 2130837763;
        public static final int umeng_socialize_window_shadow_pad = 2130837764;
        public static final int umeng_socialize_x_button = 2130837765;
        public static final int wel_text_bg = 2130837766;
        public static final int zone01 = 2130837767;
        public static final int zone02 = 2130837768;
        public static final int zone_select = 2130837769;
        public static final int mobile = 2130837770;
    }

    /**
     * View and menu item ids. The values lie between 2131492864 (textView1) and 2131493241
     * (zero_text) and do not follow name order. They are inlined into compiled
     * callers, so rebuild those callers after a change.
     */
    public static final class id {
        /**
         * NewsPage and Title are the only names here starting with a capital. Java names are
         * case-sensitive, so write them exactly like this.
         */
        public static final int NewsPage = 2131493016;
        public static final int all_1 = 2131492926;
        public static final int cartooninf_batch_bar = 2131492899;
        /**
         * The ids named after the R.menu entries (book_mark_, cartoon_list_, download_menu_, main_,
         * rmf_player_menu_item_) hold values from 2131493198 to 2131493220. A switch over these values
         * will not compile if two cases share a number, and that reveals a collision early.
         */
        public static final int book_mark_cancel = 2131493199;
        public static final int book_mark_del = 2131493198;
        public static final int bookmark_page = 2131493015;
        public static final int bookshelf_page = 2131492875;
        /**
         * menuPanel is 2131493035, while R.layout.bottom is 2130903044 and R.drawable.bottom is
         * 2130837513. findViewById needs this one.
         */
        public static final int menuPanel = 2131493035;
        public static final int cartooninf_batch = 2131492898;
        public static final int cartooninf_select_all = 2131492900;
        /**
         * Names such as cancel_downlaod match the ids exactly as written in the layout or menu
         * files. Any rename must change those files and every lookup
         * together.
         */
        public static final int cartooninf_batch_cancel = 2131492902;
        public static final int btn_play_prev = 2131492910;
        public static final int cartooninf_downloadall = 2131492897;
        public static final int btn_play_next = 2131492911;
        public static final int cartooninf_sort = 2131492896;
        public static final int cartooninf_deselect_all = 2131492901;
        public static final int btn_bookshelf_favorit = 2131492885;
        public static final int btn_bottom_more = 2131492886;
        public static final int btn_download = 2131492884;
        public static final int downloadPendingButton = 2131492917;
        public static final int downloadAllButton = 2131492916;
        public static final int btn_group_login = 2131492987;
        public static final int btn_group_signup = 2131492988;
        public static final int btn_home_page = 2131492882;
        public static final int item_btn = 2131492973;
        public static final int btn_login = 2131492996;
        public static final int btn_login_back = 2131492995;
        public static final int btn_mor1 = 2131492941;
        public static final int btn_mor2 = 2131492951;
        public static final int btn_mor3 = 2131492946;
        public static final int btn_rank_all = 2131492961;
        public static final int btn_rank_date = 2131492955;
        public static final int btn_rank_month = 2131492959;
        public static final int btn_rank_week = 2131492957;
        public static final int search_button = 2131493039;
        public static final int btn_signup = 2131493002;
        public static final int btn_signup_back = 2131493001;
        public static final int btn_title_group_bookshelf = 2131492872;
        public static final int btn_title_group_favorit = 2131492873;
        public static final int btn_type = 2131492883;
        public static final int read = 2131493024;
        public static final int cancel_downlaod = 2131493204;
        public static final int cartoon_inf_page = 2131493013;
        /**
         * cartoon_list here is a view id, 2131493010. R.menu.cartoon_list, 2131427329, inflates a
         * menu, and the two are not interchangeable.
         */
        public static final int cartoon_list = 2131493010;
        public static final int cartoon_list_cancel = 2131493202;
        public static final int cartoon_list_del_file = 2131493201;
        public static final int cartoon_list_del_record = 2131493200;
        public static final int cartoon_news_list_page = 2131493011;
        public static final int cartoon_type_page = 2131493012;
        public static final int leftHandCheck = 2131493032;
        public static final int screenOnCheck = 2131493034;
        public static final int rotateCheck = 2131493033;
        public static final int check = 2131492918;
        public static final int clear_complate = 2131493203;
        public static final int cartooninf_progress = 2131492892;
        /**
         * chapter_read is 2131492879. The name continue_read in R.string and R.drawable refers to
         * other kinds of resource.
         */
        public static final int chapter_read = 2131492879;
        public static final int sourceRemote = 2131492924;
        public static final int download_menu_cancel = 2131493205;
        public static final int download_page = 2131493014;
        public static final int favorit_page = 2131492876;
        public static final int email = 2131493073;
        public static final int qq = 2131493074;
        public static final int menuGrid = 2131493036;
        public static final int hd = 2131493026;
        public static final int header = 2131493131;
        public static final int home_page = 2131492925;
        public static final int item_thumbnail = 2131492969;
        public static final int ibtn_back = 2131493004;
        public static final int ibtn_ext1 = 2131492942;
        public static final int ibtn_ext2 = 2131492952;
        public static final int ibtn_ext3 = 2131492947;
        public static final int ibtn_setting = 2131493007;
        public static final int image = 2131492905;
        public static final int recommend_icon = 2131492981;
        public static final int cartooninf_image = 2131492894;
        public static final int img_loading = 2131493030;
        public static final int img_rand_all_loading = 2131492962;
        public static final int img_rand_date_loading = 2131492956;
        public static final int img_rand_month_loading = 2131492960;
        public static final int img_rand_week_loading = 2131492958;
        public static final int img_top_loading = 2131493006;
        public static final int lblAuthor = 2131492887;
        public static final int cartooninf_title = 2131492893;
        public static final int lblCountry = 2131492888;
        public static final int lblSummary = 2131492890;
        /**
         * R.string.lblType (2131361828) shares this name, but only this value finds the view.
         */
        public static final int lblType = 2131492889;
        public static final int linearLayout1 = 2131492912;
        public static final int linearLayout2 = 2131492965;
        public static final int linearlayout06 = 2131492954;
        public static final int linearlayout_1 = 2131492927;
        public static final int linearlayout_4 = 2131492943;
        /**
         * listView (2131493100) and menuList (2131493037) are distinct ids. Use the one the inflated
         * layout declares.
         */
        public static final int listView = 2131493100;
        public static final int menuList = 2131493037;
        public static final int cartooninf_top = 2131492891;
        public static final int login_password = 2131492992;
        public static final int login_username = 2131492991;
        public static final int main_book_mark = 2131493209;
        public static final int main_bottom = 2131492881;
        public static final int main_cancel_download = 2131493210;
        public static final int main_continue_read = 2131493208;
        public static final int main_exit_app = 2131493207;
        public static final int main_exread = 2131493213;
        public static final int main_refresh = 2131493206;
        public static final int main_setting = 2131493212;
        public static final int main_sort = 2131493211;
        public static final int sourceLocal = 2131492922;
        public static final int cartooninf_normal_bar = 2131492895;
        public static final int page_container = 2131493009;
        public static final int partIndex = 2131492919;
        public static final int pb = 2131492906;
        public static final int curr_play_seekbar = 2131492914;
        public static final int progress_bar_parent = 2131493146;
        public static final int prowait = 2131493197;
        public static final int pull_to_refresh_image = 2131493170;
        public static final int pull_to_refresh_progress = 2131493169;
        public static final int pull_to_refresh_text = 2131493171;
        public static final int pull_to_refresh_updated_at = 2131493172;
        public static final int qq_login = 2131492994;
        public static final int quality = 2131493025;
        public static final int cover = 2131493020;
        public static final int rank_lable = 2131492950;
        public static final int sourceRadioGroup = 2131492921;
        public static final int re_01 = 2131492933;
        public static final int re_02 = 2131492935;
        public static final int re_03 = 2131492937;
        public static final int recommend01 = 2131492980;
        public static final int recommend_lable = 2131492940;
        public static final int relativeLayout1 = 2131492909;
        public static final int relativelayout05 = 2131492949;
        public static final int relativelayout07 = 2131492963;
        public static final int relativelayout08 = 2131492944;
        public static final int relativelayout09 = 2131492948;
        public static final int relativelayout_0607 = 2131492953;
        public static final int relativelayout_2 = 2131492931;
        public static final int relativelayout_3 = 2131492939;
        public static final int rmfPlayer_rmfView = 2131493028;
        public static final int rmf_player_menu_item_add_book_mark = 2131493214;
        public static final int rmf_player_menu_item_auto_play = 2131493216;
        public static final int rmf_player_menu_item_book_mark = 2131493215;
        public static final int rmf_player_menu_item_inf = 2131493219;
        public static final int rmf_player_menu_item_play_speed = 2131493218;
        public static final int rmf_player_menu_item_share = 2131493217;
        public static final int rmf_player_menu_item_show_help = 2131493220;
        public static final int sourceSD = 2131492923;
        public static final int search_text = 2131493099;
        public static final int section = 2131493095;
        public static final int signup_gender = 2131493000;
        public static final int signup_password = 2131492998;
        public static final int signup_repassword = 2131492999;
        public static final int signup_username = 2131492997;
        public static final int sina_login = 2131492993;
        public static final int skb_delay = 2131492866;
        public static final int skb_speed = 2131493018;
        public static final int seekBar = 2131492904;
        public static final int slideBar = 2131493101;
        public static final int stand = 2131493027;
        public static final int subtitle = 2131492920;
        public static final int switcher_bookshelf_favorit = 2131492874;
        public static final int text1 = 2131492983;
        public static final int text2 = 2131492984;
        public static final int textView1 = 2131492864;
        public static final int textView2 = 2131492966;
        public static final int recommend_title = 2131492982;
        public static final int clickCount = 2131493019;
        public static final int textview_info = 2131492932;
        public static final int textview_message1 = 2131492934;
        public static final int textview_message2 = 2131492936;
        public static final int textview_message3 = 2131492938;
        public static final int updateDay = 2131493023;
        public static final int toptext = 2131493021;
        public static final int updateSection = 2131493022;
        public static final int title = 2131493098;
        public static final int title_bar = 2131493003;
        public static final int menuListPanel = 2131493031;
        public static final int top_hot = 2131492929;
        public static final int top_news = 2131492930;
        public static final int top_update = 2131492928;
        public static final int tv = 2131492907;
        public static final int curr_play_count = 2131492908;
        public static final int curr_play_name = 2131492913;
        public static final int curr_play_time = 2131492915;
        public static final int txtEx = 2131493029;
        public static final int pageTextView = 2131492903;
        /**
         * list_item1 to list_item6 hold consecutive values 2131492974 to 2131492979. Reach each one by
         * name, because values move whenever ids are added.
         */
        public static final int list_item1 = 2131492974;
        public static final int list_item2 = 2131492975;
        public static final int list_item3 = 2131492976;
        public static final int list_item4 = 2131492977;
        public static final int list_item5 = 2131492978;
        public static final int list_item6 = 2131492979;
        public static final int chapter_title = 2131492878;
        public static final int chapter_count = 2131492877;
        public static final int txt_author = 2131492970;
        public static final int txt_curr_delay = 2131492865;
        public static final int txt_curr_speed = 2131493017;
        public static final int txt_description = 2131492967;
        public static final int txt_error_message = 2131492989;
        public static final int txt_ex_data = 2131492972;
        public static final int chapter_sub_title = 2131492880;
        public static final int txt_loading = 2131492986;
        public static final int book_mark_name = 2131492867;
        public static final int book_mark_page_index = 2131492871;
        public static final int book_mark_part_index = 2131492869;
        public static final int txt_phone_module = 2131492964;
        public static final int search_input = 2131493038;
        public static final int book_mark_sub_title = 2131492870;
        public static final int book_mark_title = 2131492868;
        public static final int txt_top_login = 2131493008;
        public static final int txt_top_title = 2131493005;
        public static final int item_type = 2131492971;
        public static final int linkUrl = 2131492985;
        /**
         * The umeng_ ids share one number space with the app's own ids. Declaring an id with one of
         * these names in another layout reuses this number instead of creating a new one.
         */
        public static final int umeng_common_app = 2131493040;
        public static final int umeng_common_appIcon = 2131493041;
        public static final int umeng_common_description = 2131493048;
        public static final int umeng_common_notification = 2131493046;
        public static final int umeng_common_notification_controller = 2131493043;
        public static final int umeng_common_progress_bar = 2131493049;
        public static final int umeng_common_progress_text = 2131493042;
        public static final int umeng_common_rich_notification_cancel = 2131493045;
        public static final int umeng_common_rich_notification_continue = 2131493044;
        public static final int umeng_common_title = 2131493047;
        public static final int umeng_fb_age_spinner = 2131493075;
        public static final int umeng_fb_atomLinearLayout = 2131493050;
        public static final int umeng_fb_atom_left_margin = 2131493051;
        public static final int umeng_fb_atom_right_margin = 2131493055;
        public static final int umeng_fb_atomtxt = 2131493053;
        public static final int umeng_fb_bottom_sub = 2131493057;
        public static final int umeng_fb_btnSendFb = 2131493059;
        public static final int umeng_fb_bubble = 2131493052;
        public static final int umeng_fb_content = 2131493072;
        public static final int umeng_fb_conversation_title = 2131493056;
        public static final int umeng_fb_dev_reply = 2131493063;
        public static final int umeng_fb_editTxtFb = 2131493058;
        public static final int umeng_fb_exitBtn = 2131493067;
        public static final int umeng_fb_feedbackpreview = 2131493062;
        public static final int umeng_fb_gender_spinner = 2131493076;
        public static final int umeng_fb_goback_btn = 2131493070;
        public static final int umeng_fb_imgBtn_submitFb = 2131493060;
        public static final int umeng_fb_new_dev_reply_box = 2131493066;
        public static final int umeng_fb_new_reply_alert_title = 2131493065;
        public static final int umeng_fb_new_reply_notifier = 2131493061;
        public static final int umeng_fb_rootId = 2131493069;
        public static final int umeng_fb_see_detail_btn = 2131493068;
        public static final int umeng_fb_see_list_btn = 2131493071;
        public static final int umeng_fb_stateOrTime = 2131493054;
        public static final int umeng_fb_state_or_date = 2131493064;
        public static final int umeng_fb_submit = 2131493077;
        public static final int umeng_socialize_action_comment_im = 2131493080;
        public static final int umeng_socialize_action_comment_tv = 2131493081;
        public static final int umeng_socialize_action_like_tv = 2131493085;
        public static final int umeng_socialize_action_pv_im = 2131493093;
        public static final int umeng_socialize_action_pv_tv = 2131493094;
        public static final int umeng_socialize_action_share_im = 2131493088;
        public static final int umeng_socialize_action_share_tv = 2131493089;
        public static final int umeng_socialize_action_user_center_im = 2131493091;
        public static final int umeng_socialize_action_user_center_tv = 2131493092;
        public static final int umeng_socialize_alert_body = 2131493104;
        public static final int umeng_socialize_alert_button = 2131493106;
        public static final int umeng_socialize_alert_footer = 2131493105;
        public static final int umeng_socialize_avatar_imv = 2131493096;
        public static final int umeng_socialize_bind_cancel = 2131493113;
        public static final int umeng_socialize_bind_douban = 2131493111;
        public static final int umeng_socialize_bind_no_tip = 2131493112;
        public static final int umeng_socialize_bind_qzone = 2131493107;
        public static final int umeng_socialize_bind_renren = 2131493110;
        public static final int umeng_socialize_bind_sina = 2131493109;
        public static final int umeng_socialize_bind_tel = 2131493108;
        public static final int umeng_socialize_comment_avatar = 2131493119;
        public static final int umeng_socialize_comment_bt = 2131493079;
        public static final int umeng_socialize_comment_item = 2131493117;
        public static final int umeng_socialize_comment_item_content = 2131493121;
        public static final int umeng_socialize_comment_item_has_location = 2131493122;
        public static final int umeng_socialize_comment_item_name = 2131493120;
        public static final int umeng_socialize_comment_item_profile_gp = 2131493118;
        public static final int umeng_socialize_comment_item_time = 2131493123;
        public static final int umeng_socialize_comment_list = 2131493129;
        public static final int umeng_socialize_comment_list_progress = 2131493130;
        public static final int umeng_socialize_comment_more_root = 2131493124;
        public static final int umeng_socialize_comment_write = 2131493128;
        public static final int umeng_socialize_content = 2131493125;
        public static final int umeng_socialize_divider = 2131493196;
        public static final int umeng_socialize_first_area = 2131493135;
        public static final int umeng_socialize_first_area_title = 2131493134;
        public static final int umeng_socialize_follow = 2131493143;
        public static final int umeng_socialize_follow_check = 2131493144;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131493141;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131493138;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131493140;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131493139;
        public static final int umeng_socialize_funcation_area = 2131493078;
        public static final int umeng_socialize_ic = 2131493183;
        public static final int umeng_socialize_icon = 2131493193;
        public static final int umeng_socialize_info = 2131493116;
        public static final int umeng_socialize_like_bt = 2131493082;
        public static final int umeng_socialize_like_bt_progress = 2131493086;
        public static final int umeng_socialize_like_bt_show = 2131493083;
        public static final int umeng_socialize_like_icon = 2131493084;
        public static final int umeng_socialize_load_error = 2131493192;
        public static final int umeng_socialize_location_ic = 2131493152;
        public static final int umeng_socialize_location_progressbar = 2131493153;
        public static final int umeng_socialize_loginAddr = 2131493188;
        public static final int umeng_socialize_loginButton = 2131493187;
        public static final int umeng_socialize_loginNm = 2131493185;
        public static final int umeng_socialize_login_switch = 2131493186;
        public static final int umeng_socialize_map = 2131493114;
        public static final int umeng_socialize_map_invisable = 2131493115;
        public static final int umeng_socialize_msg = 2131493194;
        public static final int umeng_socialize_pb = 2131493127;
        public static final int umeng_socialize_post_comment_bottom_area = 2131493148;
        public static final int umeng_socialize_post_comment_edittext = 2131493155;
        public static final int umeng_socialize_post_comment_fetch_img = 2131493149;
        public static final int umeng_socialize_post_comment_location = 2131493150;
        public static final int umeng_socialize_post_comment_previewImg = 2131493151;
        public static final int umeng_socialize_post_comment_titlebar = 2131493147;
        public static final int umeng_socialize_post_cws_ic = 2131493156;
        public static final int umeng_socialize_post_cws_selected = 2131493157;
        public static final int umeng_socialize_post_fetch_image = 2131493161;
        public static final int umeng_socialize_post_ws_area = 2131493154;
        public static final int umeng_socialize_progress = 2131493102;
        public static final int umeng_socialize_second_area = 2131493137;
        public static final int umeng_socialize_second_area_title = 2131493136;
        public static final int umeng_socialize_share_area = 2131493189;
        public static final int umeng_socialize_share_at = 2131493163;
        public static final int umeng_socialize_share_bottom_area = 2131493160;
        public static final int umeng_socialize_share_bt = 2131493087;
        public static final int umeng_socialize_share_config_area = 2131493191;
        public static final int umeng_socialize_share_edittext = 2131493168;
        public static final int umeng_socialize_share_location = 2131493162;
        public static final int umeng_socialize_share_previewImg = 2131493165;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131493167;
        public static final int umeng_socialize_share_previewImg_remove = 2131493166;
        public static final int umeng_socialize_share_root = 2131493158;
        public static final int umeng_socialize_share_titlebar = 2131493159;
        public static final int umeng_socialize_share_tv = 2131493190;
        public static final int umeng_socialize_share_word_num = 2131493164;
        public static final int umeng_socialize_spinner_img = 2131493173;
        public static final int umeng_socialize_spinner_txt = 2131493174;
        public static final int umeng_socialize_text = 2131493126;
        public static final int umeng_socialize_text_view = 2131493097;
        public static final int umeng_socialize_tipinfo = 2131493103;
        public static final int umeng_socialize_title = 2131493132;
        public static final int umeng_socialize_title_bar_leftBt = 2131493175;
        public static final int umeng_socialize_title_bar_middleTv = 2131493176;
        public static final int umeng_socialize_title_bar_middle_tab = 2131493177;
        public static final int umeng_socialize_title_bar_rightBt = 2131493180;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131493181;
        public static final int umeng_socialize_title_middle_left = 2131493178;
        public static final int umeng_socialize_title_middle_right = 2131493179;
        public static final int umeng_socialize_title_tv = 2131493184;
        public static final int umeng_socialize_titlebar = 2131493142;
        public static final int umeng_socialize_toggle = 2131493195;
        public static final int umeng_socialize_ucenter_info = 2131493182;
        public static final int umeng_socialize_user_center_bt = 2131493090;
        public static final int umeng_xp_ScrollView = 2131493133;
        public static final int update_lable = 2131492945;
        public static final int update_linearlayout01 = 2131492968;
        public static final int viewSwitcher = 2131492990;
        public static final int webView = 2131493145;
        public static final int cartooninf_author = 2131493221;
        public static final int cartooninf_count = 2131493222;
        public static final int cartooninf_extra = 2131493223;
        public static final int cartooninf_name = 2131493224;
        public static final int choice_high = 2131493225;
        public static final int choice_low = 2131493226;
        public static final int choiceRadioGroup = 2131493227;
        public static final int item_date = 2131493229;
        public static final int item_description = 2131493230;
        public static final int item_text = 2131493231;
        public static final int item_title = 2131493232;
        public static final int linkTitle = 2131493233;
        public static final int mode1 = 2131493234;
        public static final int Title = 2131493238;
        public static final int title_text = 2131493239;
        public static final int tvMoreFooter = 2131493240;
        public static final int zero_text = 2131493241;
    }

    /**
     * Layout ids for inflation. The first 76 names took 2130903040 to 2130903115 in name order,
     * unlike most other classes here; the eight after them follow from 2130903116. Adding or removing a layout shifts
     * every later value, so refer to layouts by name only.
     */
    public static final class layout {
        public static final int auto_play_delay = 2130903040;
        public static final int item_list_book_mark = 2130903041;
        public static final int bookshelf_favorit = 2130903042;
        public static final int chapter_item = 2130903043;
        /**
         * bottom is 2130903044 here. R.drawable.bottom holds another number, and passing
         * it to an inflater does not inflate this layout.
         */
        public static final int bottom = 2130903044;
        public static final int cartooninf_item = 2130903045;
        public static final int cartooninf_controls = 2130903046;
        public static final int chose_page = 2130903047;
        public static final int item_list_book_mark_file = 2130903048;
        public static final int download_notification = 2130903049;
        public static final int listitem_download = 2130903050;
        public static final int download_controls = 2130903051;
        public static final int listitem_check = 2130903052;
        public static final int book_source = 2130903053;
        public static final int home = 2130903054;
        public static final int home_bug = 2130903055;
        public static final int item = 2130903056;
        public static final int update_list = 2130903057;
        public static final int recommend_item = 2130903058;
        public static final int image_and_text_row = 2130903059;
        public static final int weblink_item = 2130903060;
        public static final int list_footer_view = 2130903061;
        public static final int loading_item = 2130903062;
        public static final int login = 2130903063;
        /**
         * main also names a menu, R.menu.main (2131427331). setContentView needs this value, and menu
         * inflation needs the other.
         */
        public static final int main = 2130903064;
        public static final int menu_item = 2130903065;
        public static final int menu_item_list = 2130903066;
        public static final int news = 2130903067;
        public static final int play_speed = 2130903068;
        public static final int normal_preference_layout = 2130903069;
        public static final int preference_expander = 2130903070;
        public static final int preference_sina = 2130903071;
        public static final int preference_tx = 2130903072;
        public static final int preference_widget_checkbox = 2130903073;
        public static final int cartoonitem = 2130903074;
        public static final int read_mode = 2130903075;
        /**
         * rmf_player is also R.menu.rmf_player (2131427332), which must not be passed where a layout
         * is expected.
         */
        public static final int rmf_player = 2130903076;
        public static final int menu_view = 2130903077;
        public static final int view_search_bar = 2130903078;
        public static final int simple_row = 2130903079;
        public static final int umeng_common_download_notification = 2130903080;
        public static final int umeng_fb_atom = 2130903081;
        public static final int umeng_fb_conversation = 2130903082;
        public static final int umeng_fb_conversation_item = 2130903083;
        public static final int umeng_fb_conversations = 2130903084;
        public static final int umeng_fb_conversations_item = 2130903085;
        public static final int umeng_fb_list_item = 2130903086;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903087;
        public static final int umeng_fb_send_feedback = 2130903088;
        public static final int umeng_socialize_actionbar = 2130903089;
        public static final int umeng_socialize_at_item = 2130903090;
        public static final int umeng_socialize_at_overlay = 2130903091;
        public static final int umeng_socialize_at_view = 2130903092;
        public static final int umeng_socialize_base_alert_dialog = 2130903093;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903094;
        public static final int umeng_socialize_bind_select_dialog = 2130903095;
        public static final int umeng_socialize_comment_detail = 2130903096;
        public static final int umeng_socialize_comment_detail_nomap = 2130903097;
        public static final int umeng_socialize_comment_item = 2130903098;
        public static final int umeng_socialize_comment_more = 2130903099;
        public static final int umeng_socialize_comment_view = 2130903100;
        public static final int umeng_socialize_composer_header = 2130903101;
        public static final int umeng_socialize_failed_load_page = 2130903102;
        public static final int umeng_socialize_full_alert_dialog = 2130903103;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903104;
        public static final int umeng_socialize_full_curtain = 2130903105;
        public static final int umeng_socialize_oauth_dialog = 2130903106;
        public static final int umeng_socialize_post_comment = 2130903107;
        public static final int umeng_socialize_post_comment_platform = 2130903108;
        public static final int umeng_socialize_post_share = 2130903109;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903110;
        public static final int umeng_socialize_simple_spinner_item = 2130903111;
        public static final int umeng_socialize_titile_bar = 2130903112;
        public static final int umeng_socialize_ucenter = 2130903113;
        public static final int umeng_socialize_ucenter_platform_item = 2130903114;
        /**
         * wait_conten must stay spelled as the layout file is named, because the name is the only link
         * to it.
         */
        public static final int wait_conten = 2130903115;
        public static final int favoritfooter = 2130903116;
        public static final int item_list = 2130903117;
        public static final int item_list_foot = 2130903118;
        public static final int more_footer = 2130903119;
        public static final int more_list_footer_new = 2130903120;
        public static final int mylist_item = 2130903121;
        public static final int radio_group = 2130903122;
        public static final int zero_layout = 2130903123;
    }

    /**
     * Every name here is reused in another class, and only these values inflate menus.
     */
    public static final class menu {
        public static final int book_mark = 2131427328;
        public static final int cartoon_list = 2131427329;
        public static final int download = 2131427330;
        public static final int main = 2131427331;
        public static final int rmf_player = 2131427332;
    }

    /**
     * String ids. The first 288 names take 2131361792 (app_name) to 2131362079, but not in name
     * order; the names after them follow from 2131362080. These
     * numbers are inlined into compiled callers, so rebuild the callers after any change.
     */
    public static final class string {
        public static final int BBSSummary = 2131361958;
        public static final int BBSTitle = 2131361957;
        /**
         * Names here are case-sensitive. Read must be written with its capital, and
         * Read (2131361852) is a different entry from read_text (2131361863).
         */
        public static final int cancel = 2131361814;
        public static final int CancelAllDownload = 2131361856;
        public static final int CannotFindout = 2131361803;
        public static final int CartoonAuthorLab = 2131361798;
        public static final int CartoonCountryLab = 2131361799;
        public static final int CartoonHua = 2131361796;
        public static final int CartoonInf = 2131361816;
        public static final int CartoonList = 2131361837;
        public static final int CartoonSummarizeLab = 2131361800;
        public static final int CartoonTitleLab = 2131361795;
        public static final int CartoonTypeLab = 2131361797;
        public static final int CheckAll = 2131361975;
        public static final int ClearComplate = 2131361855;
        /**
         * Complate, ClearComplate and DownloadComplate keep the spelling of their resource names. The
         * constant and the resource entry must be renamed together.
         */
        public static final int Complate = 2131361974;
        public static final int DeleteComfirm = 2131361843;
        public static final int DeleteFile = 2131361841;
        public static final int DeleteRecord = 2131361840;
        public static final int DownloadComplate = 2131361839;
        public static final int DownloadComplateAndRead = 2131361838;
        public static final int DownloadHD = 2131361844;
        public static final int DownloadStand = 2131361845;
        public static final int DownloadedGroup = 2131361849;
        public static final int DownloadingGroup = 2131361850;
        public static final int title_download_task_full = 2131361831;
        public static final int ExitConfirm = 2131361812;
        public static final int faq_detail = 2131362009;
        public static final int faq = 2131362008;
        public static final int FastChoosePage = 2131361815;
        public static final int FileBrowseChoooseBrowseType = 2131361806;
        public static final int FileBrowseCurrPath = 2131361807;
        public static final int FileBrowseNoPermissionRead = 2131361801;
        public static final int FileBrowseNotRmf = 2131361802;
        public static final int FileBrowseRoot = 2131361805;
        public static final int FileBrowseSearchResult = 2131361809;
        public static final int FileBrowseSearchSDCard = 2131361804;
        public static final int title_downloaded = 2131361848;
        public static final int HotTitle = 2131361942;
        public static final int IOException = 2131361894;
        public static final int LocalCartoon = 2131361817;
        public static final int MainLinks = 2131361902;
        public static final int MyBookshelf = 2131361836;
        public static final int NetDisableToOnline = 2131361898;
        public static final int NetSetting = 2131361835;
        public static final int NoSDCardorPathError = 2131361808;
        public static final int ok = 2131361813;
        public static final int PlaseWait = 2131361810;
        public static final int QQGroupSummary = 2131361956;
        public static final int QQGroupTitle = 2131361955;
        public static final int Queued = 2131361854;
        public static final int Read = 2131361852;
        public static final int title_download_again = 2131361851;
        public static final int Refresh = 2131361871;
        public static final int ScreenAlwaysOn = 2131362026;
        public static final int Search = 2131361823;
        public static final int SearchingRmf = 2131361811;
        public static final int SelectDownlaodEffect = 2131361846;
        public static final int SelectReadEffect = 2131361847;
        public static final int ToZalsazo = 2131361818;
        public static final int UMContentTooLong = 2131362036;
        public static final int UMDeleteFeedback = 2131362057;
        public static final int UMDeleteMsg = 2131362059;
        public static final int UMDeleteThread = 2131362055;
        public static final int UMEmptyFbNotAllowed = 2131362035;
        public static final int UMFbList_ListItem_State_Fail = 2131362040;
        public static final int UMFbList_ListItem_State_ReSend = 2131362037;
        public static final int UMFbList_ListItem_State_Resending = 2131362039;
        public static final int UMFbList_ListItem_State_Sending = 2131362038;
        public static final int UMFb_Atom_State_Fail = 2131362041;
        public static final int UMFb_Atom_State_Resending = 2131362043;
        public static final int UMFb_Atom_State_Sending = 2131362042;
        public static final int UMFeedbackContent = 2131362048;
        public static final int UMFeedbackConversationTitle = 2131362046;
        public static final int UMFeedbackGoBack = 2131362050;
        public static final int UMFeedbackGotIt = 2131362051;
        public static final int UMFeedbackListTitle = 2131362045;
        public static final int UMFeedbackSeeDetail = 2131362052;
        public static final int UMFeedbackSummit = 2131362049;
        public static final int UMFeedbackTitle = 2131362047;
        public static final int UMFeedbackUmengTitle = 2131362044;
        public static final int UMNewReplyAlertTitle = 2131362054;
        public static final int UMNewReplyFlick = 2131362060;
        public static final int UMNewReplyHint = 2131362062;
        public static final int UMNewReplyTitle = 2131362061;
        public static final int UMResendFeedback = 2131362058;
        public static final int UMViewFeedback = 2131362056;
        public static final int UMViewThread = 2131362053;
        public static final int UncheckAll = 2131361976;
        public static final int WifiAutoDownload = 2131361853;
        public static final int accountTitle = 2131361967;
        public static final int add_book_mark = 2131361876;
        public static final int alwaysSelect = 2131361986;
        public static final int app_name = 2131361792;
        public static final int autoPlay = 2131361912;
        public static final int autoPlayDelay = 2131361915;
        public static final int autoPlayHelpMess = 2131361920;
        public static final int autoPlayPaused = 2131361921;
        public static final int autoPlayStart = 2131361913;
        public static final int autoPlayStop = 2131361914;
        public static final int auto_login = 2131361934;
        /**
         * back here is text, while R.drawable.back (2130837505) is an image with the same name.
         */
        public static final int back = 2131361880;
        public static final int batch_download = 2131361906;
        public static final int batch_download_confirm = 2131361909;
        public static final int batch_download_count = 2131361903;
        public static final int batch_download_loading = 2131361905;
        public static final int batch_download_only_support_wifi = 2131361907;
        public static final int batch_downloaded_count = 2131361904;
        public static final int beginDownload = 2131361832;
        public static final int text_binding_fail = 2131361997;
        public static final int bindQQSummary = 2131362004;
        public static final int bindQQTitle = 2131362003;
        public static final int text_binding_success = 2131361996;
        public static final int bindWeiboSummary = 2131361999;
        public static final int bindWeiboTitle = 2131361998;
        public static final int bookShelfTitle = 2131361947;
        public static final int book_mark_name = 2131361878;
        public static final int bookmarkTitle = 2131361948;
        public static final int bookmark_text = 2131361870;
        public static final int bookshelf_favorit_group = 2131361866;
        public static final int btnDownload_main = 2131361824;
        public static final int btnHot_main = 2131361821;
        public static final int btnLatest = 2131361820;
        public static final int btnRecommend_main = 2131361819;
        public static final int btnType_main = 2131361822;
        public static final int btnlocal_main = 2131361825;
        public static final int bugAndSuggest = 2131361886;
        public static final int unfavorite = 2131361977;
        public static final int cancelFavoritSuccess = 2131361978;
        public static final int cancel_download = 2131361908;
        public static final int title_download_add_success = 2131361829;
        public static final int title_download_task_existed = 2131361830;
        public static final int cartoonInfTitle = 2131361949;
        public static final int title_select_source = 2131361925;
        public static final int choosePath = 2131361927;
        public static final int choosePathTitle = 2131361926;
        public static final int continue_read = 2131361875;
        public static final int continue_read_confirm = 2131361919;
        public static final int copyright = 2131361868;
        public static final int curr_boom_mark = 2131361881;
        public static final int defaultQualityTitle = 2131361984;
        public static final int delete = 2131361879;
        public static final int description = 2131361888;
        /**
         * downlaod (2131361869) and download (2131361896) are two separate strings and do not alias
         * each other.
         */
        public static final int downlaod = 2131361869;
        public static final int downlaodTitle = 2131361946;
        public static final int download = 2131361896;
        public static final int downloadNextFileConfirm = 2131361901;
        public static final int emailSummary = 2131361966;
        public static final int emailTitle = 2131361965;
        /**
         * exit also names a drawable, R.drawable.exit (2130837532).
         */
        public static final int exit = 2131361874;
        public static final int exread = 2131362022;
        public static final int exreadInfo = 2131362023;
        public static final int favorite = 2131361971;
        public static final int favoritSuccess = 2131361973;
        public static final int female = 2131361983;
        public static final int findTypeCustom = 2131361924;
        public static final int findTypeDefualt = 2131361922;
        public static final int findTypeSDCard = 2131361923;
        public static final int gender = 2131361980;
        public static final int hasNewVersion = 2131361891;
        public static final int homeTitle = 2131361939;
        public static final int home_page_text = 2131361861;
        public static final int information_text = 2131361859;
        public static final int firstHint = 2131361793;
        public static final int lastHint = 2131361794;
        public static final int lastReadInfByIdFormat = 2131361989;
        public static final int lastReadInfByTitleFormat = 2131361988;
        public static final int lastTitle = 2131361943;
        public static final int last_read_title = 2131361952;
        public static final int lblName = 2131361827;
        /**
         * lblType is also a view id, R.id.lblType (2131492889). getString needs this value.
         */
        public static final int lblType = 2131361828;
        public static final int leftHandTitleMode = 2131362024;
        public static final int linksTitle = 2131361970;
        /**
         * loading is also R.drawable.loading (2130837588).
         */
        public static final int loading = 2131361826;
        public static final int local_store = 2131361865;
        public static final int login = 2131361929;
        public static final int login_success = 2131361936;
        public static final int login_title = 2131361930;
        public static final int logined = 2131361969;
        public static final int male = 2131361982;
        public static final int zalsazoInfTitle = 2131361954;
        public static final int maxSpeed = 2131362016;
        public static final int miniSpeed = 2131362015;
        public static final int more = 2131362018;
        public static final int more_text = 2131361867;
        public static final int mustUpdata = 2131361892;
        public static final int netError = 2131361833;
        public static final int netErrorMsg = 2131361834;
        public static final int newsTitle = 2131361940;
        public static final int text_not_bind = 2131362000;
        public static final int no_wifi_batch_download_summary = 2131361951;
        public static final int no_wifi_batch_download_title = 2131361950;
        /**
         * notLoign matches its resource name exactly, so a rename must change both.
         */
        public static final int notLoign = 2131361968;
        public static final int oauthVerifyError = 2131361995;
        public static final int onlineFlag = 2131361899;
        public static final int onlineLoading = 2131361987;
        public static final int onlineRead = 2131361895;
        public static final int openNextFileConfirm = 2131361900;
        public static final int option = 2131361842;
        public static final int originalSpeed = 2131362017;
        public static final int out_of_store = 2131361872;
        public static final int page_index = 2131361877;
        public static final int password = 2131361932;
        public static final int passwordHit = 2131361992;
        public static final int passwordNotMatch = 2131361991;
        public static final int pause = 2131361873;
        public static final int phoneModel = 2131361887;
        public static final int playSpeed = 2131362014;
        public static final int playerShowHelp = 2131362019;
        /**
         * The four pull_to_refresh labels take 2131362063 to 2131362066 in the order pull, release,
         * refreshing, tap, which differs from their name order.
         */
        public static final int pull_to_refresh_pull_label = 2131362063;
        public static final int pull_to_refresh_refreshing_label = 2131362065;
        public static final int pull_to_refresh_release_label = 2131362064;
        public static final int pull_to_refresh_tap_label = 2131362066;
        public static final int rank_all = 2131361885;
        public static final int rank_date = 2131361882;
        public static final int rank_month = 2131361884;
        public static final int rank_text = 2131361858;
        public static final int rank_week = 2131361883;
        public static final int readComplate = 2131361990;
        public static final int readModeTitle = 2131361985;
        public static final int read_text = 2131361863;
        public static final int recommendTitle = 2131361941;
        public static final int recommend_lable = 2131361860;
        public static final int remember_password = 2131361933;
        public static final int repassword = 2131361979;
        public static final int rotateLock = 2131362011;
        public static final int rotateUnlock = 2131362012;
        public static final int screenRotateTitle = 2131362013;
        public static final int searchTitle = 2131361945;
        public static final int second1 = 2131361916;
        public static final int second10 = 2131361918;
        public static final int secondFormat = 2131361917;
        public static final int select = 2131361981;
        public static final int selectBrowseType = 2131361897;
        /**
         * setting also exists in R.drawable (2130837621) and R.xml (2131034112).
         */
        public static final int setting = 2131361938;
        /**
         * share also names a drawable, R.drawable.share (2130837624).
         */
        public static final int share = 2131361994;
        public static final int shareZalsazo = 2131362006;
        public static final int shareTitle = 2131362005;
        public static final int signup = 2131361935;
        public static final int signup_success = 2131361937;
        public static final int sort = 2131361928;
        public static final int storagepath = 2131361972;
        public static final int storeVoluemTitle = 2131362025;
        public static final int submitFail = 2131361890;
        public static final int submitSuccess = 2131361889;
        public static final int title_activity_user_center = 2131361993;
        public static final int typeTitle = 2131361944;
        public static final int type_text = 2131361864;
        public static final int umeng_common_action_cancel = 2131362031;
        public static final int umeng_common_action_continue = 2131362030;
        public static final int umeng_common_action_info_exist = 2131362027;
        public static final int umeng_common_action_pause = 2131362029;
        public static final int umeng_common_download_failed = 2131362034;
        public static final int umeng_common_download_notification_prefix = 2131362032;
        public static final int umeng_common_info_interrupt = 2131362028;
        public static final int umeng_common_network_break_alert = 2131362033;
        public static final int umeng_socialize_back = 2131362069;
        public static final int umeng_socialize_comment = 2131362068;
        public static final int umeng_socialize_friends = 2131362071;
        public static final int umeng_socialize_msg_hor = 2131362077;
        public static final int umeng_socialize_msg_min = 2131362076;
        public static final int umeng_socialize_msg_sec = 2131362075;
        public static final int umeng_socialize_near_At = 2131362070;
        public static final int umeng_socialize_network_break_alert = 2131362067;
        public static final int umeng_socialize_send = 2131362072;
        public static final int umeng_socialize_tip_blacklist = 2131362073;
        public static final int umeng_socialize_tip_loginfailed = 2131362074;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131362078;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131362079;
        public static final int unbindFaild = 2131362002;
        public static final int text_unbinding_success = 2131362001;
        /**
         * updata (2131361893) is separate from update_info, update_text and the other update_ strings,
         * so look each one up by its exact name.
         */
        public static final int updata = 2131361893;
        public static final int update_info = 2131361910;
        public static final int update_info_title = 2131361911;
        public static final int update_push_title = 2131361953;
        public static final int update_text = 2131361857;
        public static final int useLeftHandSummary = 2131362021;
        public static final int useLeftHandTitle = 2131362020;
        public static final int username = 2131361931;
        public static final int versionPublish = 2131362007;
        public static final int versionTitie = 2131362010;
        public static final int websiteSummary = 2131361964;
        public static final int websiteTitle = 2131361963;
        public static final int weiboSummary = 2131361960;
        public static final int weiboTitle = 2131361959;
        public static final int weixinSummary = 2131361962;
        public static final int weixinTitle = 2131361961;
        public static final int zone_text = 2131361862;
        public static final int app_share = 2131362080;
        public static final int app_title = 2131362081;
        public static final int bookMark_delete_confirm_msg = 2131362082;
        public static final int cancelLabel = 2131362084;
        public static final int drawError = 2131362085;
        public static final int file_load_error = 2131362086;
        public static final int follow_us = 2131362087;
        public static final int hint = 2131362088;
        public static final int info_author = 2131362089;
        public static final int info_genre = 2131362090;
        public static final int info_status = 2131362091;
        public static final int info_update = 2131362092;
        public static final int items_default_list = 2131362093;
        public static final int logged_in = 2131362094;
        public static final int login_first = 2131362095;
        public static final int login_to_your_acount = 2131362096;
        public static final int newer_version = 2131362097;
        public static final int okay = 2131362099;
        public static final int search_result_chapter_part = 2131362100;
        public static final int search_result_frame_completed = 2131362101;
        public static final int search_result_frame_key = 2131362102;
        public static final int share_with = 2131362103;
        public static final int sureLabel = 2131362104;
        public static final int text_add_queue = 2131362105;
        public static final int text_completed = 2131362106;
        public static final int text_format_num = 2131362107;
        public static final int textFormat = 2131362108;
        public static final int the_current_user_acount = 2131362109;
        public static final int title_cancel = 2131362110;
        public static final int title_confirm = 2131362111;
        public static final int title_download_all_ask = 2131362112;
        public static final int title_download_ask = 2131362113;
        public static final int title_download_choice = 2131362114;
        public static final int title_download_error1 = 2131362115;
        public static final int title_download_network_warning = 2131362116;
        public static final int title_notice = 2131362117;
        public static final int title_open_settings = 2131362118;
        public static final int title_play = 2131362119;
        public static final int title_play_2 = 2131362120;
        public static final int title_read_now = 2131362121;
        public static final int title_remote_folder = 2131362122;
        public static final int title_scanning = 2131362123;
        public static final int title_scanning_message = 2131362124;
        public static final int txt_nospace = 2131362125;
        public static final int webcat = 2131362126;
        public static final int yes = 2131362127;
    }

    /**
     * Twenty-one styles take 2131296256 (PopupAnimation) to 2131296276 (Theme_UMDefault). A theme id
     * must be applied before a window's content is created, or views already inflated keep the old
     * look.
     */
    public static final class style {
        public static final int BlackNormaltext = 2131296259;
        public static final int BlackTitleText = 2131296264;
        public static final int CartoonNameText = 2131296263;
        public static final int ContentOverlay = 2131296266;
        public static final int HomeBlockTitleText = 2131296265;
        public static final int PopupAnimation = 2131296256;
        public static final int Theme_UMDefault = 2131296276;
        public static final int Theme_UMDialog = 2131296275;
        public static final int bottomTextItem = 2131296267;
        public static final int button_1 = 2131296262;
        public static final int normal_list_item_text = 2131296260;
        public static final int normal_text = 2131296257;
        public static final int notification_text = 2131296261;
        public static final int title_text = 2131296258;
        public static final int umeng_socialize_action_bar_item_im = 2131296269;
        public static final int umeng_socialize_action_bar_item_tv = 2131296270;
        public static final int umeng_socialize_action_bar_itemlayout = 2131296268;
        public static final int umeng_socialize_dialog_anim_fade = 2131296274;
        public static final int umeng_socialize_dialog_animations = 2131296273;
        public static final int umeng_socialize_popup_dialog = 2131296272;
        public static final int umeng_socialize_popup_dialog_anim = 2131296271;
    }

    public static final class styleable {
        /**
         * Index 0 reads textColor and index 1 reads textSize, matching the order in RMFViewStyleable.
         */
        public static final int RMFView_textColor = 0;
        public static final int RMFView_textSize = 1;
        public static final int[] RMFViewStyleable = {R.attr.textColor, R.attr.textSize};
    }

    /**
     * setting here is distinct from R.string.setting and R.drawable.setting.
     */
    public static final class xml {
        public static final int setting = 2131034112;
        public static final int user_center = 2131034113;
    }
}
