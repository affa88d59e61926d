package app.di.viewmodel;

/**
 * Takes no arguments because the factory has no dependencies.
 */
public final class PopularContentVMCreator implements h.b.c<PopularContentVMFactory> {
  public static PopularContentVMFactory create() {
    return new PopularContentVMFactory();
  }
}
