/*
 * Gives default MenuProvider behaviour for the market place as interface methods, so a class gets
 * it just by declaring the interface. Both methods compare the given id with MarketPlaceCategory
 * ids in a when chain. One picks the header label and the other builds a fresh list of sub-menu
 * items. Ids that no branch names fall to the else branch in each, so any Long yields both a label
 * and a list.
 */
package app.marketplace.menu

import app.marketplace.menu.MarketPlaceCategory.*
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

interface MarketPlaceMenuProvider : MenuProvider {

    /**
     * Several ids share one label: MID, HIGH and JOB all give the school word, five of the
     * GLOBAL_* child ids give global_1, and career counseling alone gives global_2. For example,
     * 38 (HIGH) returns the school string, and an unknown id such as 0 falls back to the kids
     * label.
     */
    override fun getCategoryInfo(categoryId: Long): String {
        return when {
            categoryId == KINDERGARTEN.categoryId -> R.string.market_place_main_word_kids.toResIdString()
            categoryId == MID.categoryId || categoryId == HIGH.categoryId || categoryId == JOB.categoryId -> R.string.market_place_main_word_school.toResIdString()
            categoryId == GONG.categoryId -> R.string.market_place_main_word_gong.toResIdString()
            categoryId == GLOBAL.categoryId -> R.string.market_place_main_word_global.toResIdString()
            categoryId == PROJECT.categoryId -> R.string.market_place_main_word_project.toResIdString()
            categoryId == PEET.categoryId -> R.string.market_place_main_word_peet.toResIdString()
            categoryId == QUALIFYING.categoryId -> R.string.market_place_main_word_qualifying.toResIdString()
            categoryId == DIET.categoryId -> R.string.market_place_main_word_diet.toResIdString()
            categoryId == GLOBAL_COLLEGE_ADMISSION.categoryId || categoryId == GLOBAL_K_12.categoryId
                    || categoryId == GLOBAL_SAT.categoryId || categoryId == GLOBAL_COLLEGE_LIFE.categoryId
                    || categoryId == GLOBAL_GRAD_ADMISSION.categoryId -> R.string.market_place_main_word_global_1.toResIdString()
            categoryId == GLOBAL_CAREER_COUNSELING.categoryId -> R.string.market_place_main_word_global_2.toResIdString()
            else -> R.string.market_place_main_word_kids.toResIdString()
        }
    }

    /**
     * Returns a new ArrayList on each call, so edits by a caller don't carry into later calls.
     * HIGH, JOB and GLOBAL have no branch of their own and, like unknown ids, get the full
     * eight-item list.
     */
    override fun getMenuList(categoryId: Long): MutableList<DefaultMenuItem> {
        return when {
            categoryId == KINDERGARTEN.categoryId || categoryId == MID.categoryId -> //유치원, 중학교
                arrayListOf(QnaMenuItem(), QuestionMenuItem(), FileMenuItem(), ConsultingMenuItem(), LearnMenuItem(), StudyGroupMenuItem(), LiveMenuItem())
            categoryId == GONG.categoryId -> //공무원
                arrayListOf(QnaMenuItem(), QuestionMenuItem(), FileMenuItem(), ConsultingMenuItem(), LectureMenuItem(), StudyGroupMenuItem(), LiveMenuItem())
            categoryId == PROJECT.categoryId || categoryId == DIET.categoryId -> //프로젝트, 다이어트
                arrayListOf(QnaMenuItem(), FileMenuItem(), ConsultingMenuItem(), LearnMenuItem(), StudyGroupMenuItem(), LiveMenuItem())
            categoryId == QUALIFYING.categoryId -> //자격증
                arrayListOf(QnaMenuItem(), FileMenuItem(), ConsultingMenuItem(), LectureMenuItem(), StudyGroupMenuItem(), LiveMenuItem())
            // Covers all six GLOBAL_* child ids but not GLOBAL itself; these get only four items,
            // with no file, lecture, study-group or live entry.
            categoryId == GLOBAL_COLLEGE_ADMISSION.categoryId || categoryId == GLOBAL_K_12.categoryId
                    || categoryId == GLOBAL_SAT.categoryId || categoryId == GLOBAL_COLLEGE_LIFE.categoryId
                    || categoryId == GLOBAL_GRAD_ADMISSION.categoryId
                    || categoryId == GLOBAL_CAREER_COUNSELING.categoryId -> //유학
                arrayListOf(QnaMenuItem(), QuestionMenuItem(), ConsultingMenuItem(), LearnMenuItem())
            else -> arrayListOf(QnaMenuItem(), QuestionMenuItem(), FileMenuItem(), ConsultingMenuItem(), LearnMenuItem(), LectureMenuItem(), StudyGroupMenuItem(), LiveMenuItem())
        }
    }

}
