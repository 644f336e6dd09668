/*
 * Reacts to one compound button tied to a code. Checking it turns the text white and opens the
 * tutor search result screen filtered by that code. Unchecking it restores the grey text.
 */
package com.peldenix.gdny.tutor.home.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.tutor.result.ui.newIntentForTutorSearchResultActivity

class CheckedChangeListener(private val code: Code, private val context: Context, private val list: List<*>, private val homeFragment: TutorHomeFragment)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The query joins concernId, the code's code_key and the view model's address parts,
            // which are separated by spaces. For example, address parts [A, B] and code_key K give
            // required_csst=K&addr=A B.
            homeFragment.startActivity(context.newIntentForTutorSearchResultActivity(
                    homeFragment.concernId,
                    true,
                    "concern_id=${homeFragment.concernId}&required_csst=${code.code_key}&addr=${homeFragment.tutorHomeViewModel.address.joinToString(" ")}&include_metas=csst,subject_code"
            ))
        } else {
            button.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
        }
    }
}
