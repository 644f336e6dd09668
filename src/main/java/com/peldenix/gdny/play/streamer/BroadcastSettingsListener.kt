/*
 * Callbacks a broadcast settings flow uses to report the category and title, move between scenes,
 * go back, or finish.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.gdny.repository.legacy.model.MediaRequest
import java.util.ArrayList

interface BroadcastSettingsListener {

    fun setCategoryInfo(categoryId: Long, title: String)
    fun onNext(sceneId: Int, request: MediaRequest)

    fun onNext(sceneId: Int, tagList: ArrayList<String>, isShowPublic: Boolean)

    fun onPrevious()

    fun onDone()
}
