/*
 * Type accepted by LoginDialog's constructor; it declares no methods of its own.
 */
package cn.zalsazo.account;

public interface LoginCallback
{
}
