/*
 * Shows a home screen that lists expert users for a chosen category, with subject, sort order,
 * filter reset, area and school controls. The controls feed their choices into
 * ExpertUserFeedViewModel, and the screen redraws from that view model's LiveData. onViewCreated
 * wires every control once per view: click streams go into one CompositeDisposable that
 * onDestroyView clears, and observers are tied to viewLifecycleOwner. The area, school,
 * tutor-write and consulting screens are opened for a result, and onActivityResult routes each
 * answer to the view model, a toast or a follow-up screen. Actions that need a full account go
 * through runIfMember, which sends provisional members to the login intro instead.
 */
package app.expert.feeds.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.ErrorStateHandler
import app.consulting.members.AppActivity
import app.expert.feed.UserAdapter
import expert.subject.adapter.SubjectAdapter
import app.expert.feed2.ExpertUserFeedViewModel
import app.category.di.InterestCategoryViewModel
import app.ui.decoration.LastItemDecoration
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.expert.school.SchoolSearchActivity
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity
import com.peldenix.gdny.mypage.ui.talvaren.newIntentForConsultingCreateActivity
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.storagebox.ui.StorageBoxActivity
import com.peldenix.gdny.tutor.write.view.newIntentForTutorWriteActivity
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchActivity
import com.peldenix.gdny.tutor.write.view.newIntentForTutorWriteSelectAreaLimitActivity
import com.peldenix.gdny.tutor.write.view.REQUEST_CODE_FOR_SELECT_AREA
import com.peldenix.gdny.tutor.write.view.SELECTED_AREA
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_expert_home.*
import org.json.JSONArray

class ExpertHomeFragment : BaseFragment(), ErrorStateHandler {

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The feed view model is scoped to this fragment, while the category view model is scoped to
     * the host activity, so other fragments of the same activity get the same instance.
     */
    internal val viewModel: ExpertUserFeedViewModel by viewModels { viewModelFactory }
    internal val categoryViewModel: InterestCategoryViewModel by activityViewModels { viewModelFactory }
    /**
     * One lazy instance lasts for the whole fragment; clear() in onDestroyView drops the
     * subscriptions but leaves it usable when the view is created again.
     */
    private val disposable by lazy { CompositeDisposable() }

    /**
     * Both adapters are rebuilt by their bind methods on every onViewCreated, so they always point
     * at the current view's RecyclerViews.
     */
    internal var expertUserFeedAdapter : UserAdapter? = null
    internal var subjectsAdapter: SubjectAdapter? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any viewModels
        // delegate is first read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view from the base class wins; the expert home layout is inflated only when the base
        // returns null.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        return view ?: inflater.inflate(R.layout.fragment_expert_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData observers registered here receive values only once the view lifecycle is
        // started, which is after onViewCreated ends, so the adapters created later in
        // bindExpertList and bindSubjects already exist when the first lists arrive.
        bindAlert()
        bindCategory()

        bindSearch()

        bindAddProduct()
        bindSubjects()

        bindOrder()
        bindFilter()

        bindArea()
        bindSchool()

        bindExpertList()

        bindLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            //지역 선택
            REQUEST_CODE_FOR_SELECT_AREA -> {
                // A cancelled or failed result leaves the current area unchanged.
                if (resultCode != Activity.RESULT_OK) return

                // The extra is a JSON array string; only its first object's "sido" and "gugun" are
                // used, so [{"sido":"A","gugun":"B"}] becomes setArea("A", "B"). An empty array or
                // a null first element skips setArea, and a missing key throws JSONException.
                data?.getStringExtra(SELECTED_AREA)?.let {
                    JSONArray(it).let { jsonArray ->
                        if (jsonArray.isNull(0)) return@let null
                        else return@let jsonArray
                    }
                }?.let {
                    viewModel.setArea(
                            it.getJSONObject(0).getString("sido"),
                            it.getJSONObject(0).getString("gugun")
                    )
                }
            }
            //컨설팅 등록
            2012 -> {
                // 2012 is the same request code that bindAddProduct passes when it opens the
                // consulting create screen.
                if (resultCode != Activity.RESULT_OK) return

                showToast(R.string.consulting_create_complete_message)
            }
            //테마별 학교 선택
            SchoolSearchActivity.REQUEST_CODE_SCHOOL_SEARCH -> {
                if (resultCode != Activity.RESULT_OK) return

                // Both values may be null when data is null, and a missing schoolId becomes 0.
                viewModel.setSchool(
                        data?.getLongExtra("schoolId", 0),
                        data?.getStringExtra("schoolName")
                )
            }
            //튜터 clone
            Constants.REQUEST_CODE_TUTOR_WRITE -> {
                if (resultCode != Activity.RESULT_OK) return

                // The string extras are turned into Long with toLongOrNull, so a missing or
                // non-numeric extra reaches the detail screen as null.
                startActivity(activity?.let {
                    val tutorId = data?.getStringExtra("EXTRA_TUTOR_ID")?.toLongOrNull()
                    val categoryId = data?.getStringExtra("EXTRA_CLASS_ID")?.toLongOrNull()
                    val concernId = data?.getStringExtra("EXTRA_CONCERN_ID")?.toLongOrNull()

                    it.newIntentForTutorDetailActivity( tutorId, categoryId, concernId, null, true)
                })
            }
        }
    }

    override fun onScrollTop() {

        // The ?. calls skip the work when the synthetic view lookup returns null, such as when
        // there is no view.
        layout_app_bar?.setExpanded(true)
        recycler_expert?.scrollToPosition(0)

    }

    override fun onResume() {
        super.onResume()

        //별도의 카테고리 선택화면에서 선택했을 때
        val categoryPair = viewModel.category.value
        // The category is set again when none is loaded yet or when its id differs from the saved
        // one. For example, a current id of 3 and a saved id of 5 lead to setCategory(5,
        // savedName) followed by a scroll to the top.
        if (categoryPair == null || categoryPair.first.toLong() != viewModel.getSavedCategoryId()) {
            viewModel.getSavedCategoryId().let { id->

                viewModel.getSavedCategoryName().let {name->
                    viewModel.setCategory(id, name)
                    onScrollTop()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing here stops every click stream and every adapter subscription that shares this
        // disposable.
        disposable.clear()
        super.onDestroyView()
    }

    private fun bindAlert() {

        // Opens notifications, and the storage box for the current user id.
        disposable += iv_alert.clicks()
                .filterRapidClicks()
                .subscribe { startActivity( newIntentForNotificationsActivity(requireActivity()) ) }

        disposable += iv_cabinet.clicks()
                .filterRapidClicks()
                .subscribe { startActivity( StorageBoxActivity.newInstance(requireActivity(), viewModel.getMyUserId()) ) }
    }

    private fun bindExpertList() {
        // The empty-state text is shown whenever isUsers emits false.
        viewModel.users.observe(viewLifecycleOwner, Observer { items -> expertUserFeedAdapter?.submitList(items) })
        viewModel.isUsers().observe(viewLifecycleOwner, Observer { hasUsers -> tv_empty?.visibility = if (hasUsers) View.GONE else View.VISIBLE })

        // The adapter gets the fragment's disposable, so its subscriptions are cleared together
        // with the fragment's in onDestroyView.
        expertUserFeedAdapter = UserAdapter(
                localRepository,
                disposable ,
                ExpertItemClickListener(this)
        )

        recycler_expert?.adapter = expertUserFeedAdapter

        ( recycler_expert?.itemDecorationCount ?: 0 ).let {
            if (it < 1) {
                recycler_expert?.addItemDecoration(LastItemDecoration( bottomOffset = resources.getDimension(R.dimen.expert_user_feed_bottom_margin).toInt() ) )
            }
        }


    }

    private fun bindArea() {
        disposable += tv_area.clicks()
                .filterRapidClicks()
                .subscribe {
                    // Provisional members go to login, and members open the area picker for
                    // REQUEST_CODE_FOR_SELECT_AREA.
                    runIfMember(
                            call = {
                                startActivityForResult( activity?.let { it.newIntentForTutorWriteSelectAreaLimitActivity(1) }, REQUEST_CODE_FOR_SELECT_AREA )
                            }
                    )
                }

        // Both parts are needed for a selected area. A pair ("A", "B") shows "A B" as selected,
        // while an empty or null part shows the default area label as unselected.
        viewModel.area.observe(viewLifecycleOwner, Observer { areaPair ->
            if (areaPair?.first.isNullOrEmpty() || areaPair?.second.isNullOrEmpty()) {
                tv_area.isSelected = false
                tv_area.text = getString(R.string.area)

            } else {
                tv_area.isSelected = true
                tv_area.text = "${areaPair?.first} ${areaPair?.second}"

            }
        })
    }

    private fun bindCategory() {

        // Every category emission relabels the top text and reloads subjects for that category id,
        // so each setCategory also refreshes the subject list.
        viewModel.category.observe(viewLifecycleOwner, Observer {//change category name on the top of screen
            tv_category?.let { categoryText ->
                it.second.let { label ->
                    categoryText.isSelected = true
                    categoryText.text = label
                }
            }
            viewModel.fetchSubjects(it.first)
        })

        //action change category btn
        disposable += tv_category.clicks()
                .filterRapidClicks()
                .subscribe {
                    // The callback ignores the item that was clicked and applies whatever
                    // getSavedCategoryId and getSavedCategoryName return when it runs.
                    showCategoryDialog(
                            savedCategoryId = viewModel.getSavedCategoryId(),
                            right = {
                                viewModel.setCategory(viewModel.getSavedCategoryId(), viewModel.getSavedCategoryName())
                            }
                    )
                }
    }

    private fun showCategoryDialog(savedCategoryId: Long, right: () -> Unit) {
        // showNow commits the picker right away on the child fragment manager, tagged with its
        // simple class name.
        AppActivity.newInstance().apply {
            categoryId = savedCategoryId
            setOnCategoryClickListener { right() }
        }.showNow(childFragmentManager, AppActivity::class.java.simpleName)
    }

    private fun bindAddProduct() {
        // The dialog is built once per view; list index 0 opens tutor writing and index 1 opens
        // consulting creation, matching the which values below.
        val items = arrayOf(getString(R.string.created_tutoring), getString(R.string.created_consulting))
        val addProductDialog = AlertDialog.Builder(context).setItems(items) { dialog, which ->
            when(dialog) {
                is AlertDialog -> {
                    // For provisional members the block dismisses the dialog before the login
                    // screen opens; members go straight to the chosen screen, each opened for a
                    // result.
                    runIfMember(
                            block = { dialog.dismiss() },
                            call = {
                                when(which) {
                                    0-> {
                                        requireActivity()?.let {
                                            startActivityForResult( it.newIntentForTutorWriteActivity(null, true), Constants.REQUEST_CODE_TUTOR_WRITE )
                                        }
                                    }
                                    1-> {
                                        requireActivity()?.let {
                                            startActivityForResult(newIntentForConsultingCreateActivity(it), 2012)
                                        }
                                    }
                                }
                            }
                    )
                }
            }
        }

        disposable += iv_add_product.clicks()
                .filterRapidClicks()
                .subscribe { addProductDialog.show() }
    }

    /**
     * The search screen gets the saved category id, not the one shown on screen.
     */
    private fun bindSearch() {
        disposable += card_search.clicks()
                .filterRapidClicks()
                .subscribe {
                    // SearchActivity 시작
                    startActivity(requireActivity().newIntentForTutorSearchActivity(viewModel.getSavedCategoryId()) )
                }
    }

    private fun bindSubjects() {

        // The subject list is observed through CodeListObserver, and subject clicks are handled by
        // CodeItemClickHandler, both bound to this fragment.
        viewModel.subjects.observe(viewLifecycleOwner, CodeListObserver(this))

        subjectsAdapter = SubjectAdapter(disposable, CodeItemClickHandler(this))

        recycler_subjects?.adapter = subjectsAdapter
    }

    private fun bindOrder() {
        // Selecting the order that is already active returns at once. Otherwise the order changes
        // and the filters reset. For example, with order "recent", tapping ranking calls
        // changeOrder("popular") and filterInitialization and unselects the filter-reset icon.
        disposable += rg_order.checkedChanges()
                .filterRapidClicks()
                .subscribe {
                    when(it) {
                        R.id.radio_ranking -> {
                            if (viewModel.order.value == "popular") return@subscribe

                            viewModel.changeOrder("popular")

                            viewModel.filterInitialization()
                            iv_filter_init?.isSelected = false

                        }
                        R.id.radio_recent -> {

                            if (viewModel.order.value == "recent") return@subscribe

                            viewModel.changeOrder("recent")
                            viewModel.filterInitialization()

                            iv_filter_init?.isSelected = false

                        }
                    }
                }
    }

    private fun bindFilter() {

        // The reset icon works as a toggle. When it is selected, a click resets the filters and
        // unselects it. When it is not selected, a click only marks it selected and does not touch
        // the view model.
        disposable += iv_filter_init.clicks()
                .filterRapidClicks()
                .subscribe {
                    if (iv_filter_init.isSelected) {
                        viewModel.filterInitialization()
                        iv_filter_init.isSelected = false
                    } else {
                            iv_filter_init.isSelected = true
                    }
                }
    }

    private fun bindSchool() {
        disposable += tv_school.clicks()
                .filterRapidClicks()
                .subscribe { startActivityForResult( SchoolSearchActivity.getSchoolSearchActivityIntent(context), SchoolSearchActivity.REQUEST_CODE_SCHOOL_SEARCH) }

        // A null or empty school name shows the whole-school label.
        viewModel.school.observe(viewLifecycleOwner, Observer { school -> tv_school?.text = if (school.second.isNullOrEmpty()) getString(R.string.whole_school) else school.second })

    }

    private fun bindLoading() {

        // The swipe indicator follows loadingState, and pulling down asks the view model to
        // refresh the feed.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            swipe_layout?.isRefreshing = isLoading
        })

        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))

        swipe_layout?.setOnRefreshListener { viewModel.expertUserFeedsRefresh() }

    }

    /**
     * When isProvisionalMember is true, the optional block runs and then the login intro opens
     * with true; otherwise call runs. call never runs for provisional members.
     */
    internal fun runIfMember(block: (() -> Unit)? = null, call: () -> Unit) {

        val isMember = viewModel.isProvisionalMember()

        if (isMember) {
            block?.let { it.invoke() }
            startActivity(activity?.let { it.newIntentForLoginIntroActivity(true) })

        } else if (!isMember) {
            call()

        }
    }

    /**
     * Opens the chat message screen for the given user id; when the fragment has no activity, a
     * null intent is passed.
     */
    internal fun openChatMessage(userId: String) {
        startActivity(activity?.let { it.newIntentForChatMessgesActivity(userId) })
    }

    companion object {
        /**
         * Factory with no arguments; the fragment takes all of its state from injection and the
         * view models.
         */
        fun newInstance(): ExpertHomeFragment = ExpertHomeFragment()
    }
}
