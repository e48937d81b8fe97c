/*
 * Forwards to KeyframesParser.parse, casting the Object valueParser to ValueParser and the result
 * to ArrayList, so callers outside this package need not name those types. A valueParser of
 * another type fails with ClassCastException.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lottie's keyframe-list parsing, which Lottie keeps to this package, for AnimationFactory (a copy
 * of Lottie's animatable value parser that lives in another package).
 */
public final class KeyframeLists {
    public static ArrayList parse(JsonReader reader, LottieComposition composition, float scale, Object valueParser, boolean multiDimensional) throws IOException {
        return (ArrayList) KeyframesParser.parse(reader, composition, scale, (ValueParser) valueParser, multiDimensional);
    }
}
