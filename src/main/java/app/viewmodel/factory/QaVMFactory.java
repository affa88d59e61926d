/*
 * Creates QaVM objects from the SavedStateHandle, a QaListRequest2, a TagListRequest and the
 * AppDatabase. The three Providers are stored at construction and resolved in field order inside
 * create, so each ViewModel request fetches its dependencies from the bindings at that moment.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.fragment.QaVM;

import app.net.request.QaListRequest2;
import app.net.request.TagListRequest;

import javax.inject.Provider;

public final class QaVMFactory implements ViewModelAssistedFactory<QaVM> {
    public final Provider<QaListRequest2> qaRepoProvider;

    public final Provider<TagListRequest> tagRepoProvider;

    public final Provider<AppDatabase> dbProvider;

    public QaVMFactory(Provider<QaListRequest2> qaRepoProvider, Provider<TagListRequest> tagRepoProvider, Provider<AppDatabase> dbProvider) {
        this.qaRepoProvider = qaRepoProvider;
        this.tagRepoProvider = tagRepoProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public QaVM create(SavedStateHandle handle) {
        return new QaVM(handle, qaRepoProvider.get(), tagRepoProvider.get(), dbProvider.get());
    }
}
