/*
 * Abstract data-binding base that holds a GoodsRecord in a public field and requires subclasses to
 * implement setGoodsRecord. Its constructor receives an RTextView but does not keep it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.GoodsRecord;

public abstract class GoodsRecordBinding extends ViewDataBinding {
  public GoodsRecord mGoodsRecord;

  public GoodsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView rtvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodsRecord(GoodsRecord goodsRecord);
}
