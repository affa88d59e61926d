/*
 * ArticleDetailActivityBase casts its Hilt component to this interface before injecting the
 * activity.
 */
package app.inject;

import com.garnorix.ui.activity.ArticleDetailActivity;

public interface ArticleDetailActivityInjector {
   void inject(ArticleDetailActivity activity);
}
