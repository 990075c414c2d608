package cn.zalsazo;

/**
 * R$styleable.RMFViewStyleable holds both values, so changing either one alters that array.
 */
public final class R$attr {
    public static final int textColor = 2130771968;
    public static final int textSize = 2130771969;
}
