/*
 * Shows one anchor of the bundled indeks.html asset in a WebView, with a banner ad and a close
 * button. onCreate reads the "isitombol" extra and configures the WebView. It then loads the
 * matching #pageN anchor, or, when the screen is being recreated, restores navigation from a
 * Bundle kept in the nested enum holder. onSaveInstanceState fills that holder, so a save must run
 * before a recreated onCreate can restore anything. The back key walks the WebView history before
 * it closes the screen.
 */
package com.vallezo.kumpulan.resep.puding.spesial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class LihatWebActivity extends Activity {
	
	/**
	 * Assigned in onCreate; onSaveInstanceState and onKeyDown both dereference it and assume
	 * onCreate has already run.
	 */
	private WebView mWebView;
	/**
	 * Value of the "isitombol" extra, which the chain below matches against the names page1 to
	 * page45; it stays null when the intent carries no extras.
	 */
	String webstr;
	Button tomTutup;
	
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lihat_web);

		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(LihatWebActivity.this, new OnInitializationCompleteListener() {
			// The completion callback does nothing, and the banner request below is issued
			// straight away without waiting for it.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Muat iklan di adView pada layar
		AdView adView = findViewById(R.id.adView);
		// A default request with no extra parameters, loaded into the layout's adView banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getString returns null when the key is absent, so webstr can still be null even with
			// extras present.
			webstr = extras.getString("isitombol");
		}
		
		mWebView = findViewById(R.id.webView1);
		WebSettings webSettings = mWebView.getSettings();
		// JavaScript is switched on so scripts inside indeks.html can run, and script-opened
		// windows are allowed as well.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// The two file-URL settings exist only from API 16, hence the version check; older devices
		// keep their defaults.
		if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN ) {
			webSettings.setAllowFileAccessFromFileURLs(true);
			webSettings.setAllowUniversalAccessFromFileURLs(true);
		}
		
		// Only load failures are overridden; other navigation keeps WebViewClient's default, so
		// followed links open inside this WebView.
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// The WebView's error description is shown as a short toast, and no reload is
				// attempted.
				Toast.makeText(LihatWebActivity.this, description, Toast.LENGTH_SHORT).show();
			}
		});
		
		// The holder is a process-wide enum singleton, so a Bundle stored there outlives this
		// activity instance; it is read only when the screen is being recreated, so a fresh open
		// loads the extra's anchor.
		Bundle b = savedInstanceState == null ? null : WebViewStateHolder.INSTANCE.getBundle();
		if (b == null) {
			// Matching ignores case, so "PAGE7" opens indeks.html#page7. A value outside page1 to
			// page45 matches no branch and leaves the WebView with nothing loaded.
			if (webstr.equalsIgnoreCase("page1"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page1");
			else if (webstr.equalsIgnoreCase("page2"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page2");
			else if (webstr.equalsIgnoreCase("page3"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page3");
			else if (webstr.equalsIgnoreCase("page4"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page4");
			else if (webstr.equalsIgnoreCase("page5"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page5");
			else if (webstr.equalsIgnoreCase("page6"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page6");
			else if (webstr.equalsIgnoreCase("page7"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page7");
			else if (webstr.equalsIgnoreCase("page8"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page8");
			else if (webstr.equalsIgnoreCase("page9"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page9");
			else if (webstr.equalsIgnoreCase("page10"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page10");
			else if (webstr.equalsIgnoreCase("page11"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page11");
			else if (webstr.equalsIgnoreCase("page12"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page12");
			else if (webstr.equalsIgnoreCase("page13"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page13");
			else if (webstr.equalsIgnoreCase("page14"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page14");
			else if (webstr.equalsIgnoreCase("page15"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page15");
			else if (webstr.equalsIgnoreCase("page16"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page16");
			else if (webstr.equalsIgnoreCase("page17"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page17");
			else if (webstr.equalsIgnoreCase("page18"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page18");
			else if (webstr.equalsIgnoreCase("page19"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page19");
			else if (webstr.equalsIgnoreCase("page20"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page20");
			else if (webstr.equalsIgnoreCase("page21"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page21");
			else if (webstr.equalsIgnoreCase("page22"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page22");
			else if (webstr.equalsIgnoreCase("page23"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page23");
			else if (webstr.equalsIgnoreCase("page24"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page24");
			else if (webstr.equalsIgnoreCase("page25"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page25");
			else if (webstr.equalsIgnoreCase("page26"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page26");
			else if (webstr.equalsIgnoreCase("page27"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page27");
			else if (webstr.equalsIgnoreCase("page28"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page28");
			else if (webstr.equalsIgnoreCase("page29"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page29");
			else if (webstr.equalsIgnoreCase("page30"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page30");
			else if (webstr.equalsIgnoreCase("page31"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page31");
			else if (webstr.equalsIgnoreCase("page32"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page32");
			else if (webstr.equalsIgnoreCase("page33"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page33");
			else if (webstr.equalsIgnoreCase("page34"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page34");
			else if (webstr.equalsIgnoreCase("page35"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page35");
			else if (webstr.equalsIgnoreCase("page36"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page36");
			else if (webstr.equalsIgnoreCase("page37"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page37");
			else if (webstr.equalsIgnoreCase("page38"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page38");
			else if (webstr.equalsIgnoreCase("page39"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page39");
			else if (webstr.equalsIgnoreCase("page40"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page40");
			else if (webstr.equalsIgnoreCase("page41"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page41");
			else if (webstr.equalsIgnoreCase("page42"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page42");
			else if (webstr.equalsIgnoreCase("page43"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page43");
			else if (webstr.equalsIgnoreCase("page44"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page44");
			else if (webstr.equalsIgnoreCase("page45"))
				mWebView.loadUrl("file:///android_asset/"+"indeks.html#page45");
		} else {
			// Brings back the saved page and its back/forward history instead of reloading the
			// extra's anchor.
			mWebView.restoreState(b);
		}
		
		tomTutup = findViewById(R.id.butTutup);
		// The close button finishes at once, whatever WebView history exists, unlike the back key.
		tomTutup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state goes into the holder, not into outState, so onCreate reads it from the
		// holder after recreation; each save replaces the previous Bundle.
		WebViewStateHolder.INSTANCE.saveWebViewState(mWebView);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the press is handled; release events fall through to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Back steps through pages visited inside the WebView first. After following two
				// links from the starting anchor, two presses return to it and a third finishes
				// the activity.
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				} else {
					finish();
				}
				// Returning true consumes the back press, so the default handling does not also
				// finish the activity.
				return true;
			}
		}
		// Keys other than back get the default Activity handling.
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Keeps the last saved WebView state across activity instances. The field starts null, so
	 * getBundle returns null until saveWebViewState has run once, and onCreate then falls back to
	 * loading by webstr.
	 */
	private enum WebViewStateHolder {
		INSTANCE;
		private Bundle bundle;
		public void saveWebViewState(WebView webView) {
			// A fresh Bundle per save, so no keys from an earlier save remain alongside the new
			// state.
			bundle = new Bundle();
			webView.saveState(bundle);
		}
		public Bundle getBundle() {
			return bundle;
		}
	}

}
