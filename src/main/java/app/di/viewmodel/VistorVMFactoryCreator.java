package app.di.viewmodel;

import app.net.request.FollowRequests;

public final class VistorVMFactoryCreator implements h.b.c<VistorVMFactory> {
  /**
   * Wraps the FollowRequests holder without calling get().
   */
  public static VistorVMFactory newInstance(j.a.a<FollowRequests> visitorRepository) {
    return new VistorVMFactory(visitorRepository);
  }
}
