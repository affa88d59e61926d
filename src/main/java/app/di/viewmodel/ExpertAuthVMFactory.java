/*
 * Stores an ExpertRepository provider and an ImageUploader provider. On each create call it builds
 * an ExpertAuthVM from the given SavedStateHandle plus one lookup from each provider.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ExpertRepository;
import app.net.request.ImageUploader;

import com.garnorix.viewmodels.activity.ExpertAuthVM;

import javax.inject.Provider;

public final class ExpertAuthVMFactory implements ViewModelAssistedFactory<ExpertAuthVM> {
  public final Provider<ExpertRepository> dataSourceProvider;

  /**
   * The numbered suffix only marks this as the second dependency; it supplies the third
   * ExpertAuthVM argument.
   */
  public final Provider<ImageUploader> dataSource1Provider;

  public ExpertAuthVMFactory(
      Provider<ExpertRepository> dataSourceProvider,
      Provider<ImageUploader> dataSource1Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
  }

  @Override
  public ExpertAuthVM create(SavedStateHandle handle) {
    // Both providers are queried here, so an exception from either stops creation before the view
    // model exists.
    return new ExpertAuthVM(handle, dataSourceProvider.get(), dataSource1Provider.get());
  }
}
