/* MAR SDK host stand-in: the ad lifecycle; what happens is kept in events and logged. */
package com.torlavio.sdk.gg;

import com.torlavio.sdk.log.Log;

import java.util.ArrayList;
import java.util.List;

public class AdInst {
    public AdEvent.InstType type;
    /** Set by the game, as fractions of the screen. */
    public double floatIconPosX, floatIconPosY;
    public final List<String> events = new ArrayList<>();
    private final AdEvent adEvent = new AdEvent();

    public void init() { doInit(); }
    public void load(String adId) { doLoad(adId); }
    public void show() { doShow(); }
    public void hide() { doHide(); }

    protected void doInit() {}
    protected void doLoad(String adId) {}
    protected void doShow() {}
    protected void doHide() {}

    protected void onLoad(boolean success, String msg) { event("load " + success + (msg == null ? "" : " " + msg)); }
    protected void onShow(boolean success, String msg) { event("show " + success + (msg == null ? "" : " " + msg)); }
    protected void onHide() { event("hide"); }
    protected void onClick() { event("click"); }
    protected void onReward() { event("reward"); }

    public AdEvent genAdEvent() { return adEvent; }

    private void event(String what) {
        events.add(what);
        Log.e("MARSDK-AD", type + " " + what);
    }
}
