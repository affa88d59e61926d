package app.ui.fragment;

import com.garnorix.adapter.SpecialDataSadapter;
import com.garnorix.ui.fragment.SpeDataFragment;

public final class SpeDataFragmentSetter {

  /**
   * Stores the adapter directly in the fragment's specialDataSadapter field.
   */
  public static void setSpecialDataAdapter(SpeDataFragment t,
      SpecialDataSadapter specialDataAdapter) {
    t.specialDataSadapter = specialDataAdapter;
  }
}
