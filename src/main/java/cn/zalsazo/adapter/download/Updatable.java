/*
 * Declares a single no-argument onUpdate callback for objects to implement.
 */
package cn.zalsazo.adapter.download;

public interface Updatable {
	 void onUpdate() ;
}
