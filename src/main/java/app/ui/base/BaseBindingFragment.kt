/*
 * Base fragment that inflates a data-binding layout, binds the subclass's view model into it, and
 * turns that view model's loadStatus values into loading dialogs, toasts and hook calls.
 * onCreateView builds the binding and view model first. onActivityCreated then registers with
 * EventBus, observes status, runs initData, sets up the login-redirect stream, and calls
 * onBeforeInit and then onAfterInit. A LOGINTIMEOUT status feeds an Rx stream that opens the login
 * screen once per 3-second window, and an AccountDisabledEvent shows a ConfirmDialog.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.model.event.AccountDisabledEvent
import app.ui.dialog.ConfirmDialog
import app.util.ActivityHelper
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

abstract class BaseBindingFragment<Bind : ViewDataBinding, VM : BaseViewModel> : com.gyf.immersionbar.components.SimpleImmersionFragment(), BindingHost<VM> {
    lateinit var viewModel: VM
    lateinit var binding: Bind
    var loadingDialog: LoadingDialog? = null
    lateinit var bar: ImmersionBar
    /**
     * Set when showLoginRedirect subscribes; until then notifyLoginTimeout does nothing.
     */
    var emitter: ObservableEmitter<Int>? = null
    private var loginRedirectDisposable: Disposable? = null
    var viewCache: HashMap<Int, View>? = null

    fun notifyLoginTimeout() {
        emitter?.onNext(1)
    }

    abstract fun getStatusBarColor(): Int

    open fun onBeforeInit() {

    }

    open fun onAfterInit() {
    }

/**
 * Dispatches one status to its matching hook; any status not listed falls to the empty else branch
 * and is ignored.
 */
fun handleStatus(status: NetLoadStatus){
    when(status){
        NetLoadStatus.LOADING->showLoading(status.toastMsg)
        NetLoadStatus.SUCCESS-> onSuccess()
        NetLoadStatus.ERROR->{
            showError(status.errorMsg)
        }
        NetLoadStatus.TOAST->{
            showToast(status.toastMsg)
        }
        NetLoadStatus.COMPLETE->{
            onComplete()

        }
        NetLoadStatus.EMPTY->{
            onEmpty()

        }
        NetLoadStatus.LOGINTIMEOUT->  {
            notifyLoginTimeout()
        }
        else -> {}

    }

}
    // 具体实现可由子类重写
    open fun showToast(msg:String) {
        loadingDialog?.dismiss()

        ToastUtils2.showToast(requireContext(), msg)
    }

    // 具体实现可由子类重写
    open fun showError(msg: String) {
        loadingDialog?.dismiss()

        if(msg.isNotEmpty()){
            ToastUtils2.showToast(requireContext(), msg)
        }

    }
    open fun onEmpty(){

    }
    fun observeStatus() {
        // Tied to viewLifecycleOwner so the observer goes away with the view; it must run after
        // onCreateView has set viewModel.
        viewModel.loadStatus.observe(viewLifecycleOwner) {
            handleStatus(it)
        }
    }

    open fun onSuccess() {
        loadingDialog?.dismiss()
    }

    override fun initImmersionBar() {

        setupImmersionBar()

    }

    open fun onComplete() {
        loadingDialog?.dismiss()

    }

    abstract fun initData()

    open fun isStatusBarDarkModeEnable() = true

    // notifyLoginTimeout 通过 emitter 触发该流
    fun showLoginRedirect(){
        // Disposing the previous stream keeps repeated calls from stacking several login launches.
        loginRedirectDisposable?.dispose()
        // The create block runs on subscribe and stores the emitter; throttleLast then passes only
        // the last timeout of each 3-second window, so three timeouts within 3 seconds start the
        // login activity once, after the window closes.
        loginRedirectDisposable = Observable.create(ObservableOnSubscribe<Int>() {
            emitter = it

        })
            .throttleLast(3, TimeUnit.SECONDS)
            .subscribe(Consumer {
                ActivityHelper.startLoginActivity(requireContext())

            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated can run again for the same instance, which stays registered until
        // onDestroy, and EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        observeStatus()
        initData()
        showLoginRedirect()
        onBeforeInit()
        onAfterInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(accountDisabledEvent: AccountDisabledEvent) {
        ConfirmDialog().show(childFragmentManager,"")
    }

    fun initBinding(viewGroup: ViewGroup?) {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // viewModel is created here so it exists before onActivityCreated uses it.
        val inflate: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false)
        binding = inflate as Bind
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        binding.setVariable(getVariableId(), viewModel)
    }

    fun setupImmersionBar() {
        val barColor = getStatusBarColor()
        // A color of -1 skips the immersion bar entirely, leaving bar uninitialised.
        if (barColor != -1) {
            bar = ImmersionBar
                .with(this).apply {
                    fitsSystemWindows(true)
                    statusBarColor(barColor)
                    autoStatusBarDarkModeEnable(isStatusBarDarkModeEnable())
                }
            bar.init()
        }
    }

    open fun showLoading(msg: String) {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.newInstance(msg)
        loadingDialog?.show(childFragmentManager,"")
    }

    // 清除视图引用
    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After disposal, a timeout sent to the old emitter is dropped until showLoginRedirect
        // runs again.
        loginRedirectDisposable?.dispose()
        loginRedirectDisposable = null
        clearViewCache() // 确保在视图销毁时清理缓存
    }

}
