/*
 * Declares the Retrofit HTTP endpoints the app calls, each path relative to the base URL the
 * client is built with; every method returns a Deferred that callers await, as
 * SalesOrdersRemoteRepository does for sendDoneOrders.
 */
package com.app.freeway_lojista.data.source

import com.app.freeway_lojista.data.model.login.LoginResponse
import com.app.freeway_lojista.data.model.login.ValidationResponse
import com.app.freeway_lojista.data.model.orders.SalesOrdersResponse
import com.app.freeway_lojista.data.model.parameters.ParametersResponse
import com.app.freeway_lojista.data.model.products.ProductsAndBalanceResponse
import com.app.freeway_lojista.data.model.sales.ParametersSendOrder
import com.app.freeway_lojista.data.model.sales.SalesDataResponse
import com.app.freeway_lojista.data.model.sales.SendSalesOrderResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    @GET("get_dados_vendas_lojista.php")
    fun getSalesData(@Query("cnpj")cnpj: String): Deferred<SalesDataResponse>

    @GET("get_all_param_vendas.php")
    fun getParameters(): Deferred<ParametersResponse>

    @GET("get_usuario_lojista.php")
    fun getByUsername(
        @Query("usuario") username: String, @Query("senha")password: String
    ): Deferred<LoginResponse>

    @GET("valida_usuario_lojista.php")
    fun verifyUserStatus(
        @Query("usuario")username: String
    ): Deferred<ValidationResponse>

    @GET("get_pedidos_lojista.php")
    fun getSalesOrders(
        @Query("cnpj") cnpj: String
    ): Deferred<SalesOrdersResponse>

    /**
     * The only POST: parameters is serialized by the Retrofit converter as the request body
     * instead of as query parameters.
     */
    @POST("insert_pedido_json_lojista.php")
    fun sendDoneOrders(@Body parameters: ParametersSendOrder): Deferred<SendSalesOrderResponse>

    /**
     * Takes no arguments, so every caller requests the same full list.
     */
    @GET("new_get_all_proddisp_lojista.php")
    fun getProductsAndBalance(): Deferred<ProductsAndBalanceResponse>
}
