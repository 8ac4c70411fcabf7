/*
 * Creates FilesSelectionViewModel instances for a SavedStateRegistryOwner, giving each one the
 * SavedStateHandle that AbstractSavedStateViewModelFactory supplies for its key.
 */
package app.files.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * ViewModel factory for {@link FilesSelectionViewModel}.
 */
public final class FilesViewModelFactory extends AbstractSavedStateViewModelFactory {

    public FilesViewModelFactory(@NotNull SavedStateRegistryOwner owner) {
        // No default arguments are given, so each handle starts with only previously saved values.
        super(owner, null);
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @NotNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NotNull String key,
                                          @NotNull Class<T> modelClass,
                                          @NotNull SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // key and modelClass are only null-checked: every request gets a FilesSelectionViewModel,
        // and the unchecked cast leaves any type mismatch to the caller.
        return (T) (Object) new FilesSelectionViewModel(handle);
    }
}
