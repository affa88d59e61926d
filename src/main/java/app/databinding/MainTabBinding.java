/*
 * Holds the views of a screen with a content frame, an icon, a bottom bar and a radio group of
 * four tab buttons, plus an RImageView kept as unreadImg. A subclass constructor looks the views
 * up and passes them in. This class stores them in final fields and forwards the component, root
 * and local field count to ViewDataBinding, so the references cannot change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.ruffian.library.widget.RImageView unreadImg;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.RadioButton tabFind;
    @NonNull
    public final android.widget.RadioButton tabHome;
    @NonNull
    public final android.widget.RadioButton tabMine;
    @NonNull
    public final android.widget.RadioButton rbQa;
    @NonNull
    public final android.widget.RadioGroup tabGroup;

    public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout bottomBar
        , android.widget.RadioGroup tabGroup
        , android.widget.RadioButton tabHome
        , android.widget.RadioButton tabFind
        , android.widget.RadioButton tabMine
        , android.widget.RadioButton rbQa
        , android.widget.RelativeLayout topLayout
        , com.ruffian.library.widget.RImageView unreadImg
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.unreadImg = unreadImg;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.tabFind = tabFind;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.rbQa = rbQa;
        this.tabGroup = tabGroup;
    }

}
