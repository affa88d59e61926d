/*
 * Bottom sheet that lets the user choose an avatar, either from twelve bundled images or through
 * the app's image picker. On construction it writes each bundled image as a PNG into the cache
 * directory and lists those files in a four-column grid. Tapping a grid item or returning from the
 * picker updates the circular preview, selectedFile and the fromSystem flag. Confirm passes the
 * file and flag to onChooseListener and then dismisses. Cancel, or confirm with nothing chosen,
 * only dismisses.
 */
package app.dialog

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.PhotoPickerDialog as ImagePickerDialog
import app.util.DimensionUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.garnorix.R
import com.garnorix.adapter.SystemPhotoAdapter
import com.garnorix.ui.view.CircleImageView
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class PhotoPickerDialog(private val activity: FragmentActivity, val onChooseListener:(File,Boolean)->Unit) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    private val previewImage:CircleImageView
    /**
     * Set by either selection path; the later selection replaces the earlier one.
     */
    private var selectedFile:File? = null
    /**
     * True when selectedFile came from the bundled grid, false when it came from the image picker.
     * It is delivered with the file on confirm.
     */
    private var fromSystem: Boolean = false
    init {
        setContentView(R.layout.dialog_modify_photo)
        previewImage = findViewById<CircleImageView>(R.id.ivPreviewPhoto)!!
        findViewById<View>(R.id.ivChoosePhoto)?.setOnClickListener {
            showImagePicker()
        }
        findViewById<View>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tvConfirm)?.setOnClickListener {
            selectedFile?.let { onChooseListener(it,fromSystem) }
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv)?.let { rv ->
            rv.layoutManager = GridLayoutManager(context,4)
            // Four columns with 15 dp spacing, so the twelve bundled images form three rows.
            rv.addItemDecoration(GridSpacingItemDecoration(4, DimensionUtils.dpToPx(15f),false))
            val photos = mutableListOf<File>()
            val res = context.resources
            // Runs synchronously during construction, decoding and writing all twelve images
            // before the dialog is shown.
            for(i in 1..12){
                saveSystemPhoto(res,photos,i)
            }
            val adapter = SystemPhotoAdapter(photos)
            adapter.setOnItemClickListener { _, _, position ->
                val file = adapter.data[position]
                Glide.with(context).load(file).into(previewImage)
                selectedFile = file
                fromSystem = true
            }
            rv.adapter = adapter
        }
    }

    /**
     * Maps index to a bundled mipmap, decodes it and writes it at PNG quality 100. For example,
     * index 3 writes ic_system_photo3 to cacheDir/ic_system_photo3.png. It then adds the file to
     * photos. The same name is reused each time, so reopening the dialog overwrites the earlier
     * copies.
     */
    fun saveSystemPhoto(res:Resources,photos:MutableList<File>,index:Int){
        val drawableId = when(index){
            1-> R.mipmap.ic_system_photo1
            2-> R.mipmap.ic_system_photo2
            3-> R.mipmap.ic_system_photo3
            4-> R.mipmap.ic_system_photo4
            5-> R.mipmap.ic_system_photo5
            6-> R.mipmap.ic_system_photo6
            7-> R.mipmap.ic_system_photo7
            8-> R.mipmap.ic_system_photo8
            9-> R.mipmap.ic_system_photo9
            10-> R.mipmap.ic_system_photo10
            11-> R.mipmap.ic_system_photo11
            12-> R.mipmap.ic_system_photo12
            else -> 0
        }
        val bitmap = BitmapFactory.decodeResource(res,drawableId)
        val saveFile = File(context.cacheDir.path+"/ic_system_photo$index.png")
        val fos = FileOutputStream(saveFile)
        val bos = BufferedOutputStream(fos)
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bos)
        bos.flush()
        bos.close()
        // The bitmap is recycled only after compress has written it out; only the file is used
        // afterwards.
        bitmap.recycle()
        photos.add(saveFile)
    }

    /**
     * Opens the image picker over the host activity's fragment manager. On return it takes the
     * first file among the map's values as the selection.
     */
    private fun showImagePicker()=ImagePickerDialog.newInstance().let { picker ->
        picker.selectedCount = 2
        picker.callback = object : ImagePickerDialog.OnPickListener {
            override fun onFilesSelected(files: Map<String, File>) {
                val selected = files.values.toList()[0]
                Glide.with(context).load(selected).into(previewImage)
                selectedFile = selected
                fromSystem = false
            }
        }
        picker.show(activity.supportFragmentManager, "")
    }
}
