/*
 * Sets fragment.initialized from the first term only: "Y" gives true, any other value gives false,
 * and an empty result leaves it unchanged.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.member.model.MemberTermsResponse

class MemberTermsObserver(private val fragment: MeetSettingFragment) : Observer<MemberTermsResponse> {
    override fun onChanged(t: MemberTermsResponse) {
        t.result.apply {
            if (this.isNotEmpty()) {
                fragment.initialized = this[0].term_agree_yn == "Y"
            }
        }
    }
}
