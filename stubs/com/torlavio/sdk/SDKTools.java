/* Stand-in for the MAR SDK host's helpers. */
package com.torlavio.sdk;

public class SDKTools {
    public static boolean isNullOrEmpty(String s) { return s == null || s.isEmpty(); }
}
