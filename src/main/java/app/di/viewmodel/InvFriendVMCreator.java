/*
 * Builds an InvFriendVMFactory from providers of InvRecordRepository, PointsRepository and
 * ScoreRuleRepository, passing them on in that order. None is resolved until the factory's create
 * is called.
 */
package app.di.viewmodel;

import app.net.request.InvRecordRepository;
import app.net.request.PointsRepository;
import app.net.request.ScoreRuleRepository;

import javax.inject.Provider;

public abstract class InvFriendVMCreator implements dagger.internal.Factory<InvFriendVMFactory> {
  public static InvFriendVMFactory create(
      Provider<InvRecordRepository> dataSourceProvider,
      Provider<PointsRepository> dataSource1Provider,
      Provider<ScoreRuleRepository> dataSource2Provider) {
    return new InvFriendVMFactory(dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
