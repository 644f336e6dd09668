package com.peldenix.gdny.taca

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.saveToStorage
import com.peldenix.gdny.util.extensions.setVisible
import kotlinx.android.synthetic.main.g_activity_note_time_layer.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader
import java.io.File

/**
 * Time layer and filter editor for several photos at once: one pager page per photo, each page
 * keeps its own time layer and filter. Returns the saved files' paths under "uris".
 */
class TimeLayerActivity : BaseActivity() {

    /**
     * Told when an edit launched for a photo ends, with the resulting file uri.
     */
    interface TimelyLoadEventListener {
        fun didFinish(fileUri: Uri?, resultCode: Int)
    }

    private var uris: ArrayList<String> = ArrayList()

    lateinit var mViewPagerAdapter: TimeLayerPagerAdapter
    lateinit var mTimeLayerTimeRecyclerAdapter: TimeRecyclerAdapter
    lateinit var mTimeLayerFilterRecyclerAdapter: FilterRecyclerAdapter

    /**
     * The time layer last picked, or null while none has been picked since the start or a reset.
     */
    var selectedTime: Int? = null

    private var nextJob: Job? = null

    private val loaderCallback = OpenCvLoaderCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_note_time_layer)

        uris = intent.getStringArrayListExtra("uri") ?: ArrayList()

        mViewPagerAdapter = TimeLayerPagerAdapter(this, uris)
        viewPager.adapter = mViewPagerAdapter
        // Every page stays attached, so each one can be drawn into its file when saving.
        viewPager.offscreenPageLimit = Math.max(1, uris.size)
        viewPager.addOnPageChangeListener(TimeLayerPageIndexListener(uris.size, this))
        tv_index.text = String.format("%d / %d", if (uris.isEmpty()) 0 else 1, uris.size)

        mTimeLayerTimeRecyclerAdapter = TimeRecyclerAdapter(this, TimeLayerStartPageHandler(this))
        recyclerView_time.adapter = mTimeLayerTimeRecyclerAdapter
        recyclerView_time.setHasFixedSize(true)
        recyclerView_time.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mTimeLayerFilterRecyclerAdapter = FilterRecyclerAdapter(this, TimeLayerEndPageHandler(this))
        recyclerView_filter.adapter = mTimeLayerFilterRecyclerAdapter
        recyclerView_filter.setHasFixedSize(true)
        recyclerView_filter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        iv_close.setOnClickListener(TimeLayerBackClickHandler(this))
        tv_reset.setOnClickListener(TimeLayerResetClickHandler(this))
        tv_next.setOnClickListener(TimeLayerClickListener(this))
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("4.1.0", this, loaderCallback)
        } else {
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
    }

    override fun onDestroy() {
        nextJob?.cancel()
        super.onDestroy()
    }

    /**
     * A time layer was picked for the page shown.
     */
    fun startPageScroll(page: Int, timeIndex: Int) {
        selectedTime = timeIndex
        mViewPagerAdapter.setTimeLayer(page, timeIndex)
        mTimeLayerTimeRecyclerAdapter.mSelectIndex = timeIndex
        mTimeLayerTimeRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * A filter was picked for the page shown.
     */
    fun endPageScroll(page: Int, filterIndex: Int) {
        mViewPagerAdapter.setFilter(page, filterIndex, mTimeLayerFilterRecyclerAdapter.filterNameList.getOrNull(filterIndex))
    }

    /**
     * Takes the time layer off every page.
     */
    fun resetTime() {
        selectedTime = null
        for (page in 0 until mViewPagerAdapter.count) {
            mViewPagerAdapter.setTimeLayer(page, 0)
        }
        mTimeLayerTimeRecyclerAdapter.mSelectIndex = 0
        mTimeLayerTimeRecyclerAdapter.notifyDataSetChanged()
    }

    fun onTimeLayerClick() {
        nextJob = CoroutineScope(Dispatchers.Main).launch(block = TimeLayerNextCoroutine(this))
    }

    /**
     * Saves every page with its layers and returns their paths under "uris".
     */
    suspend fun next() {
        showLoading()
        val paths = ArrayList<String>()
        // The pages are drawn on the main thread; saveBitmapFile writes each file off it.
        coroutineScope {
            saveBitmapCoroutine(this@TimeLayerActivity, uris.size - 1, paths).invoke(this)
        }
        hideLoading()

        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("uris", paths))
        finish()
    }

    /**
     * Draws page n as shown, time layer and filter included, into a file and returns its path.
     */
    suspend fun saveBitmapFile(n: Int): String {
        val page = mViewPagerAdapter.getPageView(n)
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.draw(Canvas(bitmap))

        val fileDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + getString(R.string.app_name))
        val fileName = String.format("%02d_%d.jpg", n + 1, System.currentTimeMillis())

        return withContext(Dispatchers.IO) { bitmap.saveToStorage(fileDir, fileName).absolutePath }
    }
}
