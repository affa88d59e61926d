/*
 * Flattens a tree of user answers into one list on an IO thread and delivers it on the main
 * thread, either straight into a RepSecondAdapter or to a UserAnswerCallback. Each top-level
 * answer is followed by all its descendants in depth-first order. Every descendant's name is
 * rewritten to "name @ parentName".
 */
package app.ui.adapter

import com.garnorix.adapter.RepSecondAdapter
import com.garnorix.bean.UserAnswer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object AnswerHelper {

    fun bindAnswers(userAnswers: List<UserAnswer>, repSecondAdapter: RepSecondAdapter) {
        if (userAnswers.isEmpty())
            return
        var answers = mutableListOf<UserAnswer>()
        // just(1) is only a trigger, so the flattening in doOnNext runs on Schedulers.io(). After
        // observeOn, the filled list is read on the main thread.
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                userAnswers.forEach { userAnswer ->
                    answers.add(userAnswer)
                    // Top-level answers keep their names; only their descendants get the suffix.
                    flattenInto(answers,userAnswer.children,userAnswer.name)
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                repSecondAdapter.setList(answers)
            }
    }
    fun loadAnswers(userAnswers: List<UserAnswer>, callback: UserAnswerCallback?) {
        if (userAnswers.isEmpty())
            return
        val answers = mutableListOf<UserAnswer>()
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .doOnNext{
                userAnswers.forEach { userAnswer ->
                    answers.add(userAnswer)
                    flattenInto(answers, userAnswer.children, userAnswer.name)
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                callback?.onLoaded(answers)
            }
    }

    /**
     * A recursive depth-first walk that edits names in place on the shared UserAnswer objects, so
     * running it twice on the same tree appends a second suffix.
     */
    private fun flattenInto(
        list: MutableList<UserAnswer>,
        children: MutableList<UserAnswer>?,
        parentName: String?
    ) {
        if (children == null)
            return
        children.forEach { child ->
            val childRealName = child.name
            // Example: A with child B, which has child C, yields A, then "B @ A", then "C @ B". C
            // gets B's original name, which was captured before B was renamed.
            child.name = "$childRealName @ $parentName"
            list.add(child)
            flattenInto(
                list,
                children = child.children,
                parentName = childRealName
            )

        }
    }

    /**
     * Receives the flattened list on the main thread from loadAnswers. It is not called when the
     * input list is empty.
     */
    interface UserAnswerCallback {
        fun onLoaded(userAnswers: List<UserAnswer>)
    }
}
