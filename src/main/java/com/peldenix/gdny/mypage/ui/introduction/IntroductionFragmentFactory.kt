/*
 * Creates the introduction fragment for one user id each time it is invoked.
 */
package com.peldenix.gdny.mypage.ui.introduction

class IntroductionFragmentFactory(private val userId: Long): () -> IntroductionFragment {

    override fun invoke() = IntroductionFragment.newInstance(userId)
}
