/*
 * Stores the given QAadapter in a PersonQaFragment's qAadapter field, overwriting any earlier
 * value.
 */
package app.person.qa;

import com.garnorix.adapter.QAadapter;

public final class FragmentAdapterBinder {
    public static void bindAdapter(PersonQaFragment fragment, QAadapter adapter) {
        fragment.qAadapter = adapter;
    }
}
