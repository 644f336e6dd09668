/*
 * Carries the status, alert, error, paging and count fields of a response, each with a default so
 * callers set only what they need; isStartPage reads the paging state and createError builds an
 * error instance.
 */
package com.peldenix.gdny.repository.common.model

/**
 * Some counts default to 0 and others to null, so a null in those fields means the value was never
 * set.
 */
data class Meta(val status : String = "ok"
                , val alert_type : Long = 0
                , val alert_message : String? = ""
                , val alert_sub_messages : List<AlertMessage>? = null
                , val current_page : Long? = 0
                , val next_page : Long? = 0
                , val prev_page : Long? = 0
                , val total_page : Long? = 0
                , val total_count : Long? = 0
                , val made_channels_count : Long? = 0
                , val joined_channels_count : Long? = 0
                , val error_code : String = ""
                , val error_message : String = ""
                , val error_payload : Errorpayload? = null
                , val all_count : String? = ""
                , val used_count : String? = ""
                , val today_question_count : Long? = null //나의질문
                , val total_qna_count : Long? = null //나의답변
                , val total_cnt: Long? = null
                , val send_master_cnt: Long? = null
                , val best_total_count: Long? = null//나의 답변 각 타입별 답변수
                , val rating_avg: String? = null
                , val total_end_count : Long? = null
                )
{
    public fun isStartPage(): Boolean {
        var ret : Boolean = false

        // A null page gives false, and so does the default page 0; only exactly 1 returns true.
        if(this.current_page != null && this.current_page == 1L)
            ret = true

        return ret
    }

    companion object{
        public fun createError(alert_message: String = ""): Meta {
            // Only status, alert_type and the message change; every paging and error field keeps
            // its default.
            return Meta(status = "error", alert_type = 1L, alert_message = alert_message)
        }
    }
}
