/*
 * Builds the photo question screen: it shows the photo passed in through newInstance, fills a
 * curriculum spinner, and sends spinner choices and body text to a TelteVoUploadViewModel shared
 * through the activity's ViewModelStore. Data from the view model comes back through observer
 * classes that show or hide the curriculum row, refill the spinner and enable the upload button.
 * View events go out through RxBinding streams to small consumer classes, which call back into
 * this fragment. All Rx subscriptions sit in one CompositeDisposable that lasts as long as the
 * view.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.itemSelections
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.teltevo.upload2.TelteVoUploadViewModel
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * 질문 등록 Fragment
 */
class AlteRioRegisterFragment : Fragment(), ErrorStateHandler {

    /**
     * Set by AndroidSupportInjection in onCreate; the lazy viewModel reads this lateinit field
     * through its factory lambda, so touching viewModel before injection throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity's ViewModelStore, so the same instance is returned to any fragment of
     * that activity that asks for this class, and its state outlives this fragment's view.
     */
    internal val viewModel: TelteVoUploadViewModel by createViewModelLazy(
            TelteVoUploadViewModel::class, { requireActivity().viewModelStore }, { viewModelFactory })

    /**
     * Position 0 always holds the sub-curriculum hint string, so item k of the curriculum list
     * sits at position k+1.
     */
    private lateinit var spinnerCurriculumAdapter: ArrayAdapter<String>

    /**
     * Emptied with clear rather than dispose in onDestroyView, so the same container can still
     * take the new subscriptions made when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before viewModel is first read in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_photo_question_register, container, false)
    }

    override fun onDestroyView() {
        // Ends every stream started in bindViewEvents, so no consumer calls requireView after the
        // view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the "EXTRA_URI" argument that newInstance sets, no photo is loaded and the
        // ImageView stays as inflated.
        arguments?.getParcelable<Uri>("EXTRA_URI")?.let {
            GlideApp
                    .with(this)
                    .load(it)
                    .into(requireView().findViewById<ImageView>(R.id.iv_question_photo))
        }

        // The hint entry is added here so the spinner has one item even before any curriculum list
        // arrives.
        spinnerCurriculumAdapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item_light).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item_light)
            add(getString(R.string.tutor_detail_curriculum_sub_curriculum))
        }
        requireView()
                .findViewById<ConstraintLayout>(R.id.layout_curriculum)
                .findViewById<AppCompatSpinner>(R.id.spinner).apply {
                    adapter = spinnerCurriculumAdapter
                }
        // Selecting 0 before bindViewEvents means itemSelections, which emits the current
        // selection on subscribe, first reports the hint position 0 to the view model.
        requireView()
                .findViewById<ConstraintLayout>(R.id.layout_curriculum)
                .findViewById<AppCompatSpinner>(R.id.spinner)
                .setSelection(0)

        bindViewModel()
        bindViewEvents()
    }

    private fun bindViewModel() {
        viewModel.curriculums.observe(viewLifecycleOwner, CurriculumsObserver(this))
        // SelectedCurriculumObserver does nothing, so the chosen curriculum is kept only in the
        // view model.
        viewModel.selectedCurriculum.observe(viewLifecycleOwner, SelectedCurriculumObserver)
        viewModel.questionInputState.observe(viewLifecycleOwner, QuestionInputStateObserver(this))
    }

    @SuppressLint("SetTextI18n")
    private fun bindViewEvents() {
        // Spinner positions reach the view model through onSelectedSpinner with the hint offset
        // still included.
        disposables += requireView()
                .findViewById<ConstraintLayout>(R.id.layout_curriculum)
                .findViewById<AppCompatSpinner>(R.id.spinner)
                .itemSelections()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpinnerSelectionConsumer(this), SpinnerErrorIgnorer)

        // A tap anywhere in the curriculum row opens the spinner through CurriculumClickConsumer.
        disposables += requireView()
                .findViewById<ConstraintLayout>(R.id.layout_curriculum)
                .clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CurriculumClickConsumer(this), LayoutClickErrorIgnorer)

        disposables += requireView()
                .findViewById<ConstraintLayout>(R.id.layout_in_scrollview)
                .clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HideKeyboardConsumer(this), TextErrorIgnorer)

        // textChanges emits the current text on subscribe, so the view model gets the starting
        // body, usually empty, at once.
        disposables += requireView()
                .findViewById<AppCompatEditText>(R.id.et_question_body)
                .textChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QuestionBodyConsumer(this), EmptyErrorConsumer)

        // No observeOn here because click events already arrive on the main thread; like the other
        // streams, errors go to an empty handler and never reach RxJava's global error handler.
        disposables += requireView()
                .findViewById<AppCompatButton>(R.id.button_upload)
                .clicks()
                .filterRapidClicks()
                .subscribe(UploadClickConsumer(this), ClickErrorIgnorer)

    }

    /**
     * Rebuilds the entries from scratch so repeated emissions do not pile up: for curriculums
     * named A and B the adapter ends as hint, A, B.
     */
    internal fun setCurriculumSpinnerAdapter(curriculums: List<Category>) {
        spinnerCurriculumAdapter.clear()
        spinnerCurriculumAdapter.add(getString(R.string.tutor_detail_curriculum_sub_curriculum))
        spinnerCurriculumAdapter.addAll(curriculums.map { it.name })
        spinnerCurriculumAdapter.notifyDataSetChanged()
    }

    /**
     * Called by SpinnerSelectionConsumer with the raw spinner position, where 0 means the hint.
     */
    internal fun onSelectedSpinner(position: Int) {
        viewModel.onSelectedCurriculum(position)
    }

    companion object {
        /**
         * The "EXTRA_URI" key must match the one read in onViewCreated.
         */
        fun newInstance(photoUri: Uri): AlteRioRegisterFragment {
            return AlteRioRegisterFragment()
                    .apply {
                        arguments = Bundle()
                                .apply {
                                    putParcelable("EXTRA_URI", photoUri)
                                }
                    }
        }
    }
}
