/*
 * Shows the video list in the fragment's video card adapter and hides the section title when the
 * list is empty.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.tutor.classdetail.VideoCardModel
import com.peldenix.talvaren.R

internal class VideoListObserver(private val fragment: TutorDetailFragment) : Observer<List<VideoCardModel>> {

    override fun onChanged(videos: List<VideoCardModel>) {
        // GONE rather than INVISIBLE, so an empty section's title takes no layout space.
        fragment.requireView().findViewById<AppCompatTextView>(R.id.text_15sec_video_title).visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
        fragment.tutorDetailVideoCardAdapter.setData(videos)
    }

}
