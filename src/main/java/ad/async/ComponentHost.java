package ad.async;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;

import java.util.function.Function;

/**
 * Value conversions shared by the GDT adapters.
 */
public final class ComponentHost {
    private ComponentHost() {
    }

    /**
     * Parses a number sent as text by the mediation layer, such as a bidding loss reason. A missing
     * or blank value gives -1; text that is not a number throws NumberFormatException.
     */
    public static int toInt(Object value) {
        if (value == null) {
            return -1;
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return -1;
        }
        return Integer.parseInt(text);
    }

    /**
     * Asks the mediation layer's binder function (event 8071, the key the binder arrives under) for
     * its view binder. No function, or an answer of another type, gives null.
     */
    public static MediationViewBinder toViewBinder(Function function) {
        if (function == null) {
            return null;
        }
        SparseArray<Object> event = new SparseArray<>();
        event.put(-99999987, 8071);
        event.put(-99999985, MediationViewBinder.class);
        Object answer = function.apply(event);
        return answer instanceof MediationViewBinder ? (MediationViewBinder) answer : null;
    }
}
