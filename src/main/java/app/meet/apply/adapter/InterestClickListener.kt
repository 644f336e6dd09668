/*
 * On a tap, hands the bound interest's id to the owning holder's callback, which the adapter
 * supplied.
 */
package app.meet.apply.adapter

import com.peldenix.gdny.repository.common.model.Interest

class InterestClickListener(private val holder: InterestViewHolder, private val interest: Interest, private val interestId: Long): android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        holder.clickListener(interest.id)
    }
}
