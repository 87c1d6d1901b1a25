/*
 * Maps the three known Priority constants to the ints 0, 1 and 2 and back. Both maps are filled
 * once in the static initializer. Each lookup throws for a value outside the mapping.
 */
package priority;

import app.transport.Priority;

import app.session.UserSession;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified. SparseArray.append still places each key
        // correctly when keys arrive out of order.
        for (Priority p : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(p), p);
        }
    }

    public static int getPriorityValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        // A Priority missing from the map, or a null argument, ends here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority getPriority(int value) {
        Priority priority = valueToPriority.get(value);
        // Any int other than 0, 1 or 2, for example 5, throws IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException(UserSession.concat(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
