/* MiMo ad SDK stand-in: a served feed ad, whose picture is a solid image file of the requested size. */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.*;

import java.io.*;
import java.util.List;

public class MMFeedAd extends StubAd {
    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);
        void onAdClicked(MMFeedAd ad);
        void onAdError(MMFeedAd ad, MMAdError error);
        void onAdClosed(MMFeedAd ad);
    }

    private final MMAdImage image;

    MMFeedAd(StubAd loader) {
        super(loader);
        // This stub makes the picture a solid green PNG of the config's size in the cache, used as
        // icon and image, unlike the MiMo SDK, which serves the ad's creative.
        File file = new File(context.getCacheDir(), "mimo_" + positionId + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(config.imageWidth, config.imageHeight, 0xff2e7d32).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        image = new MMAdImage(Uri.fromFile(file).toString());
    }

    public MMAdImage getIcon() { return image; }

    public List<MMAdImage> getImageList() { return List.of(image); }

    public Bitmap getAdLogo() { return solid(24, 24, 0xff444444); }

    public String getTitle() { return "Ad " + positionId; }

    public void registerView(Context context, ViewGroup adView, View clickView, List<View> clickViews, List<View> creativeViews,
                             FrameLayout.LayoutParams logoParams, FeedAdInteractionListener listener, Object videoListener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(this));
        listener.onAdShown(this);
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
