/*
 * Classifies a width in dp as expanded when it is at least 720, so 720 is expanded and 719 is not.
 */
package app.home.visuals;

import org.jetbrains.annotations.NotNull;

public final class WindowSizeClass {

    @NotNull
    public static final WindowSizeClass INSTANCE = new WindowSizeClass();

    public final boolean isExpandedWidth(int widthDp) {
        return widthDp >= 720;
    }
}
