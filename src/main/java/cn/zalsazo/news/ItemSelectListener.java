/*
 * Callback that receives the id string of the news item the user picked.
 */
package cn.zalsazo.news;

public interface ItemSelectListener 
{
	public void onItemSelected(String id);
}
