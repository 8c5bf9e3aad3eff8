package com.torlavio.sdk.ad.mimo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.torlavio.sdk.MARSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A process of its own, as the SDK starts once. */
@RunWith(RobolectricTestRunner.class)
public class InitFailTest {
    @Test
    public void initAnswersEveryQueuedListenerOnFailure() throws Exception {
        MARSDK.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get());
        XiaomiAdCtrl.Inst().parseParams(XiaomiAdCtrlTest.params("MIMO_AD_APP_ID="));
        List<Boolean> heard = new ArrayList<>();
        XiaomiAdCtrl.Inst().init(heard::add);
        XiaomiAdCtrl.Inst().init(heard::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, false), heard);
    }
}
