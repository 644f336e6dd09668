/*
 * Hosts a user's profile Q&A feed. The factory method packs the user id, name and own-profile flag
 * into arguments, and onCreate injects dependencies, obtains the view model and copies those
 * arguments into it. onViewCreated then wires the recycler, observes curateData, sets up
 * pull-to-refresh and padding, and finally requests the feeds. The adapter is built from the view
 * model's isMyProfile and userName, and the click handler reads its userId, so the view model must
 * be filled in onCreate before the view is built.
 */
package com.peldenix.gdny.mypage.qna.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.mypage.qna.adapter.BoardListAdapter
import com.peldenix.gdny.mypage.qna.viewmodel.QnaFeedViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_profile_ask.*
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class ProfileQnAFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(userId: Long, userName: String?, isMyProfile: Boolean = false) = ProfileQnAFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_PARAM1, userId)
                putString(ARG_PARAM2, userName)
                putBoolean(ARG_PARAM3, isMyProfile)
            }
        }
    }

     lateinit var profileQnAViewModel: QnaFeedViewModel
     internal var adapter: BoardListAdapter ? = null
     /**
      * Built together with the fragment; it only reads fragment state when a click arrives, so it
      * may exist before onCreate has run.
      */
     private val clickHandler = ProfileQnAClickHandler(this)


     @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
     @Inject lateinit var localRepository: LocalRepository


     /**
      * Skips the request when the view model holds no userId.
      */
     internal fun loadFeeds(){
          profileQnAViewModel.userId?.let {
               profileQnAViewModel.requestFeeds(it)
          }
     }

     private fun setupSwipeRefresh() {
           swipe_layout?.setOnRefreshListener(QnaRefreshListener(this))
     }

     private fun applyBottomPadding() {
           if (activity is MainActivity) {
                // Padding is applied only when hosted by MainActivity, using the bottom navigation
                // height dimension truncated to whole pixels.
                val bottomPadding = resources.getDimension(R.dimen.design_bottom_navigation_height).toInt()
                swipe_layout.setPadding(0, 0, 0, bottomPadding)
           }
     }

     private fun observeCurateData() {
          // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and each
          // recreated view registers its own observer.
          profileQnAViewModel.curateData.observe(viewLifecycleOwner, QnaListObserver(this))
     }

     private fun setupRecycler() {
          // Runs before observeCurateData and loadFeeds in onViewCreated, so the recycler has its
          // adapter before any data is requested.
          adapter = BoardListAdapter(profileQnAViewModel.isMyProfile, clickHandler, profileQnAViewModel.userName)

          recycler_ask.layoutManager = LinearLayoutManager(context)
          recycler_ask.addItemDecoration(QnaItemDecoration(this))
          recycler_ask.adapter = adapter
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          // Injection comes before super.onCreate, as dagger-android requires, so viewModelFactory
          // is set by the time it is used below.
          AndroidSupportInjection.inject(this)
          super.onCreate(savedInstanceState)

          // Scoped to this fragment, so the same view model outlives configuration changes and the
          // arguments are simply written into it again.
          profileQnAViewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaFeedViewModel::class.java)

          arguments?.let {
               profileQnAViewModel.userId = it.getLong(ARG_PARAM1, -1L)
               // A missing name, or one stored as null by newInstance, becomes an empty string.
               profileQnAViewModel.userName = it.getString(ARG_PARAM2, "")
               profileQnAViewModel.isMyProfile = it.getBoolean(ARG_PARAM3, false)
          }

     }

     override fun onCreateView(
             inflater: LayoutInflater, container: ViewGroup?,
             savedInstanceState: Bundle?
     ): View? {
          return inflater.inflate(R.layout.fragment_profile_ask, container, false)
     }

     fun onScrollTop() {
          // Does nothing while the fragment has no view.
          nested_scroll?.scrollTo(0, 0)
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          super.onViewCreated(view, savedInstanceState)
          setupRecycler()
          observeCurateData()
          setupSwipeRefresh()
          applyBottomPadding()
          loadFeeds()
     }


}
