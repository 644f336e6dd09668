/*
 * A click asks the section holder's content listener to show all ContentType.Tutorings2 items, and
 * it does nothing when that listener is null.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentType
import com.peldenix.gdny.repository.profile.model.Tutorings

internal class ShowAllClickListener2(private val owner: LearnFileSectionViewHolder, private val position: Int, private val items: List<Tutorings>?): View.OnClickListener {
    override fun onClick(v: View) {
        owner.boardClickListener?.onShowAll(ContentType.Tutorings2)
    }
}
