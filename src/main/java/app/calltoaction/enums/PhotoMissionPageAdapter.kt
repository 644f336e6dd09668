/*
 * Pages through UserMission entries, inflating one view per mission with its channel name as the
 * title and its study mission name as the content. setData replaces the list in place and notifies
 * the pager. Because getItemPosition always answers POSITION_NONE, every existing page is
 * destroyed and rebuilt, so no page keeps stale text.
 */
package app.calltoaction.enums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.UserMission

class PhotoMissionPageAdapter(private val missions: ArrayList<UserMission> = arrayListOf()): PagerAdapter() {

    companion object {
        const val TAG = "PhotoMissionSelectorPageAdapter"
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = missions.size
    fun getItem(position: Int) = missions[position]
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mission = missions[position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_mission_selector, container, false)
        val textMissionTitle: TextView = view.findViewById(R.id.text_mission_title)
        textMissionTitle.text = mission.channel_name

        val textMissionContent: TextView = view.findViewById(R.id.text_mission_content)
        textMissionContent.text = mission.study_mission_name

        // The tag joins TAG and the position, so page 2 gets "PhotoMissionSelectorPageAdapter2"
        // and a page's view can be found by that tag.
        view.tag = "${TAG}$position"
        container.addView(view)
        return view
    }

    fun setData(addedData: List<UserMission>) {
        missions.clear()
        missions.addAll(addedData)
        notifyDataSetChanged()
    }
}
