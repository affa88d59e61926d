/*
 * Builds the network stack by hand. createOkHttpClient joins the shared RetrofitClient cache, the
 * token interceptor and the logging interceptor. Each create*Api call builds a new Retrofit from
 * the shared retrofitBuilder with the given client and returns a proxy for one service interface.
 * The init block runs on first access to the object, so loggingInterceptor is set before
 * createOkHttpClient reads it.
 */
package app.di

import app.api.ApiService
import app.api.MainApiService
import app.api.SearchApi
import app.auth.TokenInterceptor
import app.net.ssl.RetrofitClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object NetworkModule {

    /** 创建 OkHttpClient（外部只传入拦截器即可） */
    fun createOkHttpClient(
        headParamsInterceptor: TokenInterceptor,
    ): OkHttpClient {

        // Interceptors run in the order they are added, so logging sees each request after the
        // token interceptor has handled it.
        return OkHttpClient.Builder()
            .cache(RetrofitClient.cache)
            .addInterceptor(headParamsInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /** 创建 Retrofit 实例 */
    private fun createRetrofit(client: OkHttpClient): Retrofit =
        RetrofitClient.retrofitBuilder
            .client(client)
            .build()

    lateinit var loggingInterceptor: HttpLoggingInterceptor

    /** -------- Provider 方法：直接在工厂里 new 出来 -------- */

     fun createPrimaryApi(client: OkHttpClient): ApiService =
        createRetrofit(client).create(ApiService::class.java)

        fun createSecondaryApi(client: OkHttpClient): SearchApi =
            createRetrofit(client).create(SearchApi::class.java)

        fun createTertiaryApi(client: OkHttpClient): MainApiService =
            createRetrofit(client).create(MainApiService::class.java)

    init {
        loggingInterceptor = HttpLoggingInterceptor()
        // NONE level keeps request and response headers and bodies out of device logs.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    }
}
