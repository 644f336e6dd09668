/*
 * Turns a lectures response into paging items and passes them, with the response meta, to the
 * callback.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomePagingItem as PagingItem
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.LecturesResponse
import io.reactivex.functions.Consumer

class LecturesResponseConsumer(val callback: (items: List<PagingItem>?, meta: Meta?) -> Unit) : Consumer<LecturesResponse> {
    override fun accept(t: LecturesResponse) {
        // A null lecture list gives a null list. Each item key is lecture_ plus the id, so id 12
        // gives lecture_12 and a null id gives lecture_0.
        val list: ArrayList<PagingItem>? = t.lectures?.run {
            ArrayList<PagingItem>(this.size).apply {
                this@run.forEach { lecture ->
                    this.add(PagingItem("lecture_" + (lecture.id ?: 0L), lecture))
                }
            }
        }

        callback(list, t.meta)
    }
}
