/*
 * Static newInstance wraps the FollowRequests provider in a new VistorVMFactory without resolving
 * it.
 */
package app.di.viewmodel;

import app.net.request.FollowRequests;

public abstract class VistorVMFactoryCreator implements dagger.internal.Factory<VistorVMFactory> {
  public static VistorVMFactory newInstance(javax.inject.Provider<FollowRequests> visitorRepository) {
    return new VistorVMFactory(visitorRepository);
  }
}
