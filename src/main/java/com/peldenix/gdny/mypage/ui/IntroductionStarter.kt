/*
 * On each Unit event, opens the introduction screen for the view model's userIdx with a slide-in
 * transition; skipped when the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.introduction.newIntentForIntroductionActivity
import io.reactivex.functions.Consumer

class IntroductionStarter(
    private val fragment: MyPageFragment
) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.activity?.let {
            fragment.startActivity(
                it.newIntentForIntroductionActivity(fragment.viewModel.userIdx)
            )
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
