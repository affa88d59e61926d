/*
 * Two independent static setters write adapters straight into ArticleDetailActivity's
 * fileLinkAdapter and repsAdapter fields. Each one overwrites the old value, and either can be
 * called alone or in any order.
 */
package app.inject;

import com.garnorix.adapter.FileLinkAdapter;
import com.garnorix.adapter.RepsAdapter;
import com.garnorix.ui.activity.ArticleDetailActivity;

public final class ArticleDetailActivityAdapterSetter {
  public static void setFileLinkAdapter(ArticleDetailActivity target, FileLinkAdapter fileLinkAdapter) {
    target.fileLinkAdapter = fileLinkAdapter;
  }

  public static void setRepsAdapter(ArticleDetailActivity target, RepsAdapter repsAdapter) {
    target.repsAdapter = repsAdapter;
  }
}
