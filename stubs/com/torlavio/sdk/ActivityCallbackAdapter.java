/* Stand-in for the MAR SDK host: the game activity's callbacks that the plug-in overrides. */
package com.torlavio.sdk;

public class ActivityCallbackAdapter {
    public void onResume() {}
}
