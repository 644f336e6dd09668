/*
 * Stores the notice toggle in local storage and shows or hides the channel selection to match.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class NoticeCheckedListener(private val fragment: MadeLoungesFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {                        // 채널 리스트 노출 여부 설정
        // 공지사항 설정값 저장
        fragment.localRepository.save("live_notice_", isChecked)

        // Turning it off clears every row and the check-all box, then hides both, so no row stays
        // checked while hidden.
        if (!isChecked) {
            fragment.requireView().findViewById<CheckBox>(R.id.check_all).isChecked = false
            fragment.requireView().findViewById<CheckBox>(R.id.check_all).visibility = View.GONE
            fragment.adapter.checkAll(false)
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_made_lounges).visibility = View.GONE
        } else {
            // With no loaded channels, turning it on leaves the list and the check-all box hidden.
            if (!fragment.channels.isEmpty()) {
                // Setting isChecked in code does not run CheckAllClickListener, so the rows are
                // checked explicitly below.
                fragment.requireView().findViewById<CheckBox>(R.id.check_all).isChecked = true
                fragment.requireView().findViewById<CheckBox>(R.id.check_all).visibility = View.VISIBLE
                fragment.adapter.checkAll(true)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_made_lounges).visibility = View.VISIBLE
            }
        }
    }
}
