/*
 * Runs the photo Q&A home screen. It injects dependencies, creates two view models from the
 * injected factory, then wires toolbar clicks, adds the child fragments and observes the view
 * models once the view exists. The observers call back into the internal setters here, and the
 * click listeners call the open/show methods. Activity results go either to the child tagged
 * "TelteVoHotFragment" or to a refetch of interests.
 */
package app.feed.timeline2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.getFragment
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.takeIfNone
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import java.text.NumberFormat
import javax.inject.Inject
import app.activity.CallToActionLauncher
import app.base.BaseFragment
import app.board.viewmodel.QnaBoardViewModel
import app.config.LoginConfig
import app.teltevo.hot.listeners.HotFilter
import app.teltevo.hot.viewmodel.TelteVoCategoryViewModel
import cta.preview.PreviewType
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity
import com.peldenix.gdny.photo_qna.master_guide.newIntentForTelteVoMasterGuideActivity
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity
import com.peldenix.gdny.post.md.qna_poll.view.newIntentForPostQnaWithPollActivity
import timber.log.Timber

/**
 * Home screen for photo Q&A: hosts the hot-question list under the tag "TelteVoHotFragment" and a
 * comment fragment, and forwards toolbar clicks and activity results to them.
 */
class TelteVoHomeFragment : BaseFragment(), HasSupportFragmentInjector {
    companion object {
        @JvmStatic
        fun newInstance(): TelteVoHomeFragment = TelteVoHomeFragment()
    }

    /**
     * Builds both view models in onCreate, so it must be injected before they are created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returned from supportFragmentInjector so child fragments can inject through this fragment.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Read for the keys "interest_id", "GUEST_MODE_SELECT_INTEREST" and "home_on_boarding_open".
     */
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Set in onCreate and first read in observeAnswerWrite from onViewCreated, which runs later.
     */
    private lateinit var commentViewModel: QnaBoardViewModel

    /**
     * Nullable, so every use goes through a safe call and does nothing while it is null.
     */
    internal var viewModel: TelteVoCategoryViewModel? = null
    
    /**
     * While true, checkInterestGoal returns false for logged-in users.
     */
    internal var interestsLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede the view model lines below; reading viewModelFactory before it
        // would throw on the uninitialized lateinit.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance comes back after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoCategoryViewModel::class.java)
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaBoardViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // A null container gives no view, so onViewCreated and its wiring do not run.
        return container?.inflate(R.layout.fragment_photo_qna_home)
    }

    /**
     * Acts only when the hot child is attached: it first expands the app bar with animation, then
     * scrolls the child to its top.
     */
    override fun onScrollTop() {
        val fragment: Fragment? = getFragment("TelteVoHotFragment")
        if (fragment != null && fragment is TelteVoHotFragment) {
            val appbar: AppBarLayout? = view?.findViewById<AppBarLayout>(R.id.appbar)
            if(appbar != null) {
                appbar.setExpanded(true, true)
            }
            fragment.onScrollTop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so iv_master starts hidden through setToolbarAuthenticationState(null).
        setupProfileAndAlertClicks()
        setupCameraAndFilterClicks()
        setPeopleCount(0)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not doubled when it is recreated.
        addCommentFragment()
        observeAnswerWrite()
        observeViewModel()

        // Other methods look this child up by the same tag; changing it here breaks onScrollTop,
        // changeFilter and result forwarding.
        addFragment("TelteVoHotFragment", R.id.photo_qna_home_view_pager, TelteVoHotFragmentFactory)
        viewModel?.fetchProfile()
    }

    /**
     * Reloads category data when none is cached or the cached id differs. For example, cached (5,
     * "x") with categoryId 7 triggers setCategoryData. The call is skipped while viewModel is
     * still null.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        viewModel?.let { vm ->
            val category: Pair<Long, String>? = vm.category.value
            if (category == null || category.first != vm.categoryId) {
                vm.setCategoryData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null result skips this block. The three matching codes go to the hot child whatever
        // the resultCode is.
        CallToActionLauncher.RequestCode(requestCode)?.let {
            when (it) {
                CallToActionLauncher.RequestCode.FOR_15S_CAMERA,
                CallToActionLauncher.RequestCode.FOR_15S_REVIEW,
                CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW -> {
                    childFragmentManager
                            .findFragmentByTag("TelteVoHotFragment")?.let {
                                it.onActivityResult(requestCode, resultCode, data)
                            }
                }
            }
        }

        // This second check is independent of the one above. 10101 is the code openPostQna uses,
        // and these codes are forwarded only on RESULT_OK. An exception thrown by the child is
        // logged and not rethrown.
        when(requestCode) {
            1003, 10101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        childFragmentManager
                                .findFragmentByTag("TelteVoHotFragment")?.let {
                                    it.onActivityResult(requestCode, resultCode, data)
                                }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            // On RESULT_OK these codes only refetch the interests.
            2, 5002 -> {
                if(resultCode == Activity.RESULT_OK) {
                    viewModel?.fetchMyInterests()
                }
            }
        }
    }


    /**
     * Started without a request code, so onActivityResult never sees its result.
     */
    internal fun openCallToAction(previewType: PreviewType) {
        activity?.let {
            it.startActivity(it.newIntentForCallToActionActivity(listOf(previewType)))
        }
    }

    internal fun openNotifications() {
        activity?.let {
            // The transition is applied right after startActivity, so the new screen slides in
            // from the right.
            startActivity(newIntentForNotificationsActivity(it))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }




    // The formatted text is computed but not shown anywhere.
    internal fun setPeopleCount(cnt: Long) {
        val peopleCnt = NumberFormat.getNumberInstance().format(cnt)
        val startPeopleCnt = String.format(getString(R.string.together_study_people), viewModel?.categoryName, peopleCnt)
    }

    /**
     * The icon can show only when the interestsType entry for the stored "interest_id" is exactly
     * true. It then shows only if auths contains categoryId: auths [3, 7] with categoryId 7 shows
     * it, and a null auths hides it.
     */
    internal fun setToolbarAuthenticationState(auths: List<Long>?) {
        val isMaster: Boolean  = viewModel?.interestsType?.get(localRepository.getLong("interest_id")) == true
        if (isMaster)
        {
            val isMasterCategory: Boolean = auths?.contains(viewModel?.categoryId) ?: false
            requireView().findViewById<ImageView>(R.id.iv_master).visibility = if (isMasterCategory) View.VISIBLE else View.GONE
        }
        else
        {
            requireView().findViewById<ImageView>(R.id.iv_master).apply {
                visibility = View.GONE
            }
        }
    }

    internal fun setUserAvatar(user: User) {
        // A null avatar changes nothing. An empty one loads the default image. A non-empty one
        // loads that source and falls back to the default on error, and both are circle-cropped.
        context?.let {
            user.avatar?.let { avatar ->
                if (avatar.isEmpty()) {
                    GlideApp.with(it).load(R.drawable.ic_userprofile_default).circleCrop().into(requireView().findViewById<ImageView>(R.id.iv_user_icon))
                } else {
                    GlideApp.with(it).load(avatar).error(R.drawable.ic_userprofile_default).circleCrop().into(requireView().findViewById<ImageView>(R.id.iv_user_icon))
                }
            }
        }
    }

    internal fun setStoryCount(cnt: Long) {
        // The count is grouped by the default locale; for example, 12345 becomes "12,345" in a US
        // locale.
        requireView().findViewById<TextView>(R.id.tv_story_count).text = String.format(getString(R.string.story_count), NumberFormat.getNumberInstance().format(cnt))
    }

    internal fun openPostQna() {
        val categoryId = viewModel?.categoryId
        // The "all" title is used when the view model has no category name.
        val categoryName = viewModel?.categoryName ?: getString(R.string.title_filter_all)

        // No question can be written while the "all" category (-1) is selected.
        if (categoryId == -1L) {
            return
        }
        // Uses request code 10101, whose OK result onActivityResult passes on to the hot child.
        startActivityForResult(activity?.let { it.newIntentForPostQnaWithPollActivity(categoryId, categoryName) }, 10101)
    }



    /**
     * Does nothing when the hot child is not attached.
     */
    internal fun changeFilter(filter: HotFilter) {
        val fragment = getFragment("TelteVoHotFragment")
        if (fragment != null && fragment is TelteVoHotFragment) {
            fragment.changeFilter(filter)
        }
    }

    internal fun openAlteRioList() {
        activity?.let {
            it.startActivity(newIntentForAlteRioListActivity(it))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    internal fun openMasterGuide() {
        activity?.let {
            it.startActivity(it.newIntentForTelteVoMasterGuideActivity())
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    /**
     * Child fragments injected through AndroidSupportInjection get this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    internal fun noOp() {}

    private val globalLayoutListener:ViewTreeObserver.OnGlobalLayoutListener =  NoOpGlobalLayoutListener

    /**
     * For guests, it returns true when no saved list exists. Otherwise it returns true only if no
     * saved id equals parent_id: saved ["3", "8"] with parent_id 8 gives false. For logged-in
     * users, the checks below return false in order: while loading, when not visible to the user,
     * and before the onboarding flag is set.
     */
    internal fun checkInterestGoal(interest: Interest): Boolean {
        Timber.d("TelteVoHomeFragment interest checkInterestGaol " + interestsLoading)
        if (LoginConfig.IS_GUEST) {
            val guestSelectIds = localRepository.getList("GUEST_MODE_SELECT_INTEREST")

            guestSelectIds?.let {
                val isExist = guestSelectIds.firstOrNull { it -> it.toLong() == interest.parent_id }
                return isExist == null
            } ?: return true
        } else {
            if (interestsLoading) return false
            if (!userVisibleHint) return false

            val home_on_boarding_open: Boolean = localRepository.getBoolean("home_on_boarding_open")
            if (!home_on_boarding_open) return false

            // Returns true exactly when takeIfNone with InterestCheckPredicate gives a non-null
            // result.
            val interestChild = interest.items?.takeIfNone(InterestCheckPredicate)
            return interestChild != null
        }
    }

    private fun addCommentFragment() {
        // Adds the comment fragment under the tag "fragment" into fragment_comment.
        addFragment("fragment", R.id.fragment_comment, QnaCommentFragmentFactory)
    }

    private fun observeAnswerWrite() {
        commentViewModel.answerWrite.observe(viewLifecycleOwner, AppBarExpandObserver(this))
    }

    private fun observeViewModel() {
        // Sources read with a safe call are skipped when null; authentications, category and
        // interestsLoading are always observed.
        viewModel?.let { vm ->
            vm.userData?.observe(viewLifecycleOwner, UserAvatarObserver(this))
            vm.categoryCount?.observe(viewLifecycleOwner, PeopleCountObserver(this))
            vm.qnaCount?.observe(viewLifecycleOwner, CountObserver(this))
            vm.authentications.observe(viewLifecycleOwner, AuthenticationsObserver(this))
            // Unlike the other observers, this one also receives the view model.
            vm.category.observe(viewLifecycleOwner, CategoryChangeObserver(vm, this))
            vm.interestsLoading.observe(viewLifecycleOwner, LoadingObserver(this))
            vm.interests?.observe(viewLifecycleOwner, CategoryObserver(this))
        }
    }

    private fun setupProfileAndAlertClicks() {
        // Each listener gets this fragment and calls back into its internal methods.
        requireView().findViewById<ImageView>(R.id.iv_user_icon).setOnClickListener(MainNavigationClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_master).setOnClickListener(TelteVoAuthClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_alert).setOnClickListener(ThirdActionClickListener(this))
        setToolbarAuthenticationState(null)

        // Listens to app bar offset changes through TelteVoAppBarListener.
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(TelteVoAppBarListener(this))
    }

    private fun setupCameraAndFilterClicks() {
        requireView().findViewById<ImageView>(R.id.iv_camera).setOnClickListener(TelteVoPrimaryClickListener(this))
        requireView().findViewById<View>(R.id.view_camera_bg).setOnClickListener(TelteVoSecondaryClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.btn_write_question).setOnClickListener(FirstActionClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_ask_filter).setOnClickListener(SecondActionClickListener(this))
        // Tapping the category text and tapping the category icon use two different listeners.
        requireView().findViewById<TextView>(R.id.tv_category)?.setOnClickListener(CategoryDialogClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_category)?.setOnClickListener(CategoryDialogOpenListener(this))
    }


    internal fun showFilterDialog() {
        // FilterDialogClickListener matches by label text, so these must stay the same string
        // resources; their order does not matter.
        val items = arrayOf(getString(R.string.title_qna_filter_hot), getString(R.string.title_qna_filter_goal), getString(R.string.title_qna_filter_wait), getString(R.string.title_qna_filter_complete))
        AlertDialog.Builder(context).setItems(items, FilterDialogClickListener(this, items)).show()
    }
}
