/*
 * An unchecked exception, so AppInitializer can raise it from reflection, class lookup or create
 * calls without throws clauses.
 */
package startup;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * An {@link Exception} that will be thrown when discovering or initializing
 * a component fails.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupException extends RuntimeException {

    public StartupException(@NonNull String message) {
        super(message);
    }

    /**
     * AppInitializer uses this form and keeps the original failure as the cause.
     */
    public StartupException(@NonNull Throwable throwable) {
        super(throwable);
    }

    public StartupException(@NonNull String message, @NonNull Throwable throwable) {
        super(message, throwable);
    }
}
