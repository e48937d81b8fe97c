/*
 * Manages hash chains for a table kept in parallel arrays: a bucket array holding 1-based entry
 * numbers with 0 for empty, an entries array whose bits under mask link to the next entry and
 * whose bits above it store that entry's hash prefix, and keys plus optional values. createTable
 * picks the bucket array's width, getNextIndex and setNextIndex read and write it at that width,
 * and findEntry walks one chain and unlinks a match.
 */
package app.util;

import barcode.creation.ConversionHelpers;

public abstract class CompactHashTable {
    // Unlinks the entry matching key (and value, when values are given) and returns its index, or -1.
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int smearedHash = HashUtils.hash(key);
        // With mask 7 and a smeared hash of 43, the bucket is 3 and the prefix kept for comparison
        // is 40.
        int tableIndex = mask & smearedHash;
        int nextIndex = getNextIndex(tableIndex, table);
        if (nextIndex != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = smearedHash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                // Links are 1-based so that 0 can end a chain.
                int entryIndex = nextIndex - 1;
                int entry = entries[entryIndex];
                if ((entry & hashPrefixMask) == hashPrefix && NullSafeEquals.equalsNullSafe(key, keys[entryIndex]) && (values == null || NullSafeEquals.equalsNullSafe(value, values[entryIndex]))) {
                    int newNext = entry & mask;
                    // A matched head is unlinked by pointing its bucket at the successor; a later
                    // match instead rewrites the predecessor's link bits and keeps its prefix
                    // bits.
                    if (lastEntryIndex == -1) {
                        setNextIndex(tableIndex, newNext, table);
                    } else {
                        entries[lastEntryIndex] = (newNext & mask) | (entries[lastEntryIndex] & hashPrefixMask);
                    }
                    return entryIndex;
                }
                int following = entry & mask;
                if (following != 0) {
                    lastEntryIndex = entryIndex;
                    nextIndex = following;
                } else {
                    return -1;
                }
            }
        } else {
            return -1;
        }
    }

    public static int getNextIndex(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads cells as unsigned, so a stored 200 comes back as 200 rather than -56.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(ConversionHelpers.concatInt("must be power of 2 between 2^1 and 2^30: ", buckets));
        }
        // Uses the narrowest cell type that fits: 256 buckets give byte[256], 512 give short[512].
        return buckets <= 256 ? new byte[buckets] : buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    public static void setNextIndex(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
