package com.peldenix.gdny.subhome.live.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.livetv.viewmodel.LiveTvViewModel
import app.ui.databinding.LiveEventListBinding
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The schedule of live TV events (channel "live"), a page at a time, bound to LiveTvViewModel. A
 * tapped event whose stream URL resolves plays in LiveShowActivity; when that returns, the
 * channel's state is checked to tell the user whether the event ended or the network failed.
 */
class LiveEventListActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: LiveTvViewModel by lazy(LiveEventViewModelFactory(this))

    private lateinit var binding: LiveEventListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_event_list)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        binding.toolbar.setNavigationOnClickListener(ListFinishClickListener(this))

        // 34 and 25 are the data-binding ids of a row's LiveTv and of its view model.
        val viewModels = ArrayMap<Int, BaseViewModel>().apply { put(25, viewModel) }
        binding.rvContents.layoutManager = LinearLayoutManager(this)
        binding.rvContents.adapter = LiveEventAdapter(R.layout.item_onair_live_tv, 34, viewModels, this)
        binding.rvContents.addOnScrollListener(LoadMoreScrollListener(this))

        viewModel.selectedLiveTv.observe(this, LiveEventTvObserver(this, this))
        viewModel.finishMsg.observe(this, LiveStatusObserver(this, this))
        viewModel.err.observe(this, ErrorObserver(this, this))
        viewModel.requestLiveTvSchedule("live")
    }

    /**
     * Shown when the schedule has no event.
     */
    fun showEmptyMessage(message: String?) {
        binding.tvErrMsg.text = getString(R.string.live_home_empty)
        binding.tvErrMsg.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LiveShowActivity.REQ_LIVE_EVENT_TV && resultCode == Activity.RESULT_OK) {
            viewModel.requestLiveTvState(data?.getStringExtra("live_tv_channel") ?: "")
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, LiveEventListActivity::class.java)
    }
}
