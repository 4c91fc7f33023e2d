// Stand-in for the ad SDK's InterstitialAd; a load fails offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;
	private final Context context;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(context.getMainLooper()).post(() -> {
			loaded = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
			if (loaded) {
				listener.onAdLoaded();
			} else {
				listener.onAdFailedToLoad(2);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * This closes at once, unlike the SDK, which calls onAdClosed only after the user dismisses
	 * the ad.
	 */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
