package cn.zalsazo;

public final class R {
}
