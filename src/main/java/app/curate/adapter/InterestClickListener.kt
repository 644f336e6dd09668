/*
 * Handles a tap on one InterestAdapter row. The "+" row starts the interest selection screen and
 * may also notify the listener. Any other row becomes the single selected interest, is saved to
 * localRepository and is passed to the listener.
 */
package app.curate.adapter

import android.view.View
import android.widget.TextView
import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.interest.ui.newIntentForHomeNewRecommendSelectActivity
import com.peldenix.gdny.repository.common.model.Interest

class InterestClickListener(val adapter: InterestAdapter, val holder: InterestAdapter.InterestViewHolder, val position: Int, val listener: (Interest) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Position 0 is the "+" entry that opens the interest selection screen
        if (position == 0) {
            adapter.activity?.apply {
                // Request code 2 identifies this screen's result when it comes back to the
                // activity's onActivityResult.
                startActivityForResult(newIntentForHomeNewRecommendSelectActivity(HomeNewRecommendSelectActivity.VIEW_TYPE_NORMAL), 2)
            }
            if(adapter.notifyListenerOnPlusClick){
                listener(adapter.dataInterestSet[position])
            }
        } else {
            // Tapping the row that is already selected does nothing, so the save and the listener
            // call are not repeated.
            if (adapter.selectInterestIndex != position) {

                val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
                holder.updateSelectionState(tvTitle, true)
                adapter.selectInterestIndex = position
                // The full refresh redraws the previously selected row as unselected, which the
                // direct updateSelectionState call above cannot do.
                adapter.notifyDataSetChanged()

                adapter.dataInterestSet[position].also { selectedInterest ->

                    adapter.localRepository.save("interest_id", selectedInterest.id)
                    adapter.localRepository.save("interest_name", selectedInterest.name)
                    // A null use_photo_qna is stored as true.
                    adapter.localRepository.save("INTEREST_TYPE_STUDY", selectedInterest.use_photo_qna ?: true)

                    listener(selectedInterest)
                }

            }
        }
    }
}
