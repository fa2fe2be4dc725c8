/*
 * Builds an AppActivity under Robolectric and replays the comma-separated steps in the "calls"
 * system property against JNIHelper. It then prints the bridge log, the latest toast and whether
 * the activity is finishing.
 */
package com.velsavex;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.velsavex.jni.JNIHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.setupActivity(AppActivity.class);
        for (String call : System.getProperty("calls", "").split(",")) {
            // The limit of 2 keeps later colons in the argument, so "showToast:a:b" passes "a:b".
            String[] parts = call.split(":", 2);
            if (call.equals("ok") || call.equals("cancel")) {
                // -1 is AlertDialog.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE on the most recent
                // dialog.
                ShadowAlertDialog.getLatestAlertDialog().getButton(call.equals("ok") ? -1 : -2).performClick();
            } else if (parts.length == 2) {
                JNIHelper.class.getMethod(parts[0], String.class).invoke(null, parts[1]);
            } else {
                JNIHelper.class.getMethod(call).invoke(null);
            }
            // This runs anything the step posted to the main looper before the next step starts.
            shadowOf(getMainLooper()).idle();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            System.out.println("bridge: " + item.msg);
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("finishing: " + activity.isFinishing());
    }
}
