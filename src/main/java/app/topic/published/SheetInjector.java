package app.topic.published;

/**
 * Implemented by the object that c() returns; injectMembers casts to this type, so the component
 * must implement it.
 */
public interface SheetInjector {
    /** Injects the dependencies of {@link QaPubFragment}. */
    void inject(QaPubFragment target);
}
