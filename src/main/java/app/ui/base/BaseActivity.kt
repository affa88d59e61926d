/*
 * Gives every screen the same set-up order and the same handling of load status. onCreate
 * registers the activity with ActivityStack and EventBus, builds the binding and view model,
 * subscribes handleStatus to loadStatus, then calls initView, initData and bindListeners in that
 * order. handleStatus, showLoading and showToast share loadingDialog, so one loading dialog is
 * kept at a time. onDestroy undoes both registrations.
 */
package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.model.event.AccountDisabledEvent
import app.ui.dialog.ConfirmDialog
import app.util.ActivityHelper
import app.util.ActivityStack
import app.util.ToastUtils2
import com.gyf.immersionbar.ImmersionBar
import com.hm.river.mylibrary.net.NetLoadStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base activity, the twin of BaseBindingFragment: sets the data-binding layout as content view,
 * puts the view model on the binding variable the subclass names, and turns the view model's load
 * status into the loading dialog, toasts and the login-timeout route.
 */
abstract class BaseActivity<Bind : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Both are lateinit: reading viewModel or binding before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var binding: Bind
    var loadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int

    /** The binding variable that receives the view model (7 in every layout of the app). */
    abstract fun getVariableId(): Int

    abstract fun createViewModel(): VM

    /** A colour resource for the status bar; -1 leaves the status bar alone. */
    open fun getStatusBarColor(): Int = -1

    open fun initView() {
    }

    open fun initData() {
    }

    open fun bindListeners() {
    }

    /** Hook for a screen's window set-up, called from its initView; the base sets nothing. */
    open fun setupWindow() {
    }

    /** Hook for a screen's title bar, called from its initView; the base sets nothing. */
    open fun initToolbar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.activityStack.push(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets layout expressions bound to LiveData in the view model update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        binding.setVariable(getVariableId(), viewModel)
        val barColor = getStatusBarColor()
        // Example: the default getStatusBarColor of -1 skips ImmersionBar entirely; any other
        // value becomes the status bar colour, with fitsSystemWindows turned on.
        if (barColor != -1) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(barColor).init()
        }
        // Registered here and unregistered in onDestroy, so onGetMessage fires only between the
        // two.
        EventBus.getDefault().register(this)
        viewModel.loadStatus.observe(this) { handleStatus(it) }
        initView()
        initData()
        bindListeners()
    }

    /** Routes a further view model's load status through handleStatus, as onCreate does for viewModel. */
    fun bindViewModel(vm: BaseViewModel) {
        vm.loadStatus.observe(this) { handleStatus(it) }
    }

    /** Applies getStatusBarColor to the status bar, as onCreate does. */
    fun initImmersionBar() {
        setStatusBarColor(getStatusBarColor())
    }

    /** Colours the status bar with a colour resource; -1 leaves it alone. */
    fun setStatusBarColor(color: Int) {
        if (color != -1) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(color).init()
        }
    }

    /**
     * LOADING shows status.toastMsg in a loading dialog; ERROR and TOAST close the dialog and
     * toast errorMsg or toastMsg; LOGINTIMEOUT closes it and calls
     * ActivityHelper.startLoginActivity; every other status just closes it.
     */
    fun handleStatus(status: NetLoadStatus) {
        when (status) {
            NetLoadStatus.LOADING -> showLoading(status.toastMsg)
            NetLoadStatus.ERROR -> showToast(status.errorMsg)
            NetLoadStatus.TOAST -> showToast(status.toastMsg)
            NetLoadStatus.LOGINTIMEOUT -> {
                loadingDialog?.dismiss()
                ActivityHelper.startLoginActivity(this)
            }
            else -> loadingDialog?.dismiss()
        }
    }

    open fun showLoading(msg: String) {
        // Dismissing first means a second LOADING status replaces the earlier dialog instead of
        // stacking a new one over it.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.newInstance(msg)
        loadingDialog?.show(supportFragmentManager, "")
    }

    open fun showToast(msg: String) {
        loadingDialog?.dismiss()
        // An empty message still closes the loading dialog but shows no toast.
        if (msg.isNotEmpty()) {
            ToastUtils2.showToast(this, msg)
        }
    }

    /**
     * Every BaseActivity still registered when an AccountDisabledEvent is posted receives it, so
     * each shows its own ConfirmDialog, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(accountDisabledEvent: AccountDisabledEvent) {
        ConfirmDialog().show(supportFragmentManager, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the push made in onCreate.
        ActivityStack.activityStack.remove(this)
        EventBus.getDefault().unregister(this)
    }
}
