package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * Representa a estrutura de dados retornada pela API com os dados de vendas.
 *
 * @property headerTableResponse Dados do cabeçalho das tabelas de preços.
 * @property itemTableResponse Dados dos itens das tabelas de preços.
 * @property conditionTableResponse Dados das condições de pagamento vinculadas às tabelas de preços.
 * @property conditionResponse Detalhes das condições de pagamento disponíveis.
 * @property mediasResponse Mídias; vazia quando ausente.
 */
data class SalesDataResponse(
    @Json(name = "tabelascab")
    val headerTableResponse: List<HeaderTableResponse>,
    @Json(name = "tabelasitens")
    val itemTableResponse: List<ItemTableResponse>,
    @Json(name = "condpgtabpreco")
    val conditionTableResponse: List<ConditionTableResponse>,
    @Json(name = "condpg")
    val conditionResponse: List<ConditionResponse>,
    @Json(name = "midias")
    val mediasResponse: List<MediasResponse> = emptyList()
)
