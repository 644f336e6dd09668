/*
 * Used when no own-tag list exists yet. It starts a new list with only the given tag, saves it
 * under MY_TAGS and shows the tag.
 */
package com.peldenix.gdny.post.legacy

import java.util.ArrayList

internal class SaveTagsAction(private val owner: AddTagClickListener,
                              private var tags: ArrayList<String>?, private val tag: String) : () -> Unit {
    override fun invoke() {
        tags = arrayListOf()
        tags?.add(tag)
        owner.dialog.localRepository.save("MY_TAGS", tags!!)
        owner.dialog.setAddMyTag(tag)
    }
}
