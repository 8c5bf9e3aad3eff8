/* MAR SDK host stand-in: the game activity callbacks that the plug-in overrides. */
package com.torlavio.sdk;

public class ActivityCallbackAdapter {
    public void onResume() {}
}
