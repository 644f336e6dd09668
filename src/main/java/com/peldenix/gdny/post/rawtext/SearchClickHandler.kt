/*
 * Opens the similar-question search from the posting screen. It passes the chosen category, the
 * anonymous checkbox state and the typed body, and waits for a result under a fixed request code.
 */
package com.peldenix.gdny.post.rawtext

import android.content.Intent
import android.view.View
import com.peldenix.gdny.util.Constants
import kotlinx.android.synthetic.main.activity_post_question.*

internal class SearchClickHandler(private val activity: PostQuestionActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // All three values are read at click time, so the search gets the category, checkbox and
        // body as they are at that moment.
        val categoryId: Long = activity.categoryId
        val isUserAnonymous: Boolean = activity.cb_anonymous.isChecked
        val inputText: String = activity.et_feed_body.text.toString()
        val intent: Intent = activity.newIntentForSearchQuestionActivity(categoryId, isUserAnonymous, inputText)
        // This is the request code the activity must match in onActivityResult.
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SEARCHING_QUESTIONS)
    }
}
