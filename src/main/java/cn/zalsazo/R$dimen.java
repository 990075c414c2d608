package cn.zalsazo;

/**
 * Eighteen values, 2131230720 to 2131230737, are assigned out of name order, and
 * dialog_left_margin holds the lowest. Resolve each one through the dimension lookup; the number
 * itself is an id, not a size.
 */
public final class R$dimen {
    public static final int alphabet_size = 2131230735;
    public static final int dialog_bottom_margin = 2131230723;
    public static final int dialog_btn_close_right_margin = 2131230724;
    public static final int dialog_btn_close_top_margin = 2131230725;
    public static final int dialog_left_margin = 2131230720;
    public static final int dialog_right_margin = 2131230722;
    public static final int dialog_title_height = 2131230727;
    public static final int dialog_title_logo_left_margin = 2131230726;
    public static final int dialog_top_margin = 2131230721;
    public static final int menuIconWidth = 2131230731;
    public static final int preference_summary_text_size = 2131230730;
    public static final int preference_title_text_size = 2131230729;
    public static final int rmf_menu_space_height = 2131230733;
    public static final int rmf_menu_space_text_size = 2131230734;
    public static final int rmf_menu_space_width = 2131230732;
    public static final int search_bottom_margins = 2131230728;
    public static final int umeng_socialize_pad_window_height = 2131230736;
    public static final int umeng_socialize_pad_window_width = 2131230737;
}
