/*
 * Forwards each outcome of the article-detail request to the caller's OnDataBackService without
 * changing it: a loaded ArticleDetailBean, a login timeout or an error message; completion is not
 * forwarded.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.ArticleDetailBean

class ArticleDetailObserver constructor(private val service: OnDataBackService<ArticleDetailBean>) :
    MyBaseObserver<ArticleDetailBean>() {

    override fun onSuccess(t: ArticleDetailBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
