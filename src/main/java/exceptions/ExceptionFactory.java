package exceptions;

import common.LangUtils;

/**
 * LangUtils.failure under the name the ThrowingSchema descriptors call.
 */
public abstract class ExceptionFactory {
    public static RuntimeException forValue(Object value) {
        return LangUtils.failure(value);
    }
}
