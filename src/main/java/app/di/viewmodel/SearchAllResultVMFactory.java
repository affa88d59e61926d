/*
 * Builds a SearchAllResultVM from the caller's SavedStateHandle alone. With no fields, the factory
 * carries no state between create calls.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.activity.SearchAllResultVM;

public final class SearchAllResultVMFactory implements ViewModelAssistedFactory<SearchAllResultVM> {
  @Override
  public SearchAllResultVM create(SavedStateHandle handle) {
    return new SearchAllResultVM(handle);
  }
}
