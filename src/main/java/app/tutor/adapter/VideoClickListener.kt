/*
 * Sends the video's board_id to the callback on click, and a null board_id makes the click do
 * nothing. The ?: Unit keeps the expression body's type as Unit.
 */
package app.tutor.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.domain.SecretVideo

internal class VideoClickListener(private val video: SecretVideo, private val viewHolder: VideoAdapter.VideoViewHolder, private val item: Classe, private val listener: (Long) -> Unit): View.OnClickListener {
    override fun onClick(view: View?) = video.board_id?.let(listener) ?: Unit
}
