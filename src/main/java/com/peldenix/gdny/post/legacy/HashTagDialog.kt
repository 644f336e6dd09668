/*
 * Full-screen dialog for picking hashtags from two chip groups: recommended tags passed in, and
 * the user's own tags kept in LocalRepository under "MY_TAGS". onCreate copies the given lists and
 * then builds chips for both groups, marking those already selected. It ends the my-tags group
 * with an add-tag chip. Selection lives in mSelectTags and in each chip's isSelected flag, and
 * tagChipSelect keeps the two in step. Listener classes receive the dialog and call back into its
 * methods.
 */
package com.peldenix.gdny.post.legacy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.toTag
import timber.log.Timber

/**
 * data seeds the recommended chips and selectData the pre-selected tags; onCreate copies their
 * elements into mTags and mSelectTags.
 */
class HashTagDialog(context: Context, val localRepository: LocalRepository, var data: ArrayList<String>, var selectData: ArrayList<String>,
                    val listener: (ArrayList<String>) -> Unit) : Dialog(context, R.style.MaterialAppTheme) {
    var mContext: Context? = context
    var mTags: ArrayList<String> = ArrayList()
    var mSelectTags: ArrayList<String> = ArrayList()
    /**
     * The cap is checked only when a chip is turned on in tagChipSelect, so a longer selectData
     * passed in is not trimmed.
     */
    val mTagMaxSize = 4

    /**
     * The trailing add-tag chip in the my-tags group, or null while it is removed.
     */
    private var addTagChip: Chip? = null

    /**
     * Must run after setContentView and after setData and setSelectData, because it reads mTags
     * and mSelectTags and looks up the chip groups in the layout.
     */
    private fun initTagChips() {
        for (s in mTags) {
            val chipNew = Chip(context)
            chipNew.chipMinHeight = 30F.dpToPx()
            chipNew.text = s.toTag()
            chipNew.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_tag_delete)
            chipNew.setCloseIconTintResource(R.color.white)
            chipNew.setChipBackgroundColorResource(R.color.text_999999)
            chipNew.setTextColor(ContextCompat.getColor(context, R.color.white))
            chipNew.isClickable = true
            chipNew.isCheckable = true
            chipNew.checkedIcon = null
            chipNew.rippleColor = null
            chipNew.isSelected = false
            (findViewById(R.id.chipGroupRecommand) as ChipGroup).addView(chipNew)

            chipNew.setOnCloseIconClickListener(ChipRemoveClickListener(chipNew, this))

            chipNew.setOnClickListener(ChipTagClickListener(chipNew, s, this))

            // Selection is shown by isSelected plus the accent background, not by the chip's
            // checked state.
            if (mSelectTags.contains(s)) {
                chipNew.isSelected = true
                chipNew.setChipBackgroundColorResource(R.color.colorAccent)
            }
        }

        // myTag reads the repository on each access; a missing stored list gives no chips.
        for (s in myTag.orEmpty()) {
            val chipNew = addMyTagChip(s)

            if (mSelectTags.contains(s)) {
                chipNew.isSelected = true
                chipNew.setChipBackgroundColorResource(R.color.colorAccent)
            }
        }

        // Called with no tag, it only places the add-tag chip after the my-tag chips.
        setAddMyTag()

        findViewById<TextView>(R.id.button_hashtag_add).setOnClickListener(AddTagClickListener(this))

        val hashtag_edittext = findViewById<AppCompatEditText>(R.id.text_feed_hashtag)
        hashtag_edittext.addTextChangedListener(HashTagTextWatcher(this))
    }

    /**
     * Appends a my-tag chip whose close icon goes to removal and whose click goes to selection. It
     * returns the chip so callers can mark it selected.
     */
    fun addMyTagChip(tag: String): Chip {
        val chipNew = Chip(context)
        chipNew.chipMinHeight = 30F.dpToPx()
        chipNew.text = tag.toTag()
        chipNew.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_tag_delete)
        chipNew.setCloseIconTintResource(R.color.white)
        chipNew.setChipBackgroundColorResource(R.color.text_999999)
        chipNew.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Only my-tag chips enable the close icon explicitly; recommended chips set an icon
        // without this call.
        chipNew.isCloseIconEnabled = true
        chipNew.isClickable = true
        chipNew.isCheckable = true
        chipNew.checkedIcon = null
        chipNew.rippleColor = null
        chipNew.isSelected = false

        (findViewById(R.id.chipGroupMyTag) as ChipGroup).addView(chipNew)

        chipNew.setOnCloseIconClickListener(TagChipRemoveListener(this, tag, chipNew))
        chipNew.setOnClickListener(TagChipSelectListener(this, chipNew, tag))

        return chipNew
    }

    /**
     * Hides the keyboard first while the field may still hold focus, because hideKeyboard relies
     * on currentFocus. It then clears the field and hides the entry layout and its dim overlay.
     */
    fun hideHashTagKeyboard() {
        hideKeyboard()
        this.findViewById<AppCompatEditText>(R.id.text_feed_hashtag).clearFocus()
        this.findViewById<AppCompatEditText>(R.id.text_feed_hashtag).setText("")
        this.findViewById<ConstraintLayout>(R.id.layout_feed_hashtag).visibility = View.GONE
        this.findViewById<ConstraintLayout>(R.id.constraintLayout_dim).visibility = View.GONE
    }

    fun hideKeyboard() {
        // Errors while hiding are swallowed, and with no focused view nothing happens.
        try {
            val view = this.currentFocus
            if (view != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }catch (e:Exception){
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the dialog to fill the screen over a tinted background.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(R.color.color_000000_60)
        // Android requires requestWindowFeature before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.g_dialog_filter_302)

        findViewById<TextView>(R.id.button_filter_done).setOnClickListener(TagSelectDoneListener(this))


        val hashtag_edittext = findViewById<AppCompatEditText>(R.id.text_feed_hashtag)
        // Typed tags pass through HashTagInputFilter and are cut at 8 characters.
        hashtag_edittext.filters = arrayOf<InputFilter>(HashTagInputFilter(this), InputFilter.LengthFilter(8))

        // Both lists are loaded before initTagChips, which reads them.
        setData(data)
        setSelectData(selectData)
        initTagChips()

        findViewById<ConstraintLayout>(R.id.constraintLayout_dim).setOnClickListener(HashTagCloseClickListener(this))
    }

    /**
     * Removes the tag from a freshly read stored list and saves that list back. An unknown tag, or
     * no stored list, writes nothing. Only the store is changed here.
     */
    fun removeMyTag(tag: String) {
        myTag?.apply {
            if (this.contains(tag)) {
                this.remove(tag)
                localRepository.save("MY_TAGS", this)
            }
        }
    }

    /**
     * Read from LocalRepository on every access, so edits to the returned list persist only if it
     * is saved.
     */
    val myTag: ArrayList<String>?
        get() = localRepository.getList("MY_TAGS")


    /**
     * Keeps the add-tag chip last by removing it, appending the new tag's chip if given, then
     * adding a fresh add chip. For example, chips a, b, add become a, b, c, add after
     * setAddMyTag("c").
     */
    fun setAddMyTag(tag: String? = null) {
        tagButtonRemove()
        tag?.apply {
            addMyTagChip(this)
        }
        tagButtonAdd()
    }

    /**
     * The contents are replaced rather than the list object, so mTags keeps its identity.
     */
    fun setData(data: List<String>) {
        mTags.clear()
        mTags.addAll(data)
    }

    fun setSelectData(data: List<String>) {
        mSelectTags.clear()
        mSelectTags.addAll(data)
    }

    /**
     * Focus is requested first, because the input method is shown for the focused view.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * Creates a new outlined chip on each call and overwrites addTagChip without removing the old
     * view, so callers remove it first, as setAddMyTag does.
     */
    fun tagButtonAdd() {
        addTagChip = Chip(context)
        addTagChip?.apply {
            chipMinHeight = 30F.dpToPx()
            text = context.getString(R.string.add_tag)
            closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_tag_add)
            setCloseIconTintResource(R.color.text_999999)
            setChipBackgroundColorResource(R.color.white)
            setTextColor(ContextCompat.getColor(context, R.color.text_999999))
            isCloseIconEnabled = true
            isClickable = true
            isCheckable = true
            checkedIcon = null
            rippleColor = null
            isSelected = false

            setChipStrokeColorResource(R.color.text_999999)
            chipStrokeWidth = 1.0F

            (this@HashTagDialog.findViewById(R.id.chipGroupMyTag) as ChipGroup).addView(this)

            setOnClickListener(OpenHashTagLayoutClickListener(this@HashTagDialog))
        }
    }

    /**
     * Does nothing when no add chip exists.
     */
    fun tagButtonRemove() {
        addTagChip?.apply {
            (this@HashTagDialog.findViewById(R.id.chipGroupMyTag) as ChipGroup).removeView(this)
            addTagChip = null
        }
    }

    /**
     * Toggles on the chip's isSelected flag, not isChecked. Deselecting always works, but
     * selecting is silently refused once mSelectTags holds mTagMaxSize tags. For example, with 4
     * tags selected, tapping a fifth grey chip leaves it grey and the count at 4.
     */
    fun tagChipSelect(chip: Chip, tag: String) {
        Timber.d("tagChipSelect " + chip.isChecked + " : " + chip + " " + tag + " : " + mSelectTags.size)

        if (chip.isSelected) {
            if (mSelectTags.contains(tag)) {
                mSelectTags.remove(tag)
            }

            chip.isSelected = false
            chip.setChipBackgroundColorResource(R.color.text_999999)
        } else {
            if (mSelectTags.size < mTagMaxSize) {
                mSelectTags.add(tag)

                chip.isSelected = true
                chip.setChipBackgroundColorResource(R.color.colorAccent)
            }
        }
    }
}
