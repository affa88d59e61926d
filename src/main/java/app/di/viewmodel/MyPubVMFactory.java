/*
 * Creates MyPubVM instances for Hilt: each create call resolves the QaListRequest provider and
 * passes it to the ViewModel after the saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.QaListRequest;
import com.garnorix.viewmodels.activity.MyPubVM;

public final class MyPubVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MyPubVM> {
  public final javax.inject.Provider<QaListRequest> pubRepository;

  public MyPubVMFactory(javax.inject.Provider<QaListRequest> pubRepository) {
    this.pubRepository = pubRepository;
  }

  @Override
  public MyPubVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new MyPubVM(handle, pubRepository.get());
  }
}
