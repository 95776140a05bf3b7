/*
 * Builds the SQL that lists the choices for one product filter and loads them into filterList
 * through ProductsBusiness.getFilterList. filterType chooses the listed column. The segment,
 * family and line selections narrow the reference, line and family lists, so each one offers only
 * values under the parents already chosen. Callers set filterType and the selections first, then
 * call setupFilterList, then read filterList.
 */
package com.app.freeway_lojista.ui.products

import com.app.freeway_lojista.business.ProductsBusiness
import com.app.freeway_lojista.data.model.products.FilterProduct
import com.app.freeway_lojista.ui.BaseViewModel

import kotlin.coroutines.CoroutineContext

class FiltersViewModel(private val productsBusiness: ProductsBusiness, coroutineContext: CoroutineContext)
    : BaseViewModel(coroutineContext) {

    var filterList: List<FilterProduct> = emptyList()
    var filterType: String = ""
    var segmentSelected: String = ""
    var familySelected: String = ""
    var lineSelected: String = ""

    fun setupFilterList() {
        // The type is matched case-insensitively. Every query yields a name and a description
        // column, with an empty literal description for product columns. For example, type "Linha"
        // with segment "Kid's" and family "Familia" gives the base select followed by "and segment
        // == 'Kid''s' group by descriptionLine".
        val strSql = when (filterType.toLowerCase()) {
            "referencia" -> {
                var strSql2 = "select mainReference as name, '' as description from product where boxType in ('F','A')"

                // A selection equal to its default label ("Segmento", "Familia", "Linha") adds no
                // condition, so that level does not narrow the list.
                if (segmentSelected != "Segmento")
                    strSql2 = strSql2 + " and segment == '" + sqlLiteral(segmentSelected) + "'"
                if (familySelected != "Familia")
                    strSql2 = strSql2 + " and descriptionFamily == '" + sqlLiteral(familySelected) + "'"
                if (lineSelected != "Linha")
                    strSql2 = strSql2 + " and descriptionLine == '" + sqlLiteral(lineSelected) + "'"

                "$strSql2 group by mainReference"
            }
            "linha" -> {
                var strSql2 = "select descriptionLine as name, '' as description from product where boxType in ('F','A')"

                strSql2 = if (segmentSelected != "Segmento")
                    "$strSql2 and segment == '" + sqlLiteral(segmentSelected) + "'"
                else
                    strSql2

                strSql2 = if (familySelected != "Familia")
                    "$strSql2 and descriptionFamily == '" + sqlLiteral(familySelected) + "'"
                else
                    strSql2

                "$strSql2 group by descriptionLine"
            }
            "familia" -> {
                var strSql2 = "select descriptionFamily as name, '' as description from product where boxType in ('F','A')"

                strSql2 = if (segmentSelected != "Segmento")
                    "$strSql2 and segment == '" + sqlLiteral(segmentSelected) + "'"
                else
                    strSql2

                "$strSql2 group by descriptionFamily"
            }
            "segmento" -> {
                "select segment as name, '' as description from product where boxType in ('F','A') group by segment"
            }
            "condition" -> {
                "select conditionCode as name, conditionDesc as description from paymentcondition"
            }
            "semana" -> {
                "select week as name, weekDescription as description from balance group by week"
            }
            "weekdelivery" -> {
                // Returns before the assignment, so filterList keeps whatever it held before.
                return
            }
            else -> ""
        }

        filterList = productsBusiness.getFilterList(strSql)
    }

    // Escapes single quotes so the value stays inside its SQL string literal
    private fun sqlLiteral(value: String): String {
        // For example, "Kid's" becomes "Kid''s".
        return value.replace("'", "''")
    }

}
