package cn.zalsazo.common;

/** 选择了路径的回调接口 */
public interface FileSelectListener {
	/**
	 * 选择了路径
	 * 
	 * @param path
	 *            选择的路径
	 */
	void onFileSelected(String path);
}
