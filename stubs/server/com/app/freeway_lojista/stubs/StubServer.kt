/*
 * Stand-in for the company's PHP server, which can't be had here: a small HTTP server on this
 * machine that answers the seven calls of data/source/Api.kt from the data in stubs/server/data.json.
 * It finds users by name and password, refuses blocked ones, serves the catalogue, stock, rules,
 * price tables, conditions and medias, the orders and sales data of the cnpj asked, and stores the
 * orders posted to it under a new sequence number. Stock weeks in the data file are offsets from the
 * current week, as the real server serves the weeks to come.
 */
package com.app.freeway_lojista.stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Calendar

typealias Row = Map<String, Any?>

class StubServer(dataFile: File = File("stubs/server/data.json")) {

    private val adapter = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val data = adapter.fromJson(dataFile.readText())!!
    private val headers = rows("pedidos_cabecalho").toMutableList()
    private val items = rows("pedidos_itens").toMutableList()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Suppress("UNCHECKED_CAST")
    private fun rows(key: String) = data[key] as List<Row>

    /** Starts serving and gives the base URL to point the app at. */
    fun start(): String {
        server.createContext("/") { exchange ->
            val query = parse(exchange.requestURI.rawQuery)
            val body = when (exchange.requestURI.path.substringAfterLast('/')) {
                "get_usuario_lojista.php" -> login(query["usuario"], query["senha"])
                "valida_usuario_lojista.php" -> mapOf("success" to if (allowedUser(query["usuario"]) != null) 1 else 0)
                "new_get_all_proddisp_lojista.php" -> mapOf(
                    "all_produtos" to rows("produtos"),
                    "all_disponivel" to currentWeeks(rows("disponivel")),
                    "all_disponivel_cx" to currentWeeks(rows("disponivel_cx"))
                )
                "get_all_param_vendas.php" -> mapOf(
                    "all_param_uf" to rows("param_uf"), "all_param_parcela" to rows("param_parcela"),
                    "all_param_qtde" to rows("param_qtde"), "all_param_entrega" to rows("param_entrega"),
                    "all_param" to rows("param")
                )
                "get_pedidos_lojista.php" -> orders(query["cnpj"])
                "get_dados_vendas_lojista.php" -> salesData(query["cnpj"])
                "insert_pedido_json_lojista.php" -> insertOrder(adapter.fromJson(exchange.requestBody.reader().readText()))
                else -> null
            }
            respond(exchange, body)
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange, body: Any?) {
        val bytes = (if (body == null) "{}" else Moshi.Builder().build().adapter(Any::class.java).toJson(body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parse(rawQuery: String?): Map<String, String> = rawQuery.orEmpty().split('&')
        .filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun userOf(cnpj: String?) = rows("usuarios").firstOrNull { it["cnpj"] == cnpj }

    private fun allowedUser(name: String?) =
        rows("usuarios").firstOrNull { it["usuario"] == name && (it["bloqueado"] as Double) == 0.0 }

    private fun login(name: String?, password: String?): Row {
        val user = allowedUser(name)?.takeIf { it["senha"] == password }
            ?: return mapOf("success" to 0, "message" to "Usuário ou senha inválidos.")
        return user.filterKeys { it != "senha" && it != "bloqueado" } + ("success" to 1)
    }

    /** Week offsets become week numbers from the current one; weeks past the year's end are left out. */
    private fun currentWeeks(balances: List<Row>): List<Row> {
        val calendar = Calendar.getInstance()
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        val lastWeek = calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)
        return balances.map { it + ("semana" to "${week + (it["semana"] as String).toInt()}") }
            .filter { (it["semana"] as String).toInt() <= lastWeek }
    }

    private fun orders(cnpj: String?): Row {
        val own = headers.filter { it["cliente"] == cnpj }
        val numbers = own.map { it["pedido"] }
        return mapOf("all_cabecalho_pedidos" to own, "all_item_pedidos" to items.filter { it["pedido"] in numbers })
    }

    /** The price table of the cnpj's user, its items and conditions, and every media. */
    private fun salesData(cnpj: String?): Row {
        val table = userOf(cnpj)?.get("tabela_preco")
        val links = rows("condpgtabpreco").filter { it["codigo"] == table }
        val conditions = links.map { it["condicao"] }
        return mapOf(
            "tabelascab" to rows("tabelascab").filter { it["codigo"] == table },
            "tabelasitens" to rows("tabelasitens").filter { it["codigo"] == table },
            "condpgtabpreco" to links,
            "condpg" to rows("condpg").filter { it["condicao"] in conditions },
            "midias" to rows("midias")
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun insertOrder(order: Row?): Row {
        val orderItems = order?.get("Itens") as List<Row>? ?: emptyList()
        val refusal = when {
            order == null -> "Pedido inválido."
            orderItems.isEmpty() -> "Pedido ${order["pedido"]} sem itens."
            orderItems.size.toString() != order["qtditens"] -> "Pedido ${order["pedido"]}: quantidade de itens não confere."
            userOf(order["Cliente"] as String?) == null -> "Pedido ${order["pedido"]}: cliente ${order["Cliente"]} não encontrado."
            else -> null
        }
        if (refusal != null) return mapOf("success" to 0, "message" to refusal, "pedido" to (order?.get("pedido") ?: ""))
        order!!
        val sequence = ((headers.maxOfOrNull { (it["pedido"] as String).toInt() } ?: 0) + 1).toString()
        headers += mapOf(
            "id" to sequence, "pedido" to sequence, "entrega" to order["DataEntrega"], "ped_cliente" to order["PedCliente"],
            "ped_representante" to order["PedRepresentante"], "condicao" to order["Condicao"], "emissao" to order["Emissao"],
            "cliente" to order["Cliente"], "representante" to order["Representante"], "tabela_preco" to order["TabelaPreco"],
            "observacao" to order["Obs"], "pedido_ipad" to order["pedido"]
        )
        orderItems.forEach { item ->
            items += (1..25).associate { "quant$it" to item["Quant$it"] } + mapOf(
                "id" to "${items.size + 1}", "pedido" to sequence, "item" to item["Item"], "tipo_fabricacao" to item["TipoFabricacao"],
                "quantidade" to item["Quantidade"], "unidade" to item["Unidade"], "unitario" to item["Unitario"],
                "entrega" to item["Entrega"], "representante" to order["Representante"], "referencia" to item["Referencia"],
                "material" to item["Material"], "solado" to item["Solado"], "refer_principal" to item["ReferenciaPrincipal"],
                "qtde_cx" to item["QuantidadeCx"], "romaneio" to item["Romaneio"]
            )
        }
        return mapOf("success" to 1, "pedido" to order["pedido"], "pedidoseq" to sequence)
    }
}
