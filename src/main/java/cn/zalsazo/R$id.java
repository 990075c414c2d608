package cn.zalsazo;

/**
 * View and menu item ids. The values lie between 2131492864 (textView1) and 2131493220
 * (rmf_player_menu_item_show_help) and do not follow name order. They are inlined into compiled
 * callers, so rebuild those callers after a change.
 */
public final class R$id {
    /**
     * NewsPage is the only name here starting with a capital. Java names are case-sensitive, so
     * write it exactly like this.
     */
    public static final int NewsPage = 2131493016;
    public static final int all_1 = 2131492926;
    public static final int batchDownBtnGroup = 2131492899;
    /**
     * The ids named after the R$menu entries (book_mark_, cartoon_list_, download_menu_, main_,
     * rmf_player_menu_item_) hold values from 2131493198 to 2131493220. A switch over these values
     * will not compile if two cases share a number, and that reveals a collision early.
     */
    public static final int book_mark_cancel = 2131493199;
    public static final int book_mark_del = 2131493198;
    public static final int bookmark_page = 2131493015;
    public static final int bookshelf_page = 2131492875;
    /**
     * bottom is 2131493035 here, but R$layout.bottom is 2130903044 and R$drawable.bottom is
     * 2130837513. findViewById needs this one.
     */
    public static final int bottom = 2131493035;
    public static final int btnBatchDownload = 2131492898;
    public static final int btnCheckAll = 2131492900;
    /**
     * Names such as btnComplate, cancel_downlaod and textveiw_number match the ids exactly as
     * written in the layout or menu files. Any rename must change those files and every lookup
     * together.
     */
    public static final int btnComplate = 2131492902;
    public static final int btnDelete = 2131492910;
    public static final int btnFavorit = 2131492897;
    public static final int btnPause = 2131492911;
    public static final int btnSort = 2131492896;
    public static final int btnUncheckAll = 2131492901;
    public static final int btn_bookshelf_favorit = 2131492885;
    public static final int btn_bottom_more = 2131492886;
    public static final int btn_download = 2131492884;
    public static final int btn_downloadtop_complate = 2131492917;
    public static final int btn_downloadtop_download = 2131492916;
    public static final int btn_group_login = 2131492987;
    public static final int btn_group_signup = 2131492988;
    public static final int btn_home_page = 2131492882;
    public static final int btn_item_read = 2131492973;
    public static final int btn_login = 2131492996;
    public static final int btn_login_back = 2131492995;
    public static final int btn_mor1 = 2131492941;
    public static final int btn_mor2 = 2131492951;
    public static final int btn_mor3 = 2131492946;
    public static final int btn_rank_all = 2131492961;
    public static final int btn_rank_date = 2131492955;
    public static final int btn_rank_month = 2131492959;
    public static final int btn_rank_week = 2131492957;
    public static final int btn_search = 2131493039;
    public static final int btn_signup = 2131493002;
    public static final int btn_signup_back = 2131493001;
    public static final int btn_title_group_bookshelf = 2131492872;
    public static final int btn_title_group_favorit = 2131492873;
    public static final int btn_type = 2131492883;
    public static final int button_rank_read = 2131493024;
    public static final int cancel_downlaod = 2131493204;
    public static final int cartoon_inf_page = 2131493013;
    /**
     * cartoon_list here is a view id, 2131493010. R$menu.cartoon_list, 2131427329, inflates a
     * menu, and the two are not interchangeable.
     */
    public static final int cartoon_list = 2131493010;
    public static final int cartoon_list_cancel = 2131493202;
    public static final int cartoon_list_del_file = 2131493201;
    public static final int cartoon_list_del_record = 2131493200;
    public static final int cartoon_news_list_page = 2131493011;
    public static final int cartoon_type_page = 2131493012;
    public static final int cbxLeftHand = 2131493032;
    public static final int cbxScreenAlwaysOn = 2131493034;
    public static final int cbxScreenRotateUnlock = 2131493033;
    public static final int check = 2131492918;
    public static final int clear_complate = 2131493203;
    public static final int content_group = 2131492892;
    /**
     * continue_read is 2131492879 here. The same name in R$string and R$drawable refers to other
     * kinds of resource.
     */
    public static final int continue_read = 2131492879;
    public static final int custom = 2131492924;
    public static final int download_menu_cancel = 2131493205;
    public static final int download_page = 2131493014;
    public static final int favorit_page = 2131492876;
    public static final int feedback_email = 2131493073;
    public static final int feedback_qq = 2131493074;
    public static final int gridview = 2131493036;
    public static final int hd = 2131493026;
    public static final int header = 2131493131;
    public static final int home_page = 2131492925;
    public static final int hor_image01 = 2131492969;
    public static final int ibtn_back = 2131493004;
    public static final int ibtn_ext1 = 2131492942;
    public static final int ibtn_ext2 = 2131492952;
    public static final int ibtn_ext3 = 2131492947;
    public static final int ibtn_setting = 2131493007;
    public static final int image = 2131492905;
    public static final int image_01 = 2131492981;
    public static final int imgCaroon = 2131492894;
    public static final int img_loading = 2131493030;
    public static final int img_rand_all_loading = 2131492962;
    public static final int img_rand_date_loading = 2131492956;
    public static final int img_rand_month_loading = 2131492960;
    public static final int img_rand_week_loading = 2131492958;
    public static final int img_top_loading = 2131493006;
    public static final int lblAuthor = 2131492887;
    public static final int lblCartoonName = 2131492893;
    public static final int lblCountry = 2131492888;
    public static final int lblSummary = 2131492890;
    /**
     * R$string.lblType (2131361828) shares this name, but only this value finds the view.
     */
    public static final int lblType = 2131492889;
    public static final int linearLayout1 = 2131492912;
    public static final int linearLayout2 = 2131492965;
    public static final int linearlayout06 = 2131492954;
    public static final int linearlayout_1 = 2131492927;
    public static final int linearlayout_4 = 2131492943;
    /**
     * listView (2131493100) and listview (2131493037) differ only in case, yet they are distinct
     * ids. Use the one the inflated layout declares.
     */
    public static final int listView = 2131493100;
    public static final int listview = 2131493037;
    public static final int loadingBar = 2131492891;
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
    public static final int zalsazoDefault = 2131492922;
    public static final int normalBtnGroup = 2131492895;
    public static final int page_container = 2131493009;
    public static final int partIndex = 2131492919;
    public static final int pb = 2131492906;
    public static final int pbDownloadProcess = 2131492914;
    public static final int progress_bar_parent = 2131493146;
    public static final int prowait = 2131493197;
    public static final int pull_to_refresh_image = 2131493170;
    public static final int pull_to_refresh_progress = 2131493169;
    public static final int pull_to_refresh_text = 2131493171;
    public static final int pull_to_refresh_updated_at = 2131493172;
    public static final int qq_login = 2131492994;
    public static final int quality = 2131493025;
    public static final int rank_image = 2131493020;
    public static final int rank_lable = 2131492950;
    public static final int rdgFindType = 2131492921;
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
    public static final int sdcard = 2131492923;
    public static final int search_text = 2131493099;
    public static final int section = 2131493095;
    public static final int signup_gender = 2131493000;
    public static final int signup_password = 2131492998;
    public static final int signup_repassword = 2131492999;
    public static final int signup_username = 2131492997;
    public static final int sina_login = 2131492993;
    public static final int skb_delay = 2131492866;
    public static final int skb_speed = 2131493018;
    public static final int skbrPageIndex = 2131492904;
    public static final int slideBar = 2131493101;
    public static final int stand = 2131493027;
    public static final int subTitle = 2131492920;
    public static final int switcher_bookshelf_favorit = 2131492874;
    public static final int text1 = 2131492983;
    public static final int text2 = 2131492984;
    public static final int textView1 = 2131492864;
    public static final int textView2 = 2131492966;
    public static final int text_name01 = 2131492982;
    public static final int textveiw_number = 2131493019;
    public static final int textview_info = 2131492932;
    public static final int textview_message1 = 2131492934;
    public static final int textview_message2 = 2131492936;
    public static final int textview_message3 = 2131492938;
    public static final int textview_rank_kind = 2131493023;
    public static final int textview_rank_name = 2131493021;
    public static final int textview_rank_writer = 2131493022;
    public static final int title = 2131493098;
    public static final int title_bar = 2131493003;
    public static final int top = 2131493031;
    public static final int top_hot = 2131492929;
    public static final int top_news = 2131492930;
    public static final int top_update = 2131492928;
    public static final int tv = 2131492907;
    public static final int txtBreak = 2131492908;
    public static final int txtCartoonName = 2131492913;
    public static final int txtDownlaodSpeed = 2131492915;
    public static final int txtEx = 2131493029;
    public static final int txtPageIndex = 2131492903;
    /**
     * txtShort0 to txtShort5 hold consecutive values 2131492974 to 2131492979. Reach each one by
     * name, because values move whenever ids are added.
     */
    public static final int txtShort0 = 2131492974;
    public static final int txtShort1 = 2131492975;
    public static final int txtShort2 = 2131492976;
    public static final int txtShort3 = 2131492977;
    public static final int txtShort4 = 2131492978;
    public static final int txtShort5 = 2131492979;
    public static final int txtSubTitle = 2131492878;
    public static final int txtTitle = 2131492877;
    public static final int txt_author = 2131492970;
    public static final int txt_curr_delay = 2131492865;
    public static final int txt_curr_speed = 2131493017;
    public static final int txt_description = 2131492967;
    public static final int txt_error_message = 2131492989;
    public static final int txt_ex_data = 2131492972;
    public static final int txt_last_read = 2131492880;
    public static final int txt_loading = 2131492986;
    public static final int txt_name = 2131492867;
    public static final int txt_page_index = 2131492871;
    public static final int txt_part_index = 2131492869;
    public static final int txt_phone_module = 2131492964;
    public static final int txt_search = 2131493038;
    public static final int txt_subtitle = 2131492870;
    public static final int txt_title = 2131492868;
    public static final int txt_top_login = 2131493008;
    public static final int txt_top_title = 2131493005;
    public static final int txt_type = 2131492971;
    public static final int txt_url = 2131492985;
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
}
