/*
 * Marks the left card as the chosen side and clears the right card. It then enables the vote
 * button, so a vote can be cast once a side has been picked.
 */
package app.feed.qna

import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.peldenix.talvaren.R

internal class MatchLeftSelectListener(
    private val holder: QnaMatchViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.findViewById<CardView>(R.id.layout_left).isSelected = true
        holder.itemView.findViewById<CardView>(R.id.layout_right).isSelected = false
        holder.itemView.findViewById<Button>(R.id.btn_match_vote).isEnabled = true
    }
}
