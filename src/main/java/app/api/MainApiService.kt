/*
 * Declares the Retrofit endpoints for login, registration, mobile codes, passwords, profile,
 * certification, points, invites, sign-in, statistics, materials and delivery addresses. Each
 * method returns an RxJava Observable of BaseResponse, and its type argument tells the converter
 * how to decode the data field. Nothing is sent until a caller subscribes. Paths carry no leading
 * slash, so they resolve under the path of whatever base URL builds this interface. Write calls
 * take a ready-made RequestBody, so the caller sets the field names and encoding. Reads pass
 * scalars through @Query or @QueryMap.
 */
package app.api

import com.hm.river.mylibrary.net.BaseResponse
import com.garnorix.bean.InvRecordBean
import com.garnorix.bean.InviteBean
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MineCollectionDataBean
import com.garnorix.bean.MyAddressBean
import com.garnorix.bean.MyFoucsBean
import com.garnorix.bean.PerStatiBean
import com.garnorix.bean.PersonCertBean
import com.garnorix.bean.PointsTotalBean
import com.garnorix.bean.SignInfoBean
import com.garnorix.bean.TodayTaskRecordBean
import com.garnorix.bean.UserBean
import com.garnorix.bean.UserListBean
import com.garnorix.bean.req.ExpertReq
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MainApiService {

    /**
     * The caller builds the credentials body, and the data field of the response is decoded as a
     * plain String.
     */
    @POST("auth/user/app/v1/login")
    fun login(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("auth/user/app/v1/register")
    fun register(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("auth/user/app/v1/getMobileCode")
    fun getMobileCode(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("user/certapply/v1/exportCertUpdate")
    fun exportCertUpdate(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * A GET that sends the number as the mobile query parameter and reads the answer as a Boolean
     * in the data field.
     */
    @GET("user/member/v1/getMobile")
    fun checkMobile(@Query("mobile") mobile: String): Observable<BaseResponse<Boolean>>

    @POST("user/member/v1/checkCode")
    fun checkCode(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    @POST("auth/user/app/v1/resetPassword")
    fun resetPassword(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("user/member/v1/updatePassword")
    fun updatePassword(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("user/member/v1/updateMobile")
    fun updateMobile(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Takes no arguments, so the call itself does not name the session to end.
     */
    @GET("user/member/app/v1/loginout")
    fun logout(): Observable<BaseResponse<String>>

    @POST("auth/user/app/v1/setToken")
    fun setToken(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("user/member/v1/update")
    fun updateMember(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Decodes into the same MyFoucsBean type as getMyFocus, so a change to that class affects both
     * responses.
     */
    @POST("user/userVisitor/v1/one")
    fun getVisitor(@Body body: RequestBody): Observable<BaseResponse<MyFoucsBean>>

    @GET("user/member/v1/one")
    fun getUser(@Query("userId") userId: String): Observable<BaseResponse<UserBean>>

    @POST("user/member/v1/page")
    fun getUserPage(@Body body: RequestBody): Observable<BaseResponse<UserListBean>>

    @POST("user/info/v1/update")
    fun updateInfo(@Body body: RequestBody): Observable<BaseResponse<String>>

    @GET("user/info/v1/one")
    fun getPersonCert(@Query("userId") userId: String): Observable<BaseResponse<PersonCertBean>>

    /**
     * The response data is decoded into ExpertReq from the bean.req package, so its fields must
     * match what this endpoint returns.
     */
    @GET("user/certapply/v1/exportCertInfo")
    fun getExpertInfo(): Observable<BaseResponse<ExpertReq>>

    @POST("user/certapply/v1/personCert")
    fun submitPersonCert(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("user/certapply/v1/exportCert")
    fun exportCert(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("points/detail/v1/totalOne")
    fun getPointsTotal(@Body body: RequestBody): Observable<BaseResponse<PointsTotalBean>>

    @POST("user/invite/v1/page")
    fun getInviteRecords(@Body body: RequestBody): Observable<BaseResponse<InvRecordBean>>

    @GET("user/invite/v1/one")
    fun getInvite(): Observable<BaseResponse<InviteBean>>

    @POST("user/userfocus/v1/one")
    fun getMyFocus(@Body body: RequestBody): Observable<BaseResponse<MyFoucsBean>>

    @POST("user/sign/v1/add")
    fun addSign(@Body body: RequestBody): Observable<BaseResponse<String>>

    @GET("user/sign/v1/one")
    fun getSignInfo(@Query("userId") userId: String): Observable<BaseResponse<SignInfoBean>>

    /**
     * Every entry of args becomes its own query parameter, and an empty map sends the request with
     * no parameters.
     */
    @GET("cm/common/v1/personalStatistical")
    fun getPersonalStatistics(@QueryMap args: Map<String, String>):Observable<BaseResponse<PerStatiBean>>

    @GET("cm/common/app/v2/personalCount")
    fun getPersonalCount():Observable<BaseResponse<MineCollectionDataBean>>

    /**
     * getDownloadMaterials and getMySelfMaterials both decode into MaterListBean, so one bean
     * serves both lists.
     */
    @POST("cm/material/user/v1/downList")
    fun getDownloadMaterials(@Body body: RequestBody):Observable<BaseResponse<MaterListBean>>

    @POST("cm/material/v1/mySelf")
    fun getMySelfMaterials(@Body body: RequestBody):Observable<BaseResponse<MaterListBean>>

    @GET("user/member/v1/getTaskRecord")
    fun getTodayTaskRecord():Observable<BaseResponse<TodayTaskRecordBean>>

    @POST("cm/questions/invite/v1/add")
    fun addInviteQuestion(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * The address list, update, add and delete calls all take a caller-built body. Only this page
     * call returns typed data.
     */
    @POST("points/address/v1/page")
    fun getAddressPage(@Body body: RequestBody):Observable<BaseResponse<MyAddressBean>>

    @POST("points/address/v1/update")
    fun updateAddress(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("points/address/v1/add")
    fun addAddress(@Body body: RequestBody): Observable<BaseResponse<String>>
    @POST("points/address/v1/delete")
    fun deleteAddress(@Body body: RequestBody): Observable<BaseResponse<String>>
}
