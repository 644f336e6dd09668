/*
 * Handles clicks that open the question list with a SolveQuestionFilter for the given user id. The
 * intent is started from the activity held by the CategoryListObserver section.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.widget.LinearLayout
import com.peldenix.gdny.photo_qna.question_list.ui.TelteVoQuestionFilter
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity
import io.reactivex.functions.Consumer

internal class AlteRioListClickConsumer(private val userId: Long, private val section: CategoryListObserver, private val layout: LinearLayout): Consumer<Unit> {
    override fun accept(t: Unit) {
        section.activity.run {
            // Inside run the receiver is the section's activity, so the qualified this is needed
            // to read the consumer's userId.
            startActivityWithSlide(this, newIntentForAlteRioListActivity(TelteVoQuestionFilter.SolveQuestionFilter(this@AlteRioListClickConsumer.userId)))
        }
    }
}
