/*
 * Runs the login call on uiScope from BaseViewModel and reports progress, result and failure
 * through three LiveData, each backed by a private mutable copy so only this class writes them.
 */
package com.app.freeway_lojista.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.freeway_lojista.business.LoginBusiness
import com.app.freeway_lojista.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LoginViewModel(
    private val loginBusiness: LoginBusiness,
    coroutineContext: CoroutineContext
) : BaseViewModel(coroutineContext) {

    private val _logged = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Exception>()

    val logged: LiveData<Boolean>
        get() = _logged
    val loading: LiveData<Boolean>
        get() = _loading
    val errorMessage: LiveData<Exception>
        get() = _errorMessage

    fun onLoginClick(user: String, pwd: String) {
        uiScope.launch {
            _loading.value = true
            try {
                // If doLogin throws, logged is not assigned and keeps any earlier value.
                _logged.value = loginBusiness.doLogin(user, pwd)
            } catch (ex: Exception) {
                _errorMessage.value = ex
            } finally {
                // Running in finally resets loading to false whether doLogin returns or throws.
                _loading.value = false
            }
        }
    }
}
