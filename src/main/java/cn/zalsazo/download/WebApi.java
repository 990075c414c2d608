/*
 * Wraps each remote operation as a static call that sends an action name plus parallel key and
 * value arrays to callApi, which zips them into a HashMap and passes it to the shared WebClient
 * instance's request. Each method returns the reply's list of string rows, or null when there is
 * no network or the call fails. Several wrappers fix the page size themselves (10, 50 or 6)
 * instead of taking it from the caller. Calls that take no arguments pass null arrays, so only the
 * version query is sent. Because every call goes through one instance, a session cookie captured
 * by an earlier reply is sent with all later calls.
 */
package cn.zalsazo.download;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebApi extends WebClient {
	public static List checkVersion(int verno) {
		// The int is boxed into the Object array; request later turns each value into text with
		// toString.
		return callApi("CheckVersion",new String[]{"verno"},new Object[] {verno} );
	}
	public static List getNewsList(int pageIndex,int pageSize) {
		return callApi("getNewsList",new String[]{"pageIndex","pageSize"},new Object[] {pageIndex, pageSize} );
	}
	public static List getHotList(int pageIndex,int pageSize,Object type) {
		return callApi("getHotList",new String[]{"pageIndex","pageSize","getType"},new Object[] {pageIndex,pageSize,type} );
	}
	public static List getCartoonListByType(int pageIndex,String typeId) {
		// The caller picks only the page; the size is always 10, and typeId travels under the key
		// "id".
		return callApi("getCartoonListToType",new String[]{"pageIndex","pageSize","id"},new Object[] {pageIndex,10,typeId} );
	}
	public static List getCartoonFileList(String id,int pageIndex) {
		// The file list always comes in pages of 50.
		return callApi("getCartoonFileList",new String[]{"id","pageIndex","pageSize"},new Object[] {id,pageIndex, 50} );
	}	
	public static List getCartoonFileInfo(String fileId,int width,int height,boolean hi) {
		// Converted to 1 or 0 because request sends each value's toString, which for a boolean
		// would be "true" or "false".
		int highQuality = hi ? 1 : 0;
		return callApi("getCartoonFileInf",new String[]{"file_id","width","height","highQuality"},new Object[] {fileId,width,height,highQuality} );
	}	
	public static List firstRun(String inf,int verCode,String verName) {
		return callApi("firstrun",new String[]{"inf","vercode","vername"},new Object[] {inf,verCode,verName} );
	}	
	public static List login(String username,String password) {
		return callApi("login",new String[]{"username","password"},new Object[] {username,password} );
	}
	public static List register(String username,String password,int gender) {
		return callApi("register",new String[]{"username","password","gender"},new Object[] {username,password,gender} );
	}
	public static List submitBug(String phoneType,String context,String error) {
		return callApi("submitBug",new String[]{"phoneType","context","error"},new Object[] {phoneType,context,error} );
	}
	/**
	 * Returns null for a null action without touching the network. If either array is null, it
	 * sends no arguments at all. Otherwise the arrays must be the same length and are paired by
	 * index. The form fields then go out in HashMap iteration order, not array order.
	 */
	private static List callApi(String action, String[] keys, Object[] values) {
		if(action == null) {
			return null;
		}
		if(keys == null || values == null) {
			return getInstance().request(action, null);
		}
		if(keys.length != values.length) {
			// UnknownError is an Error, so it is thrown before any network work and escapes
			// request's catch entirely.
			throw new UnknownError("web参数不匹配");
		}
		Map amap = new HashMap();
		for(int i=0;i<keys.length;++i) {
			amap.put(keys[i], values[i]);
		}
		return getInstance().request(action, amap);
	}
	public static List getSubscribeList(int pageIndex) {
		return callApi("getSubscribeList",new String[]{"pageIndex","pageSize"},new Object[] {pageIndex,10} );
	}
	public static List getRecommendList(int pageIndex,int pageSize) {
		return callApi("getRecommendList",new String[]{"pageIndex","pageSize"},new Object[] {pageIndex,pageSize} );
	}
	public static List search(int pageIndex,String keyword) {
		return callApi("Search",new String[]{"pageIndex","pageSize","keyword"},new Object[] {pageIndex, 10, keyword} );
	}
	public static List autoLogin(String uid,String password) {
		return callApi("autoLogin",new String[]{"uid","password"},new Object[] {uid,password} );
	}
	public static List getLatestList(int pageIndex,int pageSize) {
		return callApi("getLatestList",new String[]{"pageIndex","pageSize"},new Object[] {pageIndex,pageSize} );
	}
	public static List bindSina(String token,String openUid) {
		return callApi("bindSina",new String[]{"token","openuid"},new Object[] {token,openUid} );
	}
	public static List getAnnouncement() {
		return callApi("getAnnouncement",null,null);
	}
	public static List getOnlineRead(String fileId) {
		return callApi("onlineRead",new String[]{"fileID"},new Object[] {fileId} );
	}
	public static List sinaLogin(String token,String openUid) {
		return callApi("sinaLogin",new String[]{"token","openuid"},new Object[] {token,openUid} );
	}
	public static List getLatestShortList() {
		// Always asks for the first page (index 0) with 6 entries.
		return callApi("getLatestShortList",new String[]{"pageIndex","pageSize"},new Object[] {0, 6} );
	}
	public static List getNextId(String id) {
		return callApi("getNextID",new String[]{"ID"},new Object[] {id} );
	}
	public static List bindQQ(String token,String openUid) {
		return callApi("bindQQ",new String[]{"token","openuid"},new Object[] {token,openUid} );
	}
	public static List getCartoonTypeList() {
		return callApi("getCartoonTyepList",null,null);
	}
	public static List QQLogin(String token,String openUid) {
		return callApi("QQLogin",new String[]{"token","openuid"},new Object[] {token,openUid} );
	}
	public static void downloadComplete(String id) {
		// The server reply is discarded; only the call's side effect matters here.
		callApi("downloadComplate",new String[]{"id"},new Object[] {id} );
	}
	public static List checkLogin() {
		return callApi("CheckLogin",null,null );
	}
	public static List getCartoonInfo(String id) {
		return callApi("getCartoonInf",new String[]{"id"},new Object[] {id} );
	}
	public static List getSubscribeUpdate() {
		return callApi("getSubscribeUpdate",null,null );
	}
	public static List addSubscribe(String id) {
		return callApi("AddSubscribe",new String[]{"id"},new Object[] {id} );
	}
	public static List clearSubscribeUpdate() {
		return callApi("clearSubscribeUpdate",null,null );
	}
	public static List isSubscribed(String id) {
		return callApi("isSubscribed",new String[]{"id"},new Object[] {id} );
	}
	public static List exit() {
		return callApi("exit",null,null );
	}
	public static List deleteSubscribe(String id) {
		return callApi("DelSubscribe",new String[]{"id"},new Object[] {id} );
	}
	public static List unbindSina() {
		return callApi("unbindSina",null,null );
	}
	public static List checkBindSina() {
		return callApi("checkBindSina",null,null );
	}
	public static List getUserInfo() {
		return callApi("getUserInfo",null,null );
	}
	public static List unbindQQ() {
		return callApi("unbindQQ",null,null );
	}
	public static List checkBindQQ() {
		return callApi("checkBindQQ",null,null );
	}
}
