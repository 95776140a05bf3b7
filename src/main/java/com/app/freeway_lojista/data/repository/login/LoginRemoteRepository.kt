/*
 * Gives login code two suspend calls to the remote API, each run on the IO dispatcher and
 * returning the awaited response.
 */
package com.app.freeway_lojista.data.repository.login

import com.app.freeway_lojista.data.model.login.LoginResponse
import com.app.freeway_lojista.data.model.login.LoginUserRequest
import com.app.freeway_lojista.data.model.login.ValidationResponse
import com.app.freeway_lojista.data.source.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRemoteRepository(private val api: Api) {
    suspend fun getByUsername(requestData:LoginUserRequest): LoginResponse{
        return withContext(Dispatchers.IO){
            // Only the user and password fields of the request are sent, as separate arguments.
            api.getByUsername(requestData.user,requestData.password).await()
        }
    }

    suspend fun verifyUserStatus(user:String):ValidationResponse{
        return withContext(Dispatchers.IO){
            api.verifyUserStatus(user).await()
        }
    }
}
