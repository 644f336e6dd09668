/*
 * Forwards a show-all tap to the section holder's listener, if one is set, with the QUEST feed
 * type.
 */
package app.curate.module2

import android.view.View

internal class ShowAllClickListener3(
    private val holder: TelteVoSectionViewHolder,
    private val data: List<*>?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.showAllListener?.onShowAll(TelteVoHomeAdapter.FeedViewType.QUEST)
    }
}
