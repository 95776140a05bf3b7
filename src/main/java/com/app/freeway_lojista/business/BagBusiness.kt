/*
 * Wraps the database DAOs behind the shopping bag of a sales order: it reads and clears bag rows,
 * keeps one bag header holding payment condition and delivery date, turns a chosen week into a
 * delivery date, and validates and saves the order. createOrder is the main path. It reads the
 * header, checks order value, installment value, delivery date, per-item quantities and weekly
 * balance against parameter tables, and collects every failure message. Only when no failure
 * remains does it write the order header, one item per bag row and the balance decrements.
 */
package com.app.freeway_lojista.business

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.model.HeaderBag
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.database.model.SalesOrderItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BagBusiness(context: Context) {

    /**
     * Every DAO below comes from AppDatabase.getInstance for the same context, so all methods of
     * this class read and write one database.
     */
    private val bagDao = AppDatabase.getInstance(context).bagDao()
    private val balanceDao = AppDatabase.getInstance(context).balanceDao()
    private val salesDao = AppDatabase.getInstance(context).salesOrderDao()
    private val userDao = AppDatabase.getInstance(context).userLoggedDao()
    private val productDao = AppDatabase.getInstance(context).productDao()
    private val parametersDao = AppDatabase.getInstance(context).parametersDao()

    fun getBagList() = bagDao.all()

    fun deleteBagList() = bagDao.deleteAll()

    fun deleteHeaderBag() = bagDao.deleteAllHeaders()

    fun deleteBagProduct(reference: String) = bagDao.deleteProduct(reference)

    /**
     * Takes the balance rows for the reference and returns the one whose week equals the week
     * stored for that reference in the bag, or null when no row matches.
     */
    fun getWeekBalanceOf(reference: String) = balanceDao.filteredWeek(reference).firstOrNull { it.week == getWeekSelectedOfProduct(reference) }

    /**
     * Runs the caller's SQL text as given, with no bind arguments, so the caller builds the whole
     * statement.
     */
    fun setupQuantBag(sql: String) = bagDao.setupQuantBag(SimpleSQLiteQuery(sql))

    fun setupQuantTotalBag() = bagDao.setupQuantTotalBag()

    fun getQuantUnitsSelected() = bagDao.getQuantUnitsSelected()

    fun getQuantPairsSelected() = bagDao.getQuantPairsSelected()

    fun getValuePairsSelected() = bagDao.getValuePairsSelected()

    /**
     * These three lookups read the first logged-user row and throw if the table is empty, so a
     * user must be stored before they are called.
     */
    fun getPriceTableUserLogged() = userDao.all().first().priceTable

    fun getCompanyNameUserLogged() = userDao.all().first().companyName

    fun getCnpjUserLogged() = userDao.all().first().cnpj

    /**
     * Guarantees a header exists: when none is found it inserts one with id "1" and blank
     * condition and delivery date, then reads the header again so the caller gets the stored row.
     */
    fun verifyHeaderBagCreated(): HeaderBag? {
        if(bagDao.getHeaderBag() == null)
            bagDao.addHeaderBag(HeaderBag("1", "", ""))

        return bagDao.getHeaderBag()
    }

    fun getConditionDescSelected() = bagDao.getConditionDesc() ?: ""

    fun updateHeaderBag(sql: String) = bagDao.updateHeaderBag(SimpleSQLiteQuery(sql))

    /**
     * Parses the parameter's maximum date as day/month/year; with no parameters row the current
     * moment is returned instead.
     */
    fun getMaxDateDelivery(): Date {
        parametersDao.getParameters()?.let {
            val input = SimpleDateFormat("dd/MM/yyyy")
            return input.parse(it.maximumDate)
        }
        return Date()
    }

    /**
     * Falls back to the text "0.0" when the sales tables have no price for the reference.
     */
    fun getPriceProduct(reference: String) = salesDao.getPriceOfProduct(reference) ?: "0.0"

    /**
     * Turns a week number into a dd/MM/yyyy date. The calendar is cleared first so no field of the
     * current time leaks in besides those set below.
     */
    fun setupWeekDeliveryToDate(week: String): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.WEEK_OF_YEAR, week.toInt())
        val year = currentWeekYear()
        // A week lower than the first week in the balance table is taken as next year. For
        // example, with a first week of 48, week "2" gives year + 1 and week "50" keeps the
        // current week-year. This requires the balance table to have a first week.
        calendar.set(Calendar.YEAR,  if(week.toInt() < balanceDao.firstWeek()!!.toInt()) year + 1 else year)
        // Friday and Saturday fall back to Thursday of the selected week
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        calendar.set(Calendar.DAY_OF_WEEK, if(day == Calendar.FRIDAY || day == Calendar.SATURDAY) Calendar.THURSDAY else day)
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return  sdf.format(calendar.time)
    }

    /** The year that today's week belongs to: week 1 in late December is next year's. */
    fun currentWeekYear(): Int {
        val today = Calendar.getInstance()
        val week = today.get(Calendar.WEEK_OF_YEAR)
        val month = today.get(Calendar.MONTH)
        // Example: 30 December in week 1 gives year + 1; 1 January still in week 52 gives year -
        // 1; any other day keeps the calendar year.
        return today.get(Calendar.YEAR) + if (week == 1 && month == Calendar.DECEMBER) 1 else if (week > 50 && month == Calendar.JANUARY) -1 else 0
    }

    /**
     * Returns the list of failure messages; an empty list means the order and its items were
     * saved.
     */
    fun createOrder(orderClient: String, obs: String): MutableList<String> {
        val failedList = mutableListOf<String>()

        var condition = ""
        var deliveryDate = ""
        bagDao.getHeaderBag()?.let { headerBag ->
            condition = headerBag.condition
            deliveryDate = headerBag.deliveryDate
        }

        // Both condition and delivery date must be filled in. Otherwise no other rule is checked
        // and only the required-fields message is returned.
        if(condition.isNotBlank() && deliveryDate.isNotBlank()) {

            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val order = sdf.parse(deliveryDate)

            val valueOfOrderWithoutMarketing = bagDao.getOrderValueWithoutMarketing()
            val parametersMinimumUF = parametersDao.getParametersMinimumUF(userDao.all().first().uf)
            val minimumValueUFOrder = parametersMinimumUF?.value?.toDouble() ?: 0.0
            // A missing or zero minimum for the user's state is also reported as a failure.
            // Example: an order worth 800 against a minimum of 1000 fails.
            if(valueOfOrderWithoutMarketing < minimumValueUFOrder || minimumValueUFOrder == 0.0)
                failedList.add("Valor minimo não atingido. Valor minimo para UF é $minimumValueUFOrder")

            parametersDao.getParameters()?.let { parameters ->
                val quantInstallment = salesDao.getQuantityInstallmentCondition(condition)?.toDouble() ?: 0.0
                // The order value split by the number of installments must reach the minimum
                // installment. Example: 1200 over 3 installments is 400, which fails against a
                // minimum of 500. A condition with no installment count gives 0.0 and always
                // fails.
                if(valueOfOrderWithoutMarketing/quantInstallment < parameters.minimumInstallmentValue.toDouble() || quantInstallment == 0.0)
                    failedList.add("Valor minimo de parcela não atingido. Valor minimo de parcela é ${parameters.minimumInstallmentValue}, por favor escolha outra condição de pagamento.")

                val minimumDays = parameters.minimumDaysQuant
                val maximumDays = parameters.maximumDaysQuant
                val input = SimpleDateFormat("dd/MM/yyyy")
                val maximumDate = input.parse(parameters.maximumDate)

                // The gap is truncated to whole days. Example: a delivery 2 days and 9 hours away
                // counts as 2 days, which fails against a minimum of 3.
                val diff = (order.time - Date().time) / 1000
                val days = diff / 60 / 60 / 24

                if(days < minimumDays || days > maximumDays)
                    failedList.add("Data de entrega não pode ser menor que $minimumDays dias nem maior que $maximumDays dias, definido por parametro.")

                if(order.after(maximumDate))
                    failedList.add("Data de entrega não pode ser maior que data máxima definida por parametro. Data máxima definida é $maximumDate")
            }

            // Every bag row is checked and all messages are collected, rather than stopping at the
            // first failure.
            bagDao.all().forEach { bag ->
                val parametersItem = parametersDao.getParametersMinimumQuantProduct(bag.nameProduct)
                val minimumQuant = parametersItem.quantity.toInt()
                if(bag.total < minimumQuant)
                    failedList.add("Quantidade do item ${bag.nameProduct} não atingiu o minimo estipulado nos parametros. Minimo exigido para esse item é ${parametersItem.quantity}")

                // The flag stays true only when no listed number divides the total. Example: a
                // total of 24 with multiples "6;10" passes because 24 % 6 == 0, while 25 gets the
                // message.
                var multiple = true
                parametersItem.multiples.split(";").forEach { quant ->
                    if(bag.total % quant.toInt() == 0)
                        multiple = false
                }
                if(multiple)
                    failedList.add("Quantidade do item ${bag.nameProduct} não é multiplo de nenhum número definido em parametros. Esse item deve ser multiplo de ${parametersItem.multiples}")

                if(bag.total == 0)
                    failedList.add("Quantidade do item ${bag.nameProduct} não definida, por favor escolha uma quantidade valida.")

                if(bag.unitValue == 0.0)
                    failedList.add("Preço do item ${bag.nameProduct} não encontrado na tabela de preço, por favor tente atualizar os dados, caso não resolva entre em contato com a Acme.")

                val minimumFamily = parametersItem.quantity_family.toInt()
                // Compares the quantity selected across the whole bag for the product's family
                // with the family minimum, so one item's message can depend on other rows.
                val quantFamily = bagDao.getQuantFamilySelected(parametersItem.family)
                if(quantFamily.toInt() < minimumFamily)
                    failedList.add("Quantidade de familia do produto ${bag.nameProduct} não atingiu o minimo estipulado nos parametros. Minimo exigido para essa familia é ${parametersItem.quantity_family}")

                val cal = Calendar.getInstance()
                cal.time = order

                val currentCal = Calendar.getInstance()
                currentCal.time = Date()

                // Balance is checked only when delivery falls in the current calendar year and its
                // week is not past the last balance week. Later deliveries skip this check.
                if(cal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                    cal.get(Calendar.WEEK_OF_YEAR) <= balanceDao.lastWeek().toInt()) {
                    // Each of the 19 size quantities must fit within that week's balance, and one
                    // short size fails the item. When no balance row exists for the week, the
                    // message asks for a week after the last one.
                    balanceDao.filteredWeekSelected(arrayOf(bag.nameProduct), "${cal.get(Calendar.WEEK_OF_YEAR)}")?.let { balance ->
                        if (balance.quant1.toInt() < bag.quant1 || balance.quant2.toInt() < bag.quant2 || balance.quant3.toInt() < bag.quant3 ||
                            balance.quant4.toInt() < bag.quant4 || balance.quant5.toInt() < bag.quant5 || balance.quant6.toInt() < bag.quant6 ||
                            balance.quant7.toInt() < bag.quant7 || balance.quant8.toInt() < bag.quant8 || balance.quant9.toInt() < bag.quant9 ||
                            balance.quant10.toInt() < bag.quant10 || balance.quant11.toInt() < bag.quant11 || balance.quant12.toInt() < bag.quant12 ||
                            balance.quant13.toInt() < bag.quant13 || balance.quant14.toInt() < bag.quant14 || balance.quant15.toInt() < bag.quant15 ||
                            balance.quant16.toInt() < bag.quant16 || balance.quant17.toInt() < bag.quant17 || balance.quant18.toInt() < bag.quant18 ||
                            balance.quant19.toInt() < bag.quant19)
                            failedList.add("Saldo do produto ${bag.nameProduct} não suficiente para semana escolhida.")
                    } ?: failedList.add("Disponibilidade do produto ${bag.nameProduct} não encontrada, escolha uma semana posterior a ultima semana de disponibilidade(${balanceDao.lastWeek()}).")
                }
            }

            // Nothing is written unless every rule passed.
            if(failedList.isEmpty()) {
                val user = userDao.all().first()

                salesDao.addHeaderOrder(
                    SalesOrder(
                        orderNumber = 0,
                        orderClientNumber = orderClient,
                        orderRepNumber = "",
                        condition = condition,
                        emissionDate = Date().toString("dd/MM/yyyy"),
                        client = user.cnpj,
                        representative = "",
                        deliveryDate = deliveryDate,
                        priceTable = user.priceTable,
                        observation = obs,
                        observationFat = "",
                        status = "Pendente",
                        companyOrderNumber = ""
                    )
                )

                // Item numbers start at 1 and increase per bag row in the order bagDao.all()
                // returns them.
                var item = 1
                bagDao.all().forEach { bag ->
                    val product = productDao.getProduct(bag.nameProduct)

                    salesDao.addItemOrder(
                        SalesOrderItem(
                            id = 0,
                            orderNumber = salesDao.getLastOrderNumber().toString(),
                            item = "$item",
                            fabricationType = "Z",
                            quantity = "${bag.total}",
                            unit = "PR",
                            unitValue = "${bag.unitValue}",
                            deliveryDaye = deliveryDate,
                            reference = product.reference,
                            mainReference = product.mainReference,
                            material = product.material,
                            sole = product.sole,
                            quant1 = "${bag.quant1}",
                            quant2 = "${bag.quant2}",
                            quant3 = "${bag.quant3}",
                            quant4 = "${bag.quant4}",
                            quant5 = "${bag.quant5}",
                            quant6 = "${bag.quant6}",
                            quant7 = "${bag.quant7}",
                            quant8 = "${bag.quant8}",
                            quant9 = "${bag.quant9}",
                            quant10 = "${bag.quant10}",
                            quant11 = "${bag.quant11}",
                            quant12 = "${bag.quant12}",
                            quant13 = "${bag.quant13}",
                            quant14 = "${bag.quant14}",
                            quant15 = "${bag.quant15}",
                            quant16 = "${bag.quant16}",
                            quant17 = "${bag.quant17}",
                            quant18 = "${bag.quant18}",
                            quant19 = "${bag.quant19}",
                            quant20 = "0",
                            quant21 = "0",
                            quant22 = "0",
                            quant23 = "0",
                            quant24 = "0",
                            quant25 = "0",
                            quantBox = "${bag.quantBox}",
                            romaneio = if(bag.quantBox > 1) "S" else "N",
                            codeBox = bag.codeBox,
                            grid = bag.grid
                        )
                    )
                    item++

                    val cal = Calendar.getInstance()
                    cal.time = order

                    val currentCal = Calendar.getInstance()
                    currentCal.time = Date()

                    // Uses the same condition as the validation, so balance is decremented only
                    // for rows that were checked, in the delivery week. Quantities are interpolated
                    // as integers and the reference and week are bound as parameters.
                    if(cal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                        cal.get(Calendar.WEEK_OF_YEAR) <= balanceDao.lastWeek().toInt()) {
                        val query =
                            "update balance set " +
                                    "quant1 = quant1 - ${bag.quant1}, " +
                                    "quant2 = quant2 - ${bag.quant2}, " +
                                    "quant3 = quant3 - ${bag.quant3}, " +
                                    "quant4 = quant4 - ${bag.quant4}, " +
                                    "quant5 = quant5 - ${bag.quant5}, " +
                                    "quant6 = quant6 - ${bag.quant6}, " +
                                    "quant7 = quant7 - ${bag.quant7}, " +
                                    "quant8 = quant8 - ${bag.quant8}, " +
                                    "quant9 = quant9 - ${bag.quant9}, " +
                                    "quant10 = quant10 - ${bag.quant10}, " +
                                    "quant11 = quant11 - ${bag.quant11}, " +
                                    "quant12 = quant12 - ${bag.quant12}, " +
                                    "quant13 = quant13 - ${bag.quant13}, " +
                                    "quant14 = quant14 - ${bag.quant14}, " +
                                    "quant15 = quant15 - ${bag.quant15}, " +
                                    "quant16 = quant16 - ${bag.quant16}, " +
                                    "quant17 = quant17 - ${bag.quant17}, " +
                                    "quant18 = quant18 - ${bag.quant18}, " +
                                    "quant19 = quant19 - ${bag.quant19} " +
                                    "where reference = ? and week = ?"
                        balanceDao.updateBalance(SimpleSQLiteQuery(query, arrayOf<Any?>(bag.nameProduct, "${cal.get(Calendar.WEEK_OF_YEAR)}")))
                    }
                }
            }
        } else
            failedList.add("Campo(s) obrigatório(s) não preenchido(s)! Verifique a condição de pagamento e/ou semana de entrega.")

        return failedList
    }

    private fun getWeekSelectedOfProduct(reference: String) = bagDao.getWeekSelectedOfProduct(reference)

    /**
     * Formats with the given pattern in the device's default locale unless another locale is
     * passed; used for the emission date.
     */
    private fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }
}
