/*
 * Stores the checked subject id in the view model and enables the next button while one is
 * checked.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.widget.RadioGroup
import kotlinx.android.synthetic.main.fragment_consulting_request.*

internal class CodeCheckedListener(private val fragment: ConsultingRequestFragment): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Button ids are category ids, set by SubjectsObserver.
        fragment.viewModel?.codeId = checkedId.toLong()
        // -1 means no subject is checked
        fragment.btn_next.isEnabled = (fragment.viewModel?.codeId != -1L)
    }
}
