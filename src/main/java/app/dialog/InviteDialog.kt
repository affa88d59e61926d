/*
 * A dialog fragment that lists the friends picked for an invitation, lets the user drop entries
 * and sends the remaining list in one request. The caller assigns records, source and listener
 * before the view is built, because onViewCreated reads them once. Two activity-scoped view models
 * are shared with the host: inviteVM receives the session id and performs the send, and recordVM
 * receives each removed record. The adapter's data list is the single working copy, so the count
 * label, removals and the send all read it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.TextListBinding
import app.util.ActivityHelper
import app.util.ToastUtils2
import app.viewmodel.AnswerSharedVM
import com.garnorix.R
import com.garnorix.adapter.AnsFriendAdapter
import com.garnorix.bean.UserRecord
import com.garnorix.viewmodels.activity.InvAnsVM
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

/**
 * 邀请好友弹框
 */
class InviteDialog : InjectableFragmentC() {

    /**
     * Activity-scoped, so the host activity and sibling fragments see the same instance that holds
     * inviteSessionId and runs sendInv.
     */
    private val inviteVM: InvAnsVM by activityViewModels()
    /**
     * Also activity-scoped; each row removed here is posted to removedRecord so another screen of
     * the same activity can react to it.
     */
    private val recordVM by activityViewModels<AnswerSharedVM>()

    /**
     * Invoked only after sendInv's LiveData emits, right before the dialog closes.
     */
    var listener: InviteCallback? = null

    interface InviteCallback {
        //邀请成功
        fun onInvited()
    }

    /**
     * Must be assigned before the view is created; onViewCreated hands it to the adapter once.
     */
    var records: MutableList<UserRecord>? = null
    /**
     * Its data list drives the count label, removals and the list passed to sendInv.
     */
    private var friendAdapter = AnsFriendAdapter()

    /**
     * 邀请记录id
     */
    var source = ""

    private lateinit var binding: TextListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The lateinit binding is assigned here, before onViewCreated and every listener touch it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_invited, container, true)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Recomputed on every onStart; for example, a 2400-px-tall screen gives a 1440-px dialog.
        val height = (ActivityHelper.getScreenHeight() * 0.6).toInt()
        setDialogHeight(height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on the first view creation only, so source must be set before the dialog is shown;
        // a rebuilt fragment keeps the id already held by the shared view model.
        if (savedInstanceState == null) {
            inviteVM.inviteSessionId = source
        }

        val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(binding.mRecyclerView.context)
        divider.size(1)
        divider.colorResId(R.color.trans)
        binding.mRecyclerView.addItemDecoration(divider.build())
        binding.mRecyclerView.adapter = friendAdapter
        friendAdapter.setList(records)
        // Shows the initial count before any removal.
        onSuccess()
        setupListeners()
    }

    private fun setupListeners() {
        //关闭
        binding.invNum.setOnClickListener {
            dismiss()
        }

        //移除好友
        friendAdapter.setOnItemChildClickListener { _, view, position ->
            val record = friendAdapter.data[position]
            // Only the tv_cancel child clears the sele flag; a click on any other child view still
            // publishes and removes the row.
            if (view.id == R.id.tv_cancel) {
                record.sele = false
            }
            // Published before the row leaves the adapter, so observers get the record with its
            // updated flag.
            recordVM.removedRecord.setValue(record)
            friendAdapter.data.removeAt(position)
            // Notifies only the removed item; rows after it shift up one position.
            friendAdapter.notifyItemRemoved(position)
            // Refreshes the label after removal; for example, 3 friends becomes "已邀请2人".
            onSuccess()
        }

        //发送邀请，1秒内只响应一次点击
        binding.sendInv.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // An empty list sends nothing and only shows a prompt.
            if (friendAdapter.data.size == 0) {
                ToastUtils2.showToast(requireContext(), "请选择好友")
            } else {
                // Each send adds a new observer tied to the fragment's lifecycle; on emission it
                // shows the toast, notifies the listener, then dismisses, in that order.
                inviteVM.sendInv(friendAdapter.data).observe(this) {
                    ToastUtils2.showToast(requireContext(), "邀请成功")
                    listener?.onInvited()
                    dismiss()
                }
            }
        }

    }

    private fun onSuccess() {
        // Built from the adapter's current size, so it must be called after every change to that
        // list.
        binding.invNum.text = "已邀请" + friendAdapter.data.size + "人"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
