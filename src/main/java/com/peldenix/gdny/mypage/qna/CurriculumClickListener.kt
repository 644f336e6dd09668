/*
 * Posts the tapped position to indexCurriculum; observers receive it asynchronously.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.util.extensions.Position

class CurriculumClickListener(private val fragment: AskAlteRioListFragment): Position.OnClickListener {

    override fun onClick(position: Int) {
        fragment.viewModel.indexCurriculum.postValue(position)
    }
}
