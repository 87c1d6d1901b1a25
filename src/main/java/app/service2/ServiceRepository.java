/*
 * Registers services from a list, logging at the start and end of each call.
 */
package app.service2;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ServiceRepository {
    static {
        new HashMap();
        new HashMap();
    }

    public ServiceRepository(ArrayList arrayList) {
        new HashMap();
        new HashMap();
        addService(arrayList);
    }

    /**
     * A null list returns after the start log and an empty list logs the end; any first element
     * ends the call in a ClassCastException, or a NullPointerException when that element is null.
     */
    public static void addService(ArrayList arrayList) {
        Log.d("AGC_ServiceRepository", "addService start");
        if (arrayList == null) {
            return;
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            Log.d("AGC_ServiceRepository", "addService end");
        } else {
            // Any element fails the cast to the expected service type
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
