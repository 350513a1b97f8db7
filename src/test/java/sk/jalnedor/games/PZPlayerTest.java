/*
 * Starts PZPlayer under Robolectric and checks its effects through shadows: views found by id,
 * started intents, shown dialogs, and messages logged per tag by the SDK classes it calls. Store
 * ids reach the app as system properties, which the @After method clears so that one test's
 * catalog never reaches the next. AdBridgesTest also uses log and start.
 */
package sk.jalnedor.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.cydano.CustomPopupX.CustomPopupX;
import com.cydano.RevMobX.RevMobXBridge;
import com.cydano.pzplayer.R;
import com.cydano.store.PZStoreAssets;
import com.mopub.mobileads.MoPubView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sk.jalnedor.amazon.AmazonXBridge;
import sk.jalnedor.samsung.AdHubXBridge;

@RunWith(RobolectricTestRunner.class)
public class PZPlayerTest {
	/**
	 * Lists every store property the tests set; clearStoreIds clears only these, so any id a test
	 * adds must be added here too.
	 */
	private static final String[] STORE_IDS = {"store.key", "store.removeAd", "store.kidMode", "store.character.0",
			"store.character.5", "store.coinPack.1", "store.coinPack.2", "store.coinPack.3",
			"store.coinPackValue.1", "store.coinPackValue.2", "store.coinPackValue.3"};

	/** The messages logged under a tag since the test began. */
	public static List<String> log(String tag) {
		// Keeps only each message's text, dropping level and throwable, so tests compare plain
		// strings in the order they were logged.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	public static ActivityController<PZPlayer> start() {
		// setup() runs create, start, postCreate, resume and visible, so the activity is fully
		// resumed when it is returned.
		return Robolectric.buildActivity(PZPlayer.class).setup();
	}

	@After
	public void clearStoreIds() {
		for (String id : STORE_IDS) {
			System.clearProperty(id);
		}
	}

	@Test
	public void startLaysTheOverlayOverTheEngineAndStartsTheUpdateCheck() throws Exception {
		PZPlayer player = start().get();

		assertTrue(player.findViewById(R.id.adview) instanceof MoPubView);
		assertTrue(player.findViewById(R.id.banner) instanceof ViewGroup);
		assertEquals(View.INVISIBLE, ((AppLovinAdView) player.findViewById(R.id.ALadview)).getVisibility());
		// The content view's first child is the engine's frame, and that frame's first child must
		// be the GL surface held in the private mGLSurfaceView, which is read by reflection.
		ViewGroup engineFrame = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		Field surface = PZPlayer.class.getDeclaredField("mGLSurfaceView");
		surface.setAccessible(true);
		assertSame(engineFrame.getChildAt(0), surface.get(player));
		assertTrue(surface.get(player) instanceof Cocos2dxGLSurfaceView);
		assertEquals(Arrays.asList("checking for updates at https://updates.example/"), log("HockeyApp"));
	}

	@Test
	public void storeReceivesTheCatalogBuiltFromTheNativeIds() {
		// Paired with STORE_IDS by index; the last three values are the coin amounts each pack
		// gives.
		String[] values = {"KEY", "a.b.removead", "a.b.kidmode", "a.b.char0", "a.b.char5", "a.b.pack1", "a.b.pack2",
				"a.b.pack3", "100", "250", "600"};
		for (int k = 0; k < STORE_IDS.length; k++) {
			System.setProperty(STORE_IDS[k], values[k]);
		}
		start();

		// Expected order: key, currency, the three coin packs at 0.99, 1.99 and 4.99, then the
		// non-consumables that were set, and last unlock_all, whose product id a.b.unlockall comes
		// from the pack 1 id rather than from a property.
		assertEquals(Arrays.asList("key KEY", "currency currency_points",
				"coin pack coinpack_1 product a.b.pack1 price 0.99 gives 100 currency_points",
				"coin pack coinpack_2 product a.b.pack2 price 1.99 gives 250 currency_points",
				"coin pack coinpack_3 product a.b.pack3 price 4.99 gives 600 currency_points",
				"non-consumable remove_ad product a.b.removead price 1.99",
				"non-consumable kid_mode product a.b.kidmode price 1.99",
				"non-consumable character_0 product a.b.char0 price 0.99",
				"non-consumable character_5 product a.b.char5 price 0.99",
				"non-consumable unlock_all product a.b.unlockall price 3.99"), log("StoreControllerBridge"));
	}

	@Test
	public void storeLeavesOutUnsetIdsAndGetsTheNullKey() {
		start();

		// With no properties, the key logs as NULL, and the packs and non-consumables, unlock_all
		// included, are left out entirely.
		assertEquals(Arrays.asList("key NULL", "currency currency_points"), log("StoreControllerBridge"));
		assertArrayEquals(new Object[0], new PZStoreAssets().getVirtualCurrencyPacks());
		assertEquals(0, new PZStoreAssets().getNonConsumableItems().length);
	}

	@Test
	public void unlockAllOfAPackIdWithoutADotIsUnlockall() {
		// The unlock_all id keeps whatever precedes the last dot of this id: here there is no dot,
		// so the result is plain unlockall, while a.b.pack1 gives a.b.unlockall.
		System.setProperty("store.coinPack.1", "pack1");
		start();

		assertEquals("non-consumable unlock_all product unlockall price 3.99",
				log("StoreControllerBridge").get(3));
	}

	@Test
	public void resumeShowsThePlayServicesDialogOnlyWhileTheyAreMissing() {
		ActivityController<PZPlayer> controller = start();
		// No Play services package is installed at first, so GooglePlayServicesUtil reports
		// SERVICE_MISSING and the dialog is already up after start.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Google Play services are missing.", shadowOf(dialog).getMessage().toString());

		PackageInfo services = new PackageInfo();
		services.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
		// Comparing the count of shown dialogs across a pause and resume proves that, once
		// installed, the services bring no new dialog.
		int shown = ShadowDialog.getShownDialogs().size();
		controller.pause().resume();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void recreateHandsTheRunningUpdateCheckToTheNewActivity() {
		ActivityController<PZPlayer> controller = start();
		PZPlayer first = controller.get();
		// recreate replaces the activity; the HockeyApp log shows the running update check being
		// detached and reattached rather than started again.
		controller.recreate();

		assertFalse(first == controller.get());
		assertEquals(Arrays.asList("checking for updates at https://updates.example/", "detached", "attached"),
				log("HockeyApp"));
	}

	@Test
	public void stopAndDestroyReachChartboostAndCloseTheSessions() {
		// The full teardown: Chartboost gets stop and destroy, AnalyticX gets one session start
		// and one session end, and Nextpeer gets create, start and stop but no destroy.
		start().pause().stop().destroy();

		assertEquals(Arrays.asList("onStop", "onDestroy"), log("Chartboost"));
		assertEquals(Arrays.asList("start session YOUR_FLURRY_API_KEY", "end session"), log("AnalyticX"));
		assertEquals(Arrays.asList("onCreate", "onStart", "onStop"), log("Nextpeer"));
	}

	@Test
	public void openURLStartsAViewer() {
		PZPlayer player = start().get();
		// openURL is static and is handed no activity, yet the intent is recorded as started by
		// the running player.
		PZPlayer.openURL("https://example.com/game");

		Intent intent = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/game", intent.getDataString());
	}

	@Test
	public void popupOpensTheUrlOrCancels() {
		PZPlayer player = start().get();
		CustomPopupX.showPopup("New game", "Try it", "Later", "Get it", "https://example.com/new");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("New game", shadowOf(dialog).getTitle().toString());
		assertEquals("Try it", shadowOf(dialog).getMessage().toString());
		assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets posted work finish before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/new", intent.getDataString());

		CustomPopupX.showPopup("New game", "Try it", "Later", "Get it", "https://example.com/new");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Cancel closes the dialog and must start nothing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(player).getNextStartedActivity());
	}

	@Test
	public void revMobAmazonAndAdHubEntryPointsLog() {
		RevMobXBridge.startSession("app");
		RevMobXBridge.showFullScreen();
		RevMobXBridge.showPopup();
		RevMobXBridge.showBannerAd();
		RevMobXBridge.hideBannerAd();
		RevMobXBridge.createAdLink();
		RevMobXBridge.openAdLink();
		AmazonXBridge.showAmazonAd("key");
		AmazonXBridge.hideBannerAd();
		AmazonXBridge.onDestroy();
		AdHubXBridge.showInterstitialAdForInventoryID("7");
		AdHubXBridge.showBannerAdForInventoryID("8");
		AdHubXBridge.hideBannerAd();

		// RevMobX logs every call except startSession; the Amazon calls log under AdHubX as
		// showBannerAd, hideBannerAd and onDestroy, ahead of AdHub's own three entries.
		assertEquals(Arrays.asList("showFullScreen", "showPopup", "showBannerAd", "hideBannerAd", "createAdLink",
				"openAdLink"), log("RevMobX"));
		assertEquals(Arrays.asList("showBannerAd", "hideBannerAd", "onDestroy", "showFullScreen for inventoryID: 7",
				"showBannerAd for inventoryID: 8", "hideBannerAd"), log("AdHubX"));
	}
}
