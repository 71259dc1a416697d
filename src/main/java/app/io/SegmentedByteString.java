/*
 * Represents one immutable byte sequence stored as slices of several byte arrays, without joining
 * them. Every read maps a logical index to its segment by a binary search over the cumulative ends
 * in directory, then adds that segment's start offset inside its own array. Comparison, hashing
 * and writing into a Buffer walk the segments in order and handle each slice in one step. Text
 * conversion, lowercasing, serialization and toString first flatten everything into a contiguous
 * ByteString through toByteArray.
 */
package app.io;

import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.ApiConfig;

// directory holds the cumulative end of each segment, followed by each segment's start offset in its array.
public final class SegmentedByteString extends ByteString {
    /**
     * Its length must be twice segments.length: size() and the binary search read the first half,
     * and only array-offset lookups read the second half.
     */
    public final transient int[] directory;
    public final transient byte[][] segments;

    @Override
    public final String base64() {
        throw null;
    }

    /**
     * Serialization writes a plain contiguous ByteString in place of this object, so the transient
     * segment fields never need to be stored.
     */
    private final Object writeReplace() {
        ByteString byteString = new ByteString(toByteArray());
        return byteString;
    }

    /**
     * segments must hold at least one array, because size() reads directory[segments.length - 1];
     * both arrays are kept by reference, not copied.
     */
    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.EMPTY);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int size() {
        // The last cumulative end is the total length; with segments of 3 and 5 bytes and
        // directory [3, 8, 0, 2], this returns 8.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String utf8() {
        ByteString byteString = new ByteString(toByteArray());
        return byteString.utf8();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            // Only a ByteString of the same length can be equal; startsWith over size() bytes then
            // compares the whole content, one segment slice at a time.
            if ((obj instanceof ByteString) && ((ByteString) obj).size() == size()) {
                ByteString byteString = (ByteString) obj;
                if (startsWith(byteString, size())) {
                    return result;
                }
            }
            result = false;
            return result;
        } else {
            return result;
        }
    }

    @Override
    public final byte getByte(int index) {
        // The bounds check against the total size runs before the segment lookup.
        ApiConfig.checkOffsetAndCount((long) this.directory[this.segments.length - 1], (long) index, 1L);
        int segmentIndex = segmentIndexOf(this, index);
        int segmentStart = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
        int[] directoryArray = this.directory;
        byte[][] segmentArrays = this.segments;
        // Example with directory [3, 8, 0, 2]: index 4 falls in segment 1, whose logical start is
        // 3 and array offset is 2, so the byte read is segments[1][4 - 3 + 2], which is
        // segments[1][3].
        int segmentOffset = directoryArray[segmentArrays.length + segmentIndex];
        return segmentArrays[segmentIndex][(index - segmentStart) + segmentOffset];
    }

    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        Intrinsics.checkNotNullParameter(other, "other");
        boolean result = false;
        // Out-of-range requests on either side return false instead of throwing; byteCount 0 with
        // valid offsets skips the loop and returns true.
        if (!(offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount)) {
            int end = byteCount + offset;
            int segmentIndex = segmentIndexOf(this, offset);
            while (offset < end) {
                int segmentStart = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
                int[] directoryArray = this.directory;
                int segmentSize = directoryArray[segmentIndex] - segmentStart;
                int segmentOffset = directoryArray[this.segments.length + segmentIndex];
                // count stops at whichever comes first, the request end or the segment end; offset
                // 2 and byteCount 4 over ends [3, 8] compare 1 byte from segment 0, then 3 bytes
                // from segment 1.
                int count = Math.min(end, segmentStart + segmentSize) - offset;
                // (segmentOffset + offset) - segmentStart turns the logical position into an index
                // inside the segment's own array.
                if (!ApiConfig.arrayRangeEquals(this.segments[segmentIndex], (segmentOffset + offset) - segmentStart, otherOffset, other, count)) {
                    return result;
                }
                otherOffset += count;
                offset += count;
                segmentIndex++;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final boolean startsWith(ByteString other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only this side's length is checked here; other's length is left to other.rangeEquals,
        // which receives each segment slice in turn.
        if (size() - byteCount < 0) {
            return false;
        }
        int end = byteCount + 0;
        int segmentIndex = segmentIndexOf(this, 0);
        int position = 0;
        int otherOffset = 0;
        while (position < end) {
            int segmentStart = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
            int[] directoryArray = this.directory;
            int segmentSize = directoryArray[segmentIndex] - segmentStart;
            int segmentOffset = directoryArray[this.segments.length + segmentIndex];
            int count = Math.min(end, segmentStart + segmentSize) - position;
            // The roles are swapped: other is asked whether its bytes at otherOffset match count
            // bytes of this segment's array.
            if (!other.rangeEquals(otherOffset, (segmentOffset + position) - segmentStart, count, this.segments[segmentIndex])) {
                return false;
            }
            otherOffset += count;
            position += count;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash is a cache shared with the superclass in which 0 means not yet computed, so content
        // that hashes to 0 is recomputed on every call.
        int cached = this.hash;
        if (cached != 0) {
            return cached;
        }
        int segmentCount = this.segments.length;
        int segmentIndex = 0;
        int segmentStart = 0;
        int result = 1;
        while (segmentIndex < segmentCount) {
            int[] directoryArray = this.directory;
            int position = directoryArray[segmentCount + segmentIndex];
            int nextSegmentStart = directoryArray[segmentIndex];
            byte[] segmentBytes = this.segments[segmentIndex];
            int limit = (nextSegmentStart - segmentStart) + position;
            while (position < limit) {
                // This is the same fold as java.util.Arrays.hashCode(byte[]), starting at 1 and
                // multiplying by 31 per byte over the logical bytes in order, so segment
                // boundaries do not change the result.
                result = (result * 31) + segmentBytes[position];
                position++;
            }
            segmentIndex++;
            segmentStart = nextSegmentStart;
        }
        this.hash = result;
        return result;
    }

    @Override
    public final ByteString toAsciiLowercase() {
        ByteString byteString = new ByteString(toByteArray());
        return byteString.toAsciiLowercase();
    }

    @Override
    public final void write(Buffer buffer, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Appends the first byteCount bytes; the caller must keep byteCount within size(), because
        // this method makes no bounds check.
        int end = byteCount + 0;
        int segmentIndex = segmentIndexOf(this, 0);
        int position = 0;
        while (position < end) {
            int segmentStart = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
            int[] directoryArray = this.directory;
            int segmentSize = directoryArray[segmentIndex] - segmentStart;
            int segmentOffset = directoryArray[this.segments.length + segmentIndex];
            int count = Math.min(end, segmentStart + segmentSize) - position;
            int start = (segmentOffset + position) - segmentStart;
            // Each slice becomes a Segment over the array range [start, start + count) of the
            // existing segment array.
            Segment segment = new Segment(this.segments[segmentIndex], start, start + count);
            Segment head = buffer.a;
            // An empty buffer gets the segment as a one-element ring that points to itself through
            // f and g; otherwise head.g is taken as the tail and the new segment is passed to its
            // b method.
            if (head == null) {
                segment.g = segment;
                segment.f = segment;
                buffer.a = segment;
            } else {
                Segment tail = head.g;
                if (tail != null) {
                    tail.b(segment);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            position += count;
            segmentIndex++;
        }
        // The buffer's b counter rises once by the full byteCount, after all slices are linked.
        buffer.b += (long) byteCount;
    }

    @Override
    public final byte[] internalArray() {
        // Returns a fresh copy, built by toByteArray on every call.
        return toByteArray();
    }

    public final byte[] toByteArray() {
        byte[] result = new byte[size()];
        int segmentCount = this.segments.length;
        int segmentIndex = 0;
        int resultPosition = 0;
        int segmentStart = 0;
        while (segmentIndex < segmentCount) {
            int[] directoryArray = this.directory;
            int segmentPosition = directoryArray[segmentCount + segmentIndex];
            int nextSegmentStart = directoryArray[segmentIndex];
            byte[] segmentBytes = this.segments[segmentIndex];
            int count = nextSegmentStart - segmentStart;
            int segmentEnd = segmentPosition + count;
            // Copies the segment's live range, count bytes from its array offset, into result at
            // resultPosition.
            CollectionUtils.B(segmentBytes, resultPosition, segmentPosition, result, segmentEnd);
            resultPosition += count;
            segmentIndex++;
            segmentStart = nextSegmentStart;
        }
        return result;
    }

    @Override
    public final String toString() {
        ByteString byteString = new ByteString(toByteArray());
        return byteString.toString();
    }

    /**
     * Searching for index + 1 makes an exact hit on a cumulative end mean that index is the
     * segment's last byte: with ends [3, 8], index 2 matches 3 and gives segment 0.
     */
    public static int segmentIndexOf(SegmentedByteString segments, int index) {
        int[] directory = segments.directory;
        int key = index + 1;
        int low = 0;
        int high = segments.segments.length - 1;
        // Binary search over the cumulative segment end positions.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // On a miss, low is the insertion point, which is the first segment whose end exceeds
        // index.
        return low;
    }
}
