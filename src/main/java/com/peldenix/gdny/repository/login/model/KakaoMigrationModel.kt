package com.peldenix.gdny.repository.login.model

/**
 * All three fields are nullable, so callers may send any of them absent.
 */
data class KakaoMigrationModel(
    val id: String?, // 기존계정
    val email: String?, // 이메일
    val email_pw: String? // 이메일 비밀번호
)
