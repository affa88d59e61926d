/*
 * Combines the caller's SavedStateHandle with a UserRepository and a FollowRepository into a new
 * InvAnsVM on every create call. Each repository is drawn from its provider at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.FollowRepository;
import app.net.request.UserRepository;

import com.garnorix.viewmodels.activity.InvAnsVM;

import javax.inject.Provider;

public final class InvAnsVMFactory implements ViewModelAssistedFactory<InvAnsVM> {
  public final Provider<UserRepository> dataSourceProvider;

  /**
   * Supplies the FollowRepository passed third to InvAnsVM, after the handle and the
   * UserRepository.
   */
  public final Provider<FollowRepository> dataSource1Provider;

  public InvAnsVMFactory(
      Provider<UserRepository> dataSourceProvider,
      Provider<FollowRepository> dataSource1Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
  }

  @Override
  public InvAnsVM create(SavedStateHandle handle) {
    return new InvAnsVM(handle, dataSourceProvider.get(), dataSource1Provider.get());
  }
}
