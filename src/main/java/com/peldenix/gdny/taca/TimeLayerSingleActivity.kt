/*
 * Shows an image passed in under the "uri" extra and lets the user pick a time-stamp overlay and
 * an image filter from two horizontal lists, then exports the composed view as a JPEG. onCreate
 * loads the image and wires both adapters. Crop results reload the image and reset both lists to
 * index 0. setFilter runs the displayed bitmap through OpenCV and a native filter into the
 * separate iv_filter overlay, so it depends on the OpenCV setup done in onResume. exportResult
 * draws the layout into a bitmap on the main thread, writes the file on the IO dispatcher and
 * returns its Uri to the caller through setResult.
 */
package com.peldenix.gdny.taca

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.kakao.auth.R
import com.peldenix.gdny.jni.NativeImage
import com.peldenix.gdny.util.extensions.saveToStorage
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setTextColorShadow
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.glide.GlideApp
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.util.Calendar

import kotlinx.android.synthetic.main.g_activity_note_time_layer_single.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat

import timber.log.Timber

class TimeLayerSingleActivity : BaseActivity() {

    /**
     * Stays null when the extra is missing; in that case onCreate skips all setup and both
     * lateinit adapters remain unassigned.
     */
    internal var mSelection: Uri? = null

    private lateinit var mTimeLayerTimeRecyclerAdapter: TimeRecyclerAdapter
    /**
     * Its filterNameList maps a filter index to the name handed to the native filter in setFilter.
     */
    internal lateinit var mTimeLayerFilterRecyclerAdapter: FilterRecyclerAdapter

    /**
     * Kept so that onDestroy can cancel an export still running.
     */
    private var previewJob: Job? = null

    /**
     * Created once and reused by every onResume.
     */
    private val loaderCallback: LoaderCallback = LoaderCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.peldenix.talvaren.R.layout.g_activity_note_time_layer_single)
        iv_close.setOnClickListener(this, BackButtonHandler(this))
        tv_next.setOnClickListener(this, CropButtonHandler(this))

        mSelection = intent.getParcelableExtra("uri")
        Timber.d("mSelection : $mSelection")

        if(mSelection != null){
            // Hardware bitmaps are disallowed so that setFilter can later copy the drawable's
            // bitmap and read its pixels into a Mat.
            GlideApp.with(this).load(mSelection).disallowHardwareConfig().into(iv_single)

            mTimeLayerTimeRecyclerAdapter = TimeRecyclerAdapter(this, PageSelectHandler(this))
            recyclerView_time.adapter = mTimeLayerTimeRecyclerAdapter
            recyclerView_time.setHasFixedSize(true)
            recyclerView_time.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mTimeLayerTimeRecyclerAdapter.notifyDataSetChanged()

            mTimeLayerFilterRecyclerAdapter = FilterRecyclerAdapter(this, FilterSelectHandler(this))
            recyclerView_filter.adapter = mTimeLayerFilterRecyclerAdapter
            recyclerView_filter.setHasFixedSize(true)
            recyclerView_filter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mTimeLayerFilterRecyclerAdapter.notifyDataSetChanged()

            crop_layout.setOnClickListener(CropClickListener(this))
        }
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onDestroy() {
        // The export coroutine is not tied to the lifecycle, so it is cancelled here before the
        // views go away.
        previewJob?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // initDebug tries the bundled OpenCV library first; if that fails, initAsync asks for
        // version 4.1.0 and reports through loaderCallback. Otherwise the callback is invoked
        // directly with SUCCESS, so both paths end in the same callback on every resume.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("4.1.0", this, loaderCallback)
        } else {
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the crop screen
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            val resultUri = CropImage.getActivityResult(data).uri

            // Glide loads asynchronously. setFilter(0) only hides the overlay, so it does not
            // depend on the new image having arrived yet.
            GlideApp.with(this).load(resultUri).disallowHardwareConfig().into(iv_single)

            setFilter(0)
            mTimeLayerFilterRecyclerAdapter.mSelectIndex = 0
            mTimeLayerFilterRecyclerAdapter.notifyDataSetChanged()

            updateTimeLabels(0)
            mTimeLayerTimeRecyclerAdapter.mSelectIndex = 0
            mTimeLayerTimeRecyclerAdapter.notifyDataSetChanged()
        }
    }


    fun launchPreview() {
        // Launched on the Main dispatcher because exportResult touches views; only the file write
        // switches threads.
        previewJob = CoroutineScope(Dispatchers.Main).launch { exportResult() }
    }

    suspend fun exportResult() {
        showLoading()

        // INVISIBLE rather than GONE keeps the layout's space, so the captured layout does not
        // shift.
        crop_layout.visibility = View.INVISIBLE

        // The views are drawn here on the main thread; only the file is written off it.
        val imagePath = saveComposedImage()

        hideLoading()

        val intent = Intent()
        // Uses the same "uri" key the activity was started with.
        intent.putExtra("uri", Uri.fromFile(File(imagePath)))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    suspend fun saveComposedImage() : String {
        // Measuring with zero specs means UNSPECIFIED, but the bitmap size comes from the last
        // layout's width and height. For example, 1080 by 1080 gives 1080*1080*4 bytes, about 4.7
        // MB, in ARGB_8888. A zero size makes createBitmap throw.
        constraintLayout_measure.measure(0, 0)

        val bitmap = Bitmap.createBitmap(constraintLayout_measure.width, constraintLayout_measure.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        constraintLayout_iv.draw(c)

        val fileDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + getString(R.string.app_name))
        // Named with the current epoch milliseconds after a fixed prefix, so each export gets a
        // new file.
        val fileName = "01_${System.currentTimeMillis()}.jpg"

        // Only the write runs on IO, and the absolute path of the File that saveToStorage returns
        // becomes the result.
        return withContext(Dispatchers.IO) { bitmap.saveToStorage(fileDir, fileName).absolutePath }
    }


    /**
     * Every overlay is hidden first, so type 0 or any value outside 1 to 18 shows no time label;
     * the text views are still recoloured, white for values below 10.
     */
    fun updateTimeLabels(type: Int) {
        tv_time_1.visibility = View.GONE
        tv_time_2.visibility = View.GONE
        tv_time_3.visibility = View.GONE
        tv_time_4.visibility = View.GONE
        tv_time_8.visibility = View.GONE
        linearLayout_time_5.visibility = View.GONE
        linearLayout_time_6.visibility = View.GONE
        linearLayout_time_7.visibility = View.GONE
        linearLayout_time_9.visibility = View.GONE

        // A single snapshot keeps all fields consistent with one moment.
        val c = Calendar.getInstance()

        val year = c.get(Calendar.YEAR)
        // Calendar months are zero-based, hence the +1.
        val month = c.get(Calendar.MONTH) + 1
        val dayOfWeek = when(c.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "SUN"
            Calendar.MONDAY -> "MON"
            Calendar.TUESDAY -> "TUE"
            Calendar.WEDNESDAY -> "WED"
            Calendar.THURSDAY -> "THU"
            Calendar.FRIDAY -> "FRI"
            Calendar.SATURDAY -> "SAT"
            else -> "SUN"
        }
        val day = c.get(Calendar.DAY_OF_MONTH)
        // hour0 is the 24-hour value used by types 4 and 5; hour is the 12-hour value. At 14:05,
        // hour0 is 14, HOUR gives 2 and amPm is PM. At 12:30, HOUR gives 0, so the label reads PM
        // 00:30. At 00:30 the hour stays 0 with AM.
        val hour0 = c.get(Calendar.HOUR_OF_DAY)
        var hour = c.get(Calendar.HOUR_OF_DAY)
        var amPm = "AM"
        if (hour > 11){
            hour = c.get(Calendar.HOUR)
            amPm = "PM"
        }
        val minute = c.get(Calendar.MINUTE)
        val second = c.get(Calendar.SECOND)

        // types 1-9 use white text, 10-18 the same layouts in black
        when(type) {
            1, 10 -> {
                tv_time_1.visibility = View.VISIBLE
                tv_time_1.text = String.format("%d.%d.%s\n%s %02d:%02d:%02d", month, day, dayOfWeek, amPm, hour, minute, second)
            }
            2, 11 -> {
                tv_time_2.visibility = View.VISIBLE
                tv_time_2.text = String.format("%s %02d:%02d:%02d\n%d.%d.%s", amPm, hour, minute, second, month, day, dayOfWeek)
            }
            3, 12 -> {
                tv_time_3.visibility = View.VISIBLE
                tv_time_3.text = String.format("%d.%d.%s %s %02d:%02d", month, day, dayOfWeek, amPm, hour, minute)
            }
            4, 13 -> {
                tv_time_4.visibility = View.VISIBLE
                tv_time_4.text = String.format("%02d:%02d:%02d", hour0, minute, second)
            }
            5, 14 -> {
                linearLayout_time_5.visibility = View.VISIBLE
                tv_time_5_1.text = String.format("%02d:%02d", hour0, minute)
                tv_time_5_2.text = String.format("%d.%d.%s", month, day, dayOfWeek)
            }
            6, 15 -> {
                linearLayout_time_6.visibility = View.VISIBLE
                tv_time_6_1.text = String.format("%d.%d.%d.", year, month, day)
                tv_time_6_2.text = String.format("%s %02d:%02d:%02d", amPm, hour, minute, second)
            }
            7, 16 -> {
                linearLayout_time_7.visibility = View.VISIBLE
                tv_time_7_1.text = String.format("%s %02d:%02d:%02d", amPm, hour, minute, second)
                tv_time_7_2.text = String.format("%d.%d.%d.", year, month, day)
            }
            8, 17 -> {
                tv_time_8.visibility = View.VISIBLE
                tv_time_8.text = String.format("%d.%d.%s %s %02d:%02d", month, day, dayOfWeek, amPm, hour, minute)
            }
            9, 18 -> {
                linearLayout_time_9.visibility = View.VISIBLE
                tv_time_9_1.text = String.format("%d.%d.%s", month, day, dayOfWeek)
                tv_time_9_2.text = String.format("%s %02d:%02d:%02d", amPm, hour, minute, second)
            }
        }

        // All label views are recoloured, hidden ones included, so a layout shown later already
        // has the right colour.
        val textViews = listOf<TextView>(tv_time_1, tv_time_2, tv_time_3, tv_time_4, tv_time_8,
            tv_time_5_1, tv_time_5_2, tv_time_6_1, tv_time_6_2, tv_time_7_1, tv_time_7_2, tv_time_9_1, tv_time_9_2)

        // The black set gets false and the white set gets true as the last argument to
        // setTextColorShadow.
        if(type >= 10) {
            for(textView in textViews) {
                textView.setTextColorShadow(this, com.peldenix.talvaren.R.color.black, false)
            }
        } else {
            for(textView in textViews) {
                textView.setTextColorShadow(this, com.peldenix.talvaren.R.color.white, true)
            }
        }

    }

    internal fun setFilter(filterType: Int) {
        var imageView = iv_filter
        // Hidden up front so an early return or a failure never leaves a stale filtered image on
        // screen.
        imageView.visibility = View.GONE

        // Index 0 means no filter; only the plain image shows.
        if(filterType == 0){
            return
        }

        try {
            val drawable = iv_single.drawable

            val bmp: Bitmap

            // A drawable that is not a BitmapDrawable, such as one still loading, ends the call
            // with the overlay hidden.
            bmp = if (drawable is BitmapDrawable) {
                drawable.bitmap ?: return
            }
            else{
                return
            }

            val cfg: Bitmap.Config = bmp.config
            // A mutable copy leaves the displayed bitmap untouched and gives matToBitmap a target
            // of the same size.
            val dstBitmap = bmp.copy(cfg, true) ?: return

            /* CV 합성 */
            val mat = Mat()
            Utils.bitmapToMat(dstBitmap, mat)

            var src = mat
            // dst has the same size and type as src so the result fits back into dstBitmap.
            var dst = Mat(src.rows(), src.cols(), src.type())

            // The native call receives the addresses of both Mats and the chosen name. An index
            // beyond filterNameList throws and lands in the catch below.
            NativeImage.filter(src.nativeObjAddr, dst.nativeObjAddr, mTimeLayerFilterRecyclerAdapter.filterNameList[filterType])

            Utils.matToBitmap(dst, dstBitmap)
            // Mats hold native memory, which is freed here explicitly.
            src.release()
            dst.release()

            imageView = iv_filter
            imageView.setImageBitmap(dstBitmap)
            imageView.visibility = View.VISIBLE
        }
        catch (e: Exception) {
            // on failure the filter overlay simply stays hidden
        }
    }

    companion object {
        const val TAG = "TimeLayerSingleActivity"
    }
}
