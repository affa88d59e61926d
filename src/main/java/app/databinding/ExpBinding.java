/*
 * Abstract binding base that keeps the layout's EditText as a final field. It also holds a public
 * ExpBean field, and concrete bindings fill that field through setExpBean.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.req.ExpBean;

public abstract class ExpBinding extends ViewDataBinding {

  
  public final EditText editText;
  
  public ExpBean expBean;
  

  public ExpBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, LinearLayout layout, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  
  /**
   * Each concrete binding supplies its own handling of the ExpBean variable.
   */
  public abstract void setExpBean(ExpBean ExpBean);

}
