/*
 * Runs on each throttled upload click: it syncs the editor's elements, disables the upload button,
 * then checks that the body is non-empty and that all three ids are set before calling
 * uploadMissionCert. If either check fails, an alert is shown instead of uploading.
 */
package com.peldenix.gdny.post.md.mission_cert

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

/******************************************************************************
 * UploadClickConsumer
 ******************************************************************************/

internal class UploadClickConsumer(private val activity: PostMissionCertActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // Syncing first makes both the emptiness check and the uploaded items reflect the latest
        // edits.
        activity.syncElementsToEditor()
        activity.setUploadButtonEnabled(false)

        if (!activity.mdPostEditor.isNotEmpty()) {
            val message = activity.getString(R.string.feed_error_empty_body)
            activity.showAlertDialog(message)
        } else if (activity.missionId == -1L || activity.studyGroupId == -1L || activity.userMissionsId == -1L) {
            val message = activity.getString(R.string.feed_mission_cert_error_invalid_mission)
            activity.showAlertDialog(message)
        } else {
            // The uploader's missionId argument receives userMissionsId rather than missionId, and
            // dataSet leaves out the editor's trailing empty item.
            activity.postUploader.uploadMissionCert(
                missionId = activity.userMissionsId,
                groupId = activity.studyGroupId,
                tags = activity.tags,
                attributes = activity.mdPostEditor.attributesInAttachments,
                dataSet = activity.mdPostEditor.itemsExceptLastEmptyItem
            )
        }
    }
}
