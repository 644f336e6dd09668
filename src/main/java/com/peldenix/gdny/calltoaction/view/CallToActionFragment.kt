/*
 * Hosts a capture screen in which a pager of preview fragments and a pager of preview types sit
 * over a camera fragment, and the selected preview fragment's PreviewType decides the controls,
 * camera mode and where a captured or picked image goes. onActivityCreated fills the question
 * header, binds button listeners and then builds both pagers. refreshSelectedFragment reads the
 * preview pager's current item into selectedFragment and reconfigures the UI from its type. Picked
 * or edited images return through onActivityResult and end in finishWithResult or
 * startPostActivity, which finish the host activity. selectedFragment is lateinit and is only
 * assigned in refreshSelectedFragment, so the methods that read it need that call to have run
 * first.
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseFragment2
import app.calltoaction.enums.PreviewFragmentPagerAdapter
import app.calltoaction.enums.PreviewTypePagerAdapter
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.photo_qna.registration.ui.newIntentForAlteRioRegisterActivity
import com.peldenix.gdny.post.md.mission_cert.newIntentForPostMissionCertActivity
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.legacy.model.FeedRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.flip
import com.peldenix.gdny.util.extensions.getAttachment
import com.peldenix.gdny.util.extensions.getRealPathFromURI
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isNotNull
import com.peldenix.gdny.util.extensions.removeFragment
import com.peldenix.gdny.util.extensions.setMarginBottom
import com.peldenix.gdny.util.extensions.setMoreText
import com.peldenix.gdny.util.extensions.setUnderline
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.g_fragment_call_to_action.*
import org.json.JSONObject
import com.peldenix.gdny.util.extensions.visible

class CallToActionFragment: BaseFragment2(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var telteVoRepository: TelteVoRepository

    @Inject
    lateinit var localRepository: LocalRepository

    companion object {

        /**
         * A null previewTypes falls back to PreviewType.getUsableTypes(), and selectionSet is
         * parsed from the same jsonData that is stored for the pager adapter and the question
         * header.
         */
        fun newInstance(previewTypes: List<PreviewType>?, jsonData: JSONObject): CallToActionFragment {
            return CallToActionFragment().apply {
                this.viewTypes = previewTypes ?: PreviewType.getUsableTypes()
                this.jsonData = jsonData
                this.selectionSet = NameIdSet.from(jsonData)
            }
        }
    }

    internal lateinit var viewTypes: List<PreviewType>
    /**
     * Assigned only in refreshSelectedFragment; reading it before then throws
     * UninitializedPropertyAccessException, which affects showLoading, hideLoading,
     * startPostActivity, finishWithResult, restartCamera and select.
     */
    internal lateinit var selectedFragment: CallToActionBaseFragment
    internal var selectionSet: NameIdSet = NameIdSet.emptySet()
    /**
     * Read by startPostActivity for QA_PHOTO and by startAlteRioRegisterActivity; restartCamera
     * resets it to null.
     */
    var alteRioParam: AlteRioParam? = null
    internal var jsonData: JSONObject = JSONObject()

    /**
     * Created on first access, which may be the canPreview write in onActivityResult rather than a
     * pager callback.
     */
    internal val cameraFragment: CameraFragment by lazy(CameraFragmentProvider(this))
    /**
     * Holds the last animator given to handleCapturedResult so refreshSelectedFragment can cancel
     * it when the page changes.
     */
    internal var animator: Animator? = null
    /**
     * One listener instance is kept so handleCapturedResult can check by identity whether it is
     * already attached.
     */
    private val animatorListener = RecordingAnimatorListener(this)
    internal val takeCallback = CameraCaptureListener(this)

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so the @Inject fields are set before onActivityCreated and
        // any listener can reach them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container nothing is inflated, and the synthetic view lookups below return
        // null, which is why every view access uses a safe call.
        return container?.inflate(R.layout.g_fragment_call_to_action)
    }

    /**
     * Pagers are set up last; their posted runnables run after this method returns and the views
     * are laid out.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupQuestionViews()
        bindClickListeners()
        setupPagers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // canPreview is restored before the result check, so a cancelled picker still re-enables
        // the preview.
        cameraFragment.canPreview = true
        if(Activity.RESULT_OK != resultCode) { return }
        // 2002 is the picked-content result and 2001 the edited-image result; for types other than
        // VIDEO and QA_PHOTO a pick chains into 2001, e.g. NORMAL picks an image, the time layer
        // activity opens, and its "uri" extra reaches startPostActivity.
        when(requestCode) {
            2001 -> {
                // Without a "uri" extra or an attached activity the result is dropped.
                data?.getParcelableExtra<Uri>("uri")?.let { uri ->
                    startPostActivity(activity ?: return, uri)
                }
            }
            2002 -> {
                data?.let { intent ->
                    cameraFragment.canPreview = false
                    when(selectedFragment.type) {
                        PreviewType.VIDEO -> {
                            finishWithResult((activity ?: return@let), Intent().apply {
                                // The content URI is resolved to a file path and re-parsed; if
                                // resolution yields null the activity still finishes, only without
                                // a "uri" extra.
                                intent.data?.getRealPathFromURI(context)?.let { Uri.parse(it) }?.let { putExtra("uri", it) }
                            })
                        }
                        PreviewType.QA_PHOTO -> {
                            cameraFragment.setStillImage(intent.data, CameraSizeListener(this))
                        }
                        else -> {
                            newIntentForTimeLayerSingleActivity(context, intent.data).let {
                                startActivityForResult(it, 2001)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners hold this fragment, so they are removed when the view goes away; the
        // pagers may already be null.
        viewpager_preview_over?.clearOnPageChangeListeners()
        viewpager_preview_type?.clearOnPageChangeListeners()
    }

    private fun setupPagers() {
        // The preview pager shows one child fragment per entry of viewTypes, built from jsonData.
        viewpager_preview_over?.apply {
            adapter = PreviewFragmentPagerAdapter(childFragmentManager, viewTypes, jsonData)
            addOnPageChangeListener(PagerChangeListener(this@CallToActionFragment))
            post(FragmentRefresher(this@CallToActionFragment))
        }
        viewpager_preview_type?.let { pager ->
            with(PreviewTypePagerAdapter(viewTypes, PageSelectorFunction(pager))) {
                pager.addOnPageChangeListener(CtaPageChangeListener(this, pager, this@CallToActionFragment))
                // The listener and the initial-page runnable are attached before the adapter; the
                // posted runnable runs on a later loop pass, after the adapter is set.
                pager.post(InitialPageRunnable(this, pager, this@CallToActionFragment))
                pager.adapter = this
                // Keeping as many offscreen pages as there are types keeps every type page alive.
                pager.offscreenPageLimit = viewTypes.size
                pager.pageMargin = getDp(15)
            }
        }
    }

    private fun setupQuestionViews() {
        // With fewer than two types there is nothing to choose, so the type pager is hidden.
        viewpager_preview_type?.let { it.visible = 2 <= viewTypes.size }
        with(jsonData.optString("QUESTION")) {
            // The header shows only when QUESTION has a nonzero length.
            constraint_question?.visible = 0 < length
            // Both text views get the same padded string, e.g. "Why?" becomes "       Why?".
            val canReadMoreStringFormat = "       %s".format(this)
            text_question?.text = canReadMoreStringFormat
            text_question_more?.text = canReadMoreStringFormat
            text_convert_small_question?.setUnderline()
            text_convert_small_question?.apply {
                setOnClickListener(ShowSmallQuestionClickListener(this@CallToActionFragment))
            }
            text_question?.apply {
                // The trailing marker is "..." followed by the localized R.string.more text.
                val more = "...%s".format(getString(R.string.more))
                setMoreText(3, more, 0, listener = HideSmallQuestionFunction(this@CallToActionFragment))
            }
        }
    }

    private fun bindClickListeners() {
        constraint_go_gallery?.setOnClickListener(CaptureClickListener(this))
        button_interaction?.setOnClickListener(CheckboxClickListener(this))
        button_switch?.setOnClickListener(SwitchCameraClickListener(this))
        button_take?.setOnClickListener(CaptureButtonClickListener(this))
        button_close?.setOnClickListener(CloseClickListener(this))
        button_info?.setOnClickListener(OnBoardingClickListener(this))
    }

    internal fun refreshSelectedFragment() {
        animator?.cancel()
        // Returns early, keeping the previous selection, when the adapter is missing, is not a
        // PreviewFragmentPagerAdapter or has no fragment at the current item.
        selectedFragment = (viewpager_preview_over?.adapter as? PreviewFragmentPagerAdapter)?.getFragment(viewpager_preview_over.currentItem) ?: return
        selectedFragment.complete(ResultForwarder(this))

        when(selectedFragment.type) {
            PreviewType.TEXT -> {
                // Only TEXT previews are given the navigation container to update.
                selectedFragment.updateView(constraint_navigation)
            }
            else -> {}
        }
        Timber.d("fragment $this")
        showOnBoarding(true)
        constraint_go_gallery?.visible = selectedFragment.type.canUseGallery
        button_switch?.visible = selectedFragment.type.canSwitchCamera
        button_take?.setImageResource(selectedFragment.type.takeButton)
        button_interaction?.apply {
            // selectorButton holds a drawable id; let yields a non-null Unit only when it exists,
            // so the button turns VISIBLE with that background and the fragment's selector state,
            // and GONE otherwise.
            visibility = if (selectedFragment.type.selectorButton?.let {
                        background = ContextCompat.getDrawable(context, it)
                        isChecked = selectedFragment.isSelectorOn()
                    }.isNotNull()) View.VISIBLE else View.GONE
        }
        fragment_camera?.let {
            // apply returns the cameraMode itself, so a non-null mode shows the camera after
            // setting its mode, the flipped preview size and the bottom margin, while a null mode
            // hides it.
            it.visible = selectedFragment.type.cameraMode?.apply {
                cameraFragment.cameraMode = this
                selectedFragment.setCameraSize(size.flip())
                constraint_camera?.setMarginBottom(marginBottom)
            }.isNotNull()
        }
        button_info?.visible = selectedFragment.type.onBoardingLayoutId != null
        // The filter is cleared before the new page receives a PhotoFilterSetter, so a filter from
        // the previous page does not carry over.
        cameraFragment.photoFilter = null
        selectedFragment.pageSelected(PhotoFilterSetter(this))
    }

    fun showOnBoarding(isOn: Boolean) {
        selectedFragment.type.onBoardingLayoutId?.let { showOnBoardingLayout(it, isOn) }
    }

    fun Uri.imageUriToData(completionBlock: (String?) -> Unit) {
        // Reads the file at the URI's path, encodes its bytes to Base64 on the io scheduler and
        // delivers the result on the main thread; both the error path and the success path go
        // through completionBlock, and the subscription is tied to viewCompositeDisposable.
        Single.just(path)
                .subscribeOn(Schedulers.io())
                .map(FileFromPath)
                .map(FileBytesReader)
                .map(Base64Encoder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(ErrorCallbackWrapper(completionBlock), StringCallbackWrapper(completionBlock))
                .addTo(viewCompositeDisposable)
    }

    fun restartCamera() {
        // Clears the pending image and subject so a later startPostActivity for QA_PHOTO builds no
        // intent until a new one is set.
        alteRioParam = null
        selectedFragment.editable(true)
        selectedFragment.setCameraSize(cameraFragment.cameraMode.size.flip())
        cameraFragment.restartCamera()
    }

    override fun showLoading() {
        // QA_PHOTO starts and shows the looping animation, while other types show the plain
        // loading view; apply returns the view, so both branches share the visibility step.
        when(selectedFragment.type) {
            PreviewType.QA_PHOTO -> {
                animation_connect_loop?.apply { playAnimation() }
            }
            else -> view_loading
        }?.let {
            it.visible = true
        }
    }

    // Toggles a given animator, finishes with a given result intent, or otherwise asks the camera to take a capture.
    internal fun handleCapturedResult(result: Any?) {
        when (result) {
            is Animator -> {
                animator = result
                // A null listener list compares as not true, so the listener is added there too.
                if (result.listeners?.contains(animatorListener) != true) {
                    result.addListener(animatorListener)
                }
                // A second call with the same animator stops it, so the capture button toggles
                // recording.
                if (result.isStarted) {
                    result.cancel()
                } else {
                    result.start()
                }
            }
            is Intent -> {
                activity?.let { finishWithResult(it, result) }
            }
            else -> cameraFragment.take(takeCallback)
        }
    }

    internal fun finishWithResult(hostActivity: FragmentActivity, resultIntent: Intent) {
        // The preview type travels with every result under "cta_view_type" before the activity is
        // closed.
        resultIntent.putExtra("cta_view_type", selectedFragment.type)
        hostActivity.setResult(Activity.RESULT_OK, resultIntent)
        hostActivity.finish()
    }

    data class AlteRioParam(var imageURI: Uri, var subject: Category? = null)

    /**
     * Each type either builds a navigation intent or, for MY_NOTE, uploads directly; types without
     * a branch do nothing and leave the host open.
     */
    internal fun startPostActivity(hostActivity: FragmentActivity, uri: Uri) {
        var newIntent: Intent? = null
        when(selectedFragment.type) {
            PreviewType.INFINITE -> {
                newIntent = hostActivity.newIntentForPostActivity(uri = uri, groupId = selectionSet.id, groupName = selectionSet.name)
            }
            PreviewType.QA -> {
                newIntent = hostActivity.newIntentForPostActivity(boardType = "qna", uri = uri, groupId = selectionSet.id, groupName = selectionSet.name)
            }
            PreviewType.MISSION -> {
                // No intent is built when the selected fragment is not a PreviewCropViewFragment
                // or has no selectedUserMission, and a toast is shown instead.
                newIntent = (selectedFragment as? PreviewCropViewFragment)?.selectedUserMission?.let {
                    hostActivity.newIntentForPostMissionCertActivity(it.channel_id, it.study_mission_id, it.step, it.study_mission_name, it.id, uri)
                }
                if (newIntent == null) {
                    hostActivity.showToast(R.string.cta_no_that_mission)
                }
            }
            PreviewType.QA_PHOTO -> {
                // An intent is built only with both an alteRioParam and a subject; missing
                // category ids are passed as -1.
                alteRioParam?.let {
                    it.subject?.let { category ->
                        newIntent = hostActivity.newIntentForAlteRioRegisterActivity(uri, category.parent_id ?: -1, category.id ?: -1)
                    }
                }
            }
            PreviewType.MY_NOTE -> {
                // The localized my-note string is used both as the single tag and as a separate
                // request field.
                val myNoteTag = hostActivity.getString(R.string.cta_preview_type_my_note)
                val tags = listOf(myNoteTag)
                FeedRequest(
                        "my_note",
                        null,
                        null,
                        null,
                        tags,
                        null,
                        myNoteTag,
                        group_id = "photo",
                        attachments = listOfNotNull(uri.getAttachment(context))
                ).apply {
                    // No intent is built here; the upload's success, error and completion handlers
                    // get hostActivity instead.
                    repository.uploadFeed(this).compose(Rx.applyUiDefault(this@CallToActionFragment)).subscribe(SaveNoteToastConsumer(hostActivity), ErrorLogConsumer, FinishActivityRunnable(hostActivity))
                }
            }
            PreviewType.BLACK_BOARD, PreviewType.NORMAL, PreviewType.STUDY_PHOTO -> {
                newIntent = hostActivity.newIntentForPostActivity(uri = uri, groupId = selectionSet.id, groupName = selectionSet.name)
            }
            else -> {}
        }

        newIntent?.let {
            Timber.d("communityId:${selectionSet.id}, communityName:${selectionSet.name}")
            // FLAG_ACTIVITY_FORWARD_RESULT lets the started activity answer whoever started the
            // host, since the host finishes right after.
            hostActivity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
            hostActivity.finish()
        }
    }

    override fun hideLoading() {
        // Chooses the view by the same type rule as showLoading and hides it.
        when(selectedFragment.type) {
            PreviewType.QA_PHOTO -> animation_connect_loop
            else -> view_loading
        }?.let {
            it.visible = false
        }
    }

    private fun showOnBoardingLayout(layoutId: Int, isOn: Boolean) {
        View.inflate(context, layoutId, null)?.let {
            // Adding and removing use the class's simple name as the fragment tag, and removal
            // sets canShowOnBoarding to false, so later showOnBoarding(true) calls do nothing for
            // that preview fragment.
            if (selectedFragment.canShowOnBoarding) {
                if (isOn) { addFragment(OnboardingVideoFragment::class.java.simpleName, R.id.layout_on_boarding, NewInstanceFunction) } else {
                    removeFragment(OnboardingVideoFragment::class.java.simpleName)
                    selectedFragment.canShowOnBoarding = false
                }
            }
        }
    }

    fun startAlteRioRegisterActivity() {
        // Hands the stored image to startPostActivity, which builds the register intent only for
        // QA_PHOTO with a subject set.
        alteRioParam?.imageURI?.apply {
            activity?.let {
                startPostActivity(it, this)
            }
        }
    }

    internal fun select(adapter: PreviewTypePagerAdapter, position: Int) {
        adapter.selected(position)
        // Reads selectedFragment as it is at this call, so the camera's previewType follows the
        // last refreshSelectedFragment result.
        cameraFragment.previewType = selectedFragment.type
    }
}
