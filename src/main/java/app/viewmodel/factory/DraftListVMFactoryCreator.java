/*
 * Static helper that builds a DraftListVMFactory from Providers for PublishRequest,
 * CommentRepository, ImageUploader and AppDatabase. newInstance only forwards them, leaving each
 * unresolved until the factory's create method runs.
 */
package app.viewmodel.factory;

import com.garnorix.db.AppDatabase;

import app.net.request.PublishRequest;
import app.net.request.CommentRepository;
import app.net.request.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class DraftListVMFactoryCreator implements Factory<DraftListVMFactory> {
    public static DraftListVMFactory newInstance(Provider<PublishRequest> draftRepoProvider, Provider<CommentRepository> draftConfigProvider, Provider<ImageUploader> userRepoProvider, Provider<AppDatabase> dbProvider) {
        return new DraftListVMFactory(draftRepoProvider, draftConfigProvider, userRepoProvider, dbProvider);
    }
}
