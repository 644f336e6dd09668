/*
 * Sub-menu entry for problem solving that opens the list built by newIntentForAlteRioListActivity.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.photo_qna.question_list.ui.TelteVoQuestionFilter
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity
import com.peldenix.gdny.util.extensions.toResIdString

class QuestionMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_question.toResIdString()
    }

    /**
     * Here the builder takes activity as an argument rather than as its receiver. It always gets a
     * new CompleteQuestionFilter, so neither categoryId nor categoryName changes what opens.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(newIntentForAlteRioListActivity(activity, TelteVoQuestionFilter.CompleteQuestionFilter()))
    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_problem_solving
    }

}
