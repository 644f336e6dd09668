/*
 * Click listener for an interest button. It forwards the row's interest group and position to the
 * listener only when the row's authentication is an empty string; otherwise it shows a fixed toast
 * on the row's context.
 */
package category.ui

import android.view.View
import category.model.CategoryItemViewModel
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import com.peldenix.gdny.util.extensions.showToast

internal class ItemClickHandler(private val itemView: View,
                                private val viewModel: CategoryItemViewModel,
                                private val clickListener: ItemClickListener<InterestGroupsData>,
                                private val position: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only an exact empty string counts here; null or any other value takes the toast path.
        if (viewModel.authentication == "") {
            clickListener.onItemClick(viewModel.interestGroupsData, position)
        } else {
            itemView.context.showToast("\uc774\ubbf8 \uc778\uc99d\uc774 \ub418\uc5c8\uac70\ub098 \uc694\uccad\ud55c \uce74\ud14c\uace0\ub9ac\uc785\ub2c8\ub2e4.")
        }
    }
}
