/*
 * Bridges a Cocos2d-x game's JavaScript layer to Android and the vivo union SDK, holding the game
 * activity in a static field that init must set before videoCallBack, gameExit or showToast run.
 * Video requests report straight back to the script through videoCallBack, and exit goes through
 * the vivo confirmation dialog. The remaining helpers read the display metrics of a supplied
 * Context to give screen size and to convert between px, dp and sp.
 */
package com.velsavex.jni;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JNIHelper {

    private static Cocos2dxActivity mActivity;
    private static String TAG = JNIHelper.class.getCanonicalName();
    private static boolean isLog = false;

    // 您申请的应用的 APP_ID
    public static String appId = "YOUR_VIVO_APP_ID";

    public static void init(Cocos2dxActivity activity) {
        mActivity = activity;
    }

    // 展示广告
    public static void showAd(String adType) {
    }

    //展示视频广告
    public static void showVideo(String adType) {
        // Reports 0 to the script at once, so the script's video callback runs without any native
        // display.
        videoCallBack(0);
    }

    // 在 GL 线程中执行 JS 回调 cc.NativeCallBack.videoCallBack
    public static void videoCallBack(int value) {
        // The JS engine has to be driven from the GL thread, so the evaluation is queued there
        // instead of running on the caller's thread.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The int is pasted into the script text, so value 0 evaluates
                // "cc.NativeCallBack.videoCallBack(0)".
                Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.videoCallBack("+value+")");
            }
        });
    }

    private static void showBanner(String adType) {
    }

    private static void showInterstitialAd(String adType) {
    }

    private static void hideBanner() {
        hideBanner(false);
    }

    private static void hideBanner(boolean shouldShow) {

    }

    private static void setBannerLocation(String location) {

    }

    private static void initBannerContainerView() {
    }

    private static void initVivoBanner() {

    }

    public static void gameExit() {
        logOut("gameExit");
        // Only a confirmed exit finishes the activity; cancelling leaves the game running.
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {

            @Override
            public void onExitConfirm() {
                mActivity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

    public static void showToast(String text) {

        logOut("showToast="+text);

        // A Handler on the main looper puts the Toast on the UI thread whatever thread calls this;
        // a new one is made per call.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
                super.handleMessage(msg);
            }
        };

        handler.sendEmptyMessage(0);

    }

    private static void logOut(String message){
        // With isLog false, every logOut call is silent.
        if (isLog){
            Log.i(TAG, message);
        }
    }
    public static final float getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static final float getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static final int getHeightInDp(Context context) {
        // Pixels go through px2dip, so 1920 px at density 3.0 gives 640 dp.
        final float H = context.getResources().getDisplayMetrics().heightPixels;
        return px2dip(context,H);
    }

    public static final int getWidthInDp(Context context) {
        final float W = context.getResources().getDisplayMetrics().widthPixels;
        return px2dip(context,W);
    }

    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to nearest: 10 dp at density
        // 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    //根据手机的分辨率从 px(像素) 的单位 转成为 dp
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 100 px at density 3.0 is 33.33 + 0.5, truncated to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    //根据手机的分辨率从 px 转为 sp
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so sp results shift with that setting as
        // well as with density.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue/scale+0.5f);
    }

    //根据手机的分辨率从 sp 转为 px
    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue*scale+0.5f);
    }
}
