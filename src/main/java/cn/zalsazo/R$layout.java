package cn.zalsazo;

/**
 * Layout ids for inflation. The 76 names take 2130903040 (auto_play_delay) to 2130903115
 * (wait_conten) in name order, unlike most other classes here. Adding or removing a layout shifts
 * every later value, so refer to layouts by name only.
 */
public final class R$layout {
    public static final int auto_play_delay = 2130903040;
    public static final int book_mark_row = 2130903041;
    public static final int bookshelf_favorit = 2130903042;
    public static final int bookshelf_row = 2130903043;
    /**
     * bottom is 2130903044 here. R$id.bottom and R$drawable.bottom hold other numbers, and passing
     * either one to an inflater does not inflate this layout.
     */
    public static final int bottom = 2130903044;
    public static final int cartoon_inf_list_header = 2130903045;
    public static final int cartoon_inf_top = 2130903046;
    public static final int chose_page = 2130903047;
    public static final int curr_book_mark_row = 2130903048;
    public static final int download_notification = 2130903049;
    public static final int download_row = 2130903050;
    public static final int download_top = 2130903051;
    public static final int file_list_item = 2130903052;
    public static final int find_dial = 2130903053;
    public static final int home = 2130903054;
    public static final int home_bug = 2130903055;
    public static final int home_cartoon_horizontal_item = 2130903056;
    public static final int home_cartoon_short = 2130903057;
    public static final int home_cartoon_vertical_item = 2130903058;
    public static final int image_and_text_row = 2130903059;
    public static final int links_item = 2130903060;
    public static final int list_footer_view = 2130903061;
    public static final int loading_item = 2130903062;
    public static final int login = 2130903063;
    /**
     * main also names a menu, R$menu.main (2131427331). setContentView needs this value, and menu
     * inflation needs the other.
     */
    public static final int main = 2130903064;
    public static final int menu_item = 2130903065;
    public static final int menu_more_item = 2130903066;
    public static final int news = 2130903067;
    public static final int play_speed = 2130903068;
    public static final int preference = 2130903069;
    public static final int preference_expander = 2130903070;
    public static final int preference_sina = 2130903071;
    public static final int preference_tx = 2130903072;
    public static final int preference_widget_checkbox = 2130903073;
    public static final int rank_listview = 2130903074;
    public static final int read_mode = 2130903075;
    /**
     * rmf_player is also R$menu.rmf_player (2131427332), which must not be passed where a layout
     * is expected.
     */
    public static final int rmf_player = 2130903076;
    public static final int rmf_popup_menu = 2130903077;
    public static final int search_block = 2130903078;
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
}
