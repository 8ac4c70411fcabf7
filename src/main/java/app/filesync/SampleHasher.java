package app.filesync;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SampleHasher computes a deterministic, bounded-I/O sample fingerprint of a
 * file: a fixed prefix and the file size, followed by a fixed-size head, a
 * middle slice, and a fixed-size tail.
 *
 * <p>The caller supplies the positional-read and digest primitives.
 */
public final class SampleHasher {
    /** Files at or below this size are read as one range covering the whole file. */
    public static final long SMALL_FILE_LIMIT = 192L * 1024L;

    /** Size of head, middle slice and tail, and the largest single read. */
    public static final int CHUNK_SIZE = 64 * 1024;

    @NotNull
    public static final SampleHasher INSTANCE = new SampleHasher();

    public static final class Range {
        public final long offset;
        public final int length;

        public Range(long offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        public static Range copyDefault(Range range, long offset, int length, int mask, Object marker) {
            return range.copy((mask & 1) != 0 ? range.offset : offset, (mask & 2) != 0 ? range.length : length);
        }

        public final long component1() {
            return offset;
        }

        public final int component2() {
            return length;
        }

        @NotNull
        public final Range copy(long offset, int length) {
            return new Range(offset, length);
        }

        public final int getSize() {
            return length;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Range)) {
                return false;
            }
            Range range = (Range) other;
            if (offset != range.offset) {
                return false;
            }
            return length == range.length;
        }

        public final long getStart() {
            return offset;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(offset) * 31 + Integer.hashCode(length);
        }

        @Override
        @NotNull
        public String toString() {
            return "Range(offset=" + offset + ", length=" + length + ")";
        }
    }

    /**
     * Sample ranges for a file of {@code fileSize} bytes, in the exact order
     * they are fed into the digest. Files no larger than
     * {@link #SMALL_FILE_LIMIT} are a single full range; larger files are
     * head, a middle slice, and tail.
     */
    @NotNull
    public List<Range> planRanges(long fileSize) {
        if (fileSize < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (fileSize <= SMALL_FILE_LIMIT) {
            return CollectionsKt.listOf(new Range(0, (int) fileSize));
        }
        long beforeTail = fileSize - CHUNK_SIZE;
        return CollectionsKt.listOf(new Range[]{
                new Range(0, CHUNK_SIZE),
                new Range(beforeTail / 2, CHUNK_SIZE),
                new Range(beforeTail, CHUNK_SIZE)});
    }

    /**
     * Compute the sample hash. The prefix and the big-endian file size are
     * fed first, then every planned range in chunks of at most
     * {@link #CHUNK_SIZE} bytes. Returns whatever {@code finish} produces.
     *
     * {@code readAt} reads the given number of bytes at the absolute file
     * position into the buffer.
     */
    @NotNull
    public String sampleHash(
            long fileSize,
            @NotNull Function3<? super Long, ? super byte[], ? super Integer, Unit> readAt,
            @NotNull Function2<? super byte[], ? super Integer, Unit> update,
            @NotNull Function0<String> finish,
            @NotNull Function0<Unit> check) {
        check.invoke();
        byte[] magic = "SynchMyFiles-sample-v1".getBytes(StandardCharsets.UTF_8);
        update.invoke(magic, magic.length);
        byte[] lengthBe = new byte[8];
        for (int i = 0; i < 8; i++) {
            lengthBe[i] = (byte) (fileSize >>> (56 - i * 8));
        }
        update.invoke(lengthBe, lengthBe.length);

        byte[] buf = new byte[CHUNK_SIZE];
        for (Range range : planRanges(fileSize)) {
            long position = range.getStart();
            int remaining = range.getSize();
            while (remaining > 0) {
                check.invoke();
                int n = Math.min(CHUNK_SIZE, remaining);
                readAt.invoke(position, buf, n);
                update.invoke(buf, n);
                position += n;
                remaining -= n;
            }
        }
        check.invoke();
        return finish.invoke();
    }

    public static String sampleHashDefault(SampleHasher hasher, long fileSize, Function3 readAt, Function2 update, Function0 finish, Function0 check, int mask, Object marker) {
        if ((mask & 16) != 0) {
            check = NoOpAction.INSTANCE;
        }
        return hasher.sampleHash(fileSize, readAt, update, finish, check);
    }

    public static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        public final void noOp() {
        }

        @Override
        public Object invoke() {
            noOp();
            return Unit.INSTANCE;
        }
    }
}
