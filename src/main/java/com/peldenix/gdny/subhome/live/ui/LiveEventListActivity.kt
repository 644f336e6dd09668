package com.peldenix.gdny.subhome.live.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.live.model.LiveTv
import app.livetv.viewmodel.LiveTvViewModel
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The schedule of live TV events (channel "live"), a page at a time; a tapped event whose stream
 * URL resolves plays in LiveShowActivity, and when that returns, the channel's state is checked to
 * tell the user whether the event ended or the network failed.
 */
class LiveEventListActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: LiveTvViewModel by lazy(LiveEventViewModelFactory(this))

    private lateinit var adapter: LiveEventAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_event_list)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(ListFinishClickListener(this))

        // 34 and 25 are the data-binding ids of the row's LiveTv and of its view model.
        val viewModels = ArrayMap<Int, BaseViewModel>().apply { put(25, viewModel) }
        adapter = LiveEventAdapter(R.layout.item_onair_live_tv, 34, viewModels, this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@LiveEventListActivity)
            adapter = this@LiveEventListActivity.adapter
            addOnScrollListener(LoadMoreScrollListener(this@LiveEventListActivity))
        }

        viewModel.liveTvScheduleList.observe(this, Observer<List<LiveTv>> { showSchedules(it) })
        viewModel.selectedLiveTv.observe(this, LiveEventTvObserver(this, this))
        viewModel.finishMsg.observe(this, LiveStatusObserver(this, this))
        viewModel.err.observe(this, ErrorObserver(this, this))
        viewModel.requestLiveTvSchedule("live")
    }

    private fun showSchedules(schedules: List<LiveTv>?) {
        findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
        adapter.replaceItems(schedules)
        adapter.notifyDataSetChanged()
    }

    /**
     * Shown when the schedule has no event.
     */
    fun showEmptyMessage(message: String?) {
        findViewById<TextView>(R.id.tv_empty).apply {
            text = getString(R.string.live_home_empty)
            visibility = View.VISIBLE
        }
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
