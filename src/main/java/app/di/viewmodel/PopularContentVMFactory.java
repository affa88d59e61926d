/*
 * Builds a PopularContentVM from the caller's SavedStateHandle alone. The factory holds no fields,
 * so each call is independent.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.activity.PopularContentVM;

public final class PopularContentVMFactory implements ViewModelAssistedFactory<PopularContentVM> {
  @Override
  public PopularContentVM create(SavedStateHandle handle) {
    return new PopularContentVM(handle);
  }
}
