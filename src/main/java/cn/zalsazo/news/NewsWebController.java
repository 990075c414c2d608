/*
 * Shows one news article in a WebView with JavaScript enabled, loaded from the API base URL plus
 * /newsView/ and the id after syncing cookies for that URL, which is kept in currentUrl.
 */
package cn.zalsazo.news;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import cn.zalsazo.download.WebClient;

public final class NewsWebController {
	
	WebView webView;
	Activity activity = null;
	Handler handler = new NewsWebHandler(this);
	String newsId;
	String currentUrl;
	
	public NewsWebController(Activity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setWebViewClient(new NewsWebViewClient(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
	}
	
	public synchronized final void open(String id) {
		// Forgetting the current id makes loadNews reload even the article already shown.
		newsId = null;
		loadNews(id);
	}
	
	public synchronized final void loadNews(String id) {
		// Null ids and the id already loaded are ignored.
		if (id == null || id.equals(newsId))
			return;
		newsId = id;
		String url = WebClient.getApiUrl() + "/newsView/" + id;
		WebClient.getInstance().syncCookies(activity, url);
		webView.loadUrl(url);
		currentUrl = url;
	}
}
