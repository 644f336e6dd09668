/*
 * Extension functions on PreviewCropViewFragment run a mission picker overlay.
 * setupMissionOverlayView either loads the mission whose id is in jsonData or shows a guide whose
 * button fetches the in-progress missions. A mission list goes into a PhotoMissionPageAdapter
 * inside a ViewPager; the before and next buttons page through it and the select button picks the
 * current page. The picked mission is stored in the fragment's selectedUserMission and its name is
 * shown, which also closes the selector. setupViewPager must run before missions load, because the
 * select button and the list response both read missionSelectorPageAdapter.
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.calltoaction.enums.PhotoMissionPageAdapter
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.view.NameIdSet
import com.peldenix.gdny.calltoaction.view.PreviewCropViewFragment
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionsResponse
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import kotlinx.android.synthetic.main.fragment_preview_crop_view.*
import timber.log.Timber

fun PreviewCropViewFragment.setupMissionSelectorListeners() {
    button_mission_selector_next.setOnClickListener {
        // The null check on the adapter guards the !!; with 3 missions, the button only advances
        // from pages 0 and 1.
        if (viewpager_photo_mission.adapter != null && viewpager_photo_mission.currentItem < viewpager_photo_mission.adapter!!.count - 1) {
            viewpager_photo_mission.setCurrentItem(viewpager_photo_mission.currentItem + 1, true)
        }
    }

    button_mission_selector_before.setOnClickListener {
        if (viewpager_photo_mission.currentItem > 0) {
            viewpager_photo_mission.setCurrentItem(viewpager_photo_mission.currentItem - 1, true)
        }
    }

    button_mission_select.setOnClickListener {
        // Returns without effect while setupViewPager has not created the adapter yet, or while it
        // holds no missions.
        val missionPagerAdapter = missionSelectorPageAdapter ?: return@setOnClickListener
        if (missionPagerAdapter.count <= 0) return@setOnClickListener;
        // getItem can return null for the current index, and then nothing is selected.
        missionPagerAdapter.getItem(viewpager_photo_mission.currentItem)?.let(this::setUserMission)
    }
}

fun PreviewCropViewFragment.setupViewPager() {
    val pcl = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {  }
        // Hides the before button on page 0 and the next button on the last page; with 3 missions,
        // selecting page 2 hides next. With no adapter, the last index falls back to 0.
        override fun onPageSelected(postion: Int) {
            button_mission_selector_before.visibility =
                    if (postion == 0) View.GONE else View.VISIBLE
            button_mission_selector_next.visibility =
                    if (postion == viewpager_photo_mission.adapter?.count?.minus(1) ?: 0) View.GONE else View.VISIBLE
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }
    viewpager_photo_mission.addOnPageChangeListener(pcl)
    // The adapter is kept in the fragment field so that loadUserMission and the select button can
    // reach it.
    missionSelectorPageAdapter = PhotoMissionPageAdapter()
    viewpager_photo_mission.adapter = missionSelectorPageAdapter
}

fun PreviewCropViewFragment.setupMissionOverlayView() {
    layout_mission_over?.let { it.isVisible = true }
    layout_mission_selector?.let { it.isVisible = false }
    layout_mission_guide?.let { it.isVisible = false }

    // An id in jsonData loads that one mission directly, and the pager and its listeners are not
    // set up; the ifNull block handles the case with no id.
    NameIdSet.from(jsonData).id?.let { loadUserMission(it) }
        .ifNull {
            layout_mission_guide.visibility = View.VISIBLE
            // Missions are fetched only when the user taps the guide button, not when the overlay
            // opens.
            button_photo_mission.setOnClickListener {
                layout_mission_guide.visibility = View.GONE
                loadUserMission()
            }
            setupViewPager()
            setupMissionSelectorListeners()
        }
}

/**
 * A non-null id fetches that single mission; null fetches the in-progress list. The subscription
 * is added to viewCompositeDisposable so it is disposed together with the others there.
 */
private fun PreviewCropViewFragment.loadUserMission(user_mission_id: Long? = null) {
    viewCompositeDisposable.add((user_mission_id?.let { repository.getUserMission(it) } ?: repository.getProgressingUserMission())
            .compose(Rx.applyUiDefault(this))
            .subscribe({ res ->
                when(res){
                    is UserMissionResponse -> res.user_mission?.let(this::setUserMission)
                    is UserMissionsResponse -> {
                        // A non-empty list fills the pager starting at page 0, so before is hidden
                        // and next shows only when there is a second mission; return@subscribe
                        // skips the no-quests message below.
                        res.user_missions?.takeIfNotEmpty()?.let {
                            missionSelectorPageAdapter?.setData(it)
                            layout_mission_selector.visibility = View.VISIBLE
                            button_mission_selector_before.visibility = View.GONE
                            button_mission_selector_next.visibility = if (1 < it.size) View.VISIBLE else View.GONE
                            return@subscribe
                        }
                        // Reached when the list is null or empty.
                        setSelectedMissionName(getString(R.string.cta_no_quests_to_join))
                    }
                }
            }, {
                // An error is logged and then shown as the same no-quests text used for an empty
                // list.
                Timber.e(it)
                setSelectedMissionName(getString(R.string.cta_no_quests_to_join))
            }))
}

/**
 * Every path that chooses a mission passes through here, so the label and selectedUserMission
 * change together.
 */
private fun PreviewCropViewFragment.setUserMission(selectedUserMission: UserMission) {
    setSelectedMissionName(selectedUserMission.study_mission_name)
    this.selectedUserMission = selectedUserMission
}

private fun PreviewCropViewFragment.setSelectedMissionName(name: String) {
    text_selected_mission.setText(name)
    text_selected_mission.visibility = View.VISIBLE
    // Showing any name closes the selector, so both a picked mission and the no-quests text
    // replace the pager.
    layout_mission_selector.visibility = View.GONE
}
