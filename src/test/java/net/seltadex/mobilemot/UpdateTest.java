package net.seltadex.mobilemot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.UpdateServer;

@RunWith(RobolectricTestRunner.class)
// instrumented, so that the library's clock is the one that idleFor() moves on
@Config(instrumentedPackages = "com.winsontan520.wversionmanager")
public class UpdateTest {

	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	private UpdateServer server;

	@Before
	public void startServer() throws Exception {
		// Each test gets a fresh server over its own temporary folder; stopServer frees port 443
		// so the next test can bind it.
		server = new UpdateServer(served.getRoot());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void serve(String path, String body) throws Exception {
		File file = new File(served.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), body.getBytes("UTF-8"));
	}

	private void serveVersion(String path, int versionCode) throws Exception {
		// The content carries HTML, so the expected dialog message is this text with the <b> tags
		// rendered away by Html.fromHtml.
		serve(path, "{\"version_code\": " + versionCode + ", \"content\": \"<b>Version " + versionCode + "</b> is out\"}");
	}

	/** Picks the screen's update item and waits, up to the given time, for the dialog it offers. */
	private static AlertDialog checkForUpdate(Activity screen, long waitMillis) throws Exception {
		ShadowAlertDialog.reset();
		screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.action_refresh));
		assertEquals("Checking Update ...", ShadowToast.getTextOfLatestToast());
		// The fetch runs on a background thread and posts the dialog to the main looper, so the
		// loop sleeps 50 ms and idles the looper until a dialog shows or waitMillis runs out; a
		// null result then means nothing was offered.
		for (long waited = 0; ShadowAlertDialog.getLatestAlertDialog() == null && waited < waitMillis; waited += 50) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void assertOffersUpdate(Activity screen, int versionCode, String updateUrl) throws Exception {
		AlertDialog dialog = checkForUpdate(screen, 20000);
		assertEquals("Version " + versionCode + " is out", shadowOf(dialog).getMessage().toString());
		assertEquals("Update Now!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Not Yet", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Ignore this version", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(updateUrl, view.getDataString());
	}

	@Test
	public void newerVersionIsOfferedOverHttpsOnOoredoo() throws Exception {
		// OHome reads its version file under app/ and sends users to the app/uploads download,
		// while THome uses the same paths without app/.
		serveVersion("app/mmmot.txt", 2);
		assertOffersUpdate(Robolectric.setupActivity(OHome.class), 2, "https://updates.example/app/uploads/MobileMOT.apk");
	}

	@Test
	public void newerVersionIsOfferedOverHttpsOnTelenor() throws Exception {
		serveVersion("mmmot.txt", 2);
		assertOffersUpdate(Robolectric.setupActivity(THome.class), 2, "https://updates.example/uploads/MobileMOT.apk");
	}

	@Test
	public void onlyANewVersionThatIsNeitherIgnoredNorPutOffIsOffered() throws Exception {
		OTopUp screen = Robolectric.setupActivity(OTopUp.class);
		// No file gives a 404, text that is not JSON fails to parse, and version 1 is not above
		// the installed versionCode; each case is swallowed with no dialog.
		assertNull(checkForUpdate(screen, 2000));
		serve("app/mmmot.txt", "not a version file");
		assertNull(checkForUpdate(screen, 2000));
		serveVersion("app/mmmot.txt", 1);
		assertNull(checkForUpdate(screen, 2000));

		serveVersion("app/mmmot.txt", 2);
		checkForUpdate(screen, 20000).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Ignore stored version 2 in preferences, so that same version is no longer offered.
		assertNull(checkForUpdate(screen, 2000));

		serveVersion("app/mmmot.txt", 3);
		checkForUpdate(screen, 20000).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Not Yet stored a remind-after time, so checkVersion returns before fetching, even though
		// version 3 is not the ignored one.
		assertNull(checkForUpdate(screen, 2000));
		// Moving the looper clock on ten minutes also moves the library's
		// System.currentTimeMillis, because its package is instrumented; that passes the reminder
		// time, so the offer shows again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
		assertOffersUpdate(screen, 3, "https://updates.example/app/uploads/MobileMOT.apk");
	}
}
