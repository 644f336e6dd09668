/*
 * Click handler for one interest row: when tapped it marks that row's interest label selected and
 * bold and reveals its border view. It then passes the interest to the optional board listener.
 */
package app.landemex.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.board.listener.BoardClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest

class InterestClickListener(private val itemView: View,
                            private val interestHolder: InterestAdapter.InterestViewHolder,
                            private val interest: Interest,
                            private val position: Int,
                            private val listener:BoardClickListener?) : View.OnClickListener {

    override fun onClick(v: View?) {

        itemView.findViewById<TextView>(R.id.tv_interest).isSelected = true
        itemView.findViewById<TextView>(R.id.tv_interest)?.typeface = Typeface.DEFAULT_BOLD
        itemView.findViewById<View>(R.id.v_border).visibility = View.VISIBLE
        // The visual change has already happened by this point, and it happens even when no
        // listener is set, because only this callback is null-guarded.
        listener?.onInterestClick(interest)

    }
}
