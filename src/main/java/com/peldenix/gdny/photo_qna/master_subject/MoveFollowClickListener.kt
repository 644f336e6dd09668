package com.peldenix.gdny.photo_qna.master_subject

import android.view.View

/**
 * The toolbar's close icon: leaves subject selection without saving or setting a result.
 */
internal class MoveFollowClickListener(private val fragment: SelectSubjectFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
