/*
 * Abstract binding with a public exchangeRecord field and an abstract setExchangeRecord, which a
 * subclass must implement and which is annotated to accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseExchangeRecordBinding extends ViewDataBinding {
  public com.garnorix.bean.ExchangeRecord exchangeRecord;

  public BaseExchangeRecordBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.TextView textView15
  ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setExchangeRecord(@Nullable com.garnorix.bean.ExchangeRecord exchangeRecord);
}
