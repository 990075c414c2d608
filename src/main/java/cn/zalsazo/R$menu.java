package cn.zalsazo;

/**
 * Every name here is reused in another class, and only these values inflate menus.
 */
public final class R$menu {
    public static final int book_mark = 2131427328;
    public static final int cartoon_list = 2131427329;
    public static final int download = 2131427330;
    public static final int main = 2131427331;
    public static final int rmf_player = 2131427332;
}
