/*
 * Runs the MiMo ad controller under Robolectric, from parsing the ad settings through the host's
 * result 61, loading, showing, tapping and hiding each ad type, plus the splash activity. Each
 * test builds a fresh controller and game activity and hands that activity to the shared MARSDK
 * singleton, which every ad reads its context from. Ad answers are posted to the main looper, so
 * the tests idle it before checking events. NativeBigAd.clicked and SplashAdActivity.splashPosId
 * are static and outlive a test, so the tests reset them or leave them cleared.
 */
package com.torlavio.sdk.ad.mimo;

import static com.torlavio.sdk.gg.AdEvent.InstType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.torlavio.sdk.*;
import com.torlavio.sdk.ad.mimo.v2.NativeBigAd;
import com.torlavio.sdk.gg.AdEvent.InstType;
import com.torlavio.sdk.gg.AdInst;
import com.xiaomi.ad.mediation.internal.track.DspLoadAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdCtrlTest {
    /** Fresh for each test: Inst() starts the SDK once. */
    private final XiaomiAdCtrl ctrl = new XiaomiAdCtrl();
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    {
        // Runs after both field initializers, so each test's ads use this test's activity through
        // MARSDK.getContext.
        MARSDK.getInstance().init(game);
    }

    /**
     * Lines are key=value pairs split by "\n"; an empty value such as "KEY=" is read as an empty
     * string.
     */
    private static SDKParams params(String lines) throws IOException {
        Properties settings = new Properties();
        settings.load(new StringReader(lines));
        return new SDKParams(settings);
    }

    /** The host's part, with the example's settings after the prefix. */
    private void start(String prefix) throws IOException {
        // Puts the prefix in front of every value; with ";" an ID such as "123" becomes ";123",
        // whose first ID after splitting on ";" is empty.
        ctrl.parseParams(params(new String(getClass().getResourceAsStream("/mimo.properties").readAllBytes()).replace("=", "=" + prefix)));
        ctrl.init(null);
        // Result code 61 is what starts the loads, as
        // result61LoadsEveryConfiguredTypeWithItsFirstId checks.
        MARSDK.getInstance().onResult(61, "");
        // Load answers are posted to the main looper, so no load event exists until it is idled.
        idle();
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Depth-first search from root for the first visible view that passes the test, checking a
     * parent before its children.
     */
    private static View shown(View root, Predicate<View> test) {
        // A hidden view ends the search of its branch with null, whether or not it passes the
        // test.
        if (!root.isShown() || test.test(root)) return root.isShown() ? root : null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void parseParamsSplitsTheIdsAndFallsBackToTheNativeId() throws IOException {
        // "1;2" splits into two IDs, the empty big-native ID leaves its list null, and the lucency
        // list falls back to the native ID "3".
        ctrl.parseParams(params("MIMO_AD_BANNER_POS_ID=1;2\nMIMO_AD_NATIVE_POS_ID=3\nMIMO_AD_NATIVE_BIG_POS_ID=\nMIMO_AD_SPLASH_POS_ID=5"));
        assertArrayEquals(new String[]{"1", "2"}, ctrl.bannerIdList);
        assertArrayEquals(new String[]{"3"}, ctrl.nativeLucencyIdList);
        assertNull(ctrl.nativeBigIdList);
        assertEquals("5", ctrl.getSplashPosID());
        // Parsing also copies the splash ID into the splash activity's static field.
        assertEquals("5", SplashAdActivity.splashPosId);
    }

    @Test
    public void initAnswersEveryQueuedListenerOnFailureOrSuccessThenAtOnce() throws IOException {
        List<Boolean> heard = new ArrayList<>();
        XiaomiAdCtrl failing = new XiaomiAdCtrl();
        // An empty app ID makes this controller's start fail.
        failing.parseParams(params("MIMO_AD_APP_ID="));
        failing.init(heard::add);
        failing.init(heard::add);
        ctrl.parseParams(params("MIMO_AD_APP_ID=1"));
        ctrl.init(heard::add);
        ctrl.init(null);
        ctrl.init(heard::add);
        // No listener hears anything until the main looper runs; the null listener is skipped and
        // never queued.
        assertEquals(List.of(), heard);
        idle();
        // The failing controller's two listeners hear false first, then the working one's two hear
        // true, each queue in order.
        assertEquals(List.of(false, false, true, true), heard);
        ctrl.init(heard::add);
        // Once started, init answers a new listener at once, without idling.
        assertEquals(List.of(false, false, true, true, true), heard);
        failing.parseParams(params("MIMO_AD_APP_ID=1"));
        failing.init(heard::add);
        idle();
        // A failure is not remembered: after the app ID is fixed, the next init starts the SDK and
        // answers true.
        assertEquals(List.of(false, false, true, true, true, true), heard);
    }

    @Test
    public void setAdEventPutsTheEcpmAndNameAndOnlyLogsBadData() {
        XiaomiAdInst ad = new XiaomiAdInst();
        DspLoadAction.DspAd dspAd = new DspLoadAction.DspAd();
        for (String ecpm : new String[]{"12.5", "twelve", null}) {
            dspAd.ecpm = ecpm;
            // Only "12.5" parses; "twelve" and a null ecpm are logged and leave the earlier ecpm
            // in place.
            ad.setAdEvent(dspAd);
        }
        ad.setAdEvent(null);
        assertEquals("xiaomi", ad.genAdEvent().adPlugName);
        assertEquals(12.5, ad.genAdEvent().ecpm, 0);
        // Three log lines: the unparsable ecpm, the null ecpm and the null ad.
        assertEquals(3, ShadowLog.getLogsForTag("MARSDK-AD").size());
    }

    @Test
    public void result61LoadsEveryConfiguredTypeWithItsFirstId() throws IOException {
        start("");
        for (InstType type : InstType.values()) {
            assertEquals(List.of("load true"), ctrl.getAd(type).events);
        }
        // The second start builds new ads, so each events list holds only its failed load for the
        // empty first ID.
        start(";");
        for (InstType type : InstType.values()) {
            assertEquals(List.of("load false no ad: empty position id"), ctrl.getAd(type).events);
        }
    }

    /** Each ad shown (the icon at its place with its pictures), tapped and closed. */
    @Test
    public void everyAdShowsReportsATapAndHides() throws IOException {
        start("");
        for (InstType type : InstType.values()) {
            AdInst ad = ctrl.getAd(type);
            // Fractions of the screen; the float icon's margins are the screen size times these,
            // truncated, e.g. 320 pixels wide gives a left margin of 32.
            ad.floatIconPosX = 0.1;
            ad.floatIconPosY = 0.5;
            ad.show();
            // Ads shown without a container open a full-screen Dialog; the rest draw in the game
            // window, so the search root depends on which one showed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean fullScreen = dialog != null && dialog.isShowing();
            View root = (fullScreen ? dialog.getWindow() : game.getWindow()).getDecorView();
            View view = shown(root, View::hasOnClickListeners);
            if (type == floatIcon) {
                ViewGroup.MarginLayoutParams place = (ViewGroup.MarginLayoutParams) ((View) view.getParent()).getLayoutParams();
                assertEquals((int) (game.getResources().getDisplayMetrics().widthPixels * 0.1), place.leftMargin);
                assertEquals((int) (game.getResources().getDisplayMetrics().heightPixels * 0.5), place.topMargin);
                assertEquals(240, ((BitmapDrawable) ((ImageView) ((ViewGroup) view).getChildAt(0)).getDrawable()).getBitmap().getWidth());
                assertNotNull(((ImageView) ((ViewGroup) view).getChildAt(1)).getDrawable());
            }
            view.performClick();
            View close = shown(root, button -> button instanceof Button);
            // Dismissing the Dialog fires the ad's close, a clicked big native ad is hidden by the
            // resume callback, a close button is tapped if shown, and any other ad is hidden
            // directly.
            if (fullScreen) dialog.dismiss();
            else if (NativeBigAd.clicked) MARSDK.getInstance().onResume();
            else if (close != null) close.performClick();
            else ad.hide();
            idle();
            assertFalse(view.isShown() || NativeBigAd.clicked);
            // Only the reward video reports a reward, between the tap and the hide.
            assertEquals(type == video ? List.of("load true", "show true", "click", "reward", "hide") : List.of("load true", "show true", "click", "hide"), ad.events);
        }
    }

    @Test
    public void splashFinishesWhenItRunsOutOrAtOnceWithoutAnId() {
        SplashAdActivity.splashPosId = "a1";
        Activity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        idle();
        assertNotNull(shown(splash.getWindow().getDecorView(), View::hasOnClickListeners));
        assertFalse(splash.isFinishing());
        // Three seconds of main-looper time let the splash ad run out and finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        SplashAdActivity.splashPosId = null;
        // A null ID finishes the activity inside onCreate, before any ad loads.
        assertTrue(Robolectric.buildActivity(SplashAdActivity.class).setup().get().isFinishing());
    }
}
