/*
 * Checked exception whose message is looked up in a fixed three-entry table by errorCode, which
 * must stay within 0 to 2; the only constructor sets code 1.
 */
package cn.zalsazo.rmf;

public final class RmfException extends Exception {
	
	private static final String[] messages = new String[] {
		null, "文件格式错误！", "此版本无法读取"
	};
	
	public int errorCode = 0;
	
	public RmfException() {
		super();
		errorCode = 1;
	}
	
	@Override
	public final String getMessage() {
		return messages[errorCode];
	}
	
	@Override
	public final String toString() {
		return "RmfException" + messages[errorCode];
	}
}
