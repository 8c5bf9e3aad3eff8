/* Stand-in for the MAR SDK host's sign-in token; the plug-in only passes it through. */
package com.torlavio.sdk.verify;

public class UToken {}
