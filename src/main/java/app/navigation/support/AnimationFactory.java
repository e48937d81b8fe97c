/*
 * Turns a Lottie JSON property into an animatable value. Each method runs KeyframeLists.parse with
 * a scale and a value parser, then wraps the keyframe list in the matching Animatable type. Scales
 * other than 1.0 come from Utils.dpScale, which text always uses and integers use on request. The
 * gradient path adds a pass so that the start and end of each keyframe share the same stop
 * positions.
 */
package app.navigation.support;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.DocumentDataParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.KeyframeLists;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class AnimationFactory {
    /**
     * Parses text keyframes at dpScale; this is the only method that passes true as the last
     * argument to KeyframeLists.parse.
     */
    public static AnimatableValue createTextAnimation(JsonReader replacementPoint, LottieComposition composition) throws IOException {
        return new AnimatableTextFrame(KeyframeLists.parse(replacementPoint, composition, Utils.dpScale(), DocumentDataParser.INSTANCE, true));
    }

    public static AnimatableValue createColorAnimation(JsonReader replacementPoint, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(KeyframeLists.parse(replacementPoint, composition, 1.0f, ColorParser.INSTANCE, false));
    }

    public static AnimatableValue createFloatAnimation(JsonReader replacementPoint, LottieComposition composition) throws IOException {
        return new AnimatableFloatValue(KeyframeLists.parse(replacementPoint, composition, 1.0f, FloatParser.INSTANCE, false));
    }

    /**
     * The dimensions argument goes to GradientColorParser. After parsing, each keyframe whose
     * start and end gradients have different numbers of stops is rebuilt with one shared position
     * list, so both ends can be blended stop by stop.
     */
    public static AnimatableValue createMultiDimensionalAnimation(JsonReader replacementPoint, LottieComposition composition, int dimensions) throws IOException {
        GradientColorParser parser = new GradientColorParser(dimensions);
        ArrayList keyframes = KeyframeLists.parse(replacementPoint, composition, 1.0f, parser, false);
        int i = 0;
        while (true) {
            int size = keyframes.size();
            if (i >= size) {
                break;
            }
            Keyframe pair = (Keyframe) keyframes.get(i);
            GradientColor start = (GradientColor) pair.startValue;
            GradientColor end = (GradientColor) pair.endValue;
            // A keyframe missing either end, or whose two position arrays already have the same
            // length, is written back unchanged, even if the positions differ in value.
            if (start != null && end != null) {
                float[] startPositions = start.getPositions();
                int length = startPositions.length;
                float[] endPositions = end.getPositions();
                if (length != endPositions.length) {
                    // Merge both position sets into one sorted list without duplicates.
                    float[] merged = new float[startPositions.length + endPositions.length];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN compares unequal to every float, so the first sorted value is always
                    // kept. Example: start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1],
                    // which compacts in place to [0, 0.5, 1].
                    float previous = Float.NaN;
                    int mergedLength = merged.length;
                    int uniqueCount = 0;
                    for (int j = 0; j < mergedLength; j++) {
                        float value = merged[j];
                        if (value != previous) {
                            merged[uniqueCount] = value;
                            uniqueCount++;
                            previous = merged[j];
                        }
                    }
                    // Only the first uniqueCount slots hold compacted values; the rest of the
                    // array is leftover.
                    float[] positions = Arrays.copyOfRange(merged, 0, uniqueCount);
                    pair = pair.copyWith(start.copyWithPositions(positions), end.copyWithPositions(positions));
                }
            }
            keyframes.set(i, pair);
            i++;
        }
        return new AnimatableGradientColorValue(keyframes);
    }

    /**
     * canOverflow picks the scale: dpScale when true, 1.0 when false.
     */
    public static AnimatableIntegerValue createIntegerAnimation(JsonReader replacementPoint, LottieComposition composition, boolean canOverflow) throws IOException {
        return new AnimatableIntegerValue(KeyframeLists.parse(replacementPoint, composition, canOverflow ? Utils.dpScale() : 1.0f, IntegerParser.INSTANCE, false));
    }
}
