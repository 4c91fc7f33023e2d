/*
 * Shows a local loading page in a WebView while an interstitial ad is fetched, but only when
 * mobile or Wi-Fi reports a connected state. The ad is shown as soon as it loads, and closing it
 * or a failed load starts MainActivity and finishes this screen. With no connection, MainActivity
 * is started at once and finish is called, yet the rest of onCreate still sets up the WebView.
 */
package net.norlatec.easymemo;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BannerActivity extends Activity {
	private InterstitialAd interstitial;
	private static final String interstitial_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private Handler mHandler;
	private Runnable mRunnable;
	private WebView mv;

	/** 액티비티가 생성될 때 호출된다. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		//Connectivity Manager
		ConnectivityManager connect = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// 모바일 망이 없는 기기에서는 null이 반환될 수 있다
		NetworkInfo mobileInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Either network being connected is enough, and each is null-checked before its state is
		// read.
		if ( (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
				|| (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
			// 애드몹 전면광고 초기화
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(interstitial_ID);
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// The listener drives every later step, so this screen waits here until the ad loads,
			// closes or fails.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					displayInterstitial();
				}

				@Override
				public void onAdClosed(){
					Intent intent = new Intent(BannerActivity.this, MainActivity.class);
					startActivity(intent);
					BannerActivity.this.finish();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// A failed load takes the same path as a closed ad, so the user still reaches
					// MainActivity.
					onAdClosed();
				}
			});
		} else {// 네트워크 연결이 없으면 광고 없이 메인으로 이동
			Intent intent = new Intent(BannerActivity.this, MainActivity.class);
			startActivity(intent);
			BannerActivity.this.finish();
		}

		// 웹뷰 연결
		setLayout();

		// 웹뷰 설정
		// 와이드 효과 추가
		mv.getSettings().setUseWideViewPort(true);
		mv.getSettings().setLoadWithOverviewMode(true);
		// 스크롤바 안보이기
		mv.setVerticalScrollBarEnabled(false);
		mv.setHorizontalScrollBarEnabled(false);
		mv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// 파일 엑세드 추가
		mv.getSettings().setAllowFileAccess(true);
		// cache 삭제
		mv.clearCache(true);
		// Clearing the cache and disabling it makes the WebView read the asset page again on each
		// load.
		mv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// html파일 로드 (인트로 페이지)
		mv.loadUrl("file:///android_asset/www/loading.html");



	}
	/**
	 * Must run before any use of mv in onCreate, since mv stays null until the view is found.
	 */
	private void setLayout(){
		mv = findViewById(R.id.webview);
	}

	public void displayInterstitial() {
		// The interstitial is only created when a network was connected, so this is reached only
		// through the listener.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
