/*
 * Gives subclasses a coroutine scope built from the given context plus its own Job, which
 * onCleared cancels along with every coroutine started there.
 */
package com.app.freeway_lojista.ui

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseViewModel(coroutineContext: CoroutineContext) : ViewModel() {

    private val viewModelJob = Job()

    protected val uiScope = CoroutineScope(coroutineContext + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
