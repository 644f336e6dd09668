/*
 * Handles a tap on the tutor section's show-all button by reporting FeedType.STUDY_CLASSES to the
 * holder's ShowAllListener.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.Classe

internal class ClassesShowAllListener(val holder: TutorHolder, val list: List<Classe>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.moreClickListener.onShowAll(FeedType.STUDY_CLASSES)
    }
}
