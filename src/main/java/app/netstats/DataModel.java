package app.netstats;

import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls vendor system methods that are not part of the public SDK, found by name at run time.
 * A missing class or method, or a call that throws, gives null, so callers can treat the feature
 * as absent.
 */
public final class DataModel {
    private DataModel() {
    }

    /** Calls the static no-argument-or-matching method of the named class. */
    public static Object invokeStatic(String className, String methodName, Object... args) {
        try {
            Class<?> type = Class.forName(className);
            Method method = findMethod(type, methodName, args);
            if (method == null || !Modifier.isStatic(method.getModifiers())) {
                return null;
            }
            return method.invoke(null, args);
        } catch (Throwable e) {
            Log.d("DataModel", className + "." + methodName + " unavailable: " + e);
            return null;
        }
    }

    /** Calls the named public method of target with args. */
    public static Object invoke(Object target, String methodName, Object... args) {
        if (target == null) {
            return null;
        }
        try {
            Method method = findMethod(target.getClass(), methodName, args);
            if (method == null) {
                return null;
            }
            return method.invoke(target, args);
        } catch (Throwable e) {
            Log.d("DataModel", methodName + " failed: " + e);
            return null;
        }
    }

    private static Method findMethod(Class<?> type, String name, Object[] args) {
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != args.length) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            boolean matches = true;
            for (int i = 0; i < params.length && matches; i++) {
                matches = args[i] == null ? !params[i].isPrimitive() : wrap(params[i]).isInstance(args[i]);
            }
            if (matches) {
                return method;
            }
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
