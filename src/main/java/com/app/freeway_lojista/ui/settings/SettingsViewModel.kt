/*
 * Connects the settings screen to SettingsBusiness. The getters pass calls straight through, while
 * updateData runs on uiScope and reports only through the loading and updated LiveData.
 */
package com.app.freeway_lojista.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.freeway_lojista.business.SettingsBusiness
import com.app.freeway_lojista.database.model.UserLogged
import com.app.freeway_lojista.ui.BaseViewModel

import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class SettingsViewModel constructor(
    private val settingsBusiness: SettingsBusiness,
    coroutineContext: CoroutineContext
) : BaseViewModel(coroutineContext) {

    private val _loading = MutableLiveData<Boolean>()
    private val _updated = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> get() = _loading
    val updated: LiveData<Boolean> get() = _updated

    fun getUserLogged(): UserLogged {
        return settingsBusiness.getUserLogged()
    }

    fun getLastUpdateDate(): String = settingsBusiness.getLastUpdateDate()

    fun updateData() {
        // The order is loading true, then updated, then loading false; finally resets loading even
        // when updateData throws.
        uiScope.launch {
            _loading.value = true
            try {
                val response = settingsBusiness.updateData()
                _updated.value = response
            } catch (e: Exception) {
                // Any Exception is turned into a failed result rather than reaching the coroutine.
                _updated.value = false
            } finally {
                _loading.value = false
            }
        }
    }

}
