/*
 * Abstract base for a material record row binding that keeps the name and number TextViews and a
 * bindable MaterRecord field for its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a material record row. Only the name and number views are kept as fields.
 */
public abstract class MaterRecordBinding2 extends ViewDataBinding  {

    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView numText;

    /**
     * This field is public and mutable, so writing it directly bypasses setMaterRecord, the method
     * each subclass implements.
     */
    @Bindable
    public com.garnorix.bean.MaterRecord materRecord;

    /**
     * priceText and totalText are accepted but not stored, so no field gives access to them.
     */
    public MaterRecordBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView numText
        , com.ruffian.library.widget.RTextView priceText
        , android.widget.TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.numText = numText;
    }
    /**
     * Each concrete subclass decides how the record is stored and shown; the annotation allows a
     * null record.
     */
    public abstract void setMaterRecord(@Nullable com.garnorix.bean.MaterRecord materRecord);
}
