/*
 * Last step of the edit-mode load. It copies the first resume's questions into the activity's
 * channel as resume info with a true flag, then shows the edit fragment.
 */
package com.peldenix.gdny.quest.edit.ui

import com.peldenix.gdny.repository.channel.model.ResumeInfo
import com.peldenix.gdny.repository.legacy.model.ResumesResponse
import io.reactivex.functions.Consumer

internal class ResumesConsumer(private val activity: QuestEditActivity) : Consumer<ResumesResponse> {
    @Throws(Exception::class)
    override fun accept(result: ResumesResponse) {
        if (result.resumes.isNotEmpty() && null != activity.channel) {
            activity.channel!!.resume_info =
                ResumeInfo(true, result.resumes[0].questions)
        }

        // This runs even when no resumes came back, so the fragment still appears for channels
        // without questions.
        activity.showEditFragment()
    }
}
