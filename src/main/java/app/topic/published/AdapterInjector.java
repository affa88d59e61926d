package app.topic.published;

/**
 * Implemented by the object that c() returns; injectMembers casts to this type, so the component
 * must implement it.
 */
public interface AdapterInjector {
    /** Injects the dependencies of {@link ArticlePubFragment}. */
    void inject(ArticlePubFragment target);
}
