/*
 * Starts paged list requests. Each method builds a pageNum/pageSize map, turns it into a request
 * body and subscribes an observer that relays the outcome to the caller's OnDataBackService. Four
 * methods deliver QaListBean and one delivers MaterListBean. They differ only in the ApiService
 * endpoint and the observer class. Calls return at once, and results arrive later through the
 * callback.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.QaListBean

class ListApi  constructor(private val clientApi: ApiService) {


   fun loadQaList(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {
        // Both values go out unchecked, so page numbering and a zero or negative size are left for
        // the server to judge.
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        clientApi.getCollectedArticles(RequestBodyUtil.toRequestBody(param)).subscribe(
                QaListObserver(onDataBackService)
        )
    }

    fun loadQaListAlt(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        clientApi.getCollectedInformation(RequestBodyUtil.toRequestBody(param)).subscribe(
                QaListAltObserver(onDataBackService)
        )
    }

    /**
     * Same map shape as the other methods, but the answer is typed as MaterListBean.
     */
    fun loadMaterialList(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<MaterListBean>) {
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        clientApi.getCollectedMaterials(RequestBodyUtil.toRequestBody(param)).subscribe(
                MaterListObserver(onDataBackService)
        )
    }


    fun loadQaListRecent(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        clientApi.getCollectedQuestions(RequestBodyUtil.toRequestBody(param)).subscribe(
                QaRecentObserver(onDataBackService)
        )
    }

    fun loadQaListHot(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        clientApi.getCollectedTopics(RequestBodyUtil.toRequestBody(param)).subscribe(
                QaHotObserver(onDataBackService)
        )
    }
}
