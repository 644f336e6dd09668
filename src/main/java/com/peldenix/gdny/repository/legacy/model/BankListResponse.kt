package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * The banks a settlement account can be registered with; result and its list may be missing.
 */
data class BankListResponse(val result: BankList?) : Response() {
    data class BankList(val bank_list: List<Bank>?)
}
