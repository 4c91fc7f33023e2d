/*
 * Robolectric tests that launch the app's launcher activity with wifi reported as disconnected or
 * connected. Each test checks that the activity shows the loading page, then opens MainActivity
 * and finishes.
 */
package net.norlatec.easymemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {
	private ShadowConnectivityManager connect;

	private Activity launch(NetworkInfo.State wifi) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		connect = shadowOf(app.getSystemService(ConnectivityManager.class));
		// Clearing the mobile entry leaves wifi as the only network state set up.
		connect.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		connect.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The activity class comes from the launch intent, so the test follows the manifest's
		// launcher. Only create() runs.
		Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).create().get();
		// The loading page is shown before the network decides anything.
		assertEquals("file:///android_asset/www/loading.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
		return activity;
	}

	private void assertOpenedMain(Activity activity) {
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineOpensMainAtOnce() throws Exception {
		assertOpenedMain(launch(NetworkInfo.State.DISCONNECTED));
	}

	@Test
	public void onlineOpensMainOnceTheAdClosesOrFails() throws Exception {
		Activity activity = launch(NetworkInfo.State.CONNECTED);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// This runs the handler task that the InterstitialAd stub's loadAd posts. Until then,
		// nothing has been started.
		ShadowLooper.idleMainLooper();
		assertOpenedMain(activity);
		// With no active network, the stub's load fails while wifi still reads as connected, so
		// this run covers the failure path.
		connect.setActiveNetworkInfo(null);
		activity = launch(NetworkInfo.State.CONNECTED);
		ShadowLooper.idleMainLooper();
		assertOpenedMain(activity);
	}
}
