/*
 * Exposes four remote API calls as suspend functions; each switches to the IO dispatcher and waits
 * for the call's result before returning.
 */
package com.app.freeway_lojista.data.repository.Home

import com.app.freeway_lojista.data.source.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRemoteRepository(private val api: Api) {
    suspend fun getProducts() = withContext(Dispatchers.IO){api.getProductsAndBalance().await()}

    suspend fun getParameters() = withContext(Dispatchers.IO){api.getParameters().await()}

    /**
     * Passes cnpj to the API as given, without checks.
     */
    suspend fun getSalesOrders(cnpj:String)= withContext(Dispatchers.IO){api.getSalesOrders(cnpj).await()}

    suspend fun getSalesData(cnpj:String) = withContext(Dispatchers.IO){api.getSalesData(cnpj).await()}
}
