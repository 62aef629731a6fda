// Stand-in for the ad SDK's run-time permission request (com.pp.sdk).
package com.pp.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class DynamicPriv {
	public static void PopPriv(Activity activity, String pkg) {
		if (WindPPUtil.needGetPriv && Build.VERSION.SDK_INT >= 23) {
			try {
				activity.requestPermissions(activity.getPackageManager()
						.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions, 1);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
}
