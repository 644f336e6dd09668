/*
 * Pushes each emitted list of ContentPage sections into the activity's adapter, and does nothing
 * while that adapter is null.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import app.meet.content.ContentPage

internal class ListObserver(private val activity: AskPopular15sMoreActivity) : Observer<List<ContentPage>> {
    override fun onChanged(list: List<ContentPage>) {
        activity.adapter?.setData(list)
    }
}
