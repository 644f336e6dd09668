package com.peldenix.gdny.repository.legacy.model

/**
 * verify_check defaults to "Y", so a Settlement built without it counts as verified; the remaining
 * fields have no default and must be passed, even as null.
 */
data class Settlement(val settle_id: String? = null,
                      val user_id: String? = null,
                      val verify_check: String? = "Y",// 회원인증 완료 상태
                      val resident_no_1 : String?,//주민번호 앞자리
                      val resident_no_2 : String?,//주민번호 뒷자리
                      val name : String?,//이름
                      val bank : Bank?,//은행
                      val account_no : String?,//계좌번호
                      val income_type : String?//소득구분
)
