/*
 * Returns a new SearchAllResultVMFactory, which takes no dependencies and therefore no providers.
 */
package app.di.viewmodel;

public abstract class SearchAllResultVMCreator implements dagger.internal.Factory<SearchAllResultVMFactory> {
  public static SearchAllResultVMFactory create() {
    return new SearchAllResultVMFactory();
  }
}
