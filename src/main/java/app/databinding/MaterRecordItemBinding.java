/*
 * Abstract binding for a layout bound to a MaterRecord. Its constructor forwards the root and
 * local field count to ViewDataBinding, and it leaves setMaterRecord for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.MaterRecord;

public abstract class MaterRecordItemBinding extends ViewDataBinding {
  public MaterRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseImage, TextView rowSeat, RTextView statusCode, TextView tvStatus,
      TextView rowSeatTitle, TextView rowOptTitle, TextView rowOpt, TextView rowName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMaterRecord(@Nullable MaterRecord materRecord);
}
