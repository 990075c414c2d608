package cn.zalsazo;

/**
 * setting here is distinct from R$string.setting and R$drawable.setting.
 */
public final class R$xml {
    public static final int setting = 2131034112;
    public static final int users_center = 2131034113;
}
