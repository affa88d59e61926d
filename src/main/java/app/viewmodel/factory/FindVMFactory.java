/*
 * Creates FindVM objects from the SavedStateHandle, a SearchClientHolder and the AppDatabase. The
 * constructor keeps both Providers unresolved, and create asks each for an instance in field order
 * every time it builds a FindVM.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.fragment.FindVM;

import app.net.request.SearchClientHolder;

import javax.inject.Provider;

public final class FindVMFactory implements ViewModelAssistedFactory<FindVM> {
    public final Provider<SearchClientHolder> findRepoProvider;

    public final Provider<AppDatabase> dbProvider;

    public FindVMFactory(Provider<SearchClientHolder> findRepoProvider, Provider<AppDatabase> dbProvider) {
        this.findRepoProvider = findRepoProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public FindVM create(SavedStateHandle handle) {
        return new FindVM(handle, findRepoProvider.get(), dbProvider.get());
    }
}
