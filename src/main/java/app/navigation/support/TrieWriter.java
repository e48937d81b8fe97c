/*
 * Serialises byte strings into a flat trie of 32-bit ints that can be walked byte by byte to the
 * index stored for each string. Every node starts with two ints: a count and the index of a string
 * that ends at the node, or -1. The count is positive for a branching node and negative for a
 * shared-prefix run. Children are written to a side buffer and appended after their parent, so the
 * parent can refer to them by offset.
 */
package app.navigation.support;

import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

public abstract class TrieWriter {
    // Encodes the sorted byte strings in [from, to) as a trie of ints into sink.
    public static void writeTrie(long initialPosition, Buffer sink, int start, ArrayList byteStrings, int from, int to, ArrayList indexes) {
        // Preconditions: the range is non-empty and no string in it is shorter than start.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = from; i < to; i++) {
            if (((ByteString) byteStrings.get(i)).size() < start) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString first = (ByteString) byteStrings.get(from);
        ByteString last = (ByteString) byteStrings.get(to - 1);
        int result = -1;
        // A string that ends exactly at start belongs to this node, so its index becomes the
        // node's value and the string leaves the range.
        if (start == first.size()) {
            int intValue = ((Number) indexes.get(from)).intValue();
            from++;
            result = intValue;
            first = (ByteString) byteStrings.get(from);
        }
        // When the first and last bytes differ, the node branches. choiceCount distinct bytes
        // follow the header, then one entry per byte: either the index of a string that ends right
        // after that byte, or a negated child offset, which the sign tells apart from an index.
        if (first.getByte(start) != last.getByte(start)) {
            int choiceCount = 1;
            for (int i = from + 1; i < to; i++) {
                if (((ByteString) byteStrings.get(i - 1)).getByte(start) != ((ByteString) byteStrings.get(i)).getByte(start)) {
                    choiceCount++;
                }
            }
            // Offsets count ints from initialPosition, and the header plus 2 * choiceCount bytes
            // and entries come before the first child. Example: a node at int 10 with 3 choices
            // puts its first child at 18.
            long childOffset = ((sink.size() / 4) + initialPosition) + 2 + (choiceCount * 2);
            sink.writeInt(choiceCount);
            sink.writeInt(result);
            for (int i = from; i < to; i++) {
                byte byteAt = ((ByteString) byteStrings.get(i)).getByte(start);
                if (i == from || byteAt != ((ByteString) byteStrings.get(i - 1)).getByte(start)) {
                    sink.writeInt(byteAt & 255);
                }
            }
            Buffer childNodes = new Buffer();
            while (from < to) {
                byte rangeByte = ((ByteString) byteStrings.get(from)).getByte(start);
                int next = from + 1;
                int rangeEnd = to;
                for (int i = next; i < to; i++) {
                    if (rangeByte != ((ByteString) byteStrings.get(i)).getByte(start)) {
                        rangeEnd = i;
                        break;
                    }
                }
                if (next == rangeEnd && start + 1 == ((ByteString) byteStrings.get(from)).size()) {
                    sink.writeInt(((Number) indexes.get(from)).intValue());
                } else {
                    sink.writeInt(((int) ((childNodes.size() / 4) + childOffset)) * -1);
                    writeTrie(childOffset, childNodes, start + 1, byteStrings, from, rangeEnd, indexes);
                }
                from = rangeEnd;
            }
            while (childNodes.read(sink, 8192) != -1) {
            }
        } else {
            // With sorted input, the first and last strings' common prefix is shared by all
            // strings in the range. Example: "ab" and "ac" at start 0 give the prefix "a", then a
            // child that branches on 'b' and 'c'.
            int min = Math.min(first.size(), last.size());
            int position = start;
            int prefixLength = 0;
            while (position < min && first.getByte(position) == last.getByte(position)) {
                prefixLength++;
                position++;
            }
            long childOffset = ((sink.size() / 4) + initialPosition) + 2 + prefixLength + 1;
            sink.writeInt(-prefixLength);
            sink.writeInt(result);
            int prefixEnd = prefixLength + start;
            for (int i = start; i < prefixEnd; i++) {
                sink.writeInt(first.getByte(i) & 255);
            }
            if (from + 1 == to) {
                if (prefixEnd == ((ByteString) byteStrings.get(from)).size()) {
                    sink.writeInt(((Number) indexes.get(from)).intValue());
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            } else {
                Buffer childNodes = new Buffer();
                sink.writeInt(((int) ((childNodes.size() / 4) + childOffset)) * -1);
                writeTrie(childOffset, childNodes, prefixEnd, byteStrings, from, to, indexes);
                while (childNodes.read(sink, 8192) != -1) {
                }
            }
        }
    }
}
