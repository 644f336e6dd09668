/*
 * Shows tutor class search results for one concern. It reads a concern id and an "&"-separated
 * key=value option string from its arguments, then stores both on a TutorSearchViewModel shared
 * with the host activity. Instances should come from newInstance so those arguments exist.
 * onCreateView builds the binding and the view model. onViewCreated then wires the location, sort
 * and filter clicks, the result list, counters and subject chips through small observer and action
 * classes. Those classes reach back into this fragment's view model and adapter, and the subject
 * list is requested last.
 */
package com.peldenix.gdny.tutor.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.TutorResultBinding
import app.tutor.adapter.SpacingItemDecoration
import app.tutor.classlist.ClassListAdapter
import app.tutor.result.factory.TutorSearchViewModel
import com.google.android.material.chip.Chip
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.util.GpsTracker
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.setMarginEnd
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.getDp
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_tutor_result.*
import javax.inject.Inject

class TutorResultFragment2 : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    @Inject
    lateinit var gpsTracker: GpsTracker

    /**
     * Assigned in onCreateView from the activity's ViewModel store, so fragments of the same
     * activity share it; the observers and actions in this package call it directly.
     */
    lateinit var tutorResultViewModel : TutorSearchViewModel
    /**
     * Created in setupRecyclerView; TagResultObserver submits pages to it, so it must exist before
     * setObserve subscribes.
     */
    lateinit var tutorSearchResultAdapter: ClassListAdapter

    /**
     * Stays -1 when there are no arguments, and that value is still passed to the view model.
     */
    private var concernId: Long = -1
    /**
     * Parsed option pairs; this class reads the keys addr and subject_code.
     */
    internal var option:Map<String,String>?=null
    private lateinit var binding: ViewDataBinding

    /**
     * Created once per fragment instance and added to the list in setupRecyclerView.
     */
    private val itemDecoration = SpacingItemDecoration(5.getDp(), 5.getDp(), 0, 18.getDp(), 2)


    companion object  {
        @JvmStatic
        fun newInstance(concernId:Long,option:String):TutorResultFragment2{
            return TutorResultFragment2().apply {
                arguments = Bundle().apply {
                    putLong("concernId",concernId)
                    putString("option",option)
                }
            }
        }
    }
    private fun inflateBinding(inflater : LayoutInflater,container: ViewGroup?)  =
            DataBindingUtil.inflate<TutorResultBinding>(inflater, R.layout.fragment_tutor_result,container,false)

    private fun createBookmarkListener():((bookmark : Boolean,id:Long) -> Unit){
        return BookmarkToggleAction(this)
    }
    private fun createClassClickListener():(classItem : Classe) -> Unit{
        return ClassItemClickAction(this)
    }

    private fun setupRecyclerView(){

        tutorSearchResultAdapter = ClassListAdapter(
            bookmarkEvent = createBookmarkListener(),
            listener = createClassClickListener())

        recycler_result.adapter = tutorSearchResultAdapter
        recycler_result.addItemDecoration(itemDecoration)

    }

    private fun observeLoadingState(){
        // Bound to viewLifecycleOwner, so this subscription ends when the view is destroyed.
        tutorResultViewModel.loadingState.observe(viewLifecycleOwner,LoadingStateObserver3(this))
    }

    private fun setClickListeners(){
        text_location.setOnClickListener(FavoritePlaceClickListener(this))
        text_result_sort.setOnClickListener(OrderClickListener(this))
        image_filter.setOnClickListener(SearchReloadClickListener(this))
    }

    private fun setObserve(){
            // Invalidates the data source before subscribing; the four observers below use the
            // fragment's lifecycle rather than the view's.
            tutorResultViewModel.invalidateDataSource()
            tutorResultViewModel.tagResultList.observe(this,TagResultObserver(this))
            tutorResultViewModel.resultTotalCount.observe(this,ResultCountObserver2(this))
            tutorResultViewModel.placeList.observe(this,InterestLocationObserver(this))
            tutorResultViewModel.subjectList.observe(this,SubjectListObserver(this))

    }

    private fun setToolbar(){
        // Besides the back button, an addr option is shown as the location label before any place
        // is picked.
        image_back.setOnClickListener(BackClickListener(this))
            option?.let {
                it["addr"]?.let {
                    text_location.text=it
                }
            }


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater,container).apply {
                    lifecycleOwner = this@TutorResultFragment2

        }

        //arguments파라미터 받는다.
        arguments?.let{
            concernId=it.getLong("concernId")
            // Turns "a=1&b=2" into {a=1, b=2}. The string must be non-null, since !! throws
            // otherwise, and every part needs an "=", or temp[1] throws. For "a=b=c" only "b" is
            // kept, and a repeated key keeps its last value.
            val opt=it.getString("option")!!.split("&").map {
                val temp=it.split("=")
                temp[0] to temp[1]
            }.toMap()
            option=opt

        }

        //fragment 또는 activity가 첨부되지 않은 상태에서 호출하지 않도록한다.
        activity?.let {
            // Uses the activity-scoped view model; with no activity attached it throws instead of
            // continuing with an uninitialised view model.
            tutorResultViewModel = ViewModelProviders.of(it, viewModelFactory).get(TutorSearchViewModel::class.java)
        }?:throw Exception("Invalid Activity")


        tutorResultViewModel?.concernId=concernId
        option?.let {
            // A copy of the options is stored before onViewCreated triggers any query.
            tutorResultViewModel.option= HashMap(it)
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the adapter is built before setObserve so TagResultObserver can use it,
        // and subjects are requested only after SubjectListObserver is registered.
        setToolbar()
        observeLoadingState()
        setupRecyclerView()
        setClickListeners()
        setObserve()
        tutorResultViewModel.loadSubjectList()

    }




    override fun onDestroyView() {
        super.onDestroyView()
    }
     /**
      * Rebuilds the subject chips. An empty list leaves the current chips untouched; otherwise the
      * group is cleared and one checkable chip per subject is added. The chip whose code_key
      * equals the subject_code option is checked right after it is added. The group listener is
      * set after the loop, so on the first call that check does not reach ChipGroupCheckListener.
      */
     fun showSubjectChips(subjects : List<Code>){
            subjects.takeIfNotEmpty()?. let { subjects ->
                chipgroup_subject.removeAllViews()
                // Chips are built only while the fragment has a context, which supplies the text
                // color.
                context?.let {
                    subjects.forEachIndexed {index,subject ->
                        chipgroup_subject.addView(Chip(chipgroup_subject.context).apply {
                            chipMinHeight = 34f.dpToPx()
                            setChipBackgroundColorResource(R.color.selector_tutor_result_subject_chip_background)
                            setTextColor(ContextCompat.getColor(it, R.color.grey_600))
                            chipCornerRadius = 5.dpToPx().toFloat()
                            text = subject.code_name
                            textSize = 14f
                            textEndPadding =  10.dpToPx().toFloat()
                            isClickable = true

                            isCheckable = true
                            checkedIcon = null
                            rippleColor = null
                            isSelected = false
                            setMarginEnd(100.getDp())
                            // Uses the list index as the view id, so check(getChildAt(index).id)
                            // below selects the chip just added.
                            id = index
                            setOnClickListener(ChipClickListener(this))
                            setOnCheckedChangeListener(ChipColorListener(subject, index, it, subjects, this@TutorResultFragment2))
                        })
                        // Kotlin's nullable equals is used: a missing option map or subject_code
                        // gives null, which matches only a null code_key.
                        if (option?.get("subject_code").equals(subject.code_key)) chipgroup_subject.check(chipgroup_subject.getChildAt(index).id)
                    }
                }
            }

            chipgroup_subject.setOnCheckedChangeListener(ChipGroupCheckListener(this))

     }



    }
