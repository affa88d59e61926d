/*
 * Base for a certification form binding. Of the five views the constructor receives, it keeps only
 * etMobile, so the others cannot be reached through this class. A subclass implements setCerBean
 * for the CerBean variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.req.CerBean;

public abstract class CertificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etMobile;
    public CerBean mCerBean;

    public CertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMobile
        , androidx.recyclerview.widget.RecyclerView rvImg
        , android.widget.LinearLayout llTag
        , android.widget.TextView tvH1
        , android.widget.TextView tvCert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
    }

    public abstract void setCerBean(@Nullable CerBean cerBean);

}
