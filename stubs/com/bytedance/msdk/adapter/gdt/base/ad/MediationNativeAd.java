/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

/**
 * Base of an adapter's native ad: answers the mediation layer's calls (applyFunction) and
 * reports the ad's events to it: show 1008, click 1009, video error 1021 (code under 8014,
 * message under 8015), video complete 1026. Video start, pause and resume only change the
 * video state.
 */
public abstract class MediationNativeAd extends MediationBaseAdBridge {
    public static final int VIDEO_IDLE = 0;
    public static final int VIDEO_PLAYING = 1;
    public static final int VIDEO_PAUSED = 2;
    public static final int VIDEO_COMPLETED = 3;
    public static final int VIDEO_ERROR = 4;

    protected final MediationAdLoaderBaseFunction loaderFunction;
    protected final Function<ValueSet, ValueSet> callback;
    private final SparseArray<Object> values = new SparseArray<>();
    private double cpm;
    private int imageMode;
    private int videoState = VIDEO_IDLE;

    public MediationNativeAd(MediationAdLoaderBaseFunction loaderFunction, Function<ValueSet, ValueSet> callback) {
        this.loaderFunction = loaderFunction;
        this.callback = callback;
    }

    public abstract Object applyFunction(int functionName, SparseArray valueSet, Class valueType);

    public abstract Object call(int functionName, ValueSet valueSet, Class valueType);

    /**
     * The values this ad exposes to the mediation layer.
     */
    public ValueSet values() {
        return new ValueSet() {
            @Override
            public boolean isEmpty() {
                return values.size() == 0;
            }

            @Override
            public int[] keys() {
                int[] keys = new int[values.size()];
                for (int i = 0; i < keys.length; i++) {
                    keys[i] = values.keyAt(i);
                }
                return keys;
            }

            @Override
            public Object objectValue(int key) {
                return values.get(key);
            }
        };
    }

    public double getCpm() {
        return cpm;
    }

    public int getImageMode() {
        return imageMode;
    }

    public boolean isServerBidding() {
        return loaderFunction != null && loaderFunction.isServerBidding();
    }

    /**
     * A ready status (2 ready, anything else not) in the asked type: a Boolean, the status as an
     * Integer, or the neutral value of any other type.
     */
    public Object isReadyStatusForProto2(int status, SparseArray valueSet, Class valueType) {
        if (valueType == Boolean.class || valueType == boolean.class) {
            return status == 2;
        }
        if (valueType == Integer.class || valueType == int.class) {
            return status;
        }
        return MediationValueUtil.checkClassType(valueType);
    }

    public void notifyOnVideoStart() {
        videoState = VIDEO_PLAYING;
    }

    public void notifyOnVideoPause() {
        videoState = VIDEO_PAUSED;
    }

    public void notifyOnVideoResume() {
        videoState = VIDEO_PLAYING;
    }

    public void notifyOnVideoComplete() {
        videoState = VIDEO_COMPLETED;
        sendEvent(1026, null);
    }

    public void notifyOnVideoError(int code, String message) {
        videoState = VIDEO_ERROR;
        SparseArray<Object> extra = new SparseArray<>();
        extra.put(8014, code);
        extra.put(8015, message);
        sendEvent(1021, extra);
    }

    public void notifyOnShowAd() {
        sendEvent(1008, null);
    }

    public void notifyOnClickAd() {
        sendEvent(1009, null);
    }
}
