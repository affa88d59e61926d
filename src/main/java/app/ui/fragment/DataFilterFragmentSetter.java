/*
 * Two independent static setters that write the tag adapters straight into a DataFilterFragment's
 * fields. Because that class lives in another package, both fields must be public for these
 * assignments to compile. Each call overwrites the previous value, and null is stored as given.
 */
package app.ui.fragment;

import com.garnorix.adapter.MaterialChildTagAdapter;
import com.garnorix.adapter.MaterialTagAdapter;
import com.garnorix.ui.fragment.DataFilterFragment;

public final class DataFilterFragmentSetter {

  public static void setChildTagAdapter(DataFilterFragment t,
      MaterialChildTagAdapter childTagAdapter) {
    t.childTagAdapter = childTagAdapter;
  }

  public static void setTagAdapter(DataFilterFragment t,
      MaterialTagAdapter tagAdapter) {
    t.tagAdapter = tagAdapter;
  }
}
