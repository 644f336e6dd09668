package com.peldenix.gdny.util

/**
 * 이벤트를 다루는 데이터
 * 이벤트가 한번만 동작하는 것을 보장한다.
 * 다만 프로퍼티 값이 null 일 수 있으니 주의
 */

class SingleEvent<out T>(private val content: T) {
    /**
     * Not synchronized, so two threads reading at once may both receive the content.
     */
    private var hasBeenHandled = false

    /**
     * 이벤트를 다룰 때는 이 메소드를 사용한다.
     * 한 번 읽힌 뒤로는 계속 null 을 반환하여, 더이상은 이벤트가 발생되지 않는다.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else {
        // Set before returning, so a repeat read, even a nested one, gets null.
        hasBeenHandled = true // 노출된 뒤에는 handle 되었다고 플래그를 설정한다.
        content
    }
}
