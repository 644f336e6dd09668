/*
 * Hosts the Plus home screen: a ViewPager of tabs linked to a TabLayout, a profile header, a
 * category title and banners, all fed from TelteVoHomeViewModel. Dagger injection in onCreate
 * supplies the factory that the lazily built view models need. onViewCreated wires the pager,
 * click handlers and LiveData observers. Each observer and action receives this fragment and calls
 * back into it, for example bindUserProfile or onScrollTop. onResume compares the current category
 * with the stored id and either refreshes only the profile or reloads everything. Activity results
 * for the listed request codes are forwarded to the child fragment on the visible page.
 */
package com.peldenix.gdny.plus.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.activity.CallToActionLauncher
import app.base.BaseFragment
import app.base.ErrorStateHandler
import app.board.ui.PlusForMeFragment
import app.category.di.InterestCategoryViewModel
import app.config.LoginConfig
import app.fragment.di.PlusLiveFragment
import app.teltevo.adapter.PlusPagerAdapter
import app.teltevo.home.TelteVoHomeViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.plus.domain.PlusMainUserProfile
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.util.extensions.action
import com.peldenix.gdny.util.extensions.click
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toLikeCount
import dagger.android.support.HasSupportFragmentInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class PlusHomeFragment : BaseFragment(), ErrorStateHandler, HasSupportFragmentInjector {
    companion object {
        /**
         * Creates a new instance of [PlusHomeFragment]
         */
        fun newInstance(): PlusHomeFragment {
            return PlusHomeFragment()
        }
    }

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var viewPagerAdapter: PlusPagerAdapter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created on first access with the injected factory, so it must
     * not be read before injection in onCreate.
     */
    internal val plusHomeViewModel: TelteVoHomeViewModel by viewModels { viewModelFactory }

    // Shared through the host activity's view model store
    internal val categoryViewModel: InterestCategoryViewModel by activityViewModels { viewModelFactory }

    var interestsLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields, above all viewModelFactory, are set
        // before anything can touch the lazy view models.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plus_home, container, false)
    }

     override fun onResume() {
        super.onResume()
         // If the category's id matches categoryId, for example (3, name) against 3, only the
         // profile is refetched. If they differ, say 3 against 5, category data, interests,
         // banners and profile are all reloaded and the page scrolls to the top. If both values
         // are null, they also count as equal.
         if( plusHomeViewModel.category.value?.first == plusHomeViewModel.categoryId.value ) {
             plusHomeViewModel.fetchPlusUserProfile()
         } else {
             plusHomeViewModel.setCategoryData()
             plusHomeViewModel.fetchMyInterests()
             plusHomeViewModel.getBanners()
             plusHomeViewModel.fetchPlusUserProfile()
             onScrollTop()
         }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up first, then listeners and observers; requireView is valid here
        // because the view has just been created.
        setupViewPager()
        setupClickListeners()
        observeViewModels()
        observeBanners()
        // fetch data only for users
        if (!LoginConfig.IS_GUEST) {
            // Guests never trigger this profile fetch; the other requests above still run for
            // them.
            plusHomeViewModel.fetchProfile()
        }
    }

    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> {
        // Takes ErrorStateHandler's default implementation explicitly to build the observer that
        // shows the error popup.
        return super<ErrorStateHandler>.createErrorStateObserver(activity)
    }

    private fun observeViewModels() {
        // Inside this block, unqualified names resolve to the view model first. Observers are
        // bound to viewLifecycleOwner, so they are dropped with the view and registered again on
        // each onViewCreated. Interests are observed only when that LiveData is non-null.
        with(plusHomeViewModel) {
            // 에러 발생 시 팝업을 띄운다.
            errorState.observe(viewLifecycleOwner, createErrorStateObserver(requireActivity()))
            // 폴더명 변경
            category.observe(viewLifecycleOwner, CategoryObserver(this@PlusHomeFragment))
            // 데이터 로딩중인지 체크
            interestsLoading.observe(viewLifecycleOwner, LoadingObserver(this@PlusHomeFragment))
            // 관심 카테고리 리스트
            interests?.observe(viewLifecycleOwner, CategoryDataObserver(this@PlusHomeFragment))
            // 사용자 프로필 업데이트
            plusUserProFile.observe(viewLifecycleOwner, UserProfileObserver(this@PlusHomeFragment))
            //프로필 클릭 -> 마이페이지
            requireView().findViewById<AppCompatImageView>(R.id.image_avatar).guestCheckClick(ProfileOpenAction(this@PlusHomeFragment))
            fetchPlusUserProfile()
        }
    }

    private fun setupClickListeners() {
        // 닫기 버튼
        requireView().findViewById<AppCompatImageView>(R.id.image_close).click(BackPressAction(this@PlusHomeFragment))
        // 카테고리 변경 클릭 이벤트
        requireView().findViewById<AppCompatTextView>(R.id.tv_category).click(CategoryDialogAction(this@PlusHomeFragment))
    }

    /**
     * 뷰페이저 내 탭 선택 이벤트를 설정한다.
     */
    private fun setupViewPager() {
        // The TabLayout is linked to the same pager. For guests, clearOnTabSelectedListeners also
        // removes the listener that setupWithViewPager added, so tab taps are handled only by
        // TabSelectedListener.
        requireView().findViewById<ViewPager>(R.id.plus_main_view_pager).let {
            it.adapter = viewPagerAdapter
            requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.plus_main_view_pager))
            if(LoginConfig.IS_GUEST) {
                requireView().findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
                requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(TabSelectedListener(this@PlusHomeFragment))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Redirects the event to the front fragment
        when (CallToActionLauncher.RequestCode.invoke(requestCode)) {
            CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW,
            CallToActionLauncher.RequestCode.FOR_15S_CAMERA,
            CallToActionLauncher.RequestCode.FOR_15S_REVIEW -> {
                try {
                    val fragments = childFragmentManager.fragments
                    val tab = fragments[requireView().findViewById<ViewPager>(R.id.plus_main_view_pager).currentItem]
                    tab?.onActivityResult(requestCode, resultCode, intent)
                } catch (e: Exception) {
                    Timber.e(e.toString())
                }
            }
            else -> {}
        }

        // Checked separately from the dispatch above: request code 2 with RESULT_OK reloads
        // interests, banners and profile, but not the category data.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            plusHomeViewModel.fetchMyInterests()
            plusHomeViewModel.getBanners()
            plusHomeViewModel.fetchPlusUserProfile()
        }
    }

    fun updateUserProfile() {
        plusHomeViewModel.fetchPlusUserProfile()
    }

    /**
     * Fills the header from a profile: the avatar is loaded as a circle with a default drawable,
     * and the three counters pass through toLikeCount; text_views_count is filled from ranking.
     */
    fun bindUserProfile(profile: PlusMainUserProfile) {
        val imageAvatar = requireView().findViewById<AppCompatImageView>(R.id.image_avatar)
        val textName = requireView().findViewById<AppCompatTextView>(R.id.text_user_name)
        val textAnswerCount = requireView().findViewById<AppCompatTextView>(R.id.text_answer_count)
        val textLikeCount = requireView().findViewById<AppCompatTextView>(R.id.text_like_count)
        val textViewsCount = requireView().findViewById<AppCompatTextView>(R.id.text_views_count)
        imageAvatar.loadImageByCircle(profile.avatar, R.drawable.ic_userprofile_default)
        textName.text = profile.nickname
        textAnswerCount.text = profile.post_count.toLikeCount()
        textLikeCount.text = profile.thanks_point.toLikeCount()
        textViewsCount.text = profile.ranking.toLikeCount()
    }

    override fun onScrollTop() {
        // Does nothing when the view is gone. Otherwise it expands the app bar with animation,
        // then asks the adapter's item for the current page to scroll up. Only the three listed
        // fragment types receive that call.
        val pager = view?.findViewById<ViewPager>(R.id.plus_main_view_pager) ?: return
        val currentFragment = viewPagerAdapter.getItem(pager.currentItem)
        view?.findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true,true)

        when(currentFragment){
            is PlusAllQnaFragment -> {
                currentFragment.onScrollTop()
            }
            is PlusForMeFragment -> {
                currentFragment.onScrollTop()
            }
            is PlusLiveFragment -> {
                currentFragment.onScrollTop()
            }
        }
    }

    internal fun observeBanners() {
        // The banner observer is registered before the first request. onResume and
        // onActivityResult request banners again later.
        plusHomeViewModel.bannertList.observe(viewLifecycleOwner, BannersObserver(this@PlusHomeFragment))
        plusHomeViewModel.getBanners()
    }

    fun runContextAction() {
        // Passes the lazy context provider and a LoginIntroLauncher for this fragment to the
        // action extension.
        action(contextProvider, LoginIntroLauncher(this))
    }

    /**
     * The lambda reads the fragment's context at call time, so it yields null if the fragment is
     * detached by then.
     */
    private var contextProvider = { context }
}
