/*
 * Downloads products, stock balances, order parameters, the logged user's sales orders, price
 * tables, payment conditions and media from a remote repository, and stores each record through
 * local database DAOs. doFirstUpdate runs the sync through fetchData, which requests products,
 * then parameters, then orders, then sale data. The order and sale-data requests need a logged
 * user already stored, because the cnpj is read from the first user record. Once products exist
 * locally, the current time is written into parameters, where hasPreviousUpdated and
 * getLastUpdatedData read it back.
 */
package com.app.freeway_lojista.business

import android.content.Context
import com.app.freeway_lojista.data.repository.Home.HomeRemoteRepository
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.BalanceBox
import com.app.freeway_lojista.database.model.HeaderPriceTable
import com.app.freeway_lojista.database.model.ItemPriceTable
import com.app.freeway_lojista.database.model.Media
import com.app.freeway_lojista.database.model.Parameters
import com.app.freeway_lojista.database.model.ParametersMinimumQuantProduct
import com.app.freeway_lojista.database.model.ParametersMinimumUF
import com.app.freeway_lojista.database.model.PaymentCondition
import com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition
import com.app.freeway_lojista.database.model.Product
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.database.model.SalesOrderItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The context is used only to reach the shared database instance for the DAO fields, and every
 * network call goes through homeRemoteRepository.
 */
class HomeBusiness(private val homeRemoteRepository: HomeRemoteRepository, context: Context) {

    private val parametersDao = AppDatabase.getInstance(context).parametersDao()
    private val productDao = AppDatabase.getInstance(context).productDao()
    private val balanceDao = AppDatabase.getInstance(context).balanceDao()
    private val mediaDao = AppDatabase.getInstance(context).mediaDao()
    private val salesOrdersDao = AppDatabase.getInstance(context).salesOrderDao()
    private val userLoggedDao = AppDatabase.getInstance(context).userLoggedDao()

    /**
     * Suspends while fetchData awaits the repository, and returns true only when the product table
     * is non-empty once every stage has run.
     */
    suspend fun doFirstUpdate(): Boolean {
        return fetchData()
    }

    /**
     * Returns true whenever a parameters record exists, and fetchData writes one in its parameters
     * stage, before the update time is stamped.
     */
    fun hasPreviousUpdated(): Boolean {
        val parameters = parametersDao.getParameters()
        return if (parameters != null) true else false
    }

    /**
     * Returns the text written by setLastUpdate in dd/MM/yyyy HH:mm:ss form, or an empty string
     * when no parameters record exists yet.
     */
    fun getLastUpdatedData(): String {
        val parameters = parametersDao.getParameters()
        return if (parameters != null) parameters.lastUpdate else ""
    }

    /**
     * Each stage maps response objects one by one into entities and adds them without clearing
     * existing rows first. Any exception from the repository or a DAO propagates to the caller,
     * and rows written by earlier stages are not undone here.
     */
    private suspend fun fetchData(): Boolean {

        /** Products and Balances **/
        val response = homeRemoteRepository.getProducts()
        // Product fields are passed by position, so this argument order must follow the Product
        // constructor.
        response.productsResponse.forEach {
            productDao.add(
                Product(
                    it.id, it.reference, it.descriptionReference,
                    it.mainReference, it.material, it.sole, it.segment,
                    it.descriptionFamily, it.descriptionLine, it.defaultFabrication,
                    it.physicalLocation, it.classificationPa, it.boxType, it.grid
                )
            )
        }

        // All 25 quant slots are copied by position, together with the week, its description and
        // the total.
        response.balance.forEach {
            balanceDao.add(
                Balance(
                    it.id, it.reference, it.quant1, it.quant2, it.quant3, it.quant4,
                    it.quant5, it.quant6, it.quant7, it.quant8, it.quant9, it.quant10,
                    it.quant11, it.quant12, it.quant13, it.quant14, it.quant15, it.quant16,
                    it.quant17, it.quant18, it.quant19, it.quant20, it.quant21, it.quant22,
                    it.quant23, it.quant24, it.quant25, it.week, it.weekDescription, it.total
                )
            )
        }
        // balance_box may be null, and the safe call then skips box balances entirely. BalanceBox
        // takes the same fields as Balance plus totalBox.
        response.balance_box?.forEach {
            balanceDao.addBalanceBox(
                BalanceBox(
                    it.id, it.reference, it.quant1, it.quant2, it.quant3, it.quant4,
                    it.quant5, it.quant6, it.quant7, it.quant8, it.quant9, it.quant10,
                    it.quant11, it.quant12, it.quant13, it.quant14, it.quant15, it.quant16,
                    it.quant17, it.quant18, it.quant19, it.quant20, it.quant21, it.quant22,
                    it.quant23, it.quant24, it.quant25, it.week, it.weekDescription, it.total, it.totalBox
                )
            )
        }

        /** Parameters **/
        val responseParameters = homeRemoteRepository.getParameters()

        // Every delivery entry becomes one Parameters row, and all of them share the minimum
        // installment value of the first installment entry. first() throws NoSuchElementException
        // if the installment list is empty while the delivery list is not.
        responseParameters.parametersDeliveryResponse.forEach { itemDelivery ->
            val parametersInstallmentResponse =
                responseParameters.parametersInstallmentResponse.first()
            parametersDao.add(
                Parameters(
                    itemDelivery.id,
                    minimumInstallmentValue = parametersInstallmentResponse.value,
                    minimumDaysQuant = itemDelivery.quantityMinimumDays.toInt(),
                    maximumDaysQuant = itemDelivery.quantityMaximumDays.toInt(),
                    maximumDate = itemDelivery.maxDate
                )
            )
        }

        // One minimum-quantity rule per product family, with the response's multiple stored as
        // multiples.
        responseParameters.parametersQuantFamilyResponse.forEach {
            parametersDao.addParametersMinimumQuantProduct(
                ParametersMinimumQuantProduct(
                    id = it.id,
                    family = it.family,
                    quantity = it.quantity,
                    multiples = it.multiple,
                    quantity_family = it.quantityFamily
                )
            )
        }

        // Stores one minimum value per federation unit.
        responseParameters.parametersUFResponse.forEach {
            parametersDao.addParametersMinimumUF(
                ParametersMinimumUF(
                    id = it.id,
                    unitFederation = it.unitfederation,
                    value = it.value
                )
            )
        }

        /** Orders **/
        val cnpj = userLoggedDao.all().first().cnpj
        // The cnpj above comes from the first stored user, and first() throws
        // NoSuchElementException when no user is stored.
        val responseOrders = homeRemoteRepository.getSalesOrders(cnpj)
        // The header's local orderNumber comes from the device order number, while the company's
        // number is kept in companyOrderNumber. Every downloaded order is saved with status
        // Enviado and an empty observationFat.
        responseOrders.headersResponse.forEach {
            salesOrdersDao.addHeaderOrder(
                SalesOrder(
                    orderNumber = it.deviceOrderNumber.toInt(),
                    orderClientNumber = it.clientOrderNumber,
                    orderRepNumber = it.repOrderNumber,
                    condition = it.condition,
                    emissionDate = it.emissionDate,
                    client = it.client,
                    representative = it.representative,
                    deliveryDate = it.deliveryDate,
                    priceTable = it.priceTable,
                    observation = it.observation,
                    observationFat = "",
                    status = "Enviado",
                    companyOrderNumber = it.orderNumber
                )
            )
        }

        // Each item finds its local order through the company order number. That lookup depends on
        // the header loop above having inserted the headers first, and its result is stored as
        // text in orderNumber.
        responseOrders.itemsResponse.forEach {
            val responseOrderId =
                salesOrdersDao.getOrderByCompanyOrder(it.orderNumber)

            // id 0 is passed for every item, and codeBox and grid are left empty because the
            // response does not supply them.
            salesOrdersDao.addItemOrder(
                SalesOrderItem(
                    id = 0,
                    orderNumber = responseOrderId.toString(),
                    item = it.item,
                    fabricationType = it.fabricationType,
                    quantity = it.quantity,
                    unit = it.unit,
                    unitValue = it.unitValue,
                    deliveryDaye = it.deliveryDate,
                    reference = it.reference,
                    mainReference = it.mainReference,
                    quantBox = it.quantBox,
                    material = it.material,
                    sole = it.sole,
                    romaneio = it.romaneio,
                    quant1 = it.quant1,
                    quant2 = it.quant2,
                    quant3 = it.quant3,
                    quant4 = it.quant4,
                    quant5 = it.quant5,
                    quant6 = it.quant6,
                    quant7 = it.quant7,
                    quant8 = it.quant8,
                    quant9 = it.quant9,
                    quant10 = it.quant10,
                    quant11 = it.quant11,
                    quant12 = it.quant12,
                    quant13 = it.quant13,
                    quant14 = it.quant14,
                    quant15 = it.quant15,
                    quant16 = it.quant16,
                    quant17 = it.quant17,
                    quant18 = it.quant18,
                    quant19 = it.quant19,
                    quant20 = it.quant20,
                    quant21 = it.quant21,
                    quant22 = it.quant22,
                    quant23 = it.quant23,
                    quant24 = it.quant24,
                    quant25 = it.quant25,
                    codeBox = "",
                    grid = ""
                )
            )
        }

        /** Sale data **/
        val cnpjForData = userLoggedDao.all().first().cnpj
        // Reads the cnpj again from the first stored user for the sale-data request, with the same
        // failure when no user exists.
        val responseSaleData = homeRemoteRepository.getSalesData(cnpjForData)

        // Price table headers carry a code, a description and four block values.
        responseSaleData.headerTableResponse.forEach {
            salesOrdersDao.addHeaderPriceTable(
                HeaderPriceTable(
                    it.id, it.code, it.description,
                    it.block1, it.block2, it.block3, it.block4
                )
            )
        }

        // Price rows pair a table code with a line, reference, material and sole and its price.
        responseSaleData.itemTableResponse.forEach {
            salesOrdersDao.addItemPriceTable(
                ItemPriceTable(
                    it.id, it.code, it.line,
                    it.reference, it.material, it.sole, it.price
                )
            )
        }

        // Each payment condition keeps its installment count.
        responseSaleData.conditionResponse.forEach {
            salesOrdersDao.addPaymentCondition(
                PaymentCondition(
                    it.id, it.condition, it.description,
                    it.installmmentsQuantity
                )
            )
        }

        // These rows pair a price table code with a payment condition.
        responseSaleData.conditionTableResponse.forEach {
            salesOrdersDao.addPriceTableWithPaymentCondition(
                PriceTableWithPaymentCondition(
                    it.id, it.code, it.condition
                )
            )
        }

        /** Media **/
        responseSaleData.mediasResponse.forEach {
            // Media rows keep only the id, name and URL, and no file content is fetched here.
            mediaDao.addMedia(
                Media(
                    it.id, it.mediaName, it.mediaUrl
                )
            )
        }


        // Success is judged only by the product table being non-empty, which includes rows kept
        // from earlier syncs. For example, if the response brings no products but an earlier sync
        // stored some, this still returns true and refreshes the update time.
        if (productDao.all().isNotEmpty()) {
            setLastUpdate()
            return true
        } else {
            return false
        }

    }

    /**
     * Writes the current local time as text into the parameters date, and getLastUpdatedData
     * returns that same text.
     */
    private fun setLastUpdate() {
        val lastUpdate = getCurrentDateTime().toString("dd/MM/yyyy HH:mm:ss")
        parametersDao.updateDate(lastUpdate)
    }

    /**
     * This private overload takes a pattern, unlike the no-argument Date.toString. It builds a new
     * SimpleDateFormat on each call in the device's default locale.
     */
    private fun Date.toString(
        format: String, locale: Locale = Locale.getDefault()
    ): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    /**
     * Returns the current moment. SimpleDateFormat then renders it in the device's default time
     * zone.
     */
    private fun getCurrentDateTime(): Date {
        return Calendar.getInstance().time
    }

}
