/*
 * After a file upload succeeds, starts a question search for the held category using the uploaded
 * file's URL.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import io.reactivex.functions.Consumer

class UploadResponseConsumer(private val fragment: CallToActionFragment, private val category: Category) : Consumer<FileUploadResponse> {
    override fun accept(t: FileUploadResponse) {
        // The lambda that shows the fragment's failure state is passed to searchQuestion2 for that
        // method to call.
        fragment.searchQuestion2(category, t.data.url) {
            fragment.showFailure()
        }
    }
}
