/*
 * Builds the ordered tab title ids for the pager: all questions at index 0, my questions at 1, and
 * live at 2 when the repository reports a non-global user.
 */
package app.teltevo.adapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal

// Global users get no live tab
internal class TabTitleResIdsProvider(private val localRepository: LocalRepository) : () -> List<Int>{
    override fun invoke(): List<Int> {
        val isGlobal = localRepository.isGlobal()
        val myQuestion = R.string.plus_home_tab_title_my_question
        val allQuestion = R.string.plus_home_tab_title_all_question
        // So the pager shows either two tabs or three.
        return if (isGlobal) listOf(allQuestion, myQuestion) else listOf(allQuestion, myQuestion, R.string.plus_home_tab_title_live)
    }
}
