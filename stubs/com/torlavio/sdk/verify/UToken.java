/* MAR SDK host stand-in: the sign-in token, which the plug-in only passes on. */
package com.torlavio.sdk.verify;

public class UToken {}
