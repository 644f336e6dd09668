package com.peldenix.gdny.play.streamer.fragment

import android.widget.CheckBox
import com.peldenix.talvaren.R

/**
 * Adapter callback that keeps the check-all box in step with the individual checks.
 */
class CheckAllToggler(private val fragment: MadeLoungesFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // 개별 체크된 데이터에 따라 전체 체크박스 설정
        fragment.requireView().findViewById<CheckBox>(R.id.check_all).isChecked = checked
    }
}
