/*
 * Shows the user's drafts for one status and reloads them from DraftListVM each time the fragment
 * resumes. The status comes from the "param1" argument set by newInstance and is read in onCreate,
 * before onResume calls loadDrafts. One child-click listener, set in onBeforeInit, handles every
 * row button. Delete and publish go through the shared confirmDialog and remove the row locally
 * once the ViewModel answers. Edit hands the draft to another activity. initData attaches the
 * adapter, a divider and an empty view to the RecyclerView.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.DraftAdapter
import com.garnorix.ui.activity.IWantPubActivity
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.viewmodels.fragment.DraftListVM
import app.callback.ConfirmCallback
import app.db.entity.Draft
import app.databinding.RecyclerListBinding
import app.dialog.ConfirmDialog
import app.dialog.SuccessTipDialog
import app.util.ToastUtils2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DraftListFragment : HiltInjectedDraftListFragment<RecyclerListBinding, DraftListVM>() {

    /**
     * Draft status passed to getDList. It is 1 when no argument bundle was set, and onCreate
     * overwrites it from "param1".
     */
    private var status = 1
    private val successDialog by lazy { SuccessTipDialog() }
    /**
     * One dialog instance serves both publish and delete. Each caller sets its own tip text and
     * callback just before showing it, so the dialog always runs the callback of the last caller.
     */
    private val confirmDialog: ConfirmDialog by lazy { ConfirmDialog() }

    @Inject
    lateinit var draftAdapter: DraftAdapter

    override fun createViewModel(): DraftListVM =
        ViewModelProvider(this)[DraftListVM::class.java]

    @LayoutRes override fun getLayoutId(): Int = R.layout.fragment_draft_list

    // generated BR id bound to the layout
    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    companion object Factory {

        /**
         * Stores the status under "param1", the same key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            DraftListFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getInt("param1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that drafts edited or published in another activity
        // appear in their current state when the user returns.
        loadDrafts()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        // The position comes from the click and indexes the adapter's current data list. Each
        // action looks up its draft through it.
        draftAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_del -> {
                    showDeleteConfirm(position)
                }
                R.id.tv_edit -> {
                    val draftBean = draftAdapter.data[position]
                    // answer drafts (type 3) are edited in the Q&A detail screen
                    when (draftBean.pubType) {
                        // Type 3 drafts open the Q&A detail screen with the question's id and the
                        // draft; every other type opens the publish screen with the draft alone.
                        3 -> {
                            startActivity(
                                Intent(context, QADetailActivity::class.java).apply {
                                    putExtra("ID", draftBean.targetId)
                                    putExtra("draftbean", draftBean)
                                })
                        }
                        else -> {
                            startActivity(Intent(context, IWantPubActivity::class.java).apply {
                                putExtra("draftbean", draftBean)
                            })
                        }
                    }
                }
                R.id.tv_pub -> publishDraft(position)
            }
        }

    }

    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun initData() {
        binding.recyclerView.apply {
            addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                    .size(2)
                    .margin(34)
                    .colorResId(R.color.c_e0e0e0)
                    .build()
            )
            adapter = draftAdapter
        }
        with(draftAdapter) {
            // Shown by the adapter whenever setList receives an empty list.
            setEmptyView(R.layout.empty_content)
        }
    }

    private fun loadDrafts() {
        // Observes the LiveData returned for this status, with the fragment as lifecycle owner.
        // Each emitted list replaces the adapter's whole content.
        viewModel.getDList(status).observe(this) { list ->
            draftAdapter.setList(list)
        }
    }

    private fun publishDraft(position: Int) {
        confirmDialog.tipText = "确定现在发布吗？"
        confirmDialog.callback = object : ConfirmCallback {
            override fun confirm() {
                // The draft is read when the user confirms, not when the dialog opens, using the
                // position captured at click time.
                val draft = draftAdapter.data[position]
                viewModel.publishBean(draft).observe(this@DraftListFragment) {
                    // Only a result equal to the string "1" removes the row and shows the success
                    // tip. Any other value leaves the list unchanged and shows nothing.
                    if (it == "1") {
                        draftAdapter.data.removeAt(position)
                        draftAdapter.notifyItemRemoved(position)
                        successDialog.show(childFragmentManager, "")
                    }
                }
            }

            override fun cancel() {

            }
        }
        confirmDialog.show(childFragmentManager, "")
    }


    private fun showDeleteConfirm(position: Int) {
        confirmDialog.tipText = "删除后无法恢复，确定删除吗？"
        confirmDialog.callback = object : ConfirmCallback {
            override fun confirm() {
                val draft = draftAdapter.data[position]
                // Any emitted value counts as done. The toast is shown and the row is removed
                // without inspecting the result.
                viewModel.delDraft(draft).observe(this@DraftListFragment) {
                    ToastUtils2.showToast(context!!, "删除成功")
                    draftAdapter.data.removeAt(position)
                    draftAdapter.notifyItemRemoved(position)
                }
            }

            override fun cancel() {

            }
        }
        confirmDialog.show(childFragmentManager, "")

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
