/*
 * Loads each emitted page list into the fragment's adapter, then switches between the list view
 * and the empty-state text.
 */
package com.peldenix.gdny.mypage.qna.injection

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import app.meet.content.ContentPage

class QnaListObserver(
    private val fragment: ProfileQnAFragment
) : Observer<List<ContentPage>> {
    override fun onChanged(feeds: List<ContentPage>?) {
        fragment.adapter?.setData(feeds!!)

        // True when the list is empty: the recycler is hidden and the empty text is shown.
        val isVisible = feeds.isNullOrEmpty()
        fragment.view?.findViewById<RecyclerView>(R.id.recycler_ask)
                ?.let { it.isVisible = isVisible.not() }

        fragment.view?.findViewById<TextView>(R.id.tv_ask_empty)
                ?.let { it.isVisible = isVisible }
    }
}
