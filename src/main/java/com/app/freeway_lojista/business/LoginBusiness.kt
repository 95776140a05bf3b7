/*
 * Links the remote login service with the locally stored logged user. doLogin sends the
 * credentials and, when the server answers with success code 1, saves the returned user before
 * reporting true. hasPreviousLogged checks whether any user row exists, and verifyUserStatus asks
 * the server about the first stored user. verifyUserStatus needs a stored user, because first()
 * throws on an empty list, so a successful login must come before it.
 */
package com.app.freeway_lojista.business

import android.content.Context

import com.app.freeway_lojista.data.model.login.LoginResponse
import com.app.freeway_lojista.data.model.login.LoginUserRequest
import com.app.freeway_lojista.data.repository.login.LoginRemoteRepository
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.dao.UserLoggedDao
import com.app.freeway_lojista.database.model.UserLogged

class LoginBusiness(private val loginRemoteRepository: LoginRemoteRepository, context: Context) {
    private val userLoggedDao : UserLoggedDao = AppDatabase.getInstance(context).userLoggedDao()
    suspend fun doLogin(cardNumber: String, pwd: String) : Boolean {
        return (verifyLogin(cardNumber,pwd).success == 1)
    }

    suspend fun verifyUserStatus(): Boolean{
        // Only the first row is used, even when several users have been stored.
        val user = userLoggedDao.all().first()
        val response = loginRemoteRepository.verifyUserStatus(
            user = user.user
        )
        return (response.success == 1)
    }
    fun hasPreviousLogged(): Boolean{
        return userLoggedDao.all().isNotEmpty()
    }

    private suspend fun verifyLogin(username: String, password: String): LoginResponse {
        val request = LoginUserRequest(username,password)
        val response = loginRemoteRepository.getByUsername(request)

        // A successful login is stored locally as the logged user
        if (response.success == 1)
            userLoggedDao.add(UserLogged(
                response.id, response.user, response.email,
                                    response.cnpj, response.companyName,
                                    response.uf, response.priceTable))
        return response
    }
}
