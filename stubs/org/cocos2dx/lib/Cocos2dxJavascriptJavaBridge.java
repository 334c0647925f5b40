// Stand-in for the Cocos2d-x script bridge: there is no JS engine here, so it logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dx", "evalString " + script);
    }
}
