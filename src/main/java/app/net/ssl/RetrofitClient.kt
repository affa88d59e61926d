package app.net.ssl

import app.util2.Constants
import com.google.gson.GsonBuilder
import com.garnorix.MyAppcation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.lang.reflect.Type
import okhttp3.Cache
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the shared response cache and the Retrofit builder. Both are built once, on first access
 * to this object.
 */
object RetrofitClient {

    val cache: Cache

    /**
     * retrofit 对象
     */
    val retrofitBuilder: Retrofit.Builder

    init {
        /**
         * 设置 缓存目录
         */
        val cacheDirectory = File(MyAppcation.instance.applicationContext.externalCacheDir, "okhttp")
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        val cacheSize = 50 * 1024 * 1024
        cache = Cache(cacheDirectory, cacheSize.toLong())
        val gson = GsonBuilder().create()
        val builder = Retrofit.Builder()
        builder.baseUrl(Constants.apiBaseUrl)
        // Retrofit asks converter factories in the order they were added. This one gets the first
        // chance at each type, and Gson handles whatever it declines.
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(MainThreadAnswers)
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        // This is a builder, not a built Retrofit, so a caller can still set a client before
        // calling build().
        retrofitBuilder = builder
    }
}

/**
 * RxJava3CallAdapterFactory.create() answers on OkHttp's threads, while the observers behind every
 * request (MyBaseObserver and the view models' callbacks) set LiveData values: each answer, failure
 * and completion of an API Observable is handed on to them on the main thread.
 */
private object MainThreadAnswers : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Observable::class.java) return null
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Observable<*>>
        return object : CallAdapter<Any, Observable<*>> {
            override fun responseType(): Type = next.responseType()
            override fun adapt(call: Call<Any>): Observable<*> = next.adapt(call).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
