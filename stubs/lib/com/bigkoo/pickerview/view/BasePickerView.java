package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry serves.
 * A plain Dialog: the caller's custom layout (its title and buttons) on top, then a row of
 * NumberPickers, one per wheel.
 */
public class BasePickerView {
    private final Dialog dialog;
    protected final Context context;
    protected final LinearLayout wheels;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        this.context = context;
        dialog = new Dialog(activityOf(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View custom = null;
        if (layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
        }
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheels);
        dialog.setContentView(root);
        if (custom != null && customListener != null) {
            customListener.customLayout(custom);
        }
    }

    /** The activity a context stands for (the library draws over an activity's window), else the context itself. */
    private static Context activityOf(Context context) {
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return c;
            }
        }
        return context;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
