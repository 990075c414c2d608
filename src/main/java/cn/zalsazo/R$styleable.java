package cn.zalsazo;

public final class R$styleable {
    /**
     * Index 0 reads textColor and index 1 reads textSize, matching the order in RMFViewStyleable.
     */
    public static final int RMFView_textColor = 0;
    public static final int RMFView_textSize = 1;
    public static final int[] RMFViewStyleable = {R$attr.textColor, R$attr.textSize};
}
