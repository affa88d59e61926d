package app.myrecords.fragment;

/**
 * Implemented by the object that c() returns; injectMembers casts to this type, so the component
 * must implement it.
 */
public interface TabInjector {
    /** Injects the dependencies of {@link TopicRecordsFragment}. */
    void inject(TopicRecordsFragment target);
}
