/*
 * Shows a full-screen, title-less dialog with a title and a list of string items, and reports
 * which item was tapped. newInstance stores the items and the title in the arguments bundle, and
 * onStart reads them back into a CategorySelectorAdapter and wires the close button. A tap goes
 * through ItemClickHandler to onItemClickListener, which callers set with setOnItemClickListener
 * before showing, and then the dialog dismisses itself.
 */
package com.peldenix.gdny.tutor.result.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.tutor.classlist.CategorySelectorAdapter
import app.tutor.classlist.TutorSelectorItemModel
import app.tutor.result.factory.TutorSearchViewModel
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TutorSelectorDialog : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TutorSearchViewModel
    /**
     * Stays null until setOnItemClickListener is called; ItemClickHandler calls it with the tapped
     * position.
     */
    internal var onItemClickListener:((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so that viewModelFactory is set when the view model is fetched
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TutorSearchViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                // requestFeature has to run before the dialog's content is set, so it is done
                // while the dialog is being created.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }

    /**
     * Falls back to inflating dialog_tutor_selector when the base class returns no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = super.onCreateView(inflater, container, savedInstanceState) ?: inflater.inflate(R.layout.dialog_tutor_selector, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The window exists by onStart; MATCH_PARENT with a transparent background lets
                // the layout cover the whole screen.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        setupCloseButton()
        // Runs on every start, so each return to the dialog builds a fresh adapter and list from
        // the arguments.
        setupCategoryList()
    }

    private fun setupCloseButton() = view?.findViewById<ImageView>(R.id.image_close)?.setOnClickListener (CloseClickListener(this))

    private fun setupCategoryList() {
        val adapter = CategorySelectorAdapter()
        view?.findViewById<RecyclerView>(R.id.recycler_category)?.adapter = adapter
        arguments?.let {
            view?.findViewById<TextView>(R.id.tv_title)?.text = it.getString("title")
            // The arguments must hold item_list, which newInstance always puts; each name becomes
            // an unchecked item, so two strings give two unchecked rows.
            val list = it.getStringArrayList("item_list")!!.map { TutorSelectorItemModel(name = it, isChecked = false)}
            adapter.setItems(list)
        }
        adapter.setOnItemClickListener(ItemClickHandler(this))
    }

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        @JvmStatic
        fun newInstance(itemList: ArrayList<String>, title: String): TutorSelectorDialog {
            val args = Bundle()
            args.putStringArrayList("item_list", itemList)
            args.putString("title", title)
            val fragment = TutorSelectorDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
