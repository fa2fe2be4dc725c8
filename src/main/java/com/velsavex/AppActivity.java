/*
 * Starts the engine activity, then passes itself to JNIHelper.init once the base onCreate has run.
 */
package com.velsavex;

import android.os.Bundle;

import com.velsavex.jni.JNIHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JNIHelper.init(this);
    }
}
