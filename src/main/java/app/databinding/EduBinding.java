/*
 * Abstract binding for an education entry form that keeps the EditText and an EduBean slot;
 * subclasses implement setEdu to store the bean and show it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.req.EduBean;

public abstract class EduBinding extends ViewDataBinding {
    public final EditText edit;
    public EduBean edu;

    public EduBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edit, LinearLayout headerLayout, TextView titleView, TextView subtitleView,
            TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
    }

    public abstract void setEdu(EduBean edu);
}
