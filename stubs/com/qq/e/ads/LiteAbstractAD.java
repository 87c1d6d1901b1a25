/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

/**
 * Common state of a full-screen ad: whether an ad arrived, its price and the bidding results it
 * was told. No ad ever arrives here, so an ad is never valid and has no price (-1).
 */
public abstract class LiteAbstractAD implements LADI {
    private final Map<String, Object> extraInfo = new HashMap<>();
    private boolean loaded;
    private boolean destroyed;
    private int ecpm = -1;
    private String ecpmLevel;

    public boolean isValid() {
        return loaded && !destroyed;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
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

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
