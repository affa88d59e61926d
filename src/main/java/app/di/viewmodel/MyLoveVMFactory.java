/*
 * Creates MyLoveVM instances for Hilt: the ListApi provider is resolved once per create call and
 * passed, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.ListApi;
import com.garnorix.viewmodels.activity.MyLoveVM;

public final class MyLoveVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MyLoveVM> {
  public final javax.inject.Provider<ListApi> loveRepository;

  public MyLoveVMFactory(javax.inject.Provider<ListApi> loveRepository) {
    this.loveRepository = loveRepository;
  }

  @Override
  public MyLoveVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new MyLoveVM(handle, loveRepository.get());
  }
}
