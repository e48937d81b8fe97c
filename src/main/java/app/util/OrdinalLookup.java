/*
 * Returns the value in 1..6 whose value minus one equals the ordinal; for example, 2 gives 3. Any
 * ordinal outside 0..5, negatives included, gives 1.
 */
package app.util;

public abstract class OrdinalLookup {
    public static int findOrdinal(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
