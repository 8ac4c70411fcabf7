/*
 * Holds one shared compile-time integer constant, which is copied into each class that reads it.
 */
package app.connection;

public final class LayoutDefaults {
    public static final int SIZE = 128;
}
