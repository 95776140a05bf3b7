/*
 * Sends finished sales orders to the server, running the Retrofit call on the IO dispatcher and
 * suspending until its Deferred completes.
 */
package com.app.freeway_lojista.data.repository.salesOrders

import com.app.freeway_lojista.data.model.sales.ParametersSendOrder
import com.app.freeway_lojista.data.model.sales.SendSalesOrderResponse
import com.app.freeway_lojista.data.source.Api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SalesOrdersRemoteRepository(private val api: Api) {

    /**
     * A failed request reaches the caller as the exception that await rethrows.
     */
    suspend fun sendDoneOrders(parameters: ParametersSendOrder): SendSalesOrderResponse =
        withContext(Dispatchers.IO){
            api.sendDoneOrders(parameters).await()
        }
}
