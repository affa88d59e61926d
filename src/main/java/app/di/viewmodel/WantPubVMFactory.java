/*
 * Creates WantPubVM instances for Hilt. Four providers are held: a Context, a PublishRequest, an
 * ImageUploader and the AppDatabase. Each create call resolves all four and passes them, in that
 * order, after the saved-state handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ImageUploader;
import app.net.request.PublishRequest;
import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.activity.WantPubVM;

public final class WantPubVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<WantPubVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<PublishRequest> wantRepository;

  public final javax.inject.Provider<ImageUploader> postRepository;

  public final javax.inject.Provider<AppDatabase> database;

  public WantPubVMFactory(javax.inject.Provider<Context> context, javax.inject.Provider<PublishRequest> wantRepository,
      javax.inject.Provider<ImageUploader> postRepository, javax.inject.Provider<AppDatabase> database) {
    this.context = context;
    this.wantRepository = wantRepository;
    this.postRepository = postRepository;
    this.database = database;
  }

  @Override
  public WantPubVM create(androidx.lifecycle.SavedStateHandle handle) {
    // Because get runs on every call, whether the database and the other dependencies are shared
    // across ViewModels depends on the scope of their bindings.
    return new WantPubVM(handle, context.get(), wantRepository.get(), postRepository.get(), database.get());
  }
}
