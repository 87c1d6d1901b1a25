package app.netstats;

import java.lang.reflect.Field;

/**
 * Reflection helpers for reading values of classes that may or may not be present.
 */
public final class JavaCalls {
    private JavaCalls() {
    }

    /**
     * The value of the named field of target (null target for a static field), looked up in clazz
     * and then its superclasses; non-public fields are read too.
     */
    public static Object getField(Class<?> clazz, Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name + " in " + clazz.getName());
    }
}
