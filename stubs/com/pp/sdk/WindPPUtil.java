// Stand-in for the ad SDK (com.pp.sdk): no ad is fetched; the interstitial and banner are state.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.*;

public class WindPPUtil {
	public enum GDTVERSION {
		V_V2_0;
		public int getValue() {
			return ordinal();
		}
	}

	public static int version;
	public static boolean needGetPriv;
	public static String pkgname;
	public static String canal_str;
	public static boolean bannerHidden;
	public static int interstitials;
	public static final Set<String> granted = new HashSet<>();
	private static int openDay = Integer.MAX_VALUE;

	public static void SetShowCommAgent(boolean on) {}

	public static void LogOnOff(boolean on) {}

	public static void BannerFull(boolean full) {}

	public static void InitUmeng(Activity activity, String appKey) {
		pkgname = activity.getPackageName();
		try {
			canal_str = activity.getPackageManager().getApplicationInfo(pkgname,
					PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void Init(Activity activity, String appId, String bannerId, String interstitialId,
			String splashId, int day) {
		openDay = day;
	}

	public static boolean canShow() {
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())) >= openDay;
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults, Activity activity) {
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				granted.add(permissions[i]);
			}
		}
	}

	public static void ProcessAd(Activity activity) {
		if (canShow()) {
			interstitials++;
		}
	}

	public static void HidBanner(boolean hide) {
		bannerHidden = hide;
	}

	public static void SplashInitBanner(Activity activity) {
		bannerHidden = false;
	}

	public static void dialog(Activity activity, int iconRes) {
		new AlertDialog.Builder(activity).setIcon(iconRes).setMessage("Quit?")
				.setPositiveButton("Yes", (d, which) -> activity.finish())
				.setNegativeButton("No", null).show();
	}
}
