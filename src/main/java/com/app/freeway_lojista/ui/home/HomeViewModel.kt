/*
 * Exposes home-screen state as three read-only Boolean LiveData views over private mutable ones,
 * with HomeBusiness doing the checks and the update. The first-update check is set synchronously,
 * and lastUpdatedData is fetched anew on each read.
 */
package com.app.freeway_lojista.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.freeway_lojista.business.HomeBusiness
import com.app.freeway_lojista.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HomeViewModel(private val homeBusiness: HomeBusiness, coroutineContext: CoroutineContext) :
    BaseViewModel(coroutineContext) {

    private val _hasPreviousUpdated = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    private val _updated = MutableLiveData<Boolean>()

    val hasPreviousUpdated: LiveData<Boolean>
        get() = _hasPreviousUpdated

    val loading: LiveData<Boolean>
        get() = _loading

    val updated: LiveData<Boolean>
        get() = _updated

    fun verifyHasPreviousUpdated() {
        _hasPreviousUpdated.value = homeBusiness.hasPreviousUpdated()
    }

    val lastUpdatedData: String
        get() = homeBusiness.getLastUpdatedData()

    /**
     * Runs in uiScope; loading goes true before the call and false in finally, so the overlay
     * clears whether the call returns or throws, and any Exception becomes updated = false.
     */
    fun doFirstUpdate() {
        uiScope.launch {
            _loading.value = true
            try {
                _updated.value = homeBusiness.doFirstUpdate()
            } catch (ex: Exception) {
                _updated.value = false
            } finally {
                _loading.value = false
            }
        }
    }

}
