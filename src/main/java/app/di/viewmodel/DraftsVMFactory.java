/*
 * Builds a DraftsVM from the caller's SavedStateHandle and an ArticleClientHolder drawn from the
 * stored provider each time create runs.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ArticleClientHolder;

import com.garnorix.viewmodels.activity.DraftsVM;

import javax.inject.Provider;

public final class DraftsVMFactory implements ViewModelAssistedFactory<DraftsVM> {
  public final Provider<ArticleClientHolder> dataSourceProvider;

  public DraftsVMFactory(Provider<ArticleClientHolder> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DraftsVM create(SavedStateHandle handle) {
    // The lookup happens here, not in the constructor, so each view model gets whatever the
    // provider returns at that time.
    return new DraftsVM(handle, dataSourceProvider.get());
  }
}
