/*
 * Renders a sequence of day cells, each showing the item's point text and a day number taken from
 * its position. The holder looks up its five views once. bind switches the cell's look on the
 * item's status value: 0 and 1 show the number badge in two color schemes, while 2 hides the badge
 * and shows the top image layout and current image with a different point text color.
 */
package com.garnorix.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.local.MySignBean

class SignAdapter : BaseQuickAdapter<MySignBean, SignAdapter.SignVM>(
    R.layout.sign_listitem, ArrayList()
) {

    override fun convert(holder: SignVM, item: MySignBean) {
        holder.bind(item)
    }

    inner class SignVM(v: View) : BaseViewHolder(v) {
        val topImgLayout: LinearLayout = v.findViewById(R.id.signTopImg)
        val scoreView: TextView = v.findViewById(R.id.signScore)
        val imgText: RTextView = v.findViewById(R.id.signImgText)
        val timeView: TextView = v.findViewById(R.id.signTime)
        val currentImage: ImageView = v.findViewById(R.id.signCurrentImg)

        fun bind(item: MySignBean) {
            // Values other than 0, 1 and 2 match no branch, so colors and visibility stay as this
            // reused holder last set them.
            when (item.signStatu) {
                0 -> {
                    scoreView.setTextColor(Color.parseColor("#BBBBBB"))
                    topImgLayout.visibility = View.GONE
                    // INVISIBLE, unlike GONE, keeps the space the current image takes in state 2.
                    currentImage.visibility = View.INVISIBLE
                    imgText.visibility = View.VISIBLE
                    imgText.helper.setTextColorNormal(Color.parseColor("#2C7FFA"))
                    imgText.helper.setBackgroundColorNormal(Color.parseColor("#E9F2FE"))
                }
                1 -> {
                    scoreView.setTextColor(Color.parseColor("#BBBBBB"))
                    topImgLayout.visibility = View.GONE
                    currentImage.visibility = View.INVISIBLE
                    imgText.visibility = View.VISIBLE
                    imgText.helper.setTextColorNormal(Color.parseColor("#FFFFFF"))
                    imgText.helper.setBackgroundColorNormal(Color.parseColor("#2C7FFA"))
                }
                2 -> {
                    scoreView.setTextColor(Color.parseColor("#D5860B"))
                    topImgLayout.visibility = View.VISIBLE
                    currentImage.visibility = View.VISIBLE
                    imgText.visibility = View.GONE
                }
            }
            scoreView.text = item.point
            // Position 0 shows "1" in the badge and "1天" as the day label; both follow list order,
            // not any field of the item.
            imgText.text = "${layoutPosition + 1}"
            timeView.text = "${layoutPosition + 1}天"
        }
    }
}
