/*
 * Creates a SelectSubjectFragment whose arguments hold the option id, storing -1 when it is null.
 */
package com.peldenix.gdny.photo_qna.master_subject

import android.os.Bundle
import androidx.fragment.app.Fragment

fun SelectSubjectFragment(optionId: Long?): Fragment = SelectSubjectFragment().apply {
    this.arguments = Bundle(1).apply {
        putLong("optionID", optionId ?: -1L)
    }
}
