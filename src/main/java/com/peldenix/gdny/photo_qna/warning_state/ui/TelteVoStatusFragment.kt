/*
 * Shows a monthly status list backed by an activity-scoped TelteVoStatusViewModel. onCreateView
 * inflates the binding and reads the IS_MASTER argument. onViewCreated then fetches the view
 * model, hands it the flag, and sets up the toolbar, list, observers, date label and month buttons
 * in that order. Month buttons go through the view model, and the response observer fills the
 * adapter.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.databinding.FragmentTelteVoStatusBinding
import app.teltevo.format.TelteVoStatusAdapter
import app.teltevo.status.TelteVoStatusViewModel
import com.peldenix.talvaren.R
import dagger.android.support.DaggerFragment
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import javax.inject.Inject

class TelteVoStatusFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated, and the observers and click listeners read it, so they must not
     * fire before that.
     */
    internal lateinit var telteVoStatusViewModel: TelteVoStatusViewModel
    private lateinit var telteVoStatusBinding: FragmentTelteVoStatusBinding
    /**
     * Created in initRecyclerView, which runs before setObserve, so it is set before
     * TelteVoStatusObserver can read it.
     */
    internal lateinit var telteVoStatusAdapter: TelteVoStatusAdapter
    /**
     * Defaults to false, is replaced from arguments in onCreateView, then is copied onto the view
     * model in onViewCreated.
     */
    var isMaster: Boolean = false
    /**
     * Two-digit year and two-digit month, each followed by a Korean unit character.
     */
    private val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yy년 MM월")

    private fun initRecyclerView() {
        telteVoStatusAdapter = TelteVoStatusAdapter()
        telteVoStatusBinding.rvTelteVoState.adapter = telteVoStatusAdapter
        // The divider is added only when a context exists and the drawable resolves.
        context?.let { ctx ->
            ContextCompat.getDrawable(ctx, R.drawable.recycler_vertical_divider_f5f5f5_7dp)?.let { divider ->
                telteVoStatusBinding.rvTelteVoState.addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL).apply { setDrawable(divider) })
            }
        }
    }

    internal fun setDateBar(date: LocalDate?) {
        // A null date sets null text, leaving the label empty.
        with(requireView().findViewById<TextView>(R.id.tv_photo_qna_status_pick_date)) {
            text = date?.format(monthFormatter)
        }
    }

    private fun bindClickListeners() {
        // btn_forward_month steps back a month (next = false), while btn_next_month steps forward.
        requireView().findViewById<AppCompatImageButton>(R.id.btn_forward_month).setOnClickListener(PreviousMonthClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.btn_next_month).setOnClickListener(NextMonthClickListener(this))
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(getString(R.string.title_qna_status))
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this@TelteVoStatusFragment))
        }
    }

    private fun setObserve() {
        telteVoStatusViewModel.loadingState.observe(this, LoadingStateObserver(this))
        telteVoStatusViewModel.telteVoStatusResponse.observe(this, TelteVoStatusObserver(this))
        telteVoStatusViewModel.targetDate.observe(this, TargetDateObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        telteVoStatusBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_qna_status, container, false)
        arguments?.let { isMaster = it.getBoolean(IS_MASTER) }
        telteVoStatusBinding.lifecycleOwner = this
        return telteVoStatusBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so fragments of that activity share one view model
        // instance.
        activity?.let { onCreatedActivity ->
            ViewModelProviders.of(onCreatedActivity, viewModelFactory).get(TelteVoStatusViewModel::class.java)?.let { vm ->
                telteVoStatusViewModel = vm.also { telteVoStatusBinding.qnaStateModel = it; it.isMaster = isMaster }
                setupToolbar()
                initRecyclerView()
                setObserve()
                // Fills the label at once from the current value, before the targetDate observer
                // is first called.
                setDateBar(telteVoStatusViewModel.targetDate.value)
                bindClickListeners()
            }
        } ?: throw Exception("Invalid Activity")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun changeTargetDate(next: Boolean) {
        telteVoStatusViewModel.getPhoQnaStatusNextMonth(next)
    }

    companion object {
        @JvmStatic
        fun newInstance(master: Boolean): TelteVoStatusFragment = TelteVoStatusFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_MASTER, master) }
        }
    }
}
