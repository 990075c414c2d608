package cn.zalsazo;

/**
 * Eight entries with consecutive values 2130968576 to 2130968583. Always look each one up by its
 * name, never by an offset.
 */
public final class R$anim {
    public static final int popup_enter = 2130968576;
    public static final int popup_exit = 2130968577;
    public static final int popup_top_enter = 2130968578;
    public static final int popup_top_exit = 2130968579;
    public static final int umeng_socialize_fade_in = 2130968580;
    public static final int umeng_socialize_fade_out = 2130968581;
    public static final int umeng_socialize_slide_in_from_bottom = 2130968582;
    public static final int umeng_socialize_slide_out_from_bottom = 2130968583;
}
