// Stand-in for vivo Union SDK's exit prompt: a plain dialog whose OK and Cancel reach the callback.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;

public class VivoUnionSDK {
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Exit?")
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onExitConfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onExitCancel())
                .show();
    }
}
