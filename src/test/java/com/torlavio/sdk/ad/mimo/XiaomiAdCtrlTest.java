package com.torlavio.sdk.ad.mimo;

import static com.torlavio.sdk.gg.AdEvent.InstType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.*;
import android.widget.*;

import com.torlavio.sdk.*;
import com.torlavio.sdk.ad.mimo.v2.*;
import com.torlavio.sdk.gg.AdEvent.InstType;
import com.xiaomi.ad.mediation.internal.track.DspLoadAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.*;

/** XiaomiAdCtrl and its ads as the host runs them. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiAdCtrlTest {
    private static final List<String> TAPPED = List.of("load true", "show true", "click", "hide");
    private final XiaomiAdCtrl ctrl = XiaomiAdCtrl.Inst();
    private Activity game;

    static SDKParams params(String lines) throws IOException {
        Properties settings = new Properties();
        settings.load(new StringReader(lines));
        return new SDKParams(settings);
    }

    /** The host's part: the example's settings with each position ID after the prefix, init and result 61. */
    private void start(String prefix) throws IOException {
        Properties settings = new Properties();
        settings.load(getClass().getResourceAsStream("/mimo.properties"));
        settings.replaceAll((key, id) -> key.equals("MIMO_AD_APP_ID") ? id : prefix + id);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        MARSDK.getInstance().init(game);
        ctrl.parseParams(new SDKParams(settings));
        ctrl.init(null);
        MARSDK.getInstance().onResult(61, "");
        idle();
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The first shown view under root with the ID, or with null the first that reads "Ad ", as the MiMo stand-in's. */
    private View shown(View root, String id) {
        if (!root.isShown()) return null;
        if (id == null ? root instanceof TextView && ((TextView) root).getText().toString().startsWith("Ad ")
                : root.getId() == game.getResources().getIdentifier(id, "id", game.getPackageName())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private View shown(String id) { return shown(game.getWindow().getDecorView(), id); }

    private int pictureWidth(String id) { return ((BitmapDrawable) ((ImageView) shown(id)).getDrawable()).getBitmap().getWidth(); }

    @Test
    public void parseParamsSplitsTheIdsAndFallsBackToTheNativeId() throws Exception {
        ctrl.parseParams(params("MIMO_AD_BANNER_POS_ID=111;222\nMIMO_AD_NATIVE_POS_ID=333\nMIMO_AD_FLOAT_ICON_ID=444\nMIMO_AD_SPLASH_POS_ID=555"));
        assertEquals("555", ctrl.getSplashPosID());
        assertEquals("555", SplashAdActivity.splashPosId);
        ctrl.parseParams(params("MIMO_AD_BANNER_POS_ID="));
        assertArrayEquals(new String[]{"111", "222"}, ctrl.bannerIdList);
        for (String[] ids : new String[][]{ctrl.nativeIntersIdList, ctrl.nativeBannerIdList, ctrl.nativeLucencyIdList, ctrl.nativeSplashIdList}) {
            assertArrayEquals(new String[]{"333"}, ids);
        }
        assertArrayEquals(new String[]{"444"}, ctrl.floatIconIdList);
        assertNull(ctrl.nativeBigIdList);
        assertNull(ctrl.nativeTmpBannerIdList);
        java.lang.reflect.Field notchRendering = XiaomiAdCtrl.class.getDeclaredField("notch_rendering");
        notchRendering.setAccessible(true);
        assertTrue(notchRendering.getBoolean(ctrl));
    }

    @Test
    public void initAnswersEveryQueuedListenerOnSuccessThenAtOnce() throws IOException {
        MARSDK.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get());
        ctrl.parseParams(params("MIMO_AD_APP_ID=1"));
        List<Boolean> heard = new ArrayList<>();
        ctrl.init(heard::add);
        ctrl.init(null);
        ctrl.init(heard::add);
        assertEquals(List.of(), heard);
        idle();
        assertEquals(List.of(true, true), heard);
        ctrl.init(heard::add);
        assertEquals(List.of(true, true, true), heard);
    }

    @Test
    public void setAdEventPutsTheEcpmAndNameAndOnlyLogsBadData() {
        XiaomiAdInst ad = new XiaomiAdInst();
        DspLoadAction.DspAd dspAd = new DspLoadAction.DspAd();
        for (String ecpm : new String[]{"12.5", "twelve", null}) {
            dspAd.ecpm = ecpm;
            ad.setAdEvent(dspAd);
        }
        ad.setAdEvent(null);
        assertEquals("xiaomi", ad.genAdEvent().adPlugName);
        assertEquals(12.5, ad.genAdEvent().ecpm, 0);
        assertEquals(3, ShadowLog.getLogsForTag("MARSDK-AD").size());
    }

    @Test
    public void result61LoadsEveryConfiguredTypeWithItsFirstId() throws IOException {
        start("");
        Class<?>[] classes = {BannerAd.class, IntersAd.class, RewardVideoAd.class, IntersVideoAd.class, NativeIntersAd.class,
                NativeBigAd.class, NativeBannerAd.class, NativeIconAd.class, NativeLucencyAd.class, NativeTempBigAd.class,
                NativeTempBannerAd.class, NativeTempIntersAd.class, NativeTempLucencyAd.class};
        for (InstType type : InstType.values()) {
            assertEquals(classes[type.ordinal()], ctrl.getAd(type).getClass());
            assertEquals(List.of("load true"), ctrl.getAd(type).events);
            assertTrue(ctrl.getAd(type).genAdEvent().ecpm > 0);
        }
        start(";");
        for (InstType type : InstType.values()) {
            assertEquals(List.of("load false no ad: empty position id"), ctrl.getAd(type).events);
        }
    }

    @Test
    public void floatingIconShowsAtItsScreenFractionWithItsPictures() throws IOException {
        start("");
        ctrl.getAd(floatIcon).floatIconPosX = 0.1;
        ctrl.getAd(floatIcon).floatIconPosY = 0.5;
        ctrl.getAd(floatIcon).show();
        ViewGroup.MarginLayoutParams place = (ViewGroup.MarginLayoutParams) ((View) shown("mar_native_icon_layout").getParent()).getLayoutParams();
        DisplayMetrics screen = game.getResources().getDisplayMetrics();
        assertEquals((int) (screen.widthPixels * 0.1), place.leftMargin);
        assertEquals((int) (screen.heightPixels * 0.5), place.topMargin);
        assertEquals(240, pictureWidth("mar_native_icon_img"));
        assertEquals(24, pictureWidth("mar_native_icon_logo"));
        tapAndClose(floatIcon);
    }

    private void tapAndClose(InstType type) {
        shown("mar_native_icon_layout").performClick();
        shown("mar_native_icon_close").performClick();
        assertNull(shown("mar_native_icon_layout"));
        assertEquals(TAPPED, ctrl.getAd(type).events);
    }

    @Test
    public void nativeAdsShowTheirPictureAndTitleInTheirPlaces() throws IOException {
        start("");
        InstType[] types = {nativeInters, nativeBig, nativeBanner, nativeLucency};
        int[] places = {Gravity.CENTER, Gravity.CENTER, Gravity.BOTTOM, Gravity.TOP};
        for (int i = 0; i < types.length; i++) {
            ctrl.getAd(types[i]).show();
            assertEquals(places[i], ((FrameLayout.LayoutParams) shown("mar_native_icon_layout").getLayoutParams()).gravity);
            assertEquals(shown(null), shown("mar_native_icon_title"));
            assertEquals(240, pictureWidth("mar_native_icon_img"));
            tapAndClose(types[i]);
        }
    }

    @Test
    public void aTappedBigNativeAdHidesWhenTheGameResumes() throws IOException {
        start("");
        ctrl.getAd(nativeBig).show();
        shown("mar_native_icon_layout").performClick();
        assertTrue(NativeBigAd.clicked);
        MARSDK.getInstance().onResume();
        assertFalse(NativeBigAd.clicked);
        assertEquals(TAPPED, ctrl.getAd(nativeBig).events);
    }

    @Test
    public void bannerAndTemplateAdsShowInTheirPlacesAndHide() throws IOException {
        start("");
        InstType[] types = {banner, nativeTmpBig, nativeTmpBanner, nativeTmpInters, nativeTmpLucency};
        int[] places = {Gravity.BOTTOM, Gravity.CENTER, Gravity.BOTTOM, Gravity.CENTER, Gravity.TOP};
        for (int i = 0; i < types.length; i++) {
            ctrl.getAd(types[i]).show();
            View view = shown(null);
            assertEquals(places[i], ((FrameLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).gravity);
            view.performClick();
            ctrl.getAd(types[i]).hide();
            assertNull(shown(null));
            assertEquals(TAPPED, ctrl.getAd(types[i]).events);
        }
    }

    @Test
    public void fullScreenAdsShowInADialogAndHideWhenItCloses() throws IOException {
        start("");
        for (InstType type : new InstType[]{inters, intersVideo, video}) {
            ctrl.getAd(type).show();
            Dialog dialog = ShadowDialog.getLatestDialog();
            shown(dialog.getWindow().getDecorView(), null).performClick();
            dialog.dismiss();
            idle();
            assertEquals(type == video ? List.of("load true", "show true", "click", "reward", "hide") : TAPPED, ctrl.getAd(type).events);
        }
    }

    @Test
    public void splashFinishesWhenItRunsOutOrAtOnceWithoutAnId() {
        SplashAdActivity.splashPosId = "a1";
        game = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        idle();
        assertNotNull(shown(null));
        assertFalse(game.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(game.isFinishing());
        SplashAdActivity.splashPosId = null;
        assertTrue(Robolectric.buildActivity(SplashAdActivity.class).setup().get().isFinishing());
    }
}
