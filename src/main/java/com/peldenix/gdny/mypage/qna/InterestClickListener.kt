/*
 * Posts the tapped position to indexInterest; observers receive it asynchronously.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.util.extensions.Position

class InterestClickListener(private val fragment: AskAlteRioListFragment): Position.OnClickListener {

    override fun onClick(position: Int) {
        fragment.viewModel.indexInterest.postValue(position)
    }
}
