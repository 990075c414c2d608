package cn.zalsazo.rmf;

public interface RmfListener
{
	public void onStart(final int startLocation, final int totalLength);

	public void onUpdate(final int startLocation, final int totalLength);

	public boolean isSeekable(final int startLocation, final int totalLength);
}
