/*
 * Builds a message by filling each %s in template with the next argument, without failing on an
 * argument whose toString throws. All arguments are first converted to strings in place, and then
 * template is scanned left to right, consuming one argument per placeholder found.
 */
package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String template, Object... args) {
        int length = args.length;
        int index = 0;
        while (true) {
            String text;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            if (obj == null) {
                text = "null";
            } else {
                // A throwing toString is logged at WARNING level and replaced by a marker built
                // from the class name, "@", the identity hash in hex and the exception class. One
                // bad argument therefore cannot break the whole message.
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String objectId = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level logLevel = Level.WARNING;
                    logger.logp(logLevel, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    text = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }
            // Each slot is overwritten with its string, so an array passed directly as args is
            // changed for the caller.
            args[index] = text;
            index++;
        }
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int position = 0;
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", position);
            // Surplus placeholders stay as literal text: format("a %s b %s", 1) gives "a 1 b %s".
            if (indexOf == -1) {
                break;
            }
            builder.append(template, position, indexOf);
            builder.append(args[argIndex]);
            position = indexOf + 2;
            argIndex++;
        }
        builder.append(template, position, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            // Worked example: format("x", 1, 2) gives "x [1, 2]".
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
