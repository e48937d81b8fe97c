package app.navigation.support;

import java.util.ArrayList;
import java.util.Arrays;

import animation.IntKeyframeValues;
import animation.KeyframeValues;
import color.GradientStops;
import dispatch.MultiParser;
import frames.ValuePair;
import json.JsonInput;
import json.JsonStreamInput;
import model.Composition;
import parser.KeyframesParser;
import parser.ValueParsers;
import units.Density;

public abstract class AnimationFactory {
    public static KeyframeValues createTextAnimation(JsonInput replacementPoint, Composition composition) {
        // Text values are scaled by screen density; the color and float parsers use scale 1.
        return new KeyframeValues(3, KeyframesParser.parse(replacementPoint, composition, Density.scale(), ValueParsers.TEXT, true));
    }

    public static KeyframeValues createColorAnimation(JsonInput replacementPoint, Composition composition) {
        return new KeyframeValues(2, KeyframesParser.parse(replacementPoint, composition, 1.0f, ValueParsers.COLOR, false));
    }

    public static KeyframeValues createFloatAnimation(JsonInput replacementPoint, Composition composition) {
        return new KeyframeValues(0, KeyframesParser.parse(replacementPoint, composition, 1.0f, ValueParsers.FLOAT, false));
    }

    /**
     * When the two ends of a gradient keyframe have different stop counts, both are rebuilt on the
     * union of their positions so they match in length.
     */
    public static KeyframeValues createMultiDimensionalAnimation(JsonInput replacementPoint, Composition composition, int dimensions) {
        MultiParser parser = new MultiParser(18);
        parser.count = dimensions;
        ArrayList keyframes = KeyframesParser.parse(replacementPoint, composition, 1.0f, parser, false);
        int i = 0;
        while (true) {
            int size = keyframes.size();
            if (i >= size) {
                break;
            }
            ValuePair pair = (ValuePair) keyframes.get(i);
            GradientStops start = (GradientStops) pair.start;
            GradientStops end = (GradientStops) pair.end;
            // A keyframe with a null start or end is kept unchanged.
            if (start != null && end != null) {
                float[] startPositions = start.positions;
                int length = startPositions.length;
                float[] endPositions = end.positions;
                // Ends with equal lengths are left alone even if their positions differ.
                if (length != endPositions.length) {
                    // Merge both position sets into one sorted list without duplicates.
                    float[] merged = new float[startPositions.length + endPositions.length];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN equals nothing, so the first sorted value is always kept. {0, 0.5, 1}
                    // and {0, 1} merge to {0, 0, 0.5, 1, 1}, which reduces to {0, 0.5, 1}.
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
                    float[] positions = Arrays.copyOfRange(merged, 0, uniqueCount);
                    pair = new ValuePair(start.withPositions(positions), end.withPositions(positions));
                }
            }
            keyframes.set(i, pair);
            i++;
        }
        return new KeyframeValues(1, keyframes);
    }

    public static IntKeyframeValues createIntegerAnimation(JsonStreamInput replacementPoint, Composition composition, boolean canOverflow) {
        // Values are density-scaled only when canOverflow is true.
        return new IntKeyframeValues(KeyframesParser.parse(replacementPoint, composition, canOverflow ? Density.scale() : 1.0f, ValueParsers.INTEGER, false), 6);
    }
}
