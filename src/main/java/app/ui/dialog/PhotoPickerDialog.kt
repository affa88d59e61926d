/*
 * Dialog offering gallery, camera and cancel buttons. Both pickers open PictureSelector for images
 * with GlideImageEngine. Each turns the picked media into a file map through
 * PictureSelectorHelper.toFileMap, passes it to callback, and closes the dialog. The gallery limit
 * shrinks by selectedCount, which callers may set to the number of images already held. Buttons
 * are found through a per-view cache that is emptied when the view is destroyed.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnorix.R
import app.ui.base.BaseDialogFragment
import app.util.GlideImageEngine
import app.util.PictureSelectorHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ruffian.library.widget.RTextView
import java.io.File

class PhotoPickerDialog : BaseDialogFragment() {
    private val maxSelectNum = 3 // 最大选择数量
        /**
         * The gallery limit is maxSelectNum minus this: with 1 already chosen, at most 2 more can
         * be picked.
         */
        var selectedCount = 0

    /**
     * When null, picked files are dropped but the dialog still closes.
     */
    var callback: OnPickListener? = null
    var viewCache: HashMap<Int, View?>? = null

    interface OnPickListener {
        fun onFilesSelected(files: Map<String, File>)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_photo_picker, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getViewById(R.id.gallery) as RTextView).setOnClickListener {
            openGallery2()
        }
        (getViewById(R.id.camera) as RTextView).setOnClickListener {
            openCamera2()
        }
        (getViewById(R.id.cancel) as RTextView).setOnClickListener {
            dismiss()
        }
    }

    private fun openGallery2() {
        // GIF, WebP and BMP files are hidden, so only other image types can be picked.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isGif(false)
            .isWebp(false) // 是否显示webp图片文件格式
            .isBmp(false) // 关闭显示 bmp图片文件格式
            .isAndroidQTransform(true)
            .maxSelectNum(maxSelectNum-selectedCount)
            .imageEngine(GlideImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    val filesMap = PictureSelectorHelper.toFileMap(result)
                    callback?.onFilesSelected(filesMap)
                    // Allows state loss because the result can arrive after the host has saved its
                    // state, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                }

                // Cancelling the picker keeps this dialog open for another choice.
                override fun onCancel() {

                }
            })
    }

    private fun openCamera2() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .imageEngine(GlideImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Same hand-off as the gallery path, but no selection limit is set here.
                override fun onResult(result: MutableList<LocalMedia>) {
                    val filesMap = PictureSelectorHelper.toFileMap(result)
                    callback?.onFilesSelected(filesMap)
                    dismissAllowingStateLoss()
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Lazily creates the cache, then returns a cached non-null view or looks it up under the root
     * and stores it; returns null when there is no view yet.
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


    override fun clearViewCache() {

        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache() // 确保在视图销毁时清理缓存

    }

    companion object {
        fun newInstance(): PhotoPickerDialog {
            return PhotoPickerDialog()
        }
    }
}
