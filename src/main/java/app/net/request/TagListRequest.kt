/*
 * Loads two tag lists: material tags and question tags. Each method sends a fixed body, so it
 * takes only a callback. The matching observer forwards only success; login timeout and failure
 * stop in the observer, and the caller gets no call for them.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MaterialTagsBean
import com.garnorix.bean.TagsBean

/** 标签请求 */
class TagListRequest (
    private val clientApi: ApiService,
) {
    /** 资料标签 */
    fun fetchMaterialTags(onDataBackService: OnDataBackService<MaterialTagsBean>) {
        // Page values are sent here as strings, not as numbers like in the other requests, and the
        // request asks for page 1 with a page size of 999.
        val param = mapOf(
            "pageNum" to "1",
            "pageSize" to "999"
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getMaterialTags(body).apply {
            subscribe(MaterialTagsObserver(onDataBackService))
        }
    }
    /** 问题标签 */
    fun fetchTags(onDataBackService: OnDataBackService<TagsBean>) {
        // dictType is fixed to question, and pageSize is sent as the string -1.
        val param = mapOf(
            "dictType" to "question",
            "pageNum" to "1",
            "pageSize" to "-1"
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getTags(body).apply {
            subscribe(TagsObserver(onDataBackService))
        }
    }

    /**
     * A new observer is built for each call and holds only the callback.
     */
    private class MaterialTagsObserver(
        val onDataBackService: OnDataBackService<MaterialTagsBean>
    ) : MyBaseObserver<MaterialTagsBean>() {
        override fun onSuccess(t: MaterialTagsBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
        }

        override fun onFailed(error: String) {
        }
    }
    private class TagsObserver(
        val onDataBackService: OnDataBackService<TagsBean>
    ) : MyBaseObserver<TagsBean>() {
        override fun onSuccess(t: TagsBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
        }

        override fun onFailed(error: String) {
        }
    }
}
