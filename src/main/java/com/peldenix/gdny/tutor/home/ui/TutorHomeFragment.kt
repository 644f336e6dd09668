/*
 * Builds the tutor home screen from a ViewModel shared with the host activity. onCreateView reads
 * the concern arguments and hands concernId to that ViewModel. onViewCreated then sets up the
 * toolbar, swipe refresh, adapters and click handlers, in that order, before it registers LiveData
 * observers. Each onResume asks the ViewModel to reload its lists. Location enters two ways: a
 * live GPS lookup after the permission request, or an address string that GpsTracker kept from an
 * earlier lookup. In both cases the address is shown and passed to getHomeLocationBase. Nearly
 * every listener is a separate class built with a reference to this fragment.
 */
package com.peldenix.gdny.tutor.home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.FragmentTutorHomeBinding
import app.tutor.adapter.BannerPagerAdapter
import app.tutor.adapter.BestTutorAdapter
import app.tutor.adapter.ClassListAdapter
import app.tutor.adapter.EdgeSpacingItemDecoration
import app.tutor.adapter.SpacingItemDecoration
import app.tutor.adapter.SubjectAdapter
import app.tutor.adapter.VideoAdapter
import app.tutor.home.viewmodel.TutorHomeViewModel
import app.ui.decoration.MarginItemDecoration
import com.google.android.material.chip.Chip
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.GpsTracker
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.getDp
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_tutor_home.*
import javax.inject.Inject

class TutorHomeFragment : DaggerFragment() {
    /**
     * Holds the inflated FragmentTutorHomeBinding, typed as its base class. onCreateView assigns
     * it and returns its root.
     */
    private lateinit var binding : ViewDataBinding
    /**
     * Assigned in onCreateView. Every later callback that touches it assumes that has already run.
     */
    lateinit var tutorHomeViewModel : TutorHomeViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var bannerPagerAdapter : BannerPagerAdapter

    @Inject
    lateinit var gpsTracker: GpsTracker
    lateinit var tutorHomeVideoCardAdapter : VideoAdapter
    lateinit var tutorHomeSubjectAdapter : SubjectAdapter
    /**
     * The three ClassListAdapter fields are built the same way. Each gets its own favorite
     * callback and its own detail-launch function class.
     */
    lateinit var tutorHomePickAdapterAType : ClassListAdapter
    lateinit var tutorHomePickAdapterBType : ClassListAdapter
    lateinit var tutorHomePickAdapterCType : ClassListAdapter
    lateinit var tutorHomePickAdapterReviewType : BestTutorAdapter

    @Inject
    lateinit var rxPermissions: RxPermissions
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the permission-request subscription made in checkPermissions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays at -1 when the fragment was created without arguments. That value is still passed to
     * the ViewModel in onCreateView.
     */
    var concernId: Long = -1L
    var concernName: String = ""

    // Item Decoration
    private val pickDecoration = SpacingItemDecoration(5.getDp(), 5.getDp(), 0, 18.getDp(), 2)
    /**
     * Four columns, with 6dp above and 10dp below each cell, including the bottom row. It is added
     * to recycler_subject only.
     */
    private val subjectDecoration = MarginItemDecoration(leftOffset = 0, topOffset = getDp(6), rightOffset = 0, bottomOffset = getDp(10), spanCount = 4, includedBottom = true)
    /**
     * 12dp to the right of each video card, with 20dp at both edges of the horizontal list.
     */
    private val videoCardDecoration = EdgeSpacingItemDecoration(leftSpacing = getDp(0), rightSpacing = getDp(12), topSpacing = 0, bottomSpacing = getDp(0), edgeSpacing = getDp(20), includeRightEdge = true)

    /**
     * The two bundle keys must match the ones onCreateView reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(concernId: Long, concernName: String): TutorHomeFragment {
            return TutorHomeFragment().apply {
                arguments = Bundle().apply {
                    putLong("concernId", concernId)
                    putString("concernName", concernName)
                }
            }
        }
    }

    // region 알림화면
    fun openNotifications() {
        // Does nothing while the fragment is detached. Otherwise it opens the notifications screen
        // with a slide-in transition.
        activity?.let {
            val intent = newIntentForNotificationsActivity(it)
            startActivity(intent)
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
    // endregion

    // region RecyclerView를 설정합니다.
    private fun setupRecyclerViews() {
        // Runs only while a context is available, so with no context no adapter field is assigned.
        context?.let { context ->

            // 배너 CLICK
            val bannerClickFunction = BannerClickFunction(this)

            // 배너 페이저 어댑터 설정
            bannerPagerAdapter = BannerPagerAdapter(firebaseAnalyticsHelper, bannerClickFunction)

            // ViewPager 설정
            view_pager_banner.run {
                adapter = bannerPagerAdapter
            }

            // 페이지 변경 리스너 설정
            view_pager_banner.apply {
                // The listener is added to the view pager as it is, so each call to
                // setupRecyclerViews adds one more.
                addOnPageChangeListener(PageChangeListener(this@TutorHomeFragment))
            }

            // region 동영상 카드를 설정합니다.
            val tutorCardClickListener = createTutorCardClickListener()
            recycler_tutor_home_pick_1.run {
                tutorHomeVideoCardAdapter = VideoAdapter(context, tutorCardClickListener)
                adapter = tutorHomeVideoCardAdapter

            }
            // Decorations are added rather than replaced, so calling this setup a second time on
            // the same views would double the spacing.
            recycler_tutor_home_pick_1.addItemDecoration(videoCardDecoration)
            // endregion

            // region 추천 목록을 설정합니다.
            val subItemClickListener = createFavoriteCallback()
            val classAClickFunction = TutorDetailLaunchFunction(this)
            tutorHomePickAdapterAType = ClassListAdapter(context, subItemClickListener, classAClickFunction)

            val subItemBClickListener = createFavoriteCallback()
            val classBClickFunction = TutorDetailLaunchFunction2(this)
            tutorHomePickAdapterBType = ClassListAdapter(context, subItemBClickListener, classBClickFunction)

            val subItemCClickListener = createFavoriteCallback()
            val classCClickFunction = TutorDetailLaunchFunction3(this)
            tutorHomePickAdapterCType = ClassListAdapter(context, subItemCClickListener, classCClickFunction)

            val classReviewClickFunction = TutorDetailLaunchFunction4(this)
            tutorHomePickAdapterReviewType = BestTutorAdapter(context, classReviewClickFunction)

            recycler_tutor_home_pick_2.run{
                adapter = tutorHomePickAdapterAType
            }
            // The same pickDecoration instance is shared by pick lists 2, 3 and 4.
            recycler_tutor_home_pick_2.addItemDecoration(pickDecoration)

            recycler_tutor_home_pick_3.run{
                adapter = tutorHomePickAdapterBType
            }
            recycler_tutor_home_pick_3.addItemDecoration(pickDecoration)

            recycler_tutor_home_pick_4.run{
                adapter = tutorHomePickAdapterCType
            }
            recycler_tutor_home_pick_4.addItemDecoration(pickDecoration)

            // The best-tutor list gets no item decoration, unlike the other lists.
            recycler_tutor_home_best.run{
                adapter = tutorHomePickAdapterReviewType
            }
            // endregion

            // region 과목을 설정합니다.
            val subjectClickFunction = SubjectSearchFunction(this)
            tutorHomeSubjectAdapter = SubjectAdapter(context, subjectClickFunction)
            recycler_subject.run{
                adapter = tutorHomeSubjectAdapter
                // The subject grid is marked fixed-size, so content changes do not trigger a
                // re-measure of the RecyclerView itself.
                setHasFixedSize(true)
            }
            recycler_subject.addItemDecoration(subjectDecoration)
            // endregion
        }
    }
    // endregion

    // region 즐겨찾기 콜백
    private fun createFavoriteCallback(): (Boolean, Long) -> Unit = BookMarkFunction(this)

    // endregion
    // region 동영상 카드 클릭
    private fun createTutorCardClickListener(): (Long) -> Unit = QnaLaunchFunction(this)

    // endregion

    // region 로딩 상태를 관찰합니다.
    private fun observeLoadingState() {
        // Loading state is bound to viewLifecycleOwner, so this observer stops when the view is
        // destroyed.
        tutorHomeViewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver(this))
    }
    // endregion

    // region 각 ELEMENT마다 ONCLICKLISTENER를 설정합니다.
    private fun setupClickListeners() {
        // tv_auto_address goes through a permission click handler, while tv_manual_address opens a
        // web view handler.
        tv_auto_address.setOnClickListener(PermissionClickListener(this))

        tv_manual_address.setOnClickListener(WebViewClickListener(this))

        card_search.let {viewTentTitle ->
            viewTentTitle.setOnClickListener(SearchClickListener(this))
        }
    }
    // endregion

    // region SWIPE에 대한 부분을 설정합니다.
    private fun setupSwipeRefresh() {
        swipe_layout.setOnRefreshListener(RefreshListener(this))
    }
    // endregion

    // region 검색창 문구를 설정합니다.
    private fun updateSearchText() {

        // Fills the request-button string with the ViewModel's userName at the moment this runs.
        // It is not updated if the name changes later.
        var searchText = getString(R.string.tutor_home_request_create_button, tutorHomeViewModel.userName).let{
            // The formatted text is used as is, so a '%' coming from the user name stays literal.
            it
        }

        text_tutor_search.setText(searchText)
    }
    // endregion


    // region OBSERVE DATA를 설정합니다.
    private fun setObserve() {
        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they stay active until the fragment is destroyed.
        tutorHomeViewModel.run {

            // 배너
            bannerList.observe(this@TutorHomeFragment, BannerListObserver(this@TutorHomeFragment))

            // Video All
            videoClassCardList.observe(this@TutorHomeFragment, VideoCardListObserver(this@TutorHomeFragment))

            // 과목 전체
            subjectList.observe(this@TutorHomeFragment, SubjectListObserver(this@TutorHomeFragment))

            // 스타일
            styleList.observe(this@TutorHomeFragment, SubjectStyleObserver(this@TutorHomeFragment))

            /** 타입 A 가져 옵니다   */
            homePickAType.observe(this@TutorHomeFragment, TutorPickAObserver(this@TutorHomeFragment))
            /** 타입 B 가져 옵니다   */
            homePickBType.observe(this@TutorHomeFragment, TutorPickBObserver(this@TutorHomeFragment))
            /** 위치 기반 목록을 가져 옵니다   */
            homeLocationBase.observe(this@TutorHomeFragment, ClasseTopListObserver(this@TutorHomeFragment))
            /** 리뷰 타입을 가져 옵니다   */
            homePickReviewType.observe(this@TutorHomeFragment, TutorPickReviewObserver(this@TutorHomeFragment))

            // 선택 장소
            selectPlace.observe(this@TutorHomeFragment, PlaceObserver(this@TutorHomeFragment))
        }
    }
    // endregion

    // MARK : - TOOL BAR입니다
    // region Toolbar를 설정합니다.
    private fun setToolbar() {
        toolbar.run {
            // Menu inflation adds items, so setToolbar runs once per created view.
            inflateMenu(R.menu.tutor_menu)
            title = getString(R.string.tutor_home_app_bar_title)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@TutorHomeFragment))
            setOnMenuItemClickListener(MenuItemClickListener(this@TutorHomeFragment))
        }
    }
    // endregion

    // region ON ACTIVITY RESULT 가져옵니다.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Only request code 92 with RESULT_OK reloads the favorite public place. Every result
            // still reaches super.
            92 -> if (resultCode == Activity.RESULT_OK) {
                tutorHomeViewModel.getFavoritePublicPlace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // endregion

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentTutorHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tutor_home, parent, false)

    // region ON CREATE VIEW 가져옵니다.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false in inflateBinding, so the fragment framework attaches the root
        // itself.
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = this

        arguments?.let {
            concernId = it.getLong("concernId")
            // The !! throws if arguments exist without "concernName". newInstance always puts that
            // key.
            concernName = it.getString("concernName")!!
        }

        activity?.let {
            // Scoped to the activity, so fragments of the same activity get the same
            // TutorHomeViewModel instance. Without an activity this throws instead of returning a
            // view.
            tutorHomeViewModel = ViewModelProviders.of(it, viewModelFactory).get(TutorHomeViewModel::class.java)
            tutorHomeViewModel.concernId = concernId
        } ?: throw Exception("Invalid Activity")

        return binding.root
    }
    // endregion
    
    // region ON RESUME을 가져옵니다.
    override fun onResume() {
        // Runs on every resume, not only the first, so returning from another screen reloads both
        // lists.
        tutorHomeViewModel.run {
            // C2C 및 튜터 목록을 불러옵니다
            loadC2CAllApi()
            loadTutorAllApi()
        }
        super.onResume()
    }
    // endregion
    
    // region ON VIEW CREATED 설정합니다.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupRecyclerViews assigns the lateinit adapter fields before setObserve registers
        // observers that receive this fragment. updateAddress(false) shows the stored address
        // before the permission result arrives.
        setToolbar()
        setupSwipeRefresh()
        observeLoadingState()
        setupRecyclerViews()
        setupClickListeners()
        setObserve()
        updateSearchText()
        updateAddress(false)

        // 위치 권한을 요청합니다.
        checkPermissions(AddressLocationFunction(this))
    }
    // endregion

    // MARK : STYLE CHIP을 설정합니다.
    // region 스타일 CHIP을 설정합니다.
    fun setStyleChips(styles: List<Code>?) {

        // 목록이 비어있지 않을 때
        styles.takeIfNotEmpty()?.let { list ->

            chipgroup_style.removeAllViews()

            // The context is captured for color lookup and handed to each CheckedChangeListener,
            // together with the whole style list.
            context?.let { context ->

                list.forEach { style ->
                    Chip(chipgroup_style.context).apply {

                        chipMinHeight = 30.dpToPx().toFloat()
                        setChipBackgroundColorResource(R.color.selector_tutor_style_chip_background)
                        setTextColor(ContextCompat.getColor(context, R.color.grey_700))
                        text = style.code_name?.toTag()
                        textSize = 13f
                        textEndPadding = 10.dpToPx().toFloat()
                        isClickable = true
                        isCheckable = true
                        // No check icon and no ripple are drawn. The checked look comes only from
                        // the selector background color.
                        checkedIcon = null
                        rippleColor = null
                        isSelected = false
                        setOnCheckedChangeListener(CheckedChangeListener(style, context, list, this@TutorHomeFragment))
                        chipgroup_style.addView(this)
                    }
                }
            }
        }.ifNull(HideTutorStyleAction(this))
    }
    // endregion

    // region 위치정보를 설정합니다.
    fun updateAddress(useGps: Boolean) {

        // The true branch uses a fresh GPS lookup. The false branch reuses the address string
        // saved by an earlier true call.
        if (useGps) {
            // GPS 단일 위치 요청
            gpsTracker.getSingleAddress().let {

                // GPS 주소 가져오기
                gpsTracker.getAddress()?.let {

                    var address = it
                    var fullAddress = ""

                    // 주소 구성
                    var first = address.adminArea.toString()
                    // Global mode prefers locality and local mode prefers subLocality, each
                    // falling back to the other. Example: adminArea "A", locality "L", subLocality
                    // "S". Global gives second "L" and display "L, A". Local gives "S" and display
                    // "A S".
                    var second = when (tutorHomeViewModel.isGlobal()) {
                        true -> if (address.locality.isNullOrEmpty()) address.subLocality.toString() else address.locality.toString()
                        else -> if (address.subLocality.isNullOrEmpty()) address.locality.toString() else address.subLocality.toString()
                    }
                    when (tutorHomeViewModel.isGlobal()) {
                        true -> fullAddress = "$second, $first"
                        else -> fullAddress = "$first $second"
                    }

                    // region 주소를 설정합니다.
                    tv_address.setText(fullAddress)

                    // Always stored as "first second" with a space, whichever display format was
                    // used, so the else branch can split it on spaces.
                    gpsTracker.setSyncAddress("$first $second")

                    // 주소로 위치 기반 목록을 가져옵니다.
                    fun createTutorPickLocationList(): ArrayList<String> {
                        return arrayListOf(first, second)
                    }

                    // The location list holds exactly two entries, adminArea first, then the
                    // chosen locality.
                    tutorHomeViewModel.getHomeLocationBase(createTutorPickLocationList())

                    text_tutor_home_pick_4.setText(second)
                    // endregion
                }
            }
        } else {
            // Does nothing when no address has been stored yet.
            gpsTracker.getSyncAddress()?.let {
                // 동기화된 GPS 주소 가져오기
                tv_address.setText(it)

                fun createTutorPickLocationList(): ArrayList<String> {
                    // Splitting "A S" gives ["A", "S"]. A part that itself contains a space yields
                    // extra entries.
                    return ArrayList(it.split(" "))
                }
                tutorHomeViewModel.getHomeLocationBase(createTutorPickLocationList())

                // Shows the last space-separated token. For "A S" that is "S", matching the second
                // part the GPS branch sets.
                text_tutor_home_pick_4.setText(it.split(" ").last())
            }

        }
    }
    // endregion

    // region 위치 권한을 요청합니다.
    fun checkPermissions(callback: (Boolean) -> Unit) {
        // Requests coarse and fine location together. The permission result and any error both go
        // to the same callback through separate consumer classes.
        compositeDisposable.plusAssign(rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(AndroidSchedulers.from(activity?.mainLooper))
                .observeOn(AndroidSchedulers.from(activity?.mainLooper))
                .subscribe (PermissionConsumer(callback), ErrorConsumer(callback)))
    }
    // endregion
}
