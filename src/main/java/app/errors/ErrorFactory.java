package app.errors;

import common.LangUtils;

/**
 * LangUtils.failure under the name the ThrowingEncoder descriptors call.
 */
public abstract class ErrorFactory {
    public static RuntimeException forValue(Object value) {
        return LangUtils.failure(value);
    }
}
