/*
 * Displays a fixed row of five shortcut entries, pairing each title with an icon by index, and
 * opens a different screen when one is tapped. initView wires the grid and hands the icons to
 * KkAdapter, initData supplies the titles, and initListener maps the tapped position to an
 * activity. Three entries open NavContentListActivity with the entry's title and a navlist code,
 * and the other two open their own activities.
 */
package com.garnorix.ui.fragment.f

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.garnorix.R
import com.garnorix.adapter.KkAdapter
import app.databinding.KingKongBinding
import com.garnorix.ui.activity.GZServiceActivity
import com.garnorix.ui.activity.NavContentListActivity
import com.garnorix.ui.activity.PointsMallActivity
import com.garnorix.ui.fragment.base.BaseGridFragment
import com.garnorix.viewmodels.fragment.KingKongVM
import app.widget.GridSpaceDecoration

class KingKongFragment : BaseGridFragment<KingKongVM, KingKongBinding>() {

    /**
     * Order matters: titles, icons and the position branches in initListener all rely on the same
     * index, so reordering one of them requires reordering the others.
     */
    private val titles = listOf<String>("服务召唤","安全资讯","积分商城","精品文章","工知话题")
    private val icons = listOf(R.mipmap.ic_gz_service,R.mipmap.ic_information,R.mipmap.ic_point_mall,R.mipmap.ic_article,R.mipmap.ic_gz_topic)
    lateinit var kkAdapter :KkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): KingKongVM {
        return ViewModelProvider(this)[KingKongVM::class.java]
    }

    override fun initData() {
        super.initData()
        kkAdapter.setList(titles)
    }

    override fun initView() {
        kkAdapter.iconResIds.addAll(icons)
        // Five spans match the five entries, so all of them fit on a single row.
        val gridLayoutManager = GridLayoutManager(context, 5)
        binding.recycler.layoutManager = gridLayoutManager
        binding.recycler.adapter = kkAdapter
        binding.recycler.addItemDecoration(GridSpaceDecoration(binding.recycler.context,
            R.dimen.dp_18,R.dimen.dp_10,R.color.trans
        ))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_king_kong
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun initListener() {
        super.initListener()
        // The navlist codes are 1 for position 1, 2 for position 3 and 3 for position 4, and
        // RecomFragment sends the same codes for the same titles. A position outside 0..4 does
        // nothing.
        kkAdapter.setOnItemClickListener { _, _, position ->
            when(position){
                0->startActivity(Intent(context,GZServiceActivity::class.java))
                1->startActivity(Intent(context,NavContentListActivity::class.java).apply {
                    putExtra("title",kkAdapter.getItem(position))
                    putExtra("navlist",1)
                })
                2->startActivity(Intent(context,PointsMallActivity::class.java))
                3->startActivity(Intent(context,NavContentListActivity::class.java).apply {
                    putExtra("title",kkAdapter.getItem(position))
                    putExtra("navlist",2)
                })
                4->startActivity(Intent(context,NavContentListActivity::class.java).apply {
                    putExtra("title",kkAdapter.getItem(position))
                    putExtra("navlist",3)
                })
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }
}
