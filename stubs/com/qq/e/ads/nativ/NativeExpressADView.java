/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

/**
 * A template-rendered native ad view. No ad content ever arrives, so rendering shows nothing and
 * the view has no price (-1).
 */
public class NativeExpressADView extends FrameLayout implements LADI {
    private final Map<String, Object> extraInfo = new HashMap<>();
    private int ecpm = -1;
    private boolean rendered;
    private boolean destroyed;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Lays out the ad content; with no content the view stays empty.
     */
    public void render() {
        if (destroyed) {
            return;
        }
        removeAllViews();
        rendered = true;
    }

    public void destroy() {
        destroyed = true;
        rendered = false;
        removeAllViews();
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        extraInfo.put("bid_ecpm", price);
    }

    public void sendWinNotification(int price) {
        extraInfo.put("win_price", price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        extraInfo.put("loss_price", price);
        extraInfo.put("loss_reason", reason);
        extraInfo.put("loss_winner", winner);
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>(extraInfo);
    }
}
