/*
 * Extensions that publish loading, success and error states into a LiveData of Resource through
 * postValue, so they may be called from any thread. Loading and error carry over the current data,
 * while success replaces it with the given data.
 */
package com.peldenix.gdny.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.util.Resource
import com.peldenix.gdny.util.ResourceState

fun <T> MutableLiveData<Resource<T>>.setLoading() {
    postValue(
        Resource(
            ResourceState.LOADING,
            value?.data
        )
    )
}

fun <T> MutableLiveData<Resource<T>>.setSuccess(data :T?=null) {
    postValue(
        Resource(
            ResourceState.SUCCESS,
            data
        )
    )

}

fun <T> MutableLiveData<Resource<T>>.setError(error: Throwable? = null) {
    postValue(
        Resource(
            ResourceState.ERROR,
            value?.data,
            error
        )
    )
}

/**
 * Returns null both when the LiveData has no value yet and when index is out of bounds.
 */
fun <T> LiveData<List<T>>.valueAt(index: Int): T? = value?.getOrNull(index)
fun LiveData<Int>.getValueOrZero() = value ?: 0
