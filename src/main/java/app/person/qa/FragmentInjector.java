/*
 * Contract the component must meet for BaseHiltFragment.inject to pass it a PersonQaFragment.
 */
package app.person.qa;

public interface FragmentInjector {
    void injectFragment(PersonQaFragment fragment);
}
