/*
 * Holds three repository providers and assembles an InvFriendVM on each create call. The supplied
 * SavedStateHandle comes first, followed by an InvRecordRepository, a PointsRepository and a
 * ScoreRuleRepository, each fetched from its provider at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.InvRecordRepository;
import app.net.request.PointsRepository;
import app.net.request.ScoreRuleRepository;

import com.garnorix.viewmodels.activity.InvFriendVM;

import javax.inject.Provider;

public final class InvFriendVMFactory implements ViewModelAssistedFactory<InvFriendVM> {
  public final Provider<InvRecordRepository> dataSourceProvider;

  public final Provider<PointsRepository> dataSource1Provider;

  public final Provider<ScoreRuleRepository> dataSource2Provider;

  public InvFriendVMFactory(
      Provider<InvRecordRepository> dataSourceProvider,
      Provider<PointsRepository> dataSource1Provider,
      Provider<ScoreRuleRepository> dataSource2Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
    this.dataSource2Provider = dataSource2Provider;
  }

  @Override
  public InvFriendVM create(SavedStateHandle handle) {
    // The three get calls run left to right after the handle is placed. If a later provider fails,
    // the earlier lookups have already run, but no view model is built.
    return new InvFriendVM(
        handle,
        dataSourceProvider.get(),
        dataSource1Provider.get(),
        dataSource2Provider.get());
  }
}
