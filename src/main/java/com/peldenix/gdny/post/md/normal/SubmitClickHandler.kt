/*
 * Handles a submit click by copying view state into the editor and disabling the upload button,
 * then validating before any upload. A failed check shows a message. Otherwise an anonymous board
 * saves the typed nickname, the goal index for the stored interest id is looked up off the main
 * thread, and the upload starts with that index and the editor's content.
 */
package com.peldenix.gdny.post.md.normal

import android.widget.EditText
import com.peldenix.talvaren.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SubmitClickHandler(private val activity: PostActivity) : Consumer<Unit> {

    override fun accept(value: Unit) {
        // Runs first so the checks below and the upload read the latest on-screen input.
        activity.syncElementsToEditor()

        activity.setUploadButtonEnabled(false)
       if (!activity.postEditor.isEnableUpload()) {
            activity.showMessage(activity.postEditor.errorMessageOfUpload)
        } else if (!activity.mdPostEditor.isNotEmpty()) {
            activity.showMessage(R.string.hint_ask)
        } else {
            // Anonymous posts remember the nickname typed in the editor
            if(activity.boardType == "anonymous") {
                activity.localRepository.save(
                    "anonymous_nick_name",
                    activity.findViewById<EditText>(R.id.editText_nickname_in_nickname_editor).text.toString()
                )
            }

            // subscribeOn puts the query on the io scheduler whatever its position in the chain,
            // and observeOn delivers the result to the main thread.
            activity.appDatabase.getGoalIdxByInterestIdx(activity.localRepository.getLong("interest_id"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    activity.postUploader.upload(
                        activity.boardId,
                        activity.boardType,
                        activity.mdPostEditor.attributesInAttachments,
                        activity.mdPostEditor.itemsExceptLastEmptyItem,
                        activity.postEditor.categoryId,
                        it,
                        activity.postEditor.groupId,
                        activity.postEditor.lectureId,
                        activity.postEditor.selectedHashTags.toList(),
                        activity.postEditor.headerData
                    )

                }){
                    // A failed goal lookup stops the upload and shows the goal hint instead.
                    activity.showMessage(R.string.hint_goal)
                    it.printStackTrace()
                    Timber.e(Unit.toString())
                }
        }
    }

}
