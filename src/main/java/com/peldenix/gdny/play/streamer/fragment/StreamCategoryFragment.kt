/*
 * First broadcast setup step: the user picks a category in a spinner, chooses free or premium and
 * types a title. onViewCreated binds the title, type and next-button listeners, then loads
 * interests through Rx into showCategories. Spinner choices write interestId, which
 * NextClickListener checks before passing a MediaRequest to the host through listener.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatSpinner
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.streamer.BroadcastSettingsListener
import com.peldenix.gdny.play.streamer.fragment.adapter.InterestAdapter
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class StreamCategoryFragment : BaseFragment2() {

    @Inject
    lateinit var repository: Repository

    internal var listener: BroadcastSettingsListener? = null

    /**
     * -1 means no category has been chosen yet; any negative value blocks the next step.
     */
    var interestId: Long = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement BroadcastSettingsListener; otherwise attaching fails with a
        // RuntimeException.
        if (context is BroadcastSettingsListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that listener callbacks after detach are skipped through the safe calls.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binders call requireView, so they run here; loading starts only after the listeners
        // are bound.
        bindTitleWatcher()
        bindRadioGroup()
        bindNextButton()

        loadInterests()
    }

    private fun loadInterests() {
        // The subscription is added to viewCompositeDisposable; errors go to ThrowableLogger and
        // leave the spinner unset.
        viewCompositeDisposable += repository.getInterests()
                .compose(Rx.applyUiDefault(this))
                .map(InterestsMapper)
                .subscribe(InterestsConsumer(this), ThrowableLogger)
    }

    internal fun showCategories(interests: List<Interest>) {

        val allInterests = ArrayList<Interest>()

        // The placeholder goes first, so server interests start at position 1.
        val defaultInterest = createDefaultInterest()
        allInterests.apply {
            add(defaultInterest)
            addAll(interests)
        }
        val adapter = InterestAdapter(context, allInterests)
        val categorySpinner: AppCompatSpinner? = requireView().findViewById(R.id.spinner_category_main)
        categorySpinner?.adapter = adapter
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner_category_main)

        // The listener gets the same list as the adapter, so each position maps to the matching
        // interest id.
        spinner.onItemSelectedListener = CategorySelectedListener(this, allInterests)
    }

    /**
     * Id -99 with the category prompt as its label; because the id is negative, NextClickListener
     * asks for a category.
     */
    private fun createDefaultInterest()
        = Interest(-99L, -99L, getString(R.string.title_category), false, 0L, null, null)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindTitleWatcher() {
        val editText = requireView().findViewById<EditText>(R.id.edit_streaming_title)
        // TitleLengthWatcher trims the title to 60 UTF-8 bytes as it is typed.
        editText.addTextChangedListener(TitleLengthWatcher(this))
    }

    private fun bindNextButton() {
        val nextButton = requireView().findViewById<Button>(R.id.button_live_setting_next)
        nextButton.setOnClickListener(NextClickListener(this))
    }

    private fun bindRadioGroup() {
        val radioGroup = requireView().findViewById<RadioGroup>(R.id.radioGroup)
        radioGroup.setOnCheckedChangeListener(RadioTypeListener(this))
    }

    override fun showLoading() {}

    override fun hideLoading() {}

}
