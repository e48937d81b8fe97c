/*
 * Holds an immutable amount and unit with value equality: two configs are equal when both fields
 * match, and hashCode hashes the same two fields, so equal configs hash alike.
 */
package delay;

import java.util.Objects;

/** An app-open initial delay: amount in unit. NONE is no delay. */
public final class DelayConfig {
    public static final DelayConfig NONE = new DelayConfig(0, DelayUnit.HOURS);

    public final int amount;
    public final DelayUnit unit;

    public DelayConfig(int amount, DelayUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof DelayConfig)) {
            return false;
        }
        DelayConfig config = (DelayConfig) other;
        return amount == config.amount && unit == config.unit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, unit);
    }
}
