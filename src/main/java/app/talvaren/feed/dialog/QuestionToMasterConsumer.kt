/*
 * Opens the screen for posting a question to the user shown in the dialog, passing the view
 * model's user id and nickname.
 */
package app.talvaren.feed.dialog

import android.view.View
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import io.reactivex.functions.Consumer

internal class QuestionToMasterConsumer(private val view: View, private val fragment: SytaVikDialog) : Consumer<Any> {
    override fun accept(any: Any) {
        // Started for a result so the dialog receives the outcome under request code 1002.
        fragment.startActivityForResult(fragment.activity?.let {
            it.newIntentForPostQuestionToMasterActivity(
                    masterId = fragment.viewModel?.userId,
                    masterNickname = fragment.viewModel?.userNickname) }, 1002)
    }
}
