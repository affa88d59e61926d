/*
 * Abstract binding for a QR code sheet holding a close icon, four action rows and a label list,
 * plus view-model and user slots. Views are fixed at construction; setUser is left to subclasses,
 * and getUser returns the user field they write.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.UserBean;
import com.garnorix.viewmodels.activity.MyQRCodeVM;

public abstract class MyQRCodeBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final LinearLayout llSaveImage;
    public final LinearLayout llShareQQ;
    public final LinearLayout llShareWx;
    public final LinearLayout llShareWxFriend;
    public final RecyclerView rvLabel;
    public MyQRCodeVM vm;
    /**
     * Protected, so code outside the package and hierarchy reads it through getUser.
     */
    protected UserBean user;

    public MyQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, LinearLayout llSaveImage, LinearLayout llShareQQ,
            LinearLayout llShareWx, LinearLayout llShareWxFriend, RecyclerView rvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llSaveImage = llSaveImage;
        this.llShareQQ = llShareQQ;
        this.llShareWx = llShareWx;
        this.llShareWxFriend = llShareWxFriend;
        this.rvLabel = rvLabel;
    }

    /**
     * Abstract: a subclass decides how the user is stored and bound to the views.
     */
    public abstract void setUser(UserBean user);

    public UserBean getUser() {
        return user;
    }
}
