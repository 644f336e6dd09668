package com.peldenix.gdny.mypage.ui.meet

import androidx.fragment.app.Fragment

/**
 * Builds the apply form from the extras MeetApplyActivity was started with.
 */
internal class MeetApplyFragmentCallback(private val activity: MeetApplyActivity) : () -> Fragment {
    override fun invoke(): Fragment = MeetApplyFragment().apply { arguments = this@MeetApplyFragmentCallback.activity.intent.extras }
}
