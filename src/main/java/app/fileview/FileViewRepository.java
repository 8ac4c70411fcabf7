/*
 * A source of phone file listings: loadEntries uses the Kotlin suspend signature, so its
 * Continuation receives the List of PhoneFile and the Object return carries the result or a
 * suspension marker.
 */
package app.fileview;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileViewRepository {
    
    public abstract boolean isAvailable();
    
    @Nullable
    public abstract Object loadEntries(@NotNull
                                       String path, @NotNull
                                       Continuation<? super List<PhoneFile>> continuation);
    
    @NotNull
    public abstract String getRootPath();
}
