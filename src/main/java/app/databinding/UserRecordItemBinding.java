/*
 * Base binding for a list item built from one UserRecord. Avatar, name, tag, time and content
 * views are stored as final fields, and a concrete subclass implements setUserRecord to take the
 * record it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.UserRecord;
import com.garnorix.ui.view.CircleImageView;

public abstract class UserRecordItemBinding extends ViewDataBinding {
  /**
   * Public and mutable so the subclass can keep the record it is given; it starts null.
   */
  public UserRecord mUserRecord;

  public final CircleImageView avatarImage;

  public final RTextView nameText;

  public final RTextView tagText;

  public final TextView timeText;

  public final TextView contentText;

  public UserRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, RTextView nameText, RTextView tagText, TextView timeText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setUserRecord(UserRecord userRecord);
}
