package cn.zalsazo;

/**
 * Sixteen names use 2131165184 to 2131165199, out of name order, with white the lowest. Pass these
 * only to color lookups, because a value from another class refers to a different resource.
 */
public final class R$color {
    public static final int black = 2131165189;
    public static final int blue = 2131165194;
    public static final int button_text_color = 2131165185;
    public static final int dark_grey = 2131165190;
    public static final int green = 2131165196;
    public static final int grey = 2131165187;
    public static final int hyaline = 2131165191;
    public static final int light_blue = 2131165192;
    public static final int light_grey = 2131165188;
    public static final int orange = 2131165186;
    public static final int red = 2131165193;
    public static final int sub_text_color = 2131165197;
    public static final int transparent = 2131165195;
    public static final int umeng_socialize_color_group = 2131165199;
    public static final int umeng_socialize_comments_bg = 2131165198;
    public static final int white = 2131165184;
}
