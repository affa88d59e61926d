package app.di.viewmodel;

import app.net.request.FollowRepository;

public final class FoucVMFactoryCreator implements h.b.c<FoucVMFactory> {
  /**
   * Stores the holder without calling get() on it.
   */
  public static FoucVMFactory newInstance(j.a.a<FollowRepository> foucRepository) {
    return new FoucVMFactory(foucRepository);
  }
}
