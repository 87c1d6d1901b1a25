/*
 * Describes one item with a title, icon URL, subtitle and a stored integer kind, read through
 * getters, with one default instance built at class load. Unlike the other two messages it keeps
 * no initialization flag: m returns the byte 1 for method 1, and its default branch stores nothing
 * and returns null.
 */
package message;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

import proto.MessageBuilder;

public final class ItemMessage extends h0_2 implements B0_2 {
    private static final ItemMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * kind is held as a raw number; getKind does not return it directly but shifts known values up
     * by one.
     */
    private int kind;
    private String title = "";
    private String iconUrl = "";
    private String subtitle = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    // Maps the stored kind to its enum number; unknown values fall back to 1.
    public final int getKind() {
        int value;
        int i = this.kind;
        if (i == 0) {
            value = 1;
        } else if (i == 1) {
            value = 2;
        } else if (i != 2) {
            value = 0;
        } else {
            value = 3;
        }
        // Worked: kind 0 gives 1, kind 1 gives 2, kind 2 gives 3, and kind 7 becomes 0 and then 1
        // here, so getKind never returns 0.
        return value == 0 ? 1 : value;
    }

    @Override
    public final Object m(int method, h0_2 other) {
        switch (method - 1) {
            case 0:
                // Always reports 1, whatever the fields hold, because this class stores no flag to
                // check.
                return (byte) 1;
            case 2: {
                // The description passes ItemKind.VERIFIER among its objects, the only entry here
                // that is not an empty string.
                Object[] objects = {"", "", ItemKind.VERIFIER, "", "", ""};
                return new I0(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ItemMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Built once, so every getDefaultInstance call returns this same object.
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        h0_2.h(ItemMessage.class, itemMessage);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
