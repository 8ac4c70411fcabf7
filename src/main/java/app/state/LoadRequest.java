/*
 * Immutable value holding a label, a position and a size, usable wherever a Handle.Listener is
 * expected. The fields are public final, and each getter returns its field unchanged.
 */
package app.state;

import org.jetbrains.annotations.NotNull;

public final class LoadRequest extends Handle.Listener {
    @NotNull
    public final String label;
    public final int position;
    public final int size;

    public LoadRequest(@NotNull String label, @j.v_2 int position, int size) {
        this.label = label;
        this.position = position;
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final int getPosition() {
        return this.position;
    }
}
