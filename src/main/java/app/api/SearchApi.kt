/*
 * Declares the Retrofit search calls. Each one is a POST that sends the caller-built RequestBody
 * unchanged and returns a cold Observable, so the search runs only when subscribed. Question,
 * information, topic and article results all decode as QaListBean. Materials and special materials
 * have their own list beans, and the suggestion search returns LenovoBean.
 */
package app.api

import com.hm.river.mylibrary.net.BaseResponse
import com.garnorix.bean.LenovoBean
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MaterRecomListBean
import com.garnorix.bean.QaListBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 搜索
 */
interface SearchApi {

    /**
     * Question search goes through the pc path.
     */
    @POST("cm/questions/pc/v1/search")
    fun searchQuestions(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * Information search goes through the app path.
     */
    @POST("cm/information/app/v1/search")
    fun searchInformation(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 联想搜索
     */
    @POST("search/v1/cmSearch")
    fun lenovoSearch(@Body body: RequestBody): Observable<BaseResponse<LenovoBean>>

    /**
     * 问题-材料-搜索
     */
    @POST("cm/material/v1/search")
    fun searchMaterials(@Body body: RequestBody): Observable<BaseResponse<MaterListBean>>


    /**
     * 问题-专项材料-搜索
     */
    @POST("cm/material/special/v1/search")
    fun searchMaterialSpecials(@Body body: RequestBody): Observable<BaseResponse<MaterRecomListBean>>

    /**
     * 问题-帖子-搜索
     */
    @POST("cm/topic/pc/v1/searchByUser")
    fun searchTopics(@Body params: RequestBody): Observable<BaseResponse<QaListBean>>


    /**
     * Article search decodes as QaListBean, like the topic search above.
     */
    @POST("cm/article/v1/searchByUser")
    fun searchArticles(@Body params: RequestBody): Observable<BaseResponse<QaListBean>>

}
