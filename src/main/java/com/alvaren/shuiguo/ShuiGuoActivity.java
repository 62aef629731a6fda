/*
 * Hosts a Cocos2d-x game in a single Android activity and connects it to WindPPUtil for ads,
 * permission prompts and a back-button dialog. onCreate stores the instance in the static
 * _activity, which backButtonClicked and the message handler rely on, so they must not run before
 * onCreate. Native code can call info to post a code to a static handler that shows or hides the
 * banner. onPause and onResume share a counter that skips the first resume and then pause or
 * resume sound through ControlSound.
 */
package com.alvaren.shuiguo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pp.sdk.DynamicPriv;
import com.pp.sdk.PrivActivity;
import com.pp.sdk.WindPPUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ShuiGuoActivity extends Cocos2dxActivity {
	private static final String mid = "YOUR_MI_APP_ID";
	private static final String midcha = "YOUR_MI_INTERSTITIAL_ID";
	private static final String midkai = "YOUR_MI_SPLASH_ID";
	private static final String midbanner = "YOUR_MI_BANNER_ID";

	private static final String qid_appid = "YOUR_GDT_APP_ID";
	private static final String qid_banner = "YOUR_GDT_BANNER_ID";
	private static final String qid_banner2 = "YOUR_GDT_BANNER_ID_2";
	private static final String qidcha = "YOUR_GDT_INTERSTITIAL_ID";
	// 开屏广告
	private static final String qidkai = "YOUR_GDT_SPLASH_ID";
	private static final String qidcha2 = "YOUR_GDT_INTERSTITIAL_ID_2";
	
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// ShuiGuoActivity should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	public void onBackPressed() {

		backButtonClicked();
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	public static void backButtonClicked() {
		// Callers may not be on the UI thread, so the dialog is posted there.
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WindPPUtil.dialog(_activity, R.drawable.icon);
			}
		});
	}

	public static Activity _activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;
		///////重要代码！！！开始///////
		//在你的唯一的Activity的onCreate(Bundle savedInstanceState)中,super.onCreate(savedInstanceState)之后,首先调用
		WindPPUtil.SetShowCommAgent(true);
		WindPPUtil.InitUmeng(_activity,"YOUR_UMENG_APPKEY");//你的plist或info.plist中的UMENGID
		WindPPUtil.version = WindPPUtil.GDTVERSION.V_V2_0.getValue();
		WindPPUtil.needGetPriv = true;//是否拉取权限开关
		PrivActivity.COMP_TYPE = 0;//权限弹出方式
		DynamicPriv.PopPriv(_activity, WindPPUtil.pkgname);
		//动态获取权限（仅Android6.0及以上版本）
		WindPPUtil.LogOnOff(false);//true是打印，false关闭日志打印 
		WindPPUtil.BannerFull(false);
		
		// Only the second GDT banner and interstitial ids are passed here; the other id constants
		// go unused in this class.
		WindPPUtil.Init(this, qid_appid, qid_banner2, qidcha2, qidkai,20200709);
	}

	public static int getOpenday() {
		int openday = 0;
		// Returns 0 unless canShow() is false or the channel string equals "mi"; both cases give
		// the same fixed value.
		if (!WindPPUtil.canShow()) {
			openday = 30201025;
		}
		if ("mi".equals(WindPPUtil.canal_str)) {
			openday = 30201025;
		}
		return openday;
	}
	
	/**
	 * The handler binds to the looper of the thread that loads the class, and messages run there.
	 */
	private static Handler aHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {                
                case 1000:
                    // 显示广告弹出弹窗
                	WindPPUtil.ProcessAd(_activity);
                	WindPPUtil.HidBanner(false);
                    break;
                case 1001:
                    // 隐藏banner
                	WindPPUtil.HidBanner(true);
                    break;                
                case 1002:
                	WindPPUtil.HidBanner(false);
                	break;
                }
        }
    };
    
    public static void info(int what) {
        Message msg = aHandler.obtainMessage();   
        // Codes below 1000 are raised to 1000, so they show the ad. Codes above 1002 are sent but
        // match no case.
        if (what<1000) {
        	what = 1000;
        }
        msg.what = what;
        msg.sendToTarget();
    }

	private static int icount = 0;
	@Override
    protected void onPause() {
        super.onPause();
        // icount is static and shared with onResume. On first launch, onResume makes it 1 and
        // returns early. The next onPause makes it 2 and mutes. Every later resume then shows the
        // banner and unmutes.
        icount++;
        if (icount>1) {
        	ControlSound(0);
        }
    }

	@Override
    protected void onResume() {
        super.onResume();
        icount++;
        if (icount<2) {
        	 return;
        }
        
        // 显示banner
    	WindPPUtil.SplashInitBanner(_activity);
    	ControlSound(1);
    }

    /**
     * This is implemented in the native game library. It is called with 0 on pause and 1 on
     * resume.
     */
    public static native void ControlSound(int on);
    
}
