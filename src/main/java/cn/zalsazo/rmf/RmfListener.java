/*
 * Callback interface with start and update notifications and a seekability query, each given two
 * ints.
 */
package cn.zalsazo.rmf;

public interface RmfListener
{
	public void onStart(final int x, final int y);

	public void onUpdate(final int x, final int y);

	public boolean isSeekable(final int x, final int y);
}
