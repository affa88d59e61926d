/*
 * Hosts four record lists (Q&A, topic, information, article) in one container and switches between
 * them with a radio group. initData adds all four child fragments once and keeps them alive. A tab
 * change only shows one list and hides the other three, so each list keeps its views and state
 * when the user switches back.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.viewmodels.activity.MyRepVM
import app.databinding.RadioGroupBinding
import app.myrecords.fragment.ArticleRecordsFragment
import app.myrecords.fragment.InformationRecordsFragment
import app.myrecords.fragment.QaRecordsFragment
import app.myrecords.fragment.TopicRecordsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyReplyFragment : HiltInjectedMyReplyFragment<RadioGroupBinding, MyRepVM>() {

    override fun createViewModel(): MyRepVM =
        ViewModelProvider(this)[MyRepVM::class.java]

    @LayoutRes override fun getLayoutId(): Int = R.layout.fragment_my_reply

    // generated BR id bound to the layout
    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    @SuppressLint("CommitTransaction")
    override fun initData() {
        val qaRecordsFragment = QaRecordsFragment()
        val topicRecordsFragment = TopicRecordsFragment()
        val informationRecordsFragment = InformationRecordsFragment()
        val articleRecordsFragment = ArticleRecordsFragment()
        // Adding all four in one transaction and hiding three means the container starts with only
        // the Q&A list visible, matching the first radio option.
        childFragmentManager.beginTransaction().apply {
            add(R.id.flContainer, qaRecordsFragment)
            add(R.id.flContainer, topicRecordsFragment)
            add(R.id.flContainer, informationRecordsFragment)
            add(R.id.flContainer, articleRecordsFragment)
            hide(topicRecordsFragment)
            hide(informationRecordsFragment)
            hide(articleRecordsFragment)
            commit()
        }

        // Each check builds a new transaction that shows the chosen fragment and hides the other
        // three. An id outside rb1 to rb4 commits an empty transaction and changes nothing.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val ft = childFragmentManager.beginTransaction()
            when (checkedId) {
                R.id.rb1 -> {
                    ft.show(qaRecordsFragment)
                    ft.hide(topicRecordsFragment)
                    ft.hide(informationRecordsFragment)
                    ft.hide(articleRecordsFragment)
                }
                R.id.rb2 -> {
                    ft.hide(qaRecordsFragment)
                    ft.show(topicRecordsFragment)
                    ft.hide(informationRecordsFragment)
                    ft.hide(articleRecordsFragment)
                }
                R.id.rb3 -> {
                    ft.hide(qaRecordsFragment)
                    ft.hide(topicRecordsFragment)
                    ft.show(informationRecordsFragment)
                    ft.hide(articleRecordsFragment)
                }
                R.id.rb4 -> {
                    ft.hide(qaRecordsFragment)
                    ft.hide(topicRecordsFragment)
                    ft.hide(informationRecordsFragment)
                    ft.show(articleRecordsFragment)
                }
            }
            ft.commit()
        }
    }

}
