/*
 * Creates DraftListVM objects for the saved-state ViewModel path. The constructor keeps four
 * Providers, for PublishRequest, CommentRepository, ImageUploader and AppDatabase. create resolves
 * them in that order and passes them after the SavedStateHandle, so dependencies are obtained per
 * ViewModel rather than when the factory is built.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.fragment.DraftListVM;

import app.net.request.PublishRequest;
import app.net.request.CommentRepository;
import app.net.request.ImageUploader;

import javax.inject.Provider;

public final class DraftListVMFactory implements ViewModelAssistedFactory<DraftListVM> {
    public final Provider<PublishRequest> draftRepoProvider;

    public final Provider<CommentRepository> draftConfigProvider;

    public final Provider<ImageUploader> userRepoProvider;

    public final Provider<AppDatabase> dbProvider;

    public DraftListVMFactory(Provider<PublishRequest> draftRepoProvider, Provider<CommentRepository> draftConfigProvider, Provider<ImageUploader> userRepoProvider, Provider<AppDatabase> dbProvider) {
        this.draftRepoProvider = draftRepoProvider;
        this.draftConfigProvider = draftConfigProvider;
        this.userRepoProvider = userRepoProvider;
        this.dbProvider = dbProvider;
    }

    /**
     * Arguments follow DraftListVM's constructor order: the handle, then the four Provider results
     * in field order.
     */
    @Override
    public DraftListVM create(SavedStateHandle handle) {
        return new DraftListVM(handle, draftRepoProvider.get(), draftConfigProvider.get(), userRepoProvider.get(), dbProvider.get());
    }
}
