/* MAR SDK host stand-in: an ad's type and what is reported of it. */
package com.torlavio.sdk.gg;

public class AdEvent {
    public enum InstType {
        banner, inters, video, intersVideo, nativeInters, nativeBig, nativeBanner, floatIcon, nativeLucency,
        nativeTmpBig, nativeTmpBanner, nativeTmpInters, nativeTmpLucency
    }

    public String adPlugName;
    public double ecpm;
}
