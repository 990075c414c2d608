package cn.zalsazo;

/**
 * Twenty-one styles take 2131296256 (PopupAnimation) to 2131296276 (Theme_UMDefault). A theme id
 * must be applied before a window's content is created, or views already inflated keep the old
 * look.
 */
public final class R$style {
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
