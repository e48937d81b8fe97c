/*
 * Holds an ItemKey and an Integer index read from a CornerFinder's v and w fields, with equality
 * over both.
 */
package app.util;

import app.datamatrix.CornerFinder;
import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class ValuePair {
    public final ItemKey key;
    public final Integer index;

    public ValuePair(CornerFinder builder) {
        this.key = (ItemKey) builder.v;
        this.index = (Integer) builder.w;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        // Both fields are compared null-safely; the two null-with-null terms are always true.
        return Objects.equal(this.key, valuePair.key) && Objects.equal(this.index, valuePair.index)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Equal fields give equal hashes; with both null, Arrays.hashCode of four nulls is 31^4 =
        // 923521.
        return Arrays.hashCode(new Object[]{this.key, this.index, null, null});
    }
}
