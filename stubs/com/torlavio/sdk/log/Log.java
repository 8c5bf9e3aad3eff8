/* MAR SDK host stand-in: its log. */
package com.torlavio.sdk.log;

public class Log {
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }
}
