/* The start: mvn -q test -Dtest=XiaomiAdExample [-Dparams=FILE] plays the host and prints each event. */
package com.torlavio.sdk.ad.mimo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.torlavio.sdk.*;
import com.torlavio.sdk.gg.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.*;
import java.time.Duration;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdExample {
    @Test
    public void run() throws IOException {
        // Sends android.util.Log output to standard output, so each event the ads log is printed.
        ShadowLog.stream = System.out;
        MARSDK.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get());
        Properties settings = new Properties();
        // The params system property picks the settings file, falling back to the test resource.
        try (InputStream in = new FileInputStream(System.getProperty("params", "src/test/resources/mimo.properties"))) {
            settings.load(in);
        }
        XiaomiAdCtrl ctrl = XiaomiAdCtrl.Inst();
        ctrl.parseParams(new SDKParams(settings));
        ctrl.init(null);
        // Result 61 starts the loads, and idling delivers their posted answers.
        MARSDK.getInstance().onResult(61, "");
        shadowOf(Looper.getMainLooper()).idle();
        for (AdEvent.InstType type : AdEvent.InstType.values()) {
            AdInst ad = ctrl.getAd(type);
            // Only ads whose load succeeded are shown; types with no ad or a failed load are
            // skipped.
            if (ad != null && ad.events.contains("load true")) ad.show();
        }
        Activity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // Five seconds of main-looper time give the splash ad time to end before its state is
        // printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("splash activity finished: " + splash.isFinishing());
    }
}
