/*
 * Carries a game state: an info value, name, subtitle, remark and four item lists, with one
 * default instance made when the class loads. The getters return stored values directly, except
 * getInfo, which substitutes H_2.n() when info is null. m uses the same offset dispatch as the
 * other messages, and its field description lists the I_2, ItemMessage and G_2 classes.
 */
package message;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;

import proto.MessageBuilder;

public final class GameStateMessage extends h0_2 implements B0_2 {
    private static final GameStateMessage DEFAULT_INSTANCE;
    private int bitField0;
    private H_2 info;
    /**
     * Starts at 2, meaning undecided; only the default branch of m changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String subtitle = "";
    /**
     * All four lists start as the same object: itemsA takes H0.g and each later field copies the
     * one before, because field initializers run in textual order, so a fresh message shares one
     * instance across itemsA to itemsD.
     */
    private n0_2 itemsA = H0.g;
    private n0_2 itemsB = itemsA;
    private n0_2 itemsC = itemsB;
    private n0_2 itemsD = itemsC;
    private String remark = "";

    public final H_2 getInfo() {
        H_2 value = this.info;
        // A null is never returned from here; callers get H_2.n() instead and cannot tell an unset
        // info from that value through this getter.
        return value == null ? H_2.n() : value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final n0_2 getItemsD() {
        return this.itemsD;
    }

    public final n0_2 getItemsB() {
        return this.itemsB;
    }

    public final n0_2 getItemsA() {
        return this.itemsA;
    }

    public final n0_2 getItemsC() {
        return this.itemsC;
    }

    @Override
    public final Object m(int method, h0_2 other) {
        // method 1 returns the flag, 3 the description, 4 a new instance, 5 a builder and 6 the
        // default; 2 and any other code set the flag from whether other is null and return null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] objects = {"", "", "", "", "", I_2.class, "", ItemMessage.class, "", "", G_2.class,
                        ""};
                return new I0(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new GameStateMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        GameStateMessage gameStateMessage = new GameStateMessage();
        DEFAULT_INSTANCE = gameStateMessage;
        // The default instance exists before the first getDefaultInstance call can return it.
        h0_2.h(GameStateMessage.class, gameStateMessage);
    }

    public static GameStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
