/*
 * Robolectric tests for moving into and out of the launcher screen. The first test starts the
 * manifest's launcher activity, saves a snapshot of it and presses both buttons; the second picks
 * the home menu item on four screens. Both tests go through assertSlidesTo, which checks the
 * started screen and the slide animation ids.
 */
package net.seltadex.mobilemot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	/** Starts the manifest's launcher activity, as a device does, and saves its screen to target/home.png. */
	@Test
	public void launcherIsHomeAndOpensEachOperator() throws Exception {
		// Going through the package manager, rather than naming Home, makes the test fail if the
		// manifest's launcher entry points elsewhere; the assert below then checks that it is
		// Home.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("net.seltadex.mobilemot");
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertEquals(Home.class, home.getClass());
		View screen = home.getWindow().getDecorView();
		// The decor view has a size only after setup() has laid it out, and NATIVE graphics mode
		// makes draw() produce real pixels.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));

		home.findViewById(R.id.imageButton2).performClick();
		assertSlidesTo(home, OHome.class);
		home.findViewById(R.id.imageButton3).performClick();
		assertSlidesTo(home, THome.class);
	}

	@Test
	public void homeItemGoesHome() {
		for (Class<? extends Activity> screenClass : Arrays.asList(OHome.class, OTopUp.class, OGift.class, THome.class)) {
			Activity screen = Robolectric.buildActivity(screenClass).setup().get();
			screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.home));
			assertSlidesTo(screen, Home.class);
		}
	}

	/**
	 * Each getNextStartedActivity call takes the next launch not yet checked, so back-to-back
	 * calls check successive clicks; the enter and exit ids must be the pull-in and push-out pair.
	 */
	private static void assertSlidesTo(Activity from, Class<?> to) {
		ShadowActivity shadow = shadowOf(from);
		assertEquals(to.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.pull_in_left, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_out_right, shadow.getPendingTransitionExitAnimationResourceId());
	}
}
