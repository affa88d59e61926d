/*
 * Loading dialog whose message and cancelability travel in fragment arguments, so a re-created
 * instance restores them. newInstance packs both into a Bundle, onCreate reads them back with the
 * same defaults, and onViewCreated writes the message into a text view found through the view
 * cache.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnorix.R

class LoadingDialog : BaseDialogFragment() {
    /**
     * Maps view ids to looked-up views; emptied in onDestroyView so views of a destroyed layout
     * are not returned.
     */
    var viewCache: HashMap<Int, View?>? = null
    private var cancelable = true
    var message = ""
    companion object {
        fun newInstance(message: String = "正在加载", cancelable: Boolean = true): LoadingDialog {
            return LoadingDialog().apply {
                // 传递一个Bundle给DialogFragment
                this.arguments = Bundle().apply {
                    putBoolean("setCancelable", cancelable)
                    putString("msg", message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取Bundle参数
        arguments?.let {
            this.cancelable = it.getBoolean("setCancelable", true)
            this.message = it.getString("msg", "正在加载")
        }
        // Back presses close the dialog only when cancelable is true.
        setCancelable(cancelable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun onStart() {
        super.onStart()
        setupWindow(0.5f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadTv = getViewById(R.id.load_tv) as TextView

        loadTv.text = message
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
    /**
     * Creates the cache on first use; a cached non-null view is returned directly, otherwise the
     * view is found under the root and stored. Returns null when the fragment has no view.
     */
    fun getViewById(id:Int): View? {
        val cache = viewCache
        val cached = if (cache == null) {
            val newCache = HashMap<Int, View?>()
            viewCache = newCache
            newCache
        } else {
            cache
        }
        var view = cached[id]

        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            cached[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache() // 确保在视图销毁时清理缓存

    }
}
