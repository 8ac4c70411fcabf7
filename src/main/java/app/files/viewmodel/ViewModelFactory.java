/*
 * Builds FileViewModeViewModel instances that all share the single FolderChoiceStore given to the
 * constructor.
 */
package app.files.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fileview.FolderChoiceStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Factory that creates {@link FileViewModeViewModel} with the given preferences.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    public final FolderChoiceStore preferences;

    public ViewModelFactory(@NotNull FolderChoiceStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; any requested class gets a new FileViewModeViewModel,
        // and the unchecked cast leaves a type mismatch to surface at the caller.
        return (T) (Object) new FileViewModeViewModel(this.preferences);
    }
}
