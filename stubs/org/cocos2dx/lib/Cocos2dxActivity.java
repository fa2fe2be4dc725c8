// Stand-in for the Cocos2d-x engine's activity: there is no renderer, so GL-thread work runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
