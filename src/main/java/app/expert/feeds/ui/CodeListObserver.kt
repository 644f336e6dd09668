/*
 * Shows the loaded subject codes in the subjects adapter, with fixed tutoring and consulting
 * entries placed first.
 */
package app.expert.feeds.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Code

internal class CodeListObserver(private val fragment: ExpertHomeFragment) : Observer<List<Code>> {

    override fun onChanged(list: List<Code>) {
        // fixed tutoring and consulting entries go before the loaded codes
        val codes: List<Code> = listOf(
            Code(R.drawable.ic_lesson.toString(), null, fragment.getString(R.string.tutoring)),
            Code(R.drawable.ic_consulting.toString(), null, fragment.getString(R.string.consulting)))
        // If the fragment has no subjects adapter, the update is dropped; for example, 5 loaded
        // codes give 7 items, with the fixed two first.
        fragment.subjectsAdapter?.setItems(codes + list)
    }

}
