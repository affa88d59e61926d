package app.di.viewmodel;

/**
 * Takes no arguments because the factory has no dependencies.
 */
public final class SearchAllResultVMCreator implements h.b.c<SearchAllResultVMFactory> {
  public static SearchAllResultVMFactory create() {
    return new SearchAllResultVMFactory();
  }
}
