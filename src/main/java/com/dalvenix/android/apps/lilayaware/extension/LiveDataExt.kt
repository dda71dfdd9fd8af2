/*
 * Helpers for LiveData: one-shot and skip-first observation, reads that reject null, and in-place
 * edits of a list held in a MutableLiveData that still notify observers.
 */
package com.dalvenix.android.apps.lilayaware.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removing the wrapper inside onChanged detaches it after its first delivery; the
            // caller's observer is never registered on its own.
            removeObserver(this)
        }
    })
}
fun <T> LiveData<T>.observeIgnoreFirst(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        // Each registration has its own flag; a value already set when observing starts is
        // delivered at once and swallowed here.
        private var isFirst = true

        override fun onChanged(t: T) {
            if (isFirst) {
                isFirst = false
            } else {
                observer.onChanged(t)
            }
        }
    })
}

fun <T> MutableLiveData<T>.letValue(): T {
    // Throws when no value is set or the value is null, otherwise returns the value.
    return when (value) {
        null -> throw IllegalArgumentException("Cannot set a null value to this type. Use normal MutableLivedata instead for that")
        else -> value!!
    }
}

fun <T> LiveData<T>.letValue(): T {
    return when (value) {
        null -> throw IllegalArgumentException("Cannot set a null value to this type. Use normal MutableLivedata instead for that")
        else -> value!!
    }
}

fun <T> MutableLiveData<MutableList<T>>.addLiveItem(item: T) {
    value?.let {
        it.add(item)
        // Reassigning the same mutated list is what makes observers fire; if the current value is
        // null, the item is dropped silently.
        this.value = it
    }
}
fun <T> MutableLiveData<MutableList<T>>.addLiveItem(index: Int, item: T) {
    value?.let {
        it.add(index, item)
        this.value = it
    }
}
fun <T> MutableLiveData<MutableList<T>>.removeLiveItem(index: Int) {
    value?.let {
        it.removeAt(index)
        this.value = it
    }
}
