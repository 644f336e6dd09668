/*
 * Passes a tap to the holder's clickInterest, together with the holder's root view and the bound
 * interest.
 */
package app.curate.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Interest

class InterestClickListener2(private val holder: InterestAdapter2.InterestViewHolder,
                             private val interest: Interest) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.itemView.let {
            holder.clickInterest(it, interest)
        }
    }
}
