package app.myrecords.fragment;

/**
 * Implemented by the object that c() returns; injectMembers casts to this type, so the component
 * must implement it.
 */
public interface GridInjector {
    /** Injects the dependencies of {@link QaRecordsFragment}. */
    void inject(QaRecordsFragment target);
}
