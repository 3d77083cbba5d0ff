/*
 * Shows a web page inside a WebView, with back, forward, reload and close controls on a top bar
 * tinted from the background pair manager. The first URL comes either from a URL-encoded JSON
 * extra, of which only the "url" entry is used, or from the launching intent's data string. Every
 * load goes through loadUrl, which passes only http and https addresses to the WebView, and that
 * includes links tapped inside the page. The WebViewClient spins the reload icon while a page
 * loads and stops it when the page finishes.
 */
package com.telvelia;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bralefen.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import roboguice.inject.InjectView;

public final class FeedBrowserActivity extends BaseActivity {
	/**
	 * Extra key whose value is URL-encoded JSON; onCreate decodes it, turns it into a Bundle and
	 * reads only its "url" entry.
	 */
	public static final String JSON = "json_key";

	@InjectView(R.id.browser_webview)
	private WebView mWebView;

	@InjectView(R.id.back_button)
	private ImageView mBackView;

	@InjectView(R.id.forward_button)
	private ImageView mForwardView;

	@InjectView(R.id.reload_button)
	private ImageView mReloadView;

	@InjectView(R.id.back)
	private ImageView mBack;

	@InjectView(R.id.topbar)
	private View mTopbar;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_browser);
		mTopbar.setBackgroundColor(mBackgroundPairManager.getHighOpaqueColor());
		// Each button listener returns true for every event, ACTION_DOWN included, so the view
		// keeps getting the gesture and acts once on ACTION_UP.
		mBackView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					if (mWebView.canGoBack()) {
						mWebView.goBack();
					}
				}
				return true;
			}
		});

		mForwardView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					if (mWebView.canGoForward()) {
						mWebView.goForward();
					}
				}
				return true;
			}
		});

		mReloadView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					mWebView.reload();
				}
				return true;
			}
		});

		// The icon spins before any page starts; onPageStarted restarts the spin and
		// onPageFinished clears it.
		mReloadView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.infinite_rotate));

		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Returning true cancels the WebView's own navigation, and the URL is sent through loadUrl
		// instead, so a link with a scheme other than http or https opens nothing.
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				FeedBrowserActivity.this.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (mReloadView != null) {
					// Each page start resets the icon to the reload drawable and restarts the
					// rotation, and that includes reloads and in-page navigations.
					mReloadView.setImageDrawable(getResources().getDrawable(R.drawable.circle4_icon_reload));
					mReloadView.startAnimation(AnimationUtils.loadAnimation(FeedBrowserActivity.this, R.anim.infinite_rotate));

				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				mReloadView.clearAnimation();
			}
		});

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setBuiltInZoomControls(true);

		// Don't reload the URL if we are being recreated from a previous instance
		if (savedInstanceState == null) {
			if (getIntent().hasExtra(JSON)) {
				String json = null;
				try {
					// The extra is URL-decoded as UTF-8 before it is parsed, so
					// "%7B%22url%22%3A%22...%22%7D" becomes {"url":"..."}.
					json = URLDecoder.decode(getIntent().getStringExtra(JSON), "UTF-8");
				} catch (final UnsupportedEncodingException e) {
				}
				final Bundle rightbundle = ObjectUtils.getBundleFromJson(json);
				// If the JSON has no "url" key, nothing is loaded and the WebView stays blank.
				if (rightbundle.containsKey("url")) {
					loadUrl(rightbundle.getString("url"));
				}
			} else {
				// Otherwise, if we are opening from an Intent
				loadIntentUrl();
			}
		}
	}

	private void loadIntentUrl() {
		String url = getIntent().getDataString().replace("circlescheme:", "");
		final String lowerUrl = url.toLowerCase();
		if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
			url = "http://" + url;
		}
		loadUrl(url);
	}

	private void loadUrl(final String url) {
		if (isWebUrl(url)) {
			mWebView.loadUrl(url);
		}
	}

	private static boolean isWebUrl(final String url) {
		if (url == null) {
			return false;
		}
		final String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}
}
