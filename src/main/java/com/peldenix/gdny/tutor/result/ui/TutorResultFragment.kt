/*
 * Shows a paged list of tutoring classes that match a concern id and a set of query options. It
 * reads both from its arguments and hands them to a TutorSearchViewModel scoped to the activity.
 * It then observes the view model's list, total count, style-code header and loading flag, and
 * feeds each into the matching views. Tapping a class opens its detail screen, and toggling a
 * bookmark is passed to the view model.
 */
package com.peldenix.gdny.tutor.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.ui.databinding.TutorTagResultBinding
import app.tutor.adapter.SpacingItemDecoration
import app.concern.setting.ConcernSettingManager
import app.tutor.classlist.ClassListAdapter
import app.tutor.result.factory.TutorSearchViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideUtils
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tutor_tag_result.*

class TutorResultFragment: DaggerFragment() {

    private lateinit var binding: ViewDataBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var tutorResultViewModel: TutorSearchViewModel
    private lateinit var tutorSearchResultAdapter: ClassListAdapter
    // Spacing values are converted from dp to pixels once, when the fragment is constructed.
    private val itemDecoration = SpacingItemDecoration(5.getDp(), 5.getDp(), 0, 18.getDp(), 2)
    // Stays -1 when the fragment was created without arguments.
    private var concernId: Long = -1
    private var options: Map<String, String>? = null
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TutorTagResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tutor_tag_result, container, false)

    private fun createBookmarkListener(): (Boolean, Long) -> Unit =
            { isBookmarked: Boolean, id: Long ->
                tutorResultViewModel.setBookMark(isBookmarked, id)
            }

    private fun createClassClickListener(): (Classe) -> Unit =
                    {classItem ->
                        startActivity(this.activity?.newIntentForTutorDetailActivity(
                                tutorId = classItem.studies_id,
                                classId = classItem.id,
                                concernId = classItem.concern_id,
                                concernName = ConcernSettingManager.getCodeToString(classItem.concern_id.toString())
                        ))
                    }

    private fun setupRecyclerView() {
        tutorSearchResultAdapter = ClassListAdapter (
                bookmarkEvent = createBookmarkListener(),
                listener = createClassClickListener())

        recycler_result.adapter = tutorSearchResultAdapter
        recycler_result.addItemDecoration(itemDecoration)
    }

    private fun observeLoadingState() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        tutorResultViewModel.loadingState.observe(viewLifecycleOwner, Observer<Boolean> {
            view_loading.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun setObserve() {
        // Resets the paged data source so the list reloads using the concernId and option set in
        // onCreateView.
        tutorResultViewModel.invalidateDataSource()
        tutorResultViewModel.tagResultList.observe(this, Observer<PagedList<Classe>> {
            tutorSearchResultAdapter.submitList(it)
            // The first page arriving also hides the spinner, whatever the loadingState observer
            // last showed.
            view_loading.visibility = View.GONE
        })
        tutorResultViewModel.resultTotalCount.observe(this,Observer<Long> {
            // The Long count is narrowed to Int for the format argument.
            text_tutor_tag_result_count.text = getString(R.string.tutor_result_search_count, it.toInt())
        })
        tutorResultViewModel.styleCodeObject.observe(this,Observer<Code> {
            GlideUtils.loadImage(image_profile, R.drawable.rounded_background_radius_2_color_80080000, it.code_img)
            text_tutor_tag_result_description.text = it.contents
            text_tutor_tag_result_title.text = it.code_name?.toTag()
        })
    }

    private fun setToolbar() {
        with(toolbar) {
            setTitle(getString(R.string.tutor_home_app_bar_title))
            setNavigationIcon(R.drawable.ic_nav_back_black)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = this

        arguments?.let {
            concernId = it.getLong("concernId")
            // Parses a query-style string into pairs. For example, "a=1&b=2" becomes {a=1, b=2},
            // and a repeated key keeps its last value, so "a=1&a=2" gives {a=2}. Each piece must
            // contain "=", or split[1] throws.
            options = it.getString("option").split("&").map {
                val split = it.split("=")
                split[0] to split[1]
            }.toMap()
        }
        // Scoped to the activity, so other fragments in the same activity share this view model
        // and the values set on it.
        tutorResultViewModel = activity?.run { ViewModelProviders.of(this, viewModelFactory).get(TutorSearchViewModel::class.java) } ?: throw Exception("Invalid Activity")
        tutorResultViewModel.concernId = concernId
        // Copied into a new HashMap before it is handed to the view model.
        options?.let { tutorResultViewModel.option = HashMap(it )}
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbar()
        observeLoadingState()
        // Must come before setObserve, because the list observer submits to the adapter, which is
        // created here.
        setupRecyclerView()
        setObserve()
        // Requests the style-code content that fills the header through the styleCodeObject
        // observer.
        tutorResultViewModel.getStyleCodeContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(concernId: Long, option: String) =
                TutorResultFragment().apply {
                    arguments = Bundle().apply {
                        putLong("concernId", concernId)
                        putString("option", option)
                    }
                }
    }
}
