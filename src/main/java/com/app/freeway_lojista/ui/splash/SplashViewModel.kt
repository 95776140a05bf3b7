/*
 * Runs the user status check from LoginBusiness in a coroutine on uiScope. It publishes each
 * outcome to one of two LiveData streams: the Boolean result to allowed, or a thrown Exception to
 * errorMessage.
 */
package com.app.freeway_lojista.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.freeway_lojista.business.LoginBusiness
import com.app.freeway_lojista.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SplashViewModel(private val loginBusiness: LoginBusiness, coroutineContext: CoroutineContext) :
    BaseViewModel(coroutineContext) {

    private val _allowed = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Exception>()

    val allowed: LiveData<Boolean>
        get() = _allowed

    val errorMessage: LiveData<Exception>
        get() = _errorMessage

    /**
     * Synchronous, unlike verifyUserStatus; the activity calls it only after one of the LiveData
     * values arrives.
     */
    fun verifyHasLogged(): Boolean {
        return loginBusiness.hasPreviousLogged()
    }

    fun verifyUserStatus() {
        uiScope.launch {
            try {
                val allowed = loginBusiness.verifyUserStatus()
                _allowed.value = allowed
            } catch (exception: Exception) {
                _errorMessage.value = exception
            }
        }
    }
}
