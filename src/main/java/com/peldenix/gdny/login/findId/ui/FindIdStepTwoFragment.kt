/*
 * Shows the result screen of an ID search. onCreate reads a phone number string and a parcelable
 * IdResult list from the arguments that newFindStepTwoFragment sets, and onViewCreated then shows
 * the number and lists the IDs in a RecyclerView. onCreate always runs before onViewCreated, so
 * both fields are filled before the view reads them. Two links hand off to FindPwdClickListener
 * and LoginClickListener. Each starts another activity and finishes this one.
 */
package com.peldenix.gdny.login.findId.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.findid.IdListAdapter
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.IdResult
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_find_id_step_two.*
import timber.log.Timber

class FindIdStepTwoFragment : BaseFragment2() {
    /**
     * Replaced in onCreate by the "idList" argument, which is null when that key is missing.
     */
    private var idList: ArrayList<IdResult>? = arrayListOf()
    private var phoneNum: String? = ""
    private lateinit var findadapter: IdListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so members are set before the base class's
        // onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.run {
            this@FindIdStepTwoFragment.phoneNum = getString("phoneNum")
            this@FindIdStepTwoFragment.idList = getParcelableArrayList("idList")
            Timber.d("idList $idList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when container is null, because the safe call skips inflation.
        return container?.inflate(R.layout.fragment_find_id_step_two)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text_id_info.text = phoneNum

        find_pwd.run {
            // Plain assignment, not OR, so underline is the only paint flag left set.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        bindListeners()
        setupRecyclerView()
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    private fun bindListeners() {
        find_pwd.setOnClickListener(FindPwdClickListener(this))
        button_login.setOnClickListener(LoginClickListener(this))
    }

    private fun setupRecyclerView() {
        // NoopIntLambda makes the adapter's Int callback do nothing, so tapping a listed ID has no
        // effect.
        findadapter = IdListAdapter(NoopIntLambda)
        find_recyclerview.adapter = findadapter
        find_recyclerview.layoutManager = LinearLayoutManager(context)
        find_recyclerview.setHasFixedSize(false)
        // Passes idList exactly as it came from the arguments, which may be null.
        findadapter.prependData(idList)
    }
}
