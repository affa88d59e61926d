/*
 * Edits a list of certificate entries, each with a data-bound form and a three-column image grid
 * run by NineImgAdapter. A CerBean keeps stored images as a comma-separated img string and newly
 * picked files in localImgs. bindItem merges both lists into the grid, the picker appends to
 * localImgs, and delete removes the image from whichever list holds the index. Add and delete taps
 * go to the owner's child-click listener, and ButtonVisibilityHelper sets their visibility from
 * the row's position and the item count.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.req.CerBean

import app.ui.dialog.PhotoPickerDialog
import app.util.ActivityHelper
import app.ui.adapter.NineImgAdapter
import app.widget.GridSpaceDecoration
import app.databinding.CertificationBinding
import app.util2.ButtonVisibilityHelper
import app.util2.Constants

import java.io.File

class CertAdapter : BaseQuickAdapter<CerBean, CertAdapter.CertVM>(R.layout.cert_listitem,arrayListOf()) {


    init {
        addChildClickViewIds(R.id.tv_add)
        addChildClickViewIds(R.id.tv_del)
    }

    /**
     * Returning the position gives every row its own view type, so a holder, with its grid and
     * listeners, is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CertVM(view: View) : BaseViewHolder(view) {
        init {
            val editText = view.findViewById<EditText>(R.id.cert_edit)
        }

        val titleLayout =  view.findViewById<LinearLayout>(R.id.ll_tit)
        val addText = view.findViewById<TextView>(R.id.tv_add)
        val deleteText = view.findViewById<TextView>(R.id.tv_del)
        val imageList =  view.findViewById<RecyclerView>(R.id.img_recy)
        /**
         * There is one grid adapter per holder, wired once in the init block below.
         */
        val imageAdapter = NineImgAdapter(arrayListOf())
        /**
         * The cast throws unless the context resolves to a FragmentActivity, whose fragment
         * manager shows the picker.
         */
        val activity = (ActivityHelper.getActivity(context) as FragmentActivity)

        init {

            imageList.layoutManager = GridLayoutManager(imageList.context, 3)
            imageList.addItemDecoration(
                GridSpaceDecoration(
                    imageList.context,
                    R.dimen.dp_5,
                    R.dimen.dp_5,
                    R.color.trans
                )
            )
            imageList.adapter = imageAdapter

            imageAdapter.setAddListener {
                openPicker()
            }

            imageAdapter.setDeleteListener {
                // Stored images are shown first and local files after them, so the index is
                // mapped onto whichever list holds it. An index beyond both lists is swallowed.
                try{
                    val item = getItem(layoutPosition)
                    val listImgs = if (item.img.isNullOrEmpty()) mutableListOf<String>() else item.img.split(",").toMutableList()
                    // For example, with img "a,b" and one local file, index 1 drops "b" and leaves
                    // img as "a", while index 2 removes localImgs[0].
                    if (it < listImgs.size) {
                        listImgs.removeAt(it)
                        item.img = listImgs.joinToString(",")
                    } else {
                        item.localImgs.removeAt(it - listImgs.size)
                    }
                }catch (e: IndexOutOfBoundsException){
                }
            }
        }

        fun bindItem(item: CerBean) {
            // Each stored path is prefixed with the image base URL, and locally picked files
            // follow the stored images.
            val arrayList = arrayListOf<String>()
            // A null or empty img adds nothing, because splitting an empty string would give one
            // blank path.
            if (!item.img.isNullOrEmpty()) {
                item.img.split(",").forEach {
                    arrayList.add(Constants.imageBaseUrl + it)
                }
            }
            item.localImgs.forEach {
                // A null file becomes an empty path instead of being skipped, which keeps the grid
                // indexes in line with localImgs for the delete mapping.
                arrayList.add(it?.absolutePath ?: "")
            }
            imageAdapter.imgs = arrayList
            ButtonVisibilityHelper.updateButtons(
                layoutPosition,
                itemCount, titleLayout, addText, deleteText
            )
        }

        fun openPicker() {
            val picker = PhotoPickerDialog.newInstance()
            picker.selectedCount = imageAdapter.imgs.size
            picker.callback = object : PhotoPickerDialog.OnPickListener {
                override fun onFilesSelected(map: Map<String, File>) {
                    // Picked files go to the grid as paths and to the row's localImgs in the same
                    // order, so the next bindItem rebuilds the same list.
                    val fileList = arrayListOf<File>().apply { addAll(map.values) }
                    val pathList = arrayListOf<String>()
                    fileList.forEach {
                        pathList.add(it?.absolutePath ?: "")
                    }
                    imageAdapter.addImgs(pathList.toMutableList())
                    getItem(layoutPosition).localImgs.addAll(fileList)
                }
            }
            picker.show(activity.supportFragmentManager, "")

        }

    }

    override fun convert(holder: CertVM, item: CerBean) {
        val dataBindBinding = DataBindingUtil.getBinding<CertificationBinding>(holder.itemView)!!
        if(dataBindBinding != null){
            dataBindBinding.setCerBean(item)
            dataBindBinding.executePendingBindings()
        }
        holder.bindItem(item)
    }

    /**
     * Attaches the binding once per holder, and convert then looks it up.
     */
    override fun onItemViewHolderCreated(viewHolder: CertVM, position: Int) {
        DataBindingUtil.bind<CertificationBinding>(viewHolder.itemView)
    }

}
