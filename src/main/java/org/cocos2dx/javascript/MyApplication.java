/*
 * Publishes the running Application in a static field once it is created.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
