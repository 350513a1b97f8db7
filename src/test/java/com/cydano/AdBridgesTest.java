/*
 * Starts PZPlayer, calls the AppLovin, MoPub and PlayHaven bridges as the native game would, and
 * checks banner visibility on the player's views. It also checks the reports logged under the tag
 * game, each logged as the native method's name followed by the key.
 */
package com.cydano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sk.jalnedor.games.PZPlayerTest.log;
import static sk.jalnedor.games.PZPlayerTest.start;

import android.content.Intent;
import android.view.View;

import com.cydano.AppLovinX.AppLovinXBridge;
import com.cydano.MoPubX.MoPubXBridge;
import com.cydano.PlayHavenX.PlayHavenXBridge;
import com.cydano.pzplayer.R;
import com.playhaven.android.view.FullScreen;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sk.jalnedor.games.PZPlayer;

/** Each ad bridge, called after the start as the native game calls it, reports to the game. */
@RunWith(RobolectricTestRunner.class)
public class AdBridgesTest {
	@Test
	public void appLovinReportsDisplaysAndMissingFills() {
		PZPlayer player = start().get();
		View banner = player.findViewById(R.id.ALadview);

		AppLovinXBridge.showInterstitialAdForSdkKey("sdk-key");
		AppLovinXBridge.showBannerAdForSdkKey("sdk-key");
		assertEquals(View.VISIBLE, banner.getVisibility());
		AppLovinXBridge.hideBannerAd();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// A key of one space trims to empty, so AppLovinSdk answers NO_FILL and the bridge asks
		// for the next fullscreen fill instead of reporting a display.
		AppLovinXBridge.showInterstitialAdForSdkKey(" ");

		assertEquals(Arrays.asList("adsDisplayedFullScreen applovinFullscreen", "adsDisplayedBanner applovinBanner",
				"getNextFullscreenAdsFill applovinFullscreen"), log("game"));
	}

	@Test
	public void moPubShowsAndHidesItsBannerAndHandsFullscreenOn() {
		PZPlayer player = start().get();
		View banner = player.findViewById(R.id.adview);

		// MoPubInterstitial is never ready, which is why the log expects a fullscreen fill request
		// here and no display.
		MoPubXBridge.showInterstitialAdForAdUnitId("unit");
		MoPubXBridge.showBannerAdForAdUnitId("unit");
		assertEquals(View.VISIBLE, banner.getVisibility());
		// An empty ad unit id fails the banner load with MISSING_AD_UNIT_ID; across this call and
		// the null one below, the log expects only one banner fill request.
		MoPubXBridge.showBannerAdForAdUnitId("");
		MoPubXBridge.hideBannerAd();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		MoPubXBridge.showBannerAdForAdUnitId(null);
		assertEquals(View.INVISIBLE, banner.getVisibility());

		assertEquals(Arrays.asList("getNextFullscreenAdsFill mopubFullscreen", "adsDisplayedBanner mopubBanner",
				"getNextBannerAdsFill mopubBanner"), log("game"));
	}

	@Test
	public void playHavenShowsMoreGamesOnceConnected() {
		PZPlayer player = start().get();

		// Before a connect, and after a connect with an empty secret, showing only asks for a
		// fullscreen fill and starts no activity.
		PlayHavenXBridge.showFullScreen("app", "secret");
		PlayHavenXBridge.requestPlayHavenConnect("app", "");
		PlayHavenXBridge.showFullScreen("app", "");
		assertEquals(null, shadowOf(player).getNextStartedActivity());
		PlayHavenXBridge.requestPlayHavenConnect("app", "secret");
		PlayHavenXBridge.showFullScreen("app", "secret");
		assertPlacementStarted(player, "more_games");
		// The widget starts its own placement but adds nothing to the game log.
		PlayHavenXBridge.showMoreGamesWidget("app", "secret");
		assertPlacementStarted(player, "more_games_widget");

		assertEquals(Arrays.asList("getNextFullscreenAdsFill playhavenFullscreen",
				"getNextFullscreenAdsFill playhavenFullscreen", "adsDisplayedFullScreen playhavenFullscreen"),
				log("game"));
	}

	/**
	 * Reads the next started activity and consumes it, so each call checks one start in order.
	 */
	private static void assertPlacementStarted(PZPlayer player, String placementTag) {
		Intent intent = shadowOf(player).getNextStartedActivity();
		assertEquals(FullScreen.class.getName(), intent.getComponent().getClassName());
		assertEquals(placementTag, intent.getStringExtra(FullScreen.PLACEMENT_TAG));
	}
}
