package app.util;

public abstract class SmallIntLookup {
    // Returns the value of {1, 2, 3} whose zero-based position equals format, else 1.
    public static int lookupValue(int format) {
        // For example, format 0 gives 1, format 2 gives 3, and format 5 or -1 gives 1.
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            if (position == format) {
                return value;
            }
        }
        return 1;
    }
}
