/*
 * Request body for a login: the user name and password, both required.
 */
package com.app.freeway_lojista.data.model.login

data class LoginUserRequest(
    val user: String,
    val password: String
)
