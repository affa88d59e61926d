/*
 * Backs a screen that composes questions and articles. The view writes title, body, tags,
 * anonymity and chosen images into this model, and submit uploads any images first, then routes by
 * pubType to the question or article request. Success on either path deletes the draft being
 * edited and posts "1" to submitResult, while failures reach only loadStatus. Drafts are kept in
 * the local database through msgDao on the IO dispatcher, with pubType 3 and a caller-given
 * targetId marking reply drafts. validateInput holds the per-type rules that saveDraft checks
 * before writing.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.db.entity.Draft
import app.net.request.ImageUploader
import app.net.request.PublishRequest
import app.ui.base.BaseViewModel
import app.util2.Constants
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.TagsRecord
import com.garnorix.db.AppDatabase
import com.garnorix.ui.activity.QADetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class WantPubVM(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    private val wantPubRepo: PublishRequest,
    private val fileUploadRepo: ImageUploader,
    private val db: AppDatabase
) : BaseViewModel() {

    /**
     * Selects the publish path and the validation rules: 1 is a question and 2 an article. Any
     * other value makes publishByType do nothing and validateInput return false.
     */
    var pubType = 1
    val etTitle = MutableLiveData("")
    /**
     * Body text read by validateInput and saveDraft. The publish methods use the content argument
     * they are given instead, so the two can differ unless the view keeps this field updated.
     */
    var content = ""
    /**
     * Left unset by default. Null and false both count as not anonymous (0) when publishing or
     * saving.
     */
    val anonymous = MutableLiveData<Boolean>()
    val selectedImages = mutableListOf<File>()
    /**
     * Set only by a successful batch upload in uploadImagesAndPublish, and sent with both publish
     * requests.
     */
    var imageUrls = ""
    /**
     * Each tag contributes its dictLabel and dictCode, joined with commas in the same order for
     * requests and drafts.
     */
    val selectedTags = mutableListOf<TagsRecord>()
    
    // 草稿
    var draft: Draft? = null

    val pageSize2 = "50"

    val previewText = MutableLiveData("")
    
    val submitEnabled = MutableLiveData(false)
    /**
     * Shared across submits. Only a successful publish posts "1" here, so a failure shows up
     * through loadStatus alone.
     */
    val submitResult = MutableLiveData<String>()
    
    /**
     * Called once, when the model is constructed.
     */
    init {
        // 在初始化时刷新用户信息
        fileUploadRepo.refreshUserInfo()
    }
    
    /**
     * 提交内容
     */
    fun submit(content: String): LiveData<String> {
        // Starts the upload-then-publish chain. The result arrives later on the returned LiveData.
        uploadImagesAndPublish(content)
        return submitResult
    }

    /**
     * 发布文章
     */
    fun pubArticle(content: String) {
        
        viewModelScope.launch {
            // Throws if etTitle was set to null; its initial value is an empty string.
            val articleTitle = etTitle.value!!
            wantPubRepo.publishArticle(articleTitle, content, imageUrls, "2", object : OnDataBackService<String>() {
                override fun onSuccess(t: String) {
                    // 如果是从草稿中编辑的，删除草稿
                    draft?.let { delDraft(it) }

                    // 通知提交结果
                    submitResult.postValue("1")
                }

                override fun loginTimeout() {
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun onComplete() {
                    super.onComplete()
                    // pubQa does not override onComplete, so only the article path posts COMPLETE.
                    loadStatus.postValue(NetLoadStatus.COMPLETE)
                }
            })
        }
    }
    
    /**
     * 根据类型发布内容
     */
    fun publishByType(content: String) {
        // 根据类型调用不同的发布方法
        when (pubType) {
            1 -> pubQa(content)
            2 -> pubArticle(content)
            else -> return
        }
    }

    /**
     * 发布问答
     */
    fun pubQa(qaContent: String) {
        viewModelScope.launch {
            // tagCodes holds the dictLabel values and tagIds the dictCode values. For example, two
            // tags give "labelA,labelB" and "codeA,codeB".
            val tagCodes = selectedTags.joinToString(",") { it.dictLabel }
            val tagIds = selectedTags.joinToString(",") { it.dictCode }
            val isAnonymous = anonymous.value.let {
                if (it == true) 1 else 0
            }
            
            wantPubRepo.publishQuestion(etTitle.value!!, qaContent, tagCodes, tagIds, imageUrls, isAnonymous,  object :
                OnDataBackService<String>() {
                override fun onSuccess(qaId: String) {
                    // 如果是从草稿中编辑的，删除草稿
                    draft?.let { delDraft(it) }
                    
                    val appContext = context
                    // The injected context starts screens through the one on top
                    // (AppComponent.screenContext), so no NEW_TASK flag is needed.
                    val intent = Intent(context, QADetailActivity::class.java)
                    // The detail screen receives the server-returned id under the key "ID".
                    // Navigation happens before the success result is posted.
                    intent.putExtra("ID", qaId)
                    appContext.startActivity(intent)
                    
                    // 通知提交结果
                    submitResult.postValue("1")
                }

                override fun loginTimeout() {
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }
            })
        }
    }
    
    /**
     * 保存草稿
     * @return 返回保存结果
     */
    fun saveDraft(): LiveData<Int> {
        // When validation fails, nothing is written, the toast goes out through loadStatus, and
        // the returned LiveData never emits.
        if (!validateInput(true)) return MutableLiveData<Int>()
        
        val result = MutableLiveData<Int>()
        
        // 在后台线程中执行数据库操作
        viewModelScope.launch(Dispatchers.IO) {
            val msgDao = db.msgDao()
            
            // An existing draft is updated in place and keeps its pubType and targetId. Unlike the
            // insert path, a null title is stored as null here.
            if (draft != null) {
                // 更新已有草稿
                draft!!.apply {
                    title = this@WantPubVM.etTitle.value
                    content = this@WantPubVM.content
                    anonymousFlag = if (this@WantPubVM.anonymous.value == true) 1 else 0
                    tagValues = selectedTags.joinToString(",") { it.dictLabel }
                    tags = selectedTags.joinToString(",") { it.dictCode }
                    localImages = selectedImages.joinToString(",") { it.absolutePath }
                }
                
                msgDao.update(draft!!)
            } else {
                // 创建新草稿
                val newDraft = Draft().apply {
                    pubType = this@WantPubVM.pubType
                    targetId = "-1" // 使用-1表示草稿
                    title = this@WantPubVM.etTitle.value ?: ""
                    content = this@WantPubVM.content
                    anonymousFlag = if (this@WantPubVM.anonymous.value == true) 1 else 0
                    tagValues = selectedTags.joinToString(",") { it.dictLabel }
                    tags = selectedTags.joinToString(",") { it.dictCode }
                    // Absolute local paths are stored rather than uploaded URLs. For example, two
                    // files give "/a.jpg,/b.jpg".
                    localImages = selectedImages.joinToString(",") { it.absolutePath }
                }
                
                msgDao.insert(newDraft)
            }
            
            // 在主线程中返回结果
            result.postValue(1)
        }
        // Returned at once. The 1 arrives only after the database write finishes.
        return result
    }
    
    /**
     * 保存回帖草稿
     * @param targetId 目标ID
     * @param content 回帖内容
     * @return 返回保存结果
     */
    fun saveRepDraft(targetId: String, content: String): LiveData<Int> {

        val result = MutableLiveData<Int>()
        
        // 在后台线程中执行数据库操作
        viewModelScope.launch(Dispatchers.IO) {
            val msgDao = db.msgDao()
            
            // 直接创建新回帖草稿，不进行重复判断
            val replyDraft = Draft().apply {
                pubType = 3 // 使用特殊值3表示回帖草稿
                this.targetId = targetId
                this.content = content
            }

            // Each call adds a new row, so saving twice for one targetId leaves two reply drafts.
            // Title, tags and images are not set here.
            msgDao.insert(replyDraft)
            
            // 在主线程中返回结果
            result.postValue(1)
        }
        
        return result
    }

    /**
     * 上传图片并发布
     */
    fun uploadImagesAndPublish(content: String) {
        // Assigns value directly, so this must run on the main thread; the callbacks below use
        // postValue instead.
        loadStatus.value = NetLoadStatus.LOADING.apply {
            toastMsg = "正在发布"
        }
        
        if (selectedImages.size == 0) {
            // 没有图片，直接发布
            publishByType(content)
        }else {
            // 有图片，先上传图片再发布
            fileUploadRepo.uploadFiles(selectedImages, object : OnDataBackService<List<String>>() {
                override fun onSuccess(t: List<String>) {
                    // 将上传后的URL拼接为字符串
                    imageUrls = t.joinToString(",")
                    publishByType(content)
                }

                override fun onFailed(error: String) {
                    // An upload failure ends the chain, and nothing is published.
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun loginTimeout() {
                }
            })
        }
    }

    /**
     * 上传单个图片并返回URL
     */
    fun uploadImage(img: File): MutableLiveData<String> {
        // Each call gets a fresh LiveData, so every image's URL comes back on its own observer. It
        // never emits on failure or login timeout.
        val resultLiveData = MutableLiveData<String>()
        
        // 创建单个文件列表
        val fileList = mutableListOf<File>()
        fileList.add(img)
        
        // 调用上传接口
        fileUploadRepo.uploadFiles(fileList, object : OnDataBackService<List<String>>() {
            override fun onSuccess(t: List<String>) {
                // 返回第一个URL，相对路径补全为完整地址
                val returnedUrl = t[0]
                val finalUrl = returnedUrl.let { url ->
                    if (!url.startsWith("http")) {
                        Constants.imageBaseUrl + url
                    } else {
                        url
                    }
                }
                resultLiveData.postValue(finalUrl)
            }
            
            override fun onFailed(error: String) {
            }
            
            override fun loginTimeout() {
            }
        })
        
        return resultLiveData
    }

    /**
     * 验证输入
     * @param showToast 是否显示Toast提示，默认为false
     * @return 验证结果
     */
    fun validateInput(showToast: Boolean = false): Boolean {
        val now = pubType
        return when (now) {
            1 -> {
                // 问答类验证
                val tagsObj = selectedTags
                // Questions need at least one tag. This check runs before the title check, so at
                // most one toast shows.
                if (tagsObj.size == 0) {
                    if (showToast) {
                        loadStatus.value = NetLoadStatus.TOAST.apply { toastMsg = "请选择问题标签" }
                    }
                    return false
                }

                val currentTitle = etTitle.value
                // Elvis binds tighter than <=, so a title is rejected only when it has neither an
                // ASCII nor a full-width question mark and is at most 2 characters long, with null
                // counted as 0. "ab" fails, while "a?" and "abc" pass.
                if (currentTitle?.contains("?") != true && currentTitle?.contains("？") != true && currentTitle?.length ?: 0 <= 2) {
                    if (showToast) {
                        loadStatus.value = NetLoadStatus.TOAST.apply { toastMsg = "请填写问答标题并以问号结尾" }
                    }
                    return false
                }
                true
            }
            2 -> {
                // 文章类验证
                val currentArticleTitle = etTitle.value
                // Articles need a non-empty title and a non-empty content field; whitespace-only
                // text passes.
                if (currentArticleTitle == null || currentArticleTitle.isEmpty()) {
                    if (showToast) {
                        loadStatus.value = NetLoadStatus.TOAST.apply { toastMsg = "请填写文章标题" }
                    }
                    return false
                }

                val articleContentObj = content
                if (articleContentObj == null || articleContentObj.isEmpty()) {
                    if (showToast) {
                        loadStatus.value = NetLoadStatus.TOAST.apply { toastMsg = "请填写文章内容" }
                    }
                    return false
                }
                true
            }
            else -> false
        }
    }

    /**
     * 更新草稿内容
     */
    fun updateDraft(draft: Draft?) {
        // A null draft is ignored. The DAO is fetched on the caller's thread, and the update runs
        // on the IO dispatcher without reporting a result.
        if (draft != null) {
            val msgDao = db.msgDao()

            viewModelScope.launch(Dispatchers.IO) {
                msgDao.update(draft)
            }
        }
    }
    
    /**
     * 删除草稿
     * 用于发布成功后删除草稿
     */
    fun delDraft(draft: Draft?) {
        // Called from both publish success handlers. The delete runs on the IO dispatcher, and its
        // outcome is not reported.
        if (draft != null) {
            val msgDao = db.msgDao()
            
            viewModelScope.launch(Dispatchers.IO) {
                msgDao.delete(draft)
            }
        }
    }

}
