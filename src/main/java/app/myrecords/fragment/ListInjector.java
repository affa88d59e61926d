package app.myrecords.fragment;

/**
 * Implemented by the object that c() returns; injectMembers casts to this type, so the component
 * must implement it.
 */
public interface ListInjector {
    /** Injects the dependencies of {@link ArticleRecordsFragment}. */
    void inject(ArticleRecordsFragment target);
}
