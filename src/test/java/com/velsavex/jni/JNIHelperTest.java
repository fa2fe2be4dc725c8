/*
 * Checks JNIHelper against a fresh AppActivity that is built before each test. Bridge callbacks
 * are read back from the bridge's log tag, and toasts and dialogs through Robolectric shadows.
 * Unit conversions are checked under fixed screen qualifiers.
 */
package com.velsavex.jni;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import com.velsavex.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JNIHelperTest {
    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void showVideoHandsCallbackToBridge() {
        JNIHelper.showVideo("reward");
        // get(0) requires that no bridge script was logged earlier, including during activity
        // setup.
        assertEquals("cc.NativeCallBack.videoCallBack(0)",
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }

    @Test
    public void showToastFromOtherThreadShowsOnMain() throws Exception {
        Thread thread = new Thread(() -> JNIHelper.showToast("Hello"));
        thread.start();
        thread.join();
        // Idling after join runs whatever the worker thread posted to the main looper before the
        // toast is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameExitFinishesOnlyOnConfirm() {
        JNIHelper.gameExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Cancel must leave the activity running, and only the second prompt's OK may finish it.
        assertFalse(activity.isFinishing());
        JNIHelper.gameExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenSize() {
        // xxhdpi means density 3, so 360 by 640 dp gives 1080 by 1920 px.
        assertEquals(1080f, JNIHelper.getWidthInPx(activity), 0f);
        assertEquals(1920f, JNIHelper.getHeightInPx(activity), 0f);
        assertEquals(360, JNIHelper.getWidthInDp(activity));
        assertEquals(640, JNIHelper.getHeightInDp(activity));
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void unitsRoundToNearest() {
        // 440dpi gives density 2.75. 10 dp is 27.5 px and rounds to 28, and 1080 px is about 392.7
        // dp and rounds to 393.
        assertEquals(28, JNIHelper.dip2px(activity, 10));
        assertEquals(393, JNIHelper.px2dip(activity, 1080));
        assertEquals(28, JNIHelper.sp2px(activity, 10));
        assertEquals(393, JNIHelper.px2sp(activity, 1080));
    }
}
