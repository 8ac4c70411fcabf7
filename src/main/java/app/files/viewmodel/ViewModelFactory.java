package app.files.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fileview.FolderChoiceStore;

import lf.m0_2;

import mh.l_2;

/**
 * Factory that creates {@link FileViewModeViewModel} with the given preferences.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @l_2
    public final FolderChoiceStore preferences;

    public ViewModelFactory(@l_2 FolderChoiceStore preferences) {
        m0_2.p(preferences, "preferences");
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    @l_2
    @Override
    public <T extends ViewModel> T create(@l_2 Class<T> modelClass) {
        m0_2.p(modelClass, "modelClass");
        return (T) (Object) new FileViewModeViewModel(this.preferences);
    }
}
