/*
 * WebViewClient for the news WebView: it calls MainActivity.showProgress when a page starts and
 * hideProgress when one finishes, cancels loads with SSL errors, logs load errors, and keeps link
 * navigation inside the same WebView.
 */
package cn.zalsazo.news;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zalsazo.MainActivity;
import cn.zalsazo.download.WebClient;

final class NewsWebViewClient extends WebViewClient {
	
	final NewsWebController controller;
	
	NewsWebViewClient(NewsWebController controller) {
		super();
		this.controller = controller;
	}
	
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        MainActivity.hideProgress();
    }
    
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Log.d("tttt", "error");
    }
    
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// 证书无效时不加载页面
		handler.cancel();
	}
	
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    	// Cookies are synced for the article URL in currentUrl, not the link's URL, before loading
    	// the link here; returning true tells the WebView not to load it itself.
    	WebClient.getInstance().syncCookies(controller.activity, controller.currentUrl);
		view.loadUrl(url);
		return true;
	}
    
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        MainActivity.showProgress();
    }
}
