package app.files.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import lf.m0_2;

import mh.l_2;

/**
 * ViewModel factory for {@link FilesSelectionViewModel}.
 */
public final class FilesViewModelFactory extends AbstractSavedStateViewModelFactory {

    public FilesViewModelFactory(@l_2 i9.f_2 owner) {
        super(owner, null);
        m0_2.p(owner, "owner");
    }

    @l_2
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@l_2 String key,
                                          @l_2 Class<T> modelClass,
                                          @l_2 SavedStateHandle handle) {
        m0_2.p(key, "key");
        m0_2.p(modelClass, "modelClass");
        m0_2.p(handle, "handle");
        return (T) (Object) new FilesSelectionViewModel(handle);
    }
}
