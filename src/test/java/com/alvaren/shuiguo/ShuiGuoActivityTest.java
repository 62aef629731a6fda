/*
 * Robolectric tests that launch ShuiGuoActivity and check its effects through the SDK's static
 * fields (bannerHidden, interstitials, canal_str, granted) and the activity's own statics. Each
 * test starts in launch(), which zeroes icount and feeds code 1001 before the activity is built,
 * so the banner begins hidden. Static values outlive a test, so tests compare counts with earlier
 * values or restore what they change.
 */
package com.alvaren.shuiguo;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.*;
import static com.pp.sdk.WindPPUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShuiGuoActivityTest {
	private ActivityController<ShuiGuoActivity> controller;
	private ShuiGuoActivity activity;

	@Before
	public void launch() throws Exception {
		java.lang.reflect.Field icount = ShuiGuoActivity.class.getDeclaredField("icount");
		icount.setAccessible(true);
		// icount is static, hence the null receiver; zeroing it keeps a value left by an earlier
		// test out of this launch.
		icount.setInt(null, 0);
		info(1001);
		controller = Robolectric.buildActivity(ShuiGuoActivity.class).setup();
		activity = controller.get();
	}

	private static void info(int code) {
		ShuiGuoActivity.info(code);
		// Runs the work queued on the main looper, so the code's effect is in place before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsTheEngineView() {
		android.view.ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, ShuiGuoActivity._activity);
	}

	@Test
	public void bannerReturnsOnlyAfterALaterResume() {
		assertTrue(bannerHidden);
		// The resume done by setup() left the banner hidden; only a resume after a pause shows it.
		controller.pause().resume();
		assertFalse(bannerHidden);
	}

	@Test
	public void backButtonAsksBeforeQuitting() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the click's queued work run before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void infoCodesDriveTheAdAndBanner() {
		info(1003);
		assertTrue(bannerHidden);
		info(1002);
		assertFalse(bannerHidden);
		info(1001);
		assertTrue(bannerHidden);
		// interstitials only grows across tests, so the check is relative to its value here.
		int shown = interstitials;
		info(7);
		assertEquals(shown + 1, interstitials);
		assertFalse(bannerHidden);
	}

	@Test
	public void openDayDependsOnChannelAndAds() {
		assertEquals(0, ShuiGuoActivity.getOpenday());
		String channel = canal_str;
		canal_str = "mi";
		assertEquals(30201025, ShuiGuoActivity.getOpenday());
		// canal_str is static; restoring it keeps "mi" from leaking into other tests.
		canal_str = channel;
		Init(activity, "", "", "", "", 99991231);
		assertEquals(30201025, ShuiGuoActivity.getOpenday());
	}

	@Test
	public void permissionAnswerReachesTheSdk() {
		assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
				.contains(READ_PHONE_STATE));
		// granted is a static set, so answers from earlier tests are cleared first.
		granted.clear();
		activity.onRequestPermissionsResult(1, new String[] {READ_PHONE_STATE}, new int[] {PERMISSION_GRANTED});
		assertTrue(granted.contains(READ_PHONE_STATE));
	}
}
