/*
 * Abstract binding for a user info layout: it keeps ten views from its constructor, several under
 * new names, and leaves setUser to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.UserBean;
import com.garnorix.ui.view.CircleImageView;

public abstract class UserInfoBinding extends ViewBindingBase {
    public final CheckedTextView ctvOrdinary;
    public final CheckedTextView ctvVIP;
    public final ImageView avatarIcon;
    public final CircleImageView avatarView;
    public final LinearLayout llOrdinary;
    public final LinearLayout llVIP;
    public final RecyclerView listView;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView tvValidity;
    /**
     * Not final, unlike the view fields, so it can change after construction.
     */
    public UserBean user;

    /**
     * The three TextView arguments at the end are kept in order as nameText, phoneText and
     * tvValidity.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CheckedTextView btMale, CheckedTextView btFemale, ImageView arrowLeft,
                           CircleImageView userPhoto, LinearLayout llOrdinary, LinearLayout llVIP,
                           RecyclerView rcData, TextView userName, TextView userAcc, TextView editUserDes) {
        super(_bindingComponent, _root, _localFieldCount);
        // Renaming starts here: btMale becomes ctvOrdinary, btFemale becomes ctvVIP, arrowLeft
        // becomes avatarIcon, userPhoto becomes avatarView and rcData becomes listView, so callers
        // must use the field names, not the layout names behind the parameters.
        this.ctvOrdinary = btMale;
        this.ctvVIP = btFemale;
        this.avatarIcon = arrowLeft;
        this.avatarView = userPhoto;
        this.llOrdinary = llOrdinary;
        this.llVIP = llVIP;
        this.listView = rcData;
        this.nameText = userName;
        this.phoneText = userAcc;
        this.tvValidity = editUserDes;
    }

    public abstract void setUser(UserBean user);
}
