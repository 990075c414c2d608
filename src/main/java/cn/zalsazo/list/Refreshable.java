/*
 * Contract for views that can reload their content through refresh().
 */
package cn.zalsazo.list;

public abstract interface Refreshable {
	public abstract void refresh();
}
