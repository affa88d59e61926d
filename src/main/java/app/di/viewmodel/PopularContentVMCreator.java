/*
 * Returns a new PopularContentVMFactory; it needs no dependencies, so no providers are taken.
 */
package app.di.viewmodel;

public abstract class PopularContentVMCreator implements dagger.internal.Factory<PopularContentVMFactory> {
  public static PopularContentVMFactory create() {
    return new PopularContentVMFactory();
  }
}
