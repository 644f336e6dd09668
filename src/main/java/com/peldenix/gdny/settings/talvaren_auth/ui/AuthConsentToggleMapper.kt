/*
 * Maps the consent checkbox stream of auth step two, passing each value through unchanged while
 * keeping the last state in the fragment's isAttach.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import io.reactivex.functions.Function

/**
 * 새로 체크된 경우에만 개인정보 안내 화면을 띄운다.
 */
internal class AuthConsentToggleMapper(private val fragment: TalvarenAuthStepTwoFragment): Function<Boolean, Boolean> {

    override fun apply(isChecked: Boolean): Boolean {
        // A repeated true does not open the guide again, and neither does any false.
        if (isChecked && (isChecked != fragment.isAttach)) {
            val intent = fragment.context.newIntentForTalvarenAuthPersonalInfoGuideActivity()
            fragment.startActivity(intent)
        }
        fragment.isAttach = isChecked

        return isChecked
    }
}
