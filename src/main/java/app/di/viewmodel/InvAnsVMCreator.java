/*
 * Builds an InvAnsVMFactory from a UserRepository provider and a FollowRepository provider,
 * keeping that order so each lands in the matching factory field.
 */
package app.di.viewmodel;

import app.net.request.FollowRepository;
import app.net.request.UserRepository;

import javax.inject.Provider;

public abstract class InvAnsVMCreator implements dagger.internal.Factory<InvAnsVMFactory> {
  public static InvAnsVMFactory create(
      Provider<UserRepository> dataSourceProvider,
      Provider<FollowRepository> dataSource1Provider) {
    return new InvAnsVMFactory(dataSourceProvider, dataSource1Provider);
  }
}
