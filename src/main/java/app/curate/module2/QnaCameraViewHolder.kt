/*
 * Shows a camera call-to-action card inside a RecyclerView. Binding with MISSION swaps in the
 * quest icon and title, and any other type keeps the layout's own icon and title. Each bind points
 * the card's tap at a MissionCallToActionClickListener built from this holder and the bound type.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import cta.preview.PreviewType

class QnaCameraViewHolder(parent: ViewGroup, val callToActionListener: (PreviewType) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_qna_camera)) {

    fun bind(type: PreviewType = PreviewType.QA_PHOTO) {
        with(itemView) {
            if (type == PreviewType.MISSION) {
                findViewById<ImageView>(R.id.iv_camera).setImageResource(R.drawable.ic_photo_qna_home_feed_quration_camera_quest)
                findViewById<TextView>(R.id.qna_module_title).text = context.getString(R.string.title_qna_quest_auth)
            }

            // The listener is replaced on every bind, so a tap always carries the type from the
            // latest bind.
            findViewById<ConstraintLayout>(R.id.layout_camera).setOnClickListener(
                MissionCallToActionClickListener(
                    this@QnaCameraViewHolder,
                    type
                )
            )
        }
    }
}
