/*
 * Builds PZPlayer through its whole start and logs one line; with no assertions, it passes
 * whenever startup throws nothing.
 */
package sk.jalnedor.games;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would: PZPlayer created, started and resumed. Its log goes to standard
 * output. Surefire's default includes leave this class out of `mvn test`; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class PZPlayerLaunch {
	@Test
	public void start() {
		Robolectric.buildActivity(PZPlayer.class).setup();
		Log.i("PZPlayerLaunch", "PZPlayer is running");
	}
}
