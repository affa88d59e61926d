/*
 * RecyclerView adapter for an image picker of up to three images plus an add cell. It shows each
 * URL in imgs and, while fewer than maxCount images exist, an extra last cell that acts as the add
 * button. Deleting removes the URL from the shared list, notifies the delete listener and rebinds
 * every cell. Adding is handed to the add listener, whose owner then calls addImgs or resetImgs.
 * Each cell is squared to its measured width shortly after it is created.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import com.bumptech.glide.Glide
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RRelativeLayout
import com.garnorix.R

/**
 * 9图列表adapter
 */
class NineImgAdapter(var imgs: MutableList<String>) :
    RecyclerView.Adapter<NineImgAdapter.ImgViewHolder>() {


    private var deleteListener: DeleteListener? = null
    private var addListener: AddListener? = null
    /**
     * Called with the position of the tapped image.
     */
    private var itemClickListener: IndexCallback? = null
    /**
     * The image cap, which also decides whether the add cell appears.
     */
    private val maxCount = 3
    private var itemWidth = 0
    /**
     * Set from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so it holds
     * a value only after the first holder is created.
     */
    lateinit var context: Context
    fun setDeleteListener(deleteListener: DeleteListener?) {
        this.deleteListener = deleteListener
    }

    fun addImgs(new_imgs: List<String>) {
        // No cap is applied here, so the list can grow past maxCount; getItemCount then shows only
        // the first three.
        imgs.addAll(new_imgs)
        notifyDataSetChanged()
    }

    /**
     * True only for the last cell while below the cap. With 2 images, itemCount is 3 and position
     * 2 is the add cell; with 3 images it is never true.
     */
    fun isAddItem(position: Int): Boolean {
        return (position == itemCount - 1 && imgs.size < maxCount)
    }

    fun setAddListener(addListener: AddListener?) {
        this.addListener = addListener
    }

    override fun getItemCount(): Int {
        // For example, 0 images gives 1 (the add cell only), 2 gives 3, and 3 or more gives 3 with
        // no add cell.
        var count = if (imgs.size >= maxCount) maxCount else imgs.size + 1
        return count
    }

    override fun onBindViewHolder(holder: ImgViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (isAddItem(position)) {
            holder.addLayout.visibility = View.VISIBLE
            holder.imgLayout.visibility = View.GONE
            holder.addLayout.setOnClickListener {
                // Checked again at click time, because the captured position may no longer be the
                // add cell after a data change.
                if (isAddItem(position)) {
                    addListener?.onAdd()
                }
            }
        } else {
            holder.addLayout.visibility = View.GONE
            holder.imgLayout.visibility = View.VISIBLE
            var url: String? = imgs[position]
            Glide.with(context).load(url).into(holder.img)
            holder.img.setOnClickListener {
                // position is the value captured at bind time. notifyDataSetChanged after each
                // change rebinds every cell and keeps it current.
                itemClickListener?.onIndexSelected(position)
            }
            holder.delImg.setOnClickListener {
                imgs.removeAt(position)
                // The delete listener gets the index the URL had before it was removed.
                deleteListener?.onDelete(position)
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgViewHolder {
        this.context = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.nine_img_listitem, null, false)
        return ImgViewHolder(itemView)
    }


    inner class ImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootLayout: RRelativeLayout = itemView.findViewById(R.id.root_layout)
        var imgLayout: RRelativeLayout = itemView.findViewById(R.id.rr_img)
        var img: RImageView = itemView.findViewById(R.id.img)
        var delImg: ImageView = itemView.findViewById(R.id.del_img)
        var addLayout: RRelativeLayout = itemView.findViewById(R.id.add_layout)

        init {
            // Delayed so the root has been laid out and has a width, then its height is set to
            // that width to make a square cell. itemWidth is shared across holders and holds the
            // last measured width.
            rootLayout.postDelayed({
                itemWidth = rootLayout.width
                var layoutParams = rootLayout.layoutParams
                layoutParams.height = itemWidth
                rootLayout.layoutParams = layoutParams
            },50)
        }
    }

    fun interface DeleteListener {
        fun onDelete(index: Int)
    }

    fun interface AddListener {
        fun onAdd()
    }

    fun resetImgs(new_imgs: MutableList<String>) {
        // Contents are replaced in place, so the adapter keeps the same list instance that was
        // passed to its constructor.
        this.imgs.clear()
        this.imgs.addAll(new_imgs)
        notifyDataSetChanged()
    }

}
