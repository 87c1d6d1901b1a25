/*
 * Fills each %s in a template with the next argument's string form, and never fails because of an
 * argument. Arguments left over once the markers run out go in brackets at the end.
 */
package app.analytics;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String template, Object... args) {
        // Overwrites the caller's array in place with the string forms.
        for (int i = 0; i < args.length; ++i) {
            args[i] = lenientToString(args[i]);
        }

        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;

        int i;
        int placeholderStart;
        // Stops when either the arguments or the markers run out, so "a %s b %s" with 1 gives "a 1
        // b %s".
        for (i = 0; i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1; ++i) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        // Extra arguments are appended, so "x %s" with 1, 2, 3 gives "x 1 [2, 3]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        } else {
            try {
                return o.toString();
            } catch (Exception e) {
                String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                return androidx.concurrent.futures.StringAndMathUtils.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
            }
        }
    }
}
