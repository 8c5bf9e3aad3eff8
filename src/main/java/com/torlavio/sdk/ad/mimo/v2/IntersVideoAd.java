/* The MiMo full-screen interstitial under the interstitial video's own position IDs. */
package com.torlavio.sdk.ad.mimo.v2;

public class IntersVideoAd extends IntersAd {
}
