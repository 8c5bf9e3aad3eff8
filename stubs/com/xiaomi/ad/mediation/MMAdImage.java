/* MiMo ad SDK stand-in: a feed ad's picture. */
package com.xiaomi.ad.mediation;

public class MMAdImage {
    private final String url;

    public MMAdImage(String url) { this.url = url; }

    public String getUrl() { return url; }
}
