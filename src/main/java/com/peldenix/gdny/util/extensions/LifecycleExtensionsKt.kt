package com.peldenix.gdny.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * [LiveData]에서 중복된 이벤트는 옵저버에서 받지 않도록 필터링해주는 함수
 *
 * [LiveData]가 현재 갖고 있는 값과 다른 값일 때만 데이터를 받습니다.
 *
 * LiveData<Int> -> liveData.value = 1
 * LiveData<Int> -> liveData.value = 5
 * LiveData<Int> -> liveData.value = 5
 * LiveData<Int> -> liveData.value = 5
 * LiveData<Int> -> liveData.value = 10
 * LiveData<Int> -> liveData.value = 1
 * LiveData<Int> -> liveData.value = 5
 * LiveData<Int> -> liveData.value = 5
 *
 * 옵저버가 받는 결과 -> 1 -> 5 -> 10 -> 1 -> 5
 *
 * 옵저버가 둘 이상 등록되어 있어도 입력이 중복된 경우는 필터링 되어 한 번만 전달됩니다.
 */
inline fun <reified T : Any?> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    // The mediator emits only while it has an active observer. The first value always passes, even
    // if it is null.
    return MediatorLiveData<T>().also { result ->
        val source = this
        result.addSource(source, object : Observer<T> {
            private var isInitialized = false
            private var previousValue: T? = null
            override fun onChanged(newValue: T) {
                val wasInitialized = isInitialized
                if (!wasInitialized) {
                    isInitialized = true
                }
                // Comparison uses equals(), so a new but equal object is filtered out.
                if (!wasInitialized || newValue != previousValue) {
                    previousValue = newValue
                    // setValue delivers synchronously on the main thread, so every distinct
                    // update arrives in order.
                    result.value = newValue
                }
            }
        })
    }
}

/**
 * [Lifecycle]에 옵저버를 추가하기 위한 연산자.
 */
inline operator fun Lifecycle.plusAssign(observer: LifecycleObserver) = addObserver(observer)
