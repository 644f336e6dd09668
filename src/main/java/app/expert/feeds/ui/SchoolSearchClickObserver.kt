package app.expert.feeds.ui

import android.content.Intent
import com.peldenix.gdny.expert.school.SchoolSearchActivity
import io.reactivex.functions.Consumer

internal class SchoolSearchClickObserver(private val fragment: ExpertHomeFragment) : Consumer<Unit> {

    /**
     * Only runs when runIfMember allows it.
     */
    override fun accept(unit: Unit) = fragment.runIfMember {
        // The result comes back to the fragment under REQUEST_CODE_SCHOOL_SEARCH.
        val intent: Intent = SchoolSearchActivity.getSchoolSearchActivityIntent(fragment.context)
        // request code of the school search result
        fragment.startActivityForResult(intent, SchoolSearchActivity.REQUEST_CODE_SCHOOL_SEARCH)
    }

}
