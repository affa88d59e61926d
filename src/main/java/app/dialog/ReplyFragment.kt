/*
 * Provides a dialog for writing rich-text comments, replies and answers, or for editing existing
 * ones. Settings come from the newInstance arguments, read in onCreate, and from setters and
 * public fields that callers set before the view exists, because onViewCreated reads them once to
 * fill the editor and to show or hide the toolbar. On publish, answerMode and modifyCommentId
 * choose one of four view-model calls. The reply and answer paths react to a result code, and the
 * modify paths react to a success flag. Every dismissal hides the keyboard and hands the editor's
 * HTML to the result listener.
 */
package app.dialog

import androidx.fragment.app.viewModels
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.hm.river.mylibrary.net.OnDataBackService
import com.jakewharton.rxbinding4.view.clicks
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.UserAnswer
import com.garnorix.viewmodels.activity.ReplyPubVM
import com.garnorix.viewmodels.activity.WantPubVM
import com.garnorix.widget.rich.RichEditor
import app.event.PayResultEvent
import app.ui.dialog.PhotoPickerDialog
import app.util.ActivityHelper
import app.util.ToastUtils2
import app.db.entity.Draft
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 评论
 * 1、修改评论/回答
 * 2、编辑回答
 */
class ReplyFragment : InjectableFragmentE() ,
    View.OnClickListener {

    /**
     * Overwritten in onCreate from the "param1" argument whenever arguments exist, so a value set
     * directly is lost for instances built by newInstance.
     */
    var showSaveButton: Boolean = false

    private var editContent: String? = null
    /**
     * A non-empty value switches publishing from creating new content to modifying this id;
     * newInstance stores "" by default, which counts as new content.
     */
    private var modifyCommentId: String? = null

    /**
     * Passed unchanged to every view-model call; stays 1 unless setReplyTarget changes it.
     */
    var replyType = 1
    var mainId = ""
    private var answerRecord: AnswerRecord? = null
    private var userAnswer: UserAnswer? = null

    /**
     * answerMode：false 评论/回复
     * answerMode：true  答疑问
     */
    private var answerMode = false
    /**
     * Only submitAnswer sends this flag.
     */
    private var anonymous = false

    private lateinit var richEditor: RichEditor
    private lateinit var tvPub: RTextView
    private lateinit var tvSave: RTextView

    /**
     * Called on every dismissal, including after a successful submit, with the editor's HTML at
     * that moment.
     */
    private var resultListener: ((String) -> Unit)? = null
    /**
     * When set, its content fills the editor, its targetId replaces mainId in submitReply, and a
     * successful submitReply deletes it; saveDraft then updates it in place instead of creating a
     * new draft.
     */
    var draft: Draft? = null
    var callback: PublishCallback? = null
    /**
     * Applied last in setupViews, so a non-empty saved comment wins over both the draft and
     * editContent.
     */
    private var saveComment: String = ""


    /**
     * The bundle keys must match the ones read back in onCreate.
     */
    companion object Factory {
        fun newInstance(
            showSaveButton: Boolean = false,
            modifyCommentId: String = "",
            editContent: String = ""
        ): ReplyFragment {
            return ReplyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", showSaveButton)
                    putString("modifyCommentId", modifyCommentId)
                    putString("editContent", editContent)
                }
            }
        }
    }

    /**
     * Called before each formatting command so that the command acts on a focused editor with the
     * keyboard shown.
     */
    private fun resetEditor() {
        richEditor.focusEditor()
        ActivityHelper.showKeyboard(richEditor, requireContext())
    }

    private fun initEditor(root: View) {

        val ivBold = root.findViewById<ImageView>(R.id.ivBold)
        val ivUnderline = root.findViewById<ImageView>(R.id.ivUnderline)
        val ivListUL = root.findViewById<ImageView>(R.id.ivListUL)
        val ivListOL = root.findViewById<ImageView>(R.id.ivListOL)
        val sv = root.findViewById<View>(R.id.sv)

        ivBold.setOnClickListener(this)
        ivUnderline.setOnClickListener(this)
        ivListUL.setOnClickListener(this)
        ivListOL.setOnClickListener(this)
        root.findViewById<View>(R.id.ivInsertImg).setOnClickListener(this)

        richEditor = root.findViewById(R.id.richEditor)
        richEditor.setEditorFontSize(18)
        // Uses the forced non-null resources, so this needs the fragment to be attached; it runs
        // from onViewCreated.
        richEditor.setEditorFontColor(context?.resources!!.getColor(R.color.text_black))
        richEditor.setEditorBackgroundColor(context?.resources!!.getColor(R.color.C_f4f4f4))
        richEditor.setPadding(10, 10, 10, 10)
        richEditor.setPlaceholder("评论千万条，友善第一条")
        // answerMode is read only here when choosing the toolbar, so setAnswerInfo must be called
        // before the view is created to hide it.
        if (answerMode) {//答疑不显示菜单栏
            sv.visibility = View.GONE
        } else {
            sv.visibility = View.VISIBLE

            // Each toolbar icon switches between its active resource (the name with a trailing
            // underscore) and its plain one, based on the names of the reported decoration types.
            // For example, types {BOLD, ORDEREDLIST} give bold_, underline, list_ol_ and list_ul.
            richEditor.setOnDecorationChangeListener { _, types ->
                // state 当前选中区域对应的内容截取, types 选中的菜单项集合
                val arrays = ArrayList<String>()
                types.forEach {
                    arrays.add(it.name)
                }
                //加粗
                if (arrays.contains("BOLD")) {//// 加粗文字
                    ivBold.setImageResource(R.mipmap.bold_)
                } else {
                    ivBold.setImageResource(R.mipmap.bold)
                }

                //下划线
                if (arrays.contains("UNDERLINE")) {// 下划线文字
                    ivUnderline.setImageResource(R.mipmap.underline_)
                } else {
                    ivUnderline.setImageResource(R.mipmap.underline)
                }

                //有序
                if (arrays.contains("ORDEREDLIST")) {
                    // An active ordered list forces the unordered icon back to plain, because the
                    // two list types exclude each other.
                    ivListOL.setImageResource(R.mipmap.list_ol_)
                    ivListUL.setImageResource(R.mipmap.list_ul)
                } else {
                    ivListOL.setImageResource(R.mipmap.list_ol)

                }

                // This check runs after the ordered one, so if both list types are reported, the
                // unordered icon ends up active and the ordered one plain.
                if (arrays.contains("UNORDEREDLIST")) {
                    ivListUL.setImageResource(R.mipmap.list_ul_)
                    ivListOL.setImageResource(R.mipmap.list_ol)
                } else {
                    ivListUL.setImageResource(R.mipmap.list_ul)

                }
            }
        }
    }

    private fun setupViews(root: View) {
        initEditor(root)
        tvPub = root.findViewById(R.id.tv_pub)
        tvSave = root.findViewById(R.id.tv_save)

        // Edit content is loaded only when both the target id and the content are non-empty.
        if (!modifyCommentId.isNullOrEmpty() && !editContent.isNullOrEmpty()) {
            richEditor.html = editContent
        }

        // Load order sets priority: editContent first, then the draft overwrites it, then a
        // non-empty saveComment overwrites both.
        draft?.let {
            richEditor.html = draft!!.content
        }
        if (saveComment.isNotEmpty()) {
            richEditor.html = saveComment
        }

        // Focus and keyboard are requested 100 ms later through the editor's message queue, after
        // this setup has returned.
        richEditor.postDelayed({
            resetEditor()
        }, 100)

        if (this.showSaveButton) {
            tvSave.visibility = View.VISIBLE
            // throttleFirst drops further taps within one second of an accepted tap, so a quick
            // double tap saves only once.
            tvSave.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { saveDraft() }
        } else {
            tvSave.visibility = View.GONE
        }
    }

    private fun showImagePicker() {
        val dialog = PhotoPickerDialog.newInstance()
        dialog.selectedCount = 2
        dialog.callback = object : PhotoPickerDialog.OnPickListener {
            override fun onFilesSelected(files: Map<String, File>) {
                richEditor.focusEditor()
                // Only the first value in the selected map is uploaded.
                val file = files.values.toList()[0]
                // uploadImage returns LiveData; each value it emits is inserted at the cursor with
                // the alt text "img", after the editor has been refocused.
                replyPubViewModel.uploadImage(file).observe(this@ReplyFragment) {
                    richEditor.apply {
                        focusEditor()
                        insertImage(it, "img")
                    }
                }
            }
        }
        // Shown with the host activity's fragment manager, so the activity must be non-null here.
        dialog.show(activity?.supportFragmentManager!!, "")
    }

    /**
     * Modifies a reply or comment: the HTML is wrapped in <p> tags and sent with modifyCommentId.
     * The forced non-null is backed by bindPublishClick, which calls this only when the id is
     * non-empty.
     */
    private fun modifyReply() {
        val content = "<p>" + richEditor.html + "</p>"
        replyPubViewModel.submitReply(
            replyType,
            mainId,
            modifyCommentId!!,
            content,
            object : OnDataBackService<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    handleResult(result)
                }

                override fun onFailed(error: String) {
                    // Results are posted through runOnUiThread before any toast or dismiss; if the
                    // activity is already gone, nothing is shown.
                    activity?.runOnUiThread {
                        ToastUtils2.showToast(requireContext(), error)
                    }
                }

                override fun loginTimeout() {}

                private fun handleResult(success: Boolean) {
                    activity?.runOnUiThread {
                        if (success) {
                            ToastUtils2.showToast(requireContext(), "修改成功")
                            EventBus.getDefault().post(PayResultEvent())
                            // Dismissing also sends the editor content to resultListener through
                            // onDismiss.
                            dismiss()
                        } else {
                            ToastUtils2.showToast(requireContext(), "修改失败")
                        }
                    }
                }
            })
    }

    /**
     * Answer-mode edit: unlike modifyReply, the raw editor HTML is sent without a <p> wrapper,
     * through editReply instead of submitReply.
     */
    private fun modifyComment() {
        val content = richEditor.html
        replyPubViewModel.editReply(
            replyType,
            mainId,
            modifyCommentId!!,
            content,
            object : OnDataBackService<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    handleResult(result)
                }

                override fun onFailed(error: String) {
                    activity?.runOnUiThread {
                        ToastUtils2.showToast(requireContext(), error)
                    }
                }

                override fun loginTimeout() {}

                private fun handleResult(success: Boolean) {
                    activity?.runOnUiThread {
                        if (success) {
                            ToastUtils2.showToast(requireContext(), "修改成功")
                            EventBus.getDefault().post(PayResultEvent())
                            dismiss()
                        } else {
                            ToastUtils2.showToast(requireContext(), "修改失败")
                        }
                    }
                }
            }
        )
    }

    /**
     * Publishes a new reply. The local mainId shadows the property, and a draft's targetId takes
     * priority over the configured target.
     */
    private fun submitReply() {
        val wantId = mainId
        val content = "<p>" + richEditor.html + "</p>"

        val mainId = if (draft != null) {
            // Throws if a draft exists but its targetId is null.
            draft!!.targetId!!
        } else {
            wantId
        }
        replyPubViewModel.submitAnswer(mainId, replyType, content)
            .observe(this) {
                // Result codes: "1" means success, "102" opens the login screen, and any other
                // string is shown to the user as the error text.
                if (it == "1") {
                    ToastUtils2.showToast(requireContext(), "提交成功")
                    if (draft != null) {
                        wantPubViewModel.delDraft(draft)
                    }
                    EventBus.getDefault().post(PayResultEvent())
                } else if (it == "102") {//登录超时
                    ActivityHelper.startLoginActivity(requireContext())
                } else {
                    ToastUtils2.showToast(requireContext(), it)
                }
                // Dismisses after every result, success or not.
                dismiss()
            }
    }

    /**
     * Publishes a new answer with the raw HTML plus the record, user answer and anonymity flag
     * from setAnswerInfo. It uses the same result codes as submitReply but deletes no draft.
     */
    private fun submitAnswer() {
        val content = richEditor.html
        replyPubViewModel.submitAnswerRecord(
            mainId,
            answerRecord,
            userAnswer,
            content,
            replyType,
            anonymous
        ).observe(this) {
            if (it == "1") {
                ToastUtils2.showToast(requireContext(), "提交成功")
                EventBus.getDefault().post(PayResultEvent())
            } else if (it == "102") {//登录超时
                ActivityHelper.startLoginActivity(requireContext())
            } else {
                ToastUtils2.showToast(requireContext(), it)
            }
            dismiss()
        }
    }

    private fun saveDraft() {
        // The wrapper makes the string at least seven characters long ("<p></p>"), so the check
        // below passes even when the editor is blank.
        val content = "<p>" + richEditor.html + "</p>"
        if (content.isNotEmpty()) {
            if (draft == null) {
                // A new draft is saved under mainId; the toast and dismiss wait for the LiveData
                // to emit.
                wantPubViewModel.saveRepDraft(mainId, content).observe(this) {
                    ToastUtils2.showToast(requireContext(), "保存成功")
                    dismiss()
                }
            } else {
                // An existing draft is changed in place and the dialog closes at once, without
                // waiting on the update.
                draft!!.content = content
                wantPubViewModel.updateDraft(draft)
                ToastUtils2.showToast(requireContext(), "保存成功")
                dismiss()
            }
        }
    }

    /**
     * Must be called before publishing; otherwise mainId stays "" and replyType stays 1.
     */
    fun setReplyTarget(replyType: Int, mainId: String) {
        this.mainId = mainId
        this.replyType = replyType
    }

    /**
     * Sets answerMode and never clears it, so after this call every publish goes through
     * submitAnswer or modifyComment.
     */
    fun setAnswerInfo(answerModel: AnswerRecord?, userAnswer: UserAnswer?, anonymous: Boolean) {
        this.answerRecord = answerModel
        this.userAnswer = userAnswer
        this.anonymous = anonymous
        this.answerMode = true
    }

    fun setOnResultListener(listener: (String) -> Unit) {
        resultListener = listener
    }

    /**
     * Takes effect only if called before onViewCreated, where setupViews loads it into the editor.
     */
    fun setSavedComment(saveComment: String) {
        this.saveComment = saveComment
    }

    /**
     * Routing on publish: not in answer mode, no id → submitReply; not in answer mode, with id →
     * modifyReply; answer mode, no id → submitAnswer; answer mode, with id → modifyComment. Taps
     * within one second of an accepted tap are dropped.
     */
    private fun bindPublishClick() {
        tvPub.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            Log.d("xxx", "richEditor.html: ${richEditor.html}")
            // An empty editor only shows a toast and returns, so no request is sent.
            if (richEditor.html.isEmpty()) {
                context?.let { ctx ->
                    ToastUtils2.showToast(ctx, "内容不能为空")
                }
                return@subscribe
            }
            if (this.answerMode) {
                if (modifyCommentId.isNullOrEmpty()) {
                    submitAnswer()
                } else {
                    modifyComment()
                }
            } else {
                if (modifyCommentId.isNullOrEmpty()) {
                    submitReply()
                } else {
                    modifyReply()
                }
            }
        }
    }

    /**
     * Each formatting button refocuses the editor before toggling its style, so the style applies
     * at the cursor.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivInsertImg -> {
                showImagePicker()
            }

            R.id.ivBold -> {
                resetEditor()
                richEditor.bold()
            }

            R.id.ivUnderline -> {
                resetEditor()
                richEditor.underline()
            }

            R.id.ivListUL -> {
                resetEditor()
                richEditor.unorderedList()
            }

            R.id.ivListOL -> {
                resetEditor()
                richEditor.orderedList()
            }

        }
    }

    /**
     * Bundle.getString returns null for missing keys, which the modify checks treat the same as
     * empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showSaveButton = it.getBoolean("param1", false)
            modifyCommentId = it.getString("modifyCommentId")
            editContent = it.getString("editContent")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_reply,
            container,
            false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ActivityHelper.hideKeyboard(richEditor, requireContext())
        // A null HTML value is replaced with an empty string before it is passed to the listener.
        resultListener?.invoke(richEditor.html ?: "")
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first because it assigns tvPub, which bindPublishClick subscribes
        // to.
        setupViews(view)
        bindPublishClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    private val wantPubViewModel: WantPubVM by viewModels()
    private val replyPubViewModel: ReplyPubVM by viewModels()

    interface PublishCallback {}

}
