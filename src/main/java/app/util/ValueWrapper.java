/*
 * Wraps one ItemValue taken from a ValueHolder, with equality and hash based on that value alone.
 */
package app.util;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import values.ValueHolder;

public final class ValueWrapper {
    public final ItemValue value;

    public ValueWrapper(ValueHolder holder) {
        this.value = (ItemValue) holder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return Objects.equal(this.value, ((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 31, since Arrays.hashCode starts at 1 and multiplies by 31 per
        // element.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
