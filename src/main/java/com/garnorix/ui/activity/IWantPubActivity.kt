/*
 * Hosts an editor for writing a new post or question, or for continuing a saved draft, with a
 * title, a rich-text body, tags and inline images. initView reads the draft or publication type
 * from the intent, restores the draft if there is one, and then adapts hints and labels to that
 * type. bindListeners wires cancel, tag selection and the throttled save and publish buttons. The
 * activity and its nested listeners share state through the view model: title, content, selected
 * tags, images and the submitEnabled flag, which is recomputed after title edits, tag changes and
 * draft restore. Toolbar taps format the editor, and the editor reports its active formats back so
 * the icons can be updated.
 */
package com.garnorix.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.PhotoPickerDialog
import app.util.ActivityHelper
import app.util.ToastUtils2
import app.databinding.WantPubBinding
import app.db.entity.Draft
import app.inject.IWantPubBaseActivity
import app.dialog.TagSelectDialog
import app.binding.adapter.QaViewBinder
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.R
import com.garnorix.bean.TagsRecord
import com.garnorix.viewmodels.activity.WantPubVM
import com.garnorix.widget.rich.RichEditor
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit

class IWantPubActivity : IWantPubBaseActivity<WantPubBinding, WantPubVM>(), View.OnClickListener {
    
    override fun getLayoutId() = R.layout.activity_i_want_pub
    override fun createViewModel() = ViewModelProvider(this).get(WantPubVM::class.java)

    override fun getStatusBarColor() = R.color.C_80000000
    override fun getVariableId(): Int = 7

    override fun initView() {
        setupWindow()
        val b = this.binding
        b.richEditor.setEditorFontSize(18)
        b.richEditor.setEditorFontColor(resources.getColor(R.color.text_black))
        b.richEditor.setEditorBackgroundColor(resources.getColor(R.color.white))
        b.richEditor.setPadding(10, 10, 10, 10)
        b.richEditor.setOnDecorationChangeListener(EditorFormatListener(b))
        b.mBoldIcon.setOnClickListener(this)
        b.mUnderlineIcon.setOnClickListener(this)
        b.mListUnorderedIcon.setOnClickListener(this)
        b.mListOrderedIcon.setOnClickListener(this)
        b.mInsertImageIcon.setOnClickListener(this)

        // A passed draft takes priority: its own pubType is used and the "wantpub" extra is
        // ignored. Without either extra the type defaults to 1.
        val vm = this.viewModel
        vm.draft = intent.getSerializableExtra("draftbean") as? Draft
        if (vm.draft != null) {
            vm.pubType = vm.draft!!.pubType
            restoreDraft()
        } else {
            vm.pubType = intent.getIntExtra("wantpub", 1)
        }
        // Runs after pubType is set, because the hints and button labels depend on it.
        setupInputHints()
    }

    override fun bindListeners() {
        super.bindListeners()
        val b = this.binding
        b.mCancelText.setOnClickListener { this.finish() }
        b.tvTag.setOnClickListener { openTagSelector() }

        // throttleFirst passes the first tap and drops further taps within one second, so a double
        // tap cannot save or publish twice.
        b.tvSave.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(SaveDraftListener(b, this))
        b.tvPub.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(PublishDraftListener(b, this))

        val vm = this.viewModel
        vm.etTitle.observe(this, DraftRefreshObserver(vm))
    }

    override fun onClick(view: View?) {
        // Formatting actions first focus the editor and raise the keyboard so the command applies
        // at the editor's cursor. The image button opens the picker instead.
        when (view?.id) {
            R.id.ivBold -> {
                prepareEditorAction()
                this.binding.richEditor.bold()
            }
            R.id.ivUnderline -> {
                prepareEditorAction()
                this.binding.richEditor.underline()
            }
            R.id.ivListUL -> {
                prepareEditorAction()
                this.binding.richEditor.setBullets()
            }
            R.id.ivListOL -> {
                prepareEditorAction()
                this.binding.richEditor.setNumbers()
            }
            R.id.ivInsertImg -> openImagePicker()
        }
    }

    // Highlights the toolbar icons of the formats active in the editor
    class EditorFormatListener(private val binding: WantPubBinding): RichEditor.OnDecorationChangeListener {
        /**
         * Format names are collected, and each icon then gets its highlighted resource (the one
         * ending in an underscore) when its format is active, or the plain one otherwise. The two
         * list blocks run in order and each resets the other list icon, so if both ORDEREDLIST and
         * UNORDEREDLIST are reported, the later block wins: unordered is highlighted and ordered
         * is plain.
         */
        override fun onFormatChanged(text: String?, types: MutableList<RichEditor.Format>) {
            val map = mutableListOf<String>()
            types.forEach {
                map.add(it.name)
            }

            when {
                map.contains("BOLD") -> binding.mBoldIcon.setImageResource(R.mipmap.bold_)
                else -> binding.mBoldIcon.setImageResource(R.mipmap.bold)
            }
            when {
                map.contains("UNDERLINE") -> binding.mUnderlineIcon.setImageResource(R.mipmap.underline_)
                else -> binding.mUnderlineIcon.setImageResource(R.mipmap.underline)
            }

            when {
                map.contains("ORDEREDLIST") -> {
                    binding.mListOrderedIcon.setImageResource(R.mipmap.list_ol_)
                    binding.mListUnorderedIcon.setImageResource(R.mipmap.list_ul)
                }
                else -> binding.mListOrderedIcon.setImageResource(R.mipmap.list_ol)
            }

            when {
                map.contains("UNORDEREDLIST") -> {
                    binding.mListUnorderedIcon.setImageResource(R.mipmap.list_ul_)
                    binding.mListOrderedIcon.setImageResource(R.mipmap.list_ol)
                }
                else -> binding.mListUnorderedIcon.setImageResource(R.mipmap.list_ul)
            }
        }
    }

    /**
     * Wraps the editor HTML in a paragraph tag and stores it in the view model before saveDraft
     * runs. Once the returned LiveData emits, a toast is shown and the activity closes. A null or
     * empty body only shows a toast asking for content.
     */
    class SaveDraftListener(private val binding: WantPubBinding, private val activity: IWantPubActivity): Consumer<Unit> {
        override fun accept(unit: Unit) {
            val text = binding.richEditor.html
            if (text != null && text.isNotEmpty()) {
                activity.viewModel.content = "<p>" + binding.richEditor.html + "</p>"
                activity.viewModel.saveDraft().observe(activity) {
                    ToastUtils2.showToast(activity, "保存成功")
                    activity.finish()
                }
            } else {
                ToastUtils2.showToast(activity, "请填写内容")
            }
        }
    }

    /**
     * Follows the same flow as saving, but the wrapped HTML is both stored and passed to submit,
     * and the activity closes when submission reports back.
     */
    class PublishDraftListener(private val binding: WantPubBinding, private val activity: IWantPubActivity): Consumer<Unit> {
        override fun accept(unit: Unit) {
            val text = binding.richEditor.html
            if (text != null && text.isNotEmpty()) {
                activity.viewModel.content = "<p>" + binding.richEditor.html + "</p>"
                activity.viewModel.submit("<p>" + binding.richEditor.html + "</p>").observe(activity) {
                    ToastUtils2.showToast(activity, "提交成功")
                    activity.finish()
                }
            } else {
                ToastUtils2.showToast(activity, "请填写内容")
            }
        }
    }

    /**
     * Recomputes submitEnabled from the view model's validation each time the observed title
     * changes.
     */
    class DraftRefreshObserver(private val vm: WantPubVM): Observer<String> {
        override fun onChanged(t: String?) {
            vm.submitEnabled.value = vm.validateInput()
        }
    }

    private fun setupInputHints() {
        // Type 1 asks for a question title. Type 2 relabels the publish button, gives it a
        // censorship icon and hides tag selection. Any other value leaves the layout's defaults.
        when (viewModel.pubType) {
            1 -> {
                val b = this.binding
                b.etTit.hint = "输入问题并以问号结尾"
                b.richEditor.setPlaceholder("对标题进行补充描述，准确的描述问题更容易得到解答")
            }
            2 -> {
                val b = this.binding
                b.tvPub.text = "送审"
                b.tvPub.setCompoundDrawablesWithIntrinsicBounds(R.drawable.censorship, 0, 0, 0)
                b.etTit.hint = "请输入标题"
                b.richEditor.setPlaceholder("请输入正文")
                b.tvTag.visibility = View.GONE
            }
        }

        // Shows the title length next to the allowed maximum
        this.binding.etTit.textChanges().map {
            // Maps the title to its character count. A 12-character title shows 12/ followed by
            // pageSize2.
            val l = it.length.toString();l
        }.subscribe { viewModel.previewText.value = "$it/${viewModel.pageSize2}" }
    }

    private fun prepareEditorAction() {
        this.binding.richEditor.focusEditor()
        ActivityHelper.showKeyboard(this.binding.richEditor, this)
    }

    private fun openImagePicker() {
        val d = PhotoPickerDialog.newInstance()
        d.selectedCount = 2
        d.callback = object : PhotoPickerDialog.OnPickListener {
            // Only the first picked file is uploaded. The editor is focused before and after the
            // upload so that the value emitted by uploadImage is inserted at the cursor as an
            // image source, with alt text "img".
            override fun onFilesSelected(map: Map<String, File>) {
                val b = this@IWantPubActivity.binding
                val vm = this@IWantPubActivity.viewModel
                b.richEditor.focusEditor()
                vm.uploadImage(map.values.toList()[0]).observe(this@IWantPubActivity, {
                    b.richEditor.focusEditor()
                    b.richEditor.insertImage(it, "img")
                })
            }
        }
        d.show(supportFragmentManager, "")
    }

    private fun openTagSelector() {
        val d = TagSelectDialog()
        // The dialog opens with the current tags preselected. On confirm, the view model's list is
        // replaced rather than appended to, the chips are redrawn and validation reruns.
        d.addSelectedTags(viewModel.selectedTags)
        d.listener = object : TagSelectDialog.OnTagsSelectedListener {
            override fun onTagsSelected(selses: List<TagsRecord>) {
                showSelectedTags(selses)
                val vm = this@IWantPubActivity.viewModel
                val ts = vm.selectedTags
                ts.clear()
                ts.addAll(selses)
                vm.submitEnabled.value = vm.validateInput()
            }
        }
        d.show(supportFragmentManager, "")
    }

    /**
     * Redraws the tag chips from the records' labels only.
     */
    private fun showSelectedTags(list: List<TagsRecord>) {
        val ts = mutableListOf<String>()
        for (t in list) {
            ts.add(t.dictLabel)
        }
        QaViewBinder.addSmallTags(this.binding.myFlowLayout, ts)
    }

    private fun restoreDraft() {
        val vm = this.viewModel
        // Requires a draft with non-null content, tags and tagValues; each !! throws otherwise.
        val draft = vm.draft!!

        vm.etTitle.value = draft.title
        vm.content = draft.content!!
        val editor = findViewById<RichEditor>(R.id.richEditor)
        editor.html = vm.content
        // Only an anonymousFlag of 1 turns anonymous on.
        vm.anonymous.value = draft.anonymousFlag == 1
        vm.selectedTags.clear()
        // Tag codes and labels are stored as parallel comma-separated lists
        val tagCodes = draft.tags!!.split(",")
        val tagNames = draft.tagValues!!.split(",")
        // Pairs by index: tags "a,b" with tagValues "X,Y" yield records a/X and b/Y. tags needs at
        // least as many entries as tagValues, or tagCodes[i] throws.
        tagNames.forEachIndexed { i, s ->
            vm.selectedTags.add(TagsRecord().apply {
                this.dictCode = tagCodes[i]
                this.dictLabel = s
            })
        }
        if (!draft.localImages.isNullOrEmpty()) {
            // Stored image paths are comma-separated and become File objects appended to the
            // selected images.
            val images = draft.localImages!!.split(",").toList()
            vm.selectedImages.addAll(images.map { File(it) })
        }
        showSelectedTags(vm.selectedTags)
        // Validation runs last so that submitEnabled reflects the restored title and tags.
        vm.submitEnabled.value = vm.validateInput()
    }
}
