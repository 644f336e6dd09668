package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

/**
 * meta and talvaren are non-null, so a payload lacking them cannot build a Token; every other field
 * may be absent.
 */
data class Token(val user_idx: Long?,
                 val chat_id: String?,
                 val chat_token: String?,
                 val avatar: String?,
                 val nickname: String?,
                 val user_type: String?,
                 val api_token: String?,
                 val meta: Meta,
                 val talvaren: Talvaren,
                 val locale: String?,
                 val authorize:Authorize?)
