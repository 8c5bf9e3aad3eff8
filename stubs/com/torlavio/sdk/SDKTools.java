/* MAR SDK host stand-in: its helpers. */
package com.torlavio.sdk;

public class SDKTools {
    public static boolean isNullOrEmpty(String s) { return s == null || s.isEmpty(); }
}
