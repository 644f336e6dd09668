package com.peldenix.gdny.cash

import android.text.InputFilter
import android.text.Spanned

// NumberFormatError가 발생해도 입력을 받지 않는다
// 본 로직은 가능성이 없지만, invalid한 Character를 처리하기 위함(특수문자, 영문이 한번에 들어오는 case)
internal class AmountInputFilter(private val validator: CashWithdrawFragment) : InputFilter {
    /**
     * Checks the text that would result from the edit; null keeps the input and "" rejects it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): String? {
        try {
            // Non-digit input throws NumberFormatException and is rejected below.
            val newText = "${dest.subSequence(0, dstart)}${source.subSequence(start, end)}${dest.subSequence(dend, dest.length)}"
            if (newText.isEmpty()) return null
            val newValue = newText.toLong()
            // Accepts only values from 0 to the view model's withdrawal maximum inclusive.
            return if (validator.isBetweenInclusive(0, validator.viewModel!!.getMaximumCashToWithdraw(), newValue)) {
                return null // Any String 받기
            } else {
                ""
            }
        } catch (e: NumberFormatException) {
            return ""
        }
    }
}
