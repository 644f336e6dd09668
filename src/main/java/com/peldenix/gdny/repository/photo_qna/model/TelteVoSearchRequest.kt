package com.peldenix.gdny.repository.photo_qna.model

/**
 * Request Model for sending data for searching photo qna to server
 */
data class TelteVoSearchRequest(val image_info: String,
                                 val interest: String,
                                 val subject: String,
                                 val search_type: String)
