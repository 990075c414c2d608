package cn.zalsazo;

/**
 * The 266 names run in name order without gaps from 2130837504 (add_bookmark) to 2130837769
 * (zone_select). These are compile-time constants, so Java copies each number into every class
 * that reads it. A changed value reaches only callers that are compiled again.
 */
public final class R$drawable {
    public static final int add_bookmark = 2130837504;
    /**
     * back is 2130837505 here, but R$string.back is 2131361880. The short name alone does not say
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
     * bottom also exists in R$id (2131493035) and R$layout (2130903044). The three numbers are
     * unrelated and cannot stand in for each other.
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
     * continue_read also appears in R$id (2131492879) and R$string (2131361875). An image lookup
     * needs this value, 2130837525.
     */
    public static final int continue_read = 2130837525;
    public static final int debug = 2130837526;
    public static final int default_file = 2130837527;
    public static final int dialog_bg = 2130837528;
    public static final int dialog_text_bg = 2130837529;
    public static final int dialog_title_bg = 2130837530;
    public static final int download_select = 2130837531;
    /**
     * exit is also a string, R$string.exit (2131361874). Choose the class that matches the call.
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
     * loading is also R$string.loading (2131361826), and the two values are not interchangeable.
     */
    public static final int loading = 2130837588;
    public static final int mask = 2130837589;
    public static final int menu_choose = 2130837590;
    public static final int menu_inf = 2130837591;
    public static final int menu_item_background = 2130837592;
    /**
     * menu_item_text_color is declared as a drawable and has no R$color counterpart, so read it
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
    public static final int rank_read = 2130837605;
    public static final int rank_read_sort_asc = 2130837606;
    public static final int rank_read_sort_desc = 2130837607;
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
     * setting names a drawable here. R$string.setting (2131361938) and R$xml.setting (2131034112)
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
     * share also exists as R$string.share, with value 2131361994.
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
}
