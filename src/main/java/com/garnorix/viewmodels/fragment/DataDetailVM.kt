/*
 * Backs a material detail screen by wrapping MaterialRequest, InteractionRequest and UserInfoApi2
 * callbacks in LiveData. Most loaders build a fresh MutableLiveData per call, start the request
 * with the cached dataId and return that LiveData at once. The value arrives later via postValue,
 * so dataId must be set before they are called. Errors and login timeouts go to the shared
 * loadStatus rather than to the returned LiveData, except where a method also posts false. State
 * that outlives a single call lives in dataId, userInfo, collected and downloadPath, and callbacks
 * overwrite these when their requests succeed.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.InteractionRequest
import app.net.request.MaterialRequest
import app.net.request.TagListRequest
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.DataDetailBean
import com.garnorix.bean.UserBean

/**
 * 资料详情VM
 */
class DataDetailVM(
    savedStateHandle: SavedStateHandle,
    private val myInfoRepo: UserInfoApi2,
    private val dataDetailRepo: MaterialRequest,
    tagsRepo: TagListRequest,
    private val optRepo: InteractionRequest
) : BaseViewModel() {

    // 缓存资料id
    var dataId = ""

    // 缓存用户信息
    var userInfo: UserBean? = null

    // 资料是否收藏
    val collected = MutableLiveData<Boolean>(false)

    // 缓存文件下载路径
    var downloadPath = ""

    /**
     * 检查资料是否可下载
     */
    fun checkCollected(): LiveData<Boolean> = MutableLiveData<Boolean>().also { b ->
        dataDetailRepo.shareMaterial(dataId, object : OnDataBackService<Boolean>() {
            // Posts the server's Boolean unchanged; postValue is used because it may be called
            // from any thread, not only the main one.
            override fun onSuccess(t: Boolean) {
                b.postValue(t)
            }

            // A failure still posts false so observers get an answer, while the message goes to
            // loadStatus; errorMsg is written onto the ERROR value itself before it is posted.
            override fun onFailed(error: String) {
                b.postValue(false)
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            // A timeout posts nothing to b, so observers of the returned LiveData receive no
            // value.
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 收藏/取消收藏
     */
    fun updateCollect(id: String, collect: Boolean) {
        // Sends the fixed type 3 along with collect, which is the state before this request, not
        // the wanted one.
        optRepo.collect(3, collect, id, object : OnDataBackService<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // Success flips the state instead of reading t: collect=true posts false and
                // collect=false posts true.
                collected.postValue(!collect)
            }

            // On failure collected keeps its old value, so the screen stays in the state it had
            // before the tap.
            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 检查获取资料下载数量
     */
    fun loadCount(): LiveData<Int> = MutableLiveData<Int>().also { b ->
        dataDetailRepo.getMaterialCount(dataId, object : OnDataBackService<Int>() {
            // The count is posted as returned; failures leave b empty and report only through
            // loadStatus.
            override fun onSuccess(t: Int) {
                b.postValue(t)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 加载资料详情
     */
    fun loadDetail(): LiveData<DataDetailBean> = MutableLiveData<DataDetailBean>().also { b ->
        dataDetailRepo.getMaterialDetail(dataId, object : OnDataBackService<DataDetailBean>() {
            override fun onSuccess(t: DataDetailBean) {
                b.postValue(t)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 下载文件
     */
    fun downloadFile(fileUrl: String): LiveData<String> = MutableLiveData<String>().also { b ->
        dataDetailRepo.fetchFileByUrl(fileUrl, object : OnDataBackService<String>() {
            // The returned string is posted and also kept in downloadPath, so it stays available
            // after the returned LiveData is gone.
            override fun onSuccess(t: String) {
                b.postValue(t)
                downloadPath = t
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            override fun loginTimeout() {
            }
        })
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // userInfo stays null until this succeeds; a failure keeps whatever value was already
        // there and reports nothing.
        myInfoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(t: UserBean) {
                userInfo = t
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    fun loadDownloadStatus(): LiveData<Boolean> = MutableLiveData<Boolean>().also { b ->
        dataDetailRepo.getMaterialObject(dataId, object : OnDataBackService<String>() {
            // Only whether getMaterialObject succeeds matters here: the returned string is dropped
            // and true is posted, while failure posts false and reports the error.
            override fun onSuccess(t: String) {
                b.postValue(true)
            }

            override fun onFailed(error: String) {
                b.postValue(false)
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 下载
     */
    fun download(materialType: String, downloadType: String): LiveData<Boolean> =
        MutableLiveData<Boolean>().also { b ->
            dataDetailRepo.downloadMaterial(dataId, materialType, downloadType, object : OnDataBackService<String>() {
                // As in loadDownloadStatus, success becomes true whatever string comes back; the
                // cached dataId is sent together with both type arguments.
                override fun onSuccess(t: String) {
                    b.postValue(true)
                }

                override fun onFailed(error: String) {
                    b.postValue(false)
                    loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }
            })
        }
}
