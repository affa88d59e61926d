/*
 * Shows records from MyRepVM.loadQaList as a paged pull-to-refresh list and opens
 * ArticleDetailActivity for a tapped row. The page counters currentPage and pages live in the view
 * model: a refresh or initial load resets to page 1 and replaces the adapter contents, and
 * load-more advances the page and appends. onBeforeInit wires the listeners, initData attaches the
 * adapter, and onAfterInit requests page 1.
 */
package app.myrecords.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerBinding6
import app.widget.SpaceItemDecoration
import app.util.DimensionUtils
import app.util.RefreshLoadExt
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.bean.QaRecord
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.viewmodels.activity.MyRepVM

class ArticleRecordsFragment : ListFragment<RefreshRecyclerBinding6, MyRepVM>() {

    /**
     * Must be assigned before onBeforeInit or initData runs, because both read it directly and an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var qAadapter: QAadapter

    override fun getLayoutId(): Int = R.layout.fragment_article_myrep

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = Color.WHITE

    override fun createViewModel(): MyRepVM =
        ViewModelProvider(this).get(MyRepVM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    override fun onAfterInit() {
        super.onAfterInit()
        loadRecords()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()

        qAadapter.setOnItemClickListener { adapter, view, position ->
            val qaRecord = qAadapter.data[position]
            // putExtra returns the same Intent, so run yields the Intent with the record's
            // articleId under "ID".
            startActivity(Intent(context, ArticleDetailActivity::class.java).run {
                putExtra("ID", qaRecord.articleId)
            })
        }

        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                loadRecords()
            }
            setOnLoadMoreListener {
                // Example: with currentPage 2 and pages 3, this moves to page 3 and appends it;
                // the next pull finds 3 < 3 false and reports no more data.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage += 1
                    loadRecords(true)
                } else {
                    // already on the last page
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initData() {

        qAadapter.setListType(4)

        binding.recyclerView.run {
            addItemDecoration(
                SpaceItemDecoration(
                    1,
                    0,
                    DimensionUtils.dpToPx(20f)
                )
            )
            adapter = qAadapter
        }
    }

    /**
     *  加载列表，nextPage 为 true 时追加下一页
     */
    fun loadRecords(nextPage: Boolean = false) {
        // Only a full reload resets the page, since load-more has already incremented currentPage
        // before calling here.
        if (!nextPage) {
            viewModel.currentPage = 1
        }
        viewModel.loadQaList().observe(this, Observer<List<QaRecord>> { recordList ->
            if (nextPage) {
                qAadapter.addData(recordList)
            } else {
                qAadapter.setList(recordList)
            }
            // with(RefreshLoadExt) brings its completeLoadMore extension into scope, which
            // receives the page just loaded and the page count.
            with(RefreshLoadExt) {
                binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
            }
        })
    }
}
