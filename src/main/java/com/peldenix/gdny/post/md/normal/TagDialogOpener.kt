/*
 * Opens the hash tag dialog on a tag button event, passing the recommended and currently selected
 * tags and writing the user's choice back to the editor.
 */
package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.post.legacy.HashTagDialog
import io.reactivex.functions.Consumer

class TagDialogOpener(private val activity: PostActivity) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        // With no recommended tags the event does nothing.
        if (activity.postEditor.recommendedHashTags.isNotEmpty()) {
            HashTagDialog(
                activity,
                activity.localRepository,
                activity.postEditor.recommendedHashTags,
                activity.postEditor.selectedHashTags,
                { tags -> activity.postEditor.setSelectedHashTags(tags) }
            ).show()
        }
    }
}
