/*
 * Requests more users when the scroll view reaches the bottom of its content and no load is
 * running.
 */
package app.meet.fragment.di

import androidx.core.widget.NestedScrollView

class ScrollToEndListener(
        private val fragment: MeetHomeFragment
): NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        v?.run {
            fragment.viewModel?.let { viewModel ->
                // Scroll offset at which the content's bottom is reached
                val bottomDetector = v.getChildAt(0).measuredHeight - v.measuredHeight

                // Exact equality: content 2400 px tall in a 1600 px view triggers only at scrollY
                // 800.
                if (scrollY == bottomDetector) {
                    // Skips when loading is true or null, so a fetch already running is not
                    // started again.
                    if(viewModel.loadingState.value == false) {
                        viewModel.fetchMeetHomeUsers()
                    }
                }
            }
        }
    }
}
