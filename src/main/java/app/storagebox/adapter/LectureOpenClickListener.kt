/*
 * Opens the lecture detail screen for a tapped lecture row. It wraps the lecture id in
 * SubHomeToDetailData and builds the intent with the row view's context.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData

class LectureOpenClickListener constructor(
    private val lecture: Lecture,
    private val itemView: View,
    private val viewHolder: LectureViewHolder,
    private val contents: Contents,
    private val filterStatus: String
) : View.OnClickListener {
  /**
   * A null context also ends the chain before startActivity.
   */
  override fun onClick(v: View?) {
    // With a null id no intent is built and nothing is started.
    lecture.id?.run { SubHomeToDetailData(this) }?.let { itemView.context?.newIntentForLectureDetailActivity(it) }?.let { itemView.context?.startActivity(it) }
  }
}
