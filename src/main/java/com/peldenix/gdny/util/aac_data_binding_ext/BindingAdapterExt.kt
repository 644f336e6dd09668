/*
 * Data binding adapters that let layout attributes drive RecyclerView contents, editor actions,
 * images, colors and formatted text. Each function is marked static so generated binding code can
 * call it whenever a bound value changes. Most setters return early on a null value, which leaves
 * the view as it was, and several catch resource lookup failures instead of letting them
 * propagate. Images come either straight from resources or through GlideApp, and text is built
 * from string resources filled with formatted numbers or dates.
 */
package com.peldenix.gdny.util.aac_data_binding_ext

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toCommaFormat
import com.peldenix.gdny.util.extensions.toDateForReview
import com.peldenix.gdny.util.glide.GlideApp
import timber.log.Timber
import unnamed.DateTimeFormatHelper

@Suppress("UNUSED", "UnSafeCast", "SpellCheckingInspection")
object BindingAdapterExt {
    @BindingAdapter("items")
    @JvmStatic
    fun RecyclerView.replaceItems(list: List<Any>?) {
        (adapter as? app.base.BindingAdapter<Any, *>)?.let {
            it.replaceItems(list)
            // The whole list is swapped, so a full rebind is requested rather than item-level
            // change notifications.
            it.notifyDataSetChanged()
        }
    }


    /**
     * Invokes [function] with the current text when the go, search or done action is triggered.
     */
    @BindingAdapter("onEditorEnterAction")
    @JvmStatic
    fun AppCompatEditText.onEditorEnterAction(function: ((String) -> Unit)?) {
        // A null callback leaves any listener already set on the field in place.
        function ?: return

        setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                        function.invoke(v.text.toString())

                        // not consumed, so the default action handling still runs
                        false
                    }
                    else -> {
                        // Any other action is reported as handled, so the default handling does
                        // not run for it.
                        true
                    }
                }
            }

        })
    }

    @BindingAdapter("setClipToOutline")
    @JvmStatic
    fun setClipToOutline(view: ImageView, clip: Boolean) {
        view.setClipToOutline(clip)
    }


    @BindingAdapter("setColorFromArrayAlongWithLong")
    @JvmStatic
    fun setColorFromArrayAlongWithLong(view: ImageView, array: IntArray, index: Long) {
        // The index wraps around the array, so index 7 with a three-color array picks color 1; the
        // array must not be empty.
        view.setColorFilter(array[(index % (array.size)).toInt()])
    }

    @BindingAdapter("setSrcFromArrayAlongWithLong")
    @JvmStatic
    fun setSrcFromArrayAlongWithLong(view: ImageView, array: TypedArray, index: Long) {
        // The index wraps the same way, and -1 is returned when the entry at that position is not
        // a resource.
        val resId = array.getResourceId((index % (array.length())).toInt(), -1)
        Timber.d("src array: ${array.length()}, ${array.indexCount}")
        GlideApp.with(view.context).load(resId).into(view)
    }

    @BindingAdapter("setImageCircle")
    @JvmStatic
    fun setImageCircle(view: ImageView, urlString: String?) {
        try {
            // A null URL leaves the current image alone, while an empty URL shows the default
            // profile drawable.
            if (urlString == null) return
            if (urlString.isNotEmpty())
                view.loadImageByCircle(urlString)
            else view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_userprofile_default))
        } catch (e: Resources.NotFoundException) {
        }
    }

    @BindingAdapter(value = ["latestPlaytime", "winning"])
    @JvmStatic
    fun setNextMissionDate(view: TextView, playtimeFrom: Long?, playtimeTo: Long?) {
        fun getHourClockString(hour: Int): String {
            // Converts a 24-hour value to a 12-hour label: 0 gives "12am", 12 gives "12pm" and 13
            // gives "1pm".
            val hourOfHalfDay = hour % 12
            return "${(if (hourOfHalfDay == 0) 12 else hourOfHalfDay)}${if (hour >= 12) "pm" else "am"}"
        }

        // Text is only set when both ends of the range are bound.
        if (playtimeFrom != null && playtimeTo != null) {
            val dateTimeFrom = DateTimeFormatHelper.getLocalDateTime(playtimeFrom)
            val dateTimeTo = DateTimeFormatHelper.getLocalDateTime(playtimeTo)
            view.text = "${getHourClockString(dateTimeFrom.hour)} ~ ${getHourClockString(dateTimeTo.hour)}"
        }
    }

    @BindingAdapter(value = ["latestPlaytime"])
    @JvmStatic
    fun setLatestPlaytime(view: TextView, latestPlaytime: Long?) {
        // Null and 0 both show the no-record text, -1 marks an ongoing battle, and any other value
        // is formatted as a date.
        if (latestPlaytime != null && latestPlaytime != 0L) {
            if (latestPlaytime == -1L) view.text = view.context.getString(R.string.in_battle)
            else view.text = latestPlaytime.toDateForReview(view.context)
        } else view.text = view.context.getString(R.string.no_record)
    }

    @BindingAdapter(value = ["win"])
    @JvmStatic
    fun setWin(view: TextView, win: Long?) {
        // A null value leaves the existing text unchanged, and the same holds for the setters
        // below it.
        if (win != null) view.text = view.context.getString(R.string.win_holder, win)
    }

    @BindingAdapter(value = ["playtime"])
    @JvmStatic
    fun setPlayTime(view: TextView, playtime: Long?) {
        if (playtime != null) view.text = view.context.getString(R.string.play_time_minute_holder_kr, playtime)
    }

    @BindingAdapter(value = ["fee_unit"])
    @JvmStatic
    fun setIntToDecimalFormatCash(view: TextView, fee: Int?) {
        if (fee != null) {
            // The fee is comma-grouped before being placed in the string resource.
            view.text = view.context.getString(R.string.quest_minimum_fee_content_unit, fee.toCommaFormat())
        }
    }

    @BindingAdapter("sum_pay_unit")
    @JvmStatic
    fun setIntToDecimalFormatCurrency(view: TextView, fee: Int?) {
        if (fee != null) {
            view.text = view.context.getString(R.string.quest_sum_pay_unit, fee.toCommaFormat())
        }
    }

    @BindingAdapter(value = ["latestPlaytime"])
    @JvmStatic
    fun setLatestPlaytime(view: Button, followed: Boolean?) {
        // A null value is treated like false: the button is selected and shows the follow label,
        // while true deselects it and shows the following label.
        if (followed != null && followed) {
            view.isSelected = false
            view.text = view.context.getString(R.string.title_mypage_following)
        } else {
            view.isSelected = true
            view.text = view.context.getString(R.string.title_mypage_follow)
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Int?) {
        // A null id leaves the current image; an unknown id is caught below.
        drawable ?: return

        try {
            val actualDrawable = ContextCompat.getDrawable(view.context, drawable)
            view.setImageDrawable(actualDrawable)
        } catch (e: Resources.NotFoundException) {
            // unknown drawable ids are ignored
        }
    }

    @BindingAdapter("android:color")
    @JvmStatic
    fun setTextColorById(view: TextView, @ColorRes colorId: Int?) {
        colorId ?: return

        // Any failure while resolving the color is swallowed, so the text keeps its previous
        // color.
        try {
            view.setTextColor(ContextCompat.getColor(view.context, colorId))
        } catch (e: Throwable) {
        }
    }

    @SuppressLint("ResourceType")
    @BindingAdapter("backgroundColor")
    @JvmStatic
    fun setBackgroundColor(view: View, @ColorRes color: Int?) {
        color ?: return

        // As with the text color, a failed lookup leaves the background unchanged.
        try {
            view.setBackgroundColor(ContextCompat.getColor(view.context, color))
        } catch (e: Throwable) {
        }
    }

    @BindingAdapter("transformedText")
    @JvmStatic
    fun setTransformedText(view: TextView, msg: String?) {
        // Unlike most setters here, null clears the text instead of keeping it.
        view.text = msg ?: ""
    }

    @BindingAdapter("android:setLong")
    @JvmStatic
    fun setLongToText(view: TextView, value: Long?) {
        // Null leaves the text untouched; otherwise the number's plain decimal form is shown.
        value?.run { view.text = toString() }
    }

    @BindingAdapter("app:srcWithGlide")
    @JvmStatic
    fun AppCompatImageView.srcWithGlide(@DrawableRes resourceId: Int) {
        context.let {
            // The image is decoded at the view's current width and height.
            GlideApp.with(it).load(resourceId).override(width, height).into(this)
        }
    }
}
