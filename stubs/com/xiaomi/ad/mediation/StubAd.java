/* MiMo ad SDK stand-in, what its kinds share; no network. */
package com.xiaomi.ad.mediation;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.xiaomi.ad.mediation.internal.track.DspLoadAction;

import java.util.function.Consumer;

/**
 * Each load posts its answer to the main looper and fails only when the position ID is empty,
 * unlike the MiMo SDK, which requests ads over the network and can fail even for a valid ID.
 */
public class StubAd {
    protected final Context context;
    protected final String positionId;
    protected MMAdConfig config;

    public StubAd(Context context, String positionId) {
        this.context = context;
        this.positionId = positionId;
    }

    protected StubAd(StubAd loader) {
        this(loader.context, loader.positionId);
        config = loader.config;
    }

    public void onCreate() {}

    protected void answer(MMAdConfig config, Consumer<MMAdError> failed, Runnable served) {
        this.config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (positionId.isEmpty()) failed.accept(new MMAdError("no ad: empty position id"));
            else served.run();
        });
    }

    public DspLoadAction.DspAd generateTrackAd() {
        DspLoadAction.DspAd dspAd = new DspLoadAction.DspAd();
        dspAd.ecpm = String.valueOf((positionId.hashCode() & 0xffff) / 100.0);
        return dspAd;
    }

    /** In the request's container, or without one in a full-screen Dialog. */
    protected void show(int color, Runnable tapped, Runnable closed) {
        TextView view = new TextView(context);
        view.setText("Ad " + positionId);
        view.setBackgroundColor(color);
        view.setPadding(60, 60, 60, 60);
        view.setTextColor(0xffffffff);
        view.setOnClickListener(v -> tapped.run());
        if (config.container != null) {
            config.container.removeAllViews();
            config.container.addView(view);
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
    }
}
