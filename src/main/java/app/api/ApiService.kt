/*
 * Declares the Retrofit contract for the app's backend calls: questions and answers, articles,
 * information, topics, dynamics, materials, messages, AI chat, payment, points mall, custom
 * services and app versions. Each method maps to one HTTP request, built by Retrofit from its
 * annotations. Relative paths resolve against the base URL of the Retrofit instance that creates
 * the implementation, while the one absolute URL bypasses it. Every method but one returns a cold
 * Observable of BaseResponse, so nothing is sent until subscription and each new subscription
 * sends the request again. The type inside BaseResponse decides how the body is decoded.
 */
package app.api

import com.hm.river.mylibrary.net.BaseResponse
import com.garnorix.bean.AIChatFreeCountBean
import com.garnorix.bean.AIChatMsgBean
import com.garnorix.bean.AIChatMsgRecordListBean
import com.garnorix.bean.AiChatHistoryListBean
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.ArticleDetailBean
import com.garnorix.bean.DataDetailBean
import com.garnorix.bean.DynamicDetailBean
import com.garnorix.bean.ExchangeBean
import com.garnorix.bean.GZServiceBean
import com.garnorix.bean.GZServiceTypeBean
import com.garnorix.bean.InfoDetailBean
import com.garnorix.bean.IntegralDetailBean
import com.garnorix.bean.IntegralGoodBean
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MaterRecomListBean
import com.garnorix.bean.MaterialTagsBean
import com.garnorix.bean.MessageBean
import com.garnorix.bean.MsgCountBean
import com.garnorix.bean.QaDetailBean
import com.garnorix.bean.QaListBean
import com.garnorix.bean.ScoreRuleBean
import com.garnorix.bean.SpeDataDetailBean
import com.garnorix.bean.TagsBean
import com.garnorix.bean.TopicDetailBean
import com.garnorix.bean.VIPPriceBean
import com.garnorix.bean.VersionBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

interface ApiService {

    /**
     * Has no parameters, so Retrofit sends this POST with an empty body. The data is decoded as a
     * list of VIPPriceBean.
     */
    @POST("user/memberSubscribeGrade/list")
    fun getVipPriceList(): Observable<BaseResponse<List<VIPPriceBean>>>


    /**
     * 获取用户收藏的问题列表
     */
    @POST("cm/questions/user/app/v1/collectList")
    fun getCollectedQuestions(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 获取用户收藏的材料列表
     */
    @POST("cm/material/user/v1/collectList")
    fun getCollectedMaterials(@Body body: RequestBody): Observable<BaseResponse<MaterListBean>>

    /**
     * 收藏材料
     */
    @POST("cm/material/user/v1/collect")
    fun collectMaterial(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 获取用户收藏的文章列表
     */
    @POST("cm/article/user/v1/collectList")
    fun getCollectedArticles(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 获取用户收藏的资讯列表
     */
    @POST("cm/information/user/v1/collectList")
    fun getCollectedInformation(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 获取用户收藏的帖子列表
     */
    @POST("cm/topic/user/v1/collectList")
    fun getCollectedTopics(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 问题详情
     */
    @GET("cm/questions/app/v1/info")
    fun getQuestionDetail(@Query("questionId") questionId: String): Observable<BaseResponse<QaDetailBean>>

    /**
     * 问题回答列表
     */
    @POST("cm/questions/answer/v1/list")
    fun getAnswerList(@Body body: RequestBody): Observable<BaseResponse<AnswerListBean>>

    /**
     * 点赞问题
     */
    @POST("cm/questions/user/v1/like")
    fun likeQuestion(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 收藏问题
     */
    @POST("cm/questions/user/v1/collect")
    fun collectQuestion(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 点赞问题回答
     */
    @POST("cm/questions/like/v1/answerLike")
    fun likeQuestionAnswer(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 删除问题回答
     */
    @POST("cm/questions/answer/v1/delete")
    fun deleteQuestionAnswer(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * 修改问题回答
     */
    @POST("cm/questions/answer/v1/update")
    fun updateQuestionAnswer(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 我的回答列表
     */
    @POST("cm/questions/answer/v1/myAnswer")
    fun getMyAnswers(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 文章详情
     */
    @GET("cm/article/v1/info")
    fun getArticleDetail(@Query("articleId") articleId: String): Observable<BaseResponse<ArticleDetailBean>>

    /**
     * 我的文章列表
     */
    @POST("cm/article/v1/myArtilce")
    fun getMyArticles(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 文章评论回复
     */
    @POST("cm/article/reply/v1/add")
    fun addArticleReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 修改文章评论回复
     */
    @POST("cm/article/reply/v1/update")
    fun updateArticleReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Article comments and replies use separate endpoints. This one posts to comment/v1/save,
     * addArticleReply posts to reply/v1/add and updateArticleComment posts to comment/v1/update.
     */
    @POST("cm/article/comment/v1/save")
    fun saveArticleComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 评论列表
     */
    @POST("cm/article/comment/v1/list")
    fun getArticleCommentList(@Body body: RequestBody): Observable<BaseResponse<AnswerListBean>>

    /**
     * Reads from the system/dict path, outside the cm content paths that most methods here use.
     * The data is decoded as TagsBean.
     */
    @POST("system/dict/user/v1/list")
    fun getTags(@Body body: RequestBody): Observable<BaseResponse<TagsBean>>

    /**
     * 问题-创建问题
     */
    @POST("cm/questions/v1/save")
    fun saveQuestion(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 问题-我的问题列表
     */
    @POST("cm/questions/app/v1/myQuestions")
    fun getMyQuestions(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 问题-问题列表
     */
    @POST("cm/questions/app/v2/list")
    fun getQuestionList(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 热门文章列表
     */
    @POST("cm/article/v1/hot")
    fun getHotArticles(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>


    /**
     * 收藏文章
     */
    @POST("cm/article/user/v1/collect")
    fun collectArticle(@Body body: RequestBody): Observable<BaseResponse<String>>


    /**
     * 问题回复 点赞
     */
    @POST("cm/questions/like/v1/replyLike")
    fun likeQuestionReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 问题回复 回复
     */
    @POST("cm/questions/reply/v1/reply")
    fun replyQuestionReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 问题回复 回复 修改
     */
    @POST("cm/questions/reply/v1/update")
    fun updateQuestionReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 问题回复回复 删除
     */
    @POST("cm/questions/reply/v1/delete")
    fun deleteQuestionReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 回答问题
     */
    @POST("cm/questions/answer/v1/answer")
    fun answerQuestion(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 设置最佳答案
     */
    @POST("cm/questions/answer/v1/setBestAnswer")
    fun setBestAnswer(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 文章列表
     */
    @POST("cm/article/v2/listByUser")
    fun getArticleList(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 热门帖子
     */
    @POST("cm/topic/v1/hot")
    fun getHotTopics(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 帖子列表
     */
    @POST("cm/topic/app/v2/list")
    fun getTopicList(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 帖子详情
     */
    @GET("cm/topic/app/v1/info")
    fun getTopicDetail(@Query("id") id: String): Observable<BaseResponse<TopicDetailBean>>

    /**
     * 热点资讯
     */
    @POST("cm/information/v2/hot")
    fun getHotInformation(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 资讯点赞
     */
    @POST("cm/information/user/v1/like")
    fun likeInformation(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 资讯收藏
     */
    @POST("cm/information/user/v1/collect")
    fun collectInformation(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 资讯列表
     */
    @POST("cm/information/app/v2/list")
    fun getInformationList(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * 资讯详情
     */
    @GET("cm/information/v1/infoByUser")
    fun getInformationDetail(@Query("informationId") informationId: String): Observable<BaseResponse<InfoDetailBean>>

    /**
     * Saves an information comment. Replies go to addInformationReply on the reply/v1 path
     * instead.
     */
    @POST("cm/information/comment/v1/save")
    fun addInformationComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Decoded as AnswerListBean, the same type used for the answer, article, topic and dynamic
     * comment lists.
     */
    @POST("cm/information/comment/v1/list")
    fun getInformationCommentList(@Body body: RequestBody): Observable<BaseResponse<AnswerListBean>>

    // 资讯评论点赞
    @POST("cm/information/like/v1/likeComment")
    fun likeInformationComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    // 获取我的评论列表
    @POST("cm/topic/comment/v1/myComment")
    fun getTopicCommentsMine(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    /**
     * Unlike the full comment list above, the user's own information comments decode as
     * QaListBean, matching the other myComment endpoints.
     */
    @POST("cm/information/comment/v1/myComment")
    fun getInformationCommentsMine(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    // 获取我的评论列表
    @POST("cm/article/comment/v1/myComment")
    fun getArticleCommentsMine(@Body body: RequestBody): Observable<BaseResponse<QaListBean>>

    // 文章点赞
    @POST("cm/article/user/v1/like")
    fun likeArticle(@Body body: RequestBody): Observable<BaseResponse<String>>

    // 帖子点赞
    @POST("cm/topic/user/v1/like")
    fun likeTopic(@Body body: RequestBody): Observable<BaseResponse<String>>

    // 帖子收藏
    @POST("cm/topic/user/v1/collect")
    fun collectTopic(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Topic comments are read through the app path, while the edits and deletes below go through
     * pc paths. A change to one path family does not carry over to the other.
     */
    @POST("cm/topic/comment/app/v1/list")
    fun getTopicCommentList(@Body body: RequestBody): Observable<BaseResponse<AnswerListBean>>

    /**
     * Posts a topic comment through the app path. Replies are added through addTopicReply on the
     * reply/user path.
     */
    @POST("cm/topic/comment/app/v1/comment")
    fun postTopicComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Edits a topic reply. Its data decodes as String, while the comment update below decodes as
     * Boolean, so callers must read the two results differently.
     */
    @POST("cm/topic/reply/pc/v1/update")
    fun updateTopicReplyPc(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Edits a topic comment through the pc path. Its data is a Boolean, the same as the comment
     * delete below.
     */
    @POST("cm/topic/comment/pc/v1/update")
    fun updateTopicCommentPc(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Deletes a topic comment and returns a Boolean, whereas deleteTopicReply decodes its data as
     * a String.
     */
    @POST("cm/topic/comment/pc/v1/delete")
    fun deleteTopicCommentPc(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Adds a topic reply on the reply/user path, which differs from the reply/pc path used when a
     * reply is edited.
     */
    @POST("cm/topic/reply/user/v1/add")
    fun addTopicReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Topic comment likes live under topic/user. Comment likes for information, articles and
     * dynamics live under their like/v1 paths instead.
     */
    @POST("cm/topic/user/v1/likeComment")
    fun likeTopicComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Uses the same topic/user path family as the comment like above, applied to replies.
     */
    @POST("cm/topic/user/v1/likeReply")
    fun likeTopicReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Deletes a topic reply. Its data decodes as String, not as the Boolean used for topic comment
     * deletes.
     */
    @POST("cm/topic/reply/v1/delete")
    fun deleteTopicReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Sends a vote on a topic, with the caller's body passed through unchanged. The data decodes
     * as String.
     */
    @POST("cm/topic/user/v1/vote")
    fun voteTopic(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Publishes a dynamic. The data decodes as a plain String.
     */
    @POST("cm/dynamic/v1/add")
    fun addDynamic(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Details are fetched by GET, with the id sent as the URL-encoded dynamicId query parameter
     * instead of a body.
     */
    @GET("cm/dynamic/v1/infoByUser")
    fun getDynamicDetail(@Query("dynamicId") dynamicId: String): Observable<BaseResponse<DynamicDetailBean>>

    /**
     * Dynamic comments decode as AnswerListBean, like the other comment lists.
     */
    @POST("cm/dynamic/comment/v1/list")
    fun getDynamicCommentList(@Body body: RequestBody): Observable<BaseResponse<AnswerListBean>>

    /**
     * Saves a dynamic comment, following the same comment/v1/save pattern as articles and
     * information.
     */
    @POST("cm/dynamic/comment/v1/save")
    fun saveDynamicComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Adds a dynamic reply on the reply/v1/add path.
     */
    @POST("cm/dynamic/reply/v1/add")
    fun addDynamicReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Comment likes for dynamics go under like/v1, not under user/v1.
     */
    @POST("cm/dynamic/like/v1/likeComment")
    fun likeDynamicComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Reply likes for dynamics use the same like/v1 path family as the comment like above.
     */
    @POST("cm/dynamic/like/v1/likeReply")
    fun likeDynamicReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * The dynamic itself is liked under user/v1, while its comments and replies use like/v1.
     */
    @POST("cm/dynamic/user/v1/like")
    fun likeDynamic(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Collects a dynamic under user/v1, next to the like endpoint above.
     */
    @POST("cm/dynamic/user/v1/collect")
    fun collectDynamic(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Reads a page of messages, decoded as MessageBean. getMessageCount reads a separate
     * MsgCountBean by GET.
     */
    @POST("message/user/app/v1/page")
    fun getMessagePage(@Body body: RequestBody): Observable<BaseResponse<MessageBean>>

    /**
     * Updates messages through the body the caller sends. The data decodes as String.
     */
    @POST("message/user/v1/update")
    fun updateMessage(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Deletes messages through the body the caller sends. The data decodes as String.
     */
    @POST("message/user/v1/delete")
    fun deleteMessage(@Body body: RequestBody): Observable<BaseResponse<String>>


    /**
     * Fetches a material by GET, with its id in the materialId query parameter. The data decodes
     * as DataDetailBean.
     */
    @GET("cm/material/app/v1/info")
    fun getMaterialDetail(@Query("materialId") materialId: String): Observable<BaseResponse<DataDetailBean>>

    /**
     * 获取材料预览地址
     */
    @GET("cm/material/v1/previewUrl")
    fun getPreviewUrl(@Query("fileUrl") fileUrl: String): Observable<BaseResponse<String>>

    /**
     * 获取材料下载地址
     */
    @POST("cm/material/user/v1/down")
    fun downloadMaterial(@QueryMap body: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * 我的材料-材料列表
     */
    @POST("cm/material/v1/listByUser")
    fun getUserMaterials(@Body body: RequestBody): Observable<BaseResponse<MaterListBean>>


    /**
     * 我的材料-专项列表
     */
    @POST("cm/material/special/v1/listByUser")
    fun getUserSpecialMaterials(@Body params: RequestBody): Observable<BaseResponse<MaterRecomListBean>>

    /**
     * Uses the query key materialSpecialId, so the Kotlin parameter name specialId never appears
     * in the URL.
     */
    @GET("cm/material/special/v1/infoByUser")
    fun getSpecialMaterialDetail(@Query("materialSpecialId") specialId: String): Observable<BaseResponse<SpeDataDetailBean>>

    @Streaming
    @GET("https://www.api-host.example/api/business-service/ernieBotMessage/sendQuestionReturnStreamApp")
    fun streamAiAnswer(@Query("record") record: String): Call<ResponseBody>

    /**
     * Returns the message as one decoded AIChatMsgBean, unlike the streamed endpoint above.
     */
    @POST("message/aiSessionMessage/sendQuestion")
    fun sendAiQuestion(@Body params: RequestBody): Observable<BaseResponse<AIChatMsgBean>>

    /**
     * The Long is written into the URL path, so regenerateAiAnswer(42) requests
     * message/aiSessionMessage/regenerateAnswer/42 by GET.
     */
    @GET("message/aiSessionMessage/regenerateAnswer/{messageQuestionId}")
    fun regenerateAiAnswer(@Path("messageQuestionId") questionId: Long): Observable<BaseResponse<AIChatMsgBean>>

    /**
     * Has no parameters, so the POST goes out with an empty body. The data decodes as
     * AIChatFreeCountBean.
     */
    @POST("message/aiDialogueNumber/getFreeAiDialogueNumber")
    fun getFreeAiDialogueCount(): Observable<BaseResponse<AIChatFreeCountBean>>


    /**
     * Sends the caller's body for filtering. The data comes back as a String.
     */
    @POST("message/aiSessionMessage/filterSensitiveWords")
    fun filterSensitiveWords(@Body body: RequestBody): Observable<BaseResponse<String>>


    /**
     * The data is a Long, the same type that deleteAiSession takes as its path id.
     */
    @POST("message/aiSession/create")
    fun createAiSession(@Body params: RequestBody): Observable<BaseResponse<Long>>

    /**
     * Reads sessions and records together in one paged call, decoded as AiChatHistoryListBean.
     */
    @POST("message/aiSession/pageListAndRecord")
    fun getAiChatHistory(@Body params: RequestBody): Observable<BaseResponse<AiChatHistoryListBean>>

    /**
     * Pages message records, decoded as AIChatMsgRecordListBean.
     */
    @POST("message/aiSessionMessage/pageList")
    fun getAiMessageList(@Body params: RequestBody): Observable<BaseResponse<AIChatMsgRecordListBean>>

    /**
     * The id goes into the path, so this POST has an empty body. Its data is typed Any, so Gson
     * decodes whatever arrives into plain maps, lists, strings, doubles or booleans.
     */
    @POST("message/aiSession/delete/{id}")
    fun deleteAiSession(@Path("id") sessionId: Long): Observable<BaseResponse<Any>>

    /**
     * The data is typed Any, decoded the same way as in deleteAiSession.
     */
    @POST("message/aiSessionMessage/add")
    fun addAiSessionMessage(@Body params: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The data is typed Any, like the other AI session writes.
     */
    @POST("message/aiSession/update")
    fun updateAiSession(@Body params: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Asks the server to build Alipay app payment parameters for a membership subscription. They
     * come back as a single String.
     */
    @POST("user/aliPay/memberSubscribe/buildAppPayParams")
    fun buildAppPayParams(@Body params: RequestBody): Observable<BaseResponse<String>>

    /**
     * Article comment likes go under like/v1, separate from likeArticle on user/v1.
     */
    @POST("cm/article/like/v1/likeComment")
    fun likeArticleComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Edits an article comment. The data decodes as String.
     */
    @POST("cm/article/comment/v1/update")
    fun updateArticleComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Article reply likes share the like/v1 path family with the comment like above.
     */
    @POST("cm/article/like/v1/likeReply")
    fun likeArticleReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Information reply likes sit under like/v1, beside likeInformationComment.
     */
    @POST("cm/information/like/v1/likeReply")
    fun likeInformationReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Edits an information comment. The data decodes as String.
     */
    @POST("cm/information/comment/v1/update")
    fun updateInformationComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Edits an information reply on the reply/v1 path.
     */
    @POST("cm/information/reply/v1/update")
    fun updateInformationReply(@Body body: RequestBody): Observable<BaseResponse<String>>


    /**
     * Deletes an article comment. Its data decodes as String.
     */
    @POST("cm/article/comment/v1/delete")
    fun deleteArticleComment(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Its data decodes as Boolean, unlike the String returned by the article comment delete above.
     */
    @POST("cm/information/comment/v1/delete")
    fun deleteInformationComment(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Deletes an article reply. The data decodes as String.
     */
    @POST("cm/article/reply/v1/delete")
    fun deleteArticleReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Deletes an information reply. The data decodes as String.
     */
    @POST("cm/information/reply/v1/delete")
    fun deleteInformationReply(@Body body: RequestBody): Observable<BaseResponse<String>>


    /**
     * Adds an information reply, the counterpart of addInformationComment on the comment path.
     */
    @POST("cm/information/reply/v1/add")
    fun addInformationReply(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Saves an article from the caller-built body. The data decodes as String.
     */
    @POST("cm/article/v1/save")
    fun saveArticle(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Fetches an upload token by GET with no parameters, decoded as a plain String.
     */
    @GET("system/oss/v1/uploadToken")
    fun getOssUploadToken(): Observable<BaseResponse<String>>

    /**
     * Pages app version records, decoded as VersionBean.
     */
    @POST("system/appversion/v1/page")
    fun getAppVersionPage(@Body body: RequestBody): Observable<BaseResponse<VersionBean>>

    /**
     * 专属定制-服务管理
     */
    @GET("cm/service/type/pc/v1/getAll")
    fun getServiceTypes(): Observable<BaseResponse<List<GZServiceTypeBean>>>

    /**
     * 专属定制-服务管理-查询某个具体类型下的服务
     */
    @GET("cm/service/case/pc/frontend/getAllService")
    fun getServicesByType(@Query("type") type: String): Observable<BaseResponse<List<GZServiceBean>>>

    /**
     * 专属定制-服务管理-查询服务详情
     */
    @GET("cm/service/case/pc/frontend/getPcFrontendDetail")
    fun getServiceCaseDetail(@Query("id") id: String): Observable<BaseResponse<GZServiceBean>>

    /**
     * 专属定制-服务管理-申请服务
     */
    @POST("cm/service/call/pc/frontend/saveServiceCall")
    fun saveServiceCall(@Body body: RequestBody): Observable<BaseResponse<Int>>

    /**
     * Reads material tags from the materialDict path, decoded as MaterialTagsBean.
     */
    @POST("cm/materialDict/getList")
    fun getMaterialTags(@Body params: RequestBody): Observable<BaseResponse<MaterialTagsBean>>

    @GET("cm/material/v2/isAbleDownload")
    fun checkMaterialDownloadable(@Query("materialId") id: String?): Observable<BaseResponse<Int>>

    @POST("cm/material/user/v1/specialDown")
    fun downloadSpecialMaterial(@QueryMap body: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * Submits a report through the system module. The data decodes as String.
     */
    @POST("system/reportcontent/v1/add")
    fun addReport(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Posts to cm/common/v1/share with a String result. addShare below uses a different path,
     * cm/share/v1/add, and returns a Boolean.
     */
    @POST("cm/common/v1/share")
    fun shareContent(@Body params: RequestBody): Observable<BaseResponse<String>>

    /**
     * Pays for a material through the caller-built body. The data decodes as String.
     */
    @POST("cm/material/user/v1/pay")
    fun payMaterial(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 积分商城-获取积分明细列表
     */
    @POST("points/detail/app/v1/page")
    fun getIntegralDetailPage(@Body body: RequestBody): Observable<BaseResponse<IntegralDetailBean>>

    /**
     * 积分商城-获取积分规则列表
     */
    @POST("points/rule/v1/page")
    fun getScoreRulePage(@Body body: RequestBody): Observable<BaseResponse<ScoreRuleBean>>

    /**
     * 积分商城-获取积分商品列表
     */
    @POST("points/pruduct/app/v1/page")
    fun getIntegralProductPage(@Body body: RequestBody): Observable<BaseResponse<IntegralGoodBean>>

    /**
     * 积分商城-添加积分订单
     */
    @POST("points/order/v1/add")
    fun addPointsOrder(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * 积分商城-获取积分兑换列表
     */
    @POST("points/order/app/v1/page")
    fun getExchangeOrders(@Body body: RequestBody): Observable<BaseResponse<ExchangeBean>>


    /**
     * Reads the message counts by GET with no parameters, decoded as MsgCountBean.
     */
    @GET("message/user/v1/count")
    fun getMessageCount(): Observable<BaseResponse<MsgCountBean>>


    /**
     * Adds a follow through the caller's body. The data decodes as String.
     */
    @POST("user/userfocus/v1/add")
    fun addUserFocus(@Body params: RequestBody): Observable<BaseResponse<String>>

    /**
     * Removes a follow through the same path family as addUserFocus.
     */
    @POST("user/userfocus/v1/delete")
    fun removeUserFocus(@Body params: RequestBody): Observable<BaseResponse<String>>

    /**
     * Its data is a Boolean, unlike shareContent's String.
     */
    @POST("cm/share/v1/add")
    fun addShare(@Body params: RequestBody): Observable<BaseResponse<Boolean>>

}
