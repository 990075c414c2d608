package cn.zalsazo;

/**
 * These values are not in name order. quality_entries, at 2131099648, is the lowest, and the UM
 * lists come last.
 */
public final class R$array {
    public static final int UMageList = 2131099652;
    public static final int UMgenderList = 2131099653;
    public static final int quality_entries = 2131099648;
    public static final int quality_values = 2131099649;
    public static final int read_mode_entries = 2131099650;
    public static final int read_mode_values = 2131099651;
}
