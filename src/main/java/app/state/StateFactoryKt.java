/*
 * Builds handle objects. createHandle puts a source, a key and an optional listener into a
 * DefaultHandle, and createClosableHandle puts an owner, a key, an optional name, a closeable and
 * a listener into a ClosableHandle. Each $default bridge turns set mask bits into null arguments
 * and then delegates to the full factory.
 */
package app.state;

import jh.c1_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateFactoryKt {
    @NotNull
    public static final Handle createHandle(@NotNull jh.n_2 source, @NotNull jh.v_2 key, @Nullable Handle.Listener listener) {
        return new DefaultHandle(source, key, listener);
    }

    // Default-argument bridge: bit 4 of mask marks an omitted listener.
    public static Handle createHandle$default(jh.n_2 source, jh.v_2 key, Handle.Listener listener, int mask, Object marker) {
        // Only bit 4 is read. Other bits are ignored, marker is never used, and a listener passed
        // while bit 4 is set is thrown away.
        if ((mask & 4) != 0) {
            listener = null;
        }
        return StateFactoryKt.createHandle(source, key, listener);
    }

    @NotNull
    public static final Handle createClosableHandle(@NotNull c1_2 owner, @NotNull jh.v_2 key, @Nullable String name, @Nullable AutoCloseable closeable, @Nullable Handle.Listener listener) {
        return new ClosableHandle(owner, key, name, closeable, listener);
    }

    // Default-argument bridge: bits 4, 8 and 16 of mask mark omitted optional arguments.
    public static Handle createClosableHandle$default(c1_2 owner, jh.v_2 key, String name, AutoCloseable closeable, Handle.Listener listener, int mask, Object marker) {
        // Example: mask 12 sets name and closeable to null and keeps the listener that was passed.
        if ((mask & 4) != 0) {
            name = null;
        }
        if ((mask & 8) != 0) {
            closeable = null;
        }
        if ((mask & 16) != 0) {
            listener = null;
        }
        return StateFactoryKt.createClosableHandle(owner, key, name, closeable, listener);
    }
}
