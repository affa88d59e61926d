/*
 * Builds an OpenUrlVM from the caller's SavedStateHandle and a Context fetched on each create
 * call.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.activity.OpenUrlVM;

import javax.inject.Provider;

public final class OpenUrlVMFactory implements ViewModelAssistedFactory<OpenUrlVM> {
  public final Provider<Context> contextProvider;

  public OpenUrlVMFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenUrlVM create(SavedStateHandle handle) {
    // OpenUrlVM takes the Context first and the handle second, the reverse of most view models
    // built here.
    return new OpenUrlVM(contextProvider.get(), handle);
  }
}
