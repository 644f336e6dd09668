package com.peldenix.gdny.login.findId.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldenix.gdny.repository.login.model.IdResult

/**
 * Both arguments are stored under fixed keys that FindIdStepTwoFragment.onCreate reads back.
 */
fun newFindStepTwoFragment(phoneNum: String?, findId: ArrayList<out IdResult>?): Fragment = FindIdStepTwoFragment().apply {
    // The initial capacity matches the two entries.
    arguments = Bundle(2).apply {
        putString("phoneNum", phoneNum)
        putParcelableArrayList("idList", findId)
    }
}
