/*
 * Adapts a FileChannel to the three-argument reader that ChunkFingerprint passes to SampleHasher,
 * reading length bytes of the file into the front of a buffer.
 */
package app.filesync;

import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* Fills a buffer from the channel, starting at baseOffset plus the requested offset. */
public final class ChannelReader extends Lambda implements Function3 {
    public final FileChannel channel;
    public final long baseOffset;
    public final Function0<Unit> check;

    public ChannelReader(FileChannel channel, long baseOffset, Function0<Unit> check) {
        super(3);
        this.channel = channel;
        this.baseOffset = baseOffset;
        this.check = check;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        invoke(((Number) object).longValue(), (byte[]) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long offset, byte[] buffer, int length) {
        try {
            // The position is set absolutely on every call, so earlier reads never shift where the
            // next one starts.
            this.channel.position(this.baseOffset + offset);
            ByteBuffer input = ByteBuffer.wrap(buffer, 0, length);
            // The loop is needed because one read may fill only part of the buffer. check runs
            // before each read.
            while (input.hasRemaining()) {
                this.check.invoke();
                // A read of 0 or -1 bytes means the range cannot be filled, for example when the
                // file shrank, so it fails instead of looping forever.
                if (this.channel.read(input) <= 0) {
                    throw new IllegalStateException("File changed or unreadable");
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
