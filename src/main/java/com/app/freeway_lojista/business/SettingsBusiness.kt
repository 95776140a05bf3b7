/*
 * Refreshes the local Room database from HomeRemoteRepository and exposes the logged user and the
 * last-update stamp. updateData clears every synced table inside one database transaction and then
 * calls fetchData. fetchData requests products with balances, then parameters, then sales orders,
 * then sales data, and inserts each response row through the matching DAO. Sales order headers are
 * inserted before their items because each item looks up its local order number from the headers
 * already stored. The lastUpdate stamp is written only when at least one product ends up stored.
 */
package com.app.freeway_lojista.business

import android.content.Context

import com.app.freeway_lojista.data.repository.Home.HomeRemoteRepository
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.dao.BalanceDao
import com.app.freeway_lojista.database.dao.MediaDao
import com.app.freeway_lojista.database.dao.ParametersDao
import com.app.freeway_lojista.database.dao.ProductDao
import com.app.freeway_lojista.database.dao.SalesOrderDao
import com.app.freeway_lojista.database.dao.UserLoggedDao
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
import com.app.freeway_lojista.database.model.UserLogged

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SettingsBusiness (
    private val homeRemoteRepository: HomeRemoteRepository,
    context: Context
) {

    /**
     * Kept beside the DAOs because updateData opens and closes the transaction on the database
     * object itself.
     */
    private val appDatabase: AppDatabase = AppDatabase.getInstance(context)
    private val userLoggedDao: UserLoggedDao = AppDatabase.getInstance(context).userLoggedDao()
    private val parametersDao: ParametersDao = AppDatabase.getInstance(context).parametersDao()
    private val productDao: ProductDao = AppDatabase.getInstance(context).productDao()
    private val mediaDao: MediaDao = AppDatabase.getInstance(context).mediaDao()
    private val balanceDao: BalanceDao = AppDatabase.getInstance(context).balanceDao()
    private val salesOrdersDao: SalesOrderDao = AppDatabase.getInstance(context).salesOrderDao()

    /**
     * first() throws NoSuchElementException when the user table is empty; fetchData relies on the
     * same row for the cnpj sent to the orders and sales-data requests.
     */
    fun getUserLogged (): UserLogged {
        return userLoggedDao.all().first()
    }

    /**
     * Returns an empty string when no Parameters row exists.
     */
    fun getLastUpdateDate (): String {

        val parameters = parametersDao.getParameters()

        return parameters?.lastUpdate ?: ""

    }

    /**
     * Every local table is cleared before the download starts, in one transaction with it: if
     * fetchData throws partway, the cleared rows come back and lastUpdate keeps its old value.
     */
    suspend fun updateData(): Boolean {
        appDatabase.beginTransaction()
        try {
            // Thirteen tables are emptied, but the logged-user table is left alone because
            // fetchData reads the cnpj from it.
            productDao.deleteAll()
            balanceDao.deleteAll()
            balanceDao.deleteAllBalanceBox()
            parametersDao.deleteAll()
            parametersDao.deleteAllParametersMinimumQuantProduct()
            parametersDao.deleteAllParametersMinimumUF()
            salesOrdersDao.deleteAllHeaderOrders()
            salesOrdersDao.deleteAllItemOrders()
            salesOrdersDao.deleteAllHeadersPriceTable()
            salesOrdersDao.deleteAllItemsPriceTable()
            salesOrdersDao.deleteAllPaymentsCondition()
            salesOrdersDao.deleteAllPriceTableWithPaymentCondition()
            mediaDao.deleteAllMedias()

            val updated = fetchData()
            // Marked successful whatever fetchData returns, so a false result (no products stored)
            // still commits the emptied and partly refilled tables.
            appDatabase.setTransactionSuccessful()
            return updated
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran before it; otherwise the
            // whole clear and insert is rolled back.
            appDatabase.endTransaction()
        }
    }

    /**
     * Each remote request is awaited in turn, and an exception from any of them propagates to
     * updateData, which then rolls back. The result is true only when the products table is
     * non-empty after all inserts.
     */
    private suspend fun fetchData() : Boolean {
        //Request Home
        val getProductsAndBalance = homeRemoteRepository.getProducts()

        getProductsAndBalance.productsResponse.forEach {
            productDao.add(
                Product(
                    id = it.id,
                    reference = it.reference,
                    descriptionReference = it.descriptionReference,
                    mainReference = it.mainReference,
                    material = it.material,
                    sole = it.sole,
                    segment = it.segment,
                    descriptionFamily = it.descriptionFamily,
                    descriptionLine = it.descriptionLine,
                    defaultFabrication = it.defaultFabrication,
                    physicalLocation = it.physicalLocation,
                    classificationPa = it.classificationPa,
                    boxType = it.boxType,
                    grid = it.grid)
            )
        }

        // Each balance row is copied as received, with its twenty-five quant columns, week,
        // weekDescription and total; these are the rows ProductsBusiness later reads back by
        // reference and week.
        getProductsAndBalance.balance.forEach {
            balanceDao.add(
                Balance(
                    id = it.id,
                    reference = it.reference,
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
                    week = it.week,
                    weekDescription = it.weekDescription,
                    total = it.total)
            )
        }

        // balance_box may be null in the response, and the safe call then skips the box balances
        // without failing the sync.
        getProductsAndBalance.balance_box?.forEach {
            balanceDao.addBalanceBox(
                BalanceBox(
                    id = it.id,
                    reference = it.reference,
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
                    week = it.week,
                    weekDescription = it.weekDescription,
                    total = it.total,
                    totalBox = it.totalBox)
            )
        }

        //Request Parâmetros
        val getParameters = homeRemoteRepository.getParameters()

        // Every delivery row is paired with the first installment entry. With two delivery rows
        // and three installment rows, both Parameters rows get the first installment's value.
        // first() throws if the installment list is empty. The day counts are converted with
        // toInt().
        getParameters.parametersDeliveryResponse.forEach { delivery ->
            getParameters.parametersInstallmentResponse.first().also { installment ->
                parametersDao.add(Parameters(
                    id = delivery.id,
                    minimumInstallmentValue = installment.value,
                    minimumDaysQuant = delivery.quantityMinimumDays.toInt(),
                    maximumDaysQuant = delivery.quantityMaximumDays.toInt(),
                    maximumDate = delivery.maxDate
                ))
            }
        }

        // Each family minimum becomes one row, and the response's multiple is stored in the
        // multiples field.
        getParameters.parametersQuantFamilyResponse.forEach {
            parametersDao.addParametersMinimumQuantProduct(
                ParametersMinimumQuantProduct(
                    id = it.id,
                    family = it.family,
                    quantity = it.quantity,
                    multiples = it.multiple,
                    quantity_family = it.quantityFamily)
            )
        }

        getParameters.parametersUFResponse.forEach {
            parametersDao.addParametersMinimumUF(
                ParametersMinimumUF(
                    id = it.id,
                    unitFederation = it.unitfederation,
                    value = it.value)
            )
        }

        //Request Pedidos

        val cnpj = userLoggedDao.all().first().cnpj
        // The cnpj comes from the logged-user row read just above.
        val getOrders = homeRemoteRepository.getSalesOrders(cnpj)

        getOrders.headersResponse.forEach {
            // Downloaded headers are stored with status "Enviado" and an empty observationFat. The
            // device order number becomes the local orderNumber through toInt(), and the server's
            // own number is kept in companyOrderNumber.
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

        getOrders.itemsResponse.forEach {
            // orderNumber is resolved by getOrderByCompanyOrder from the server order number to
            // the local one stored by the header loop above, then turned into text. codeBox and
            // grid are left empty.
            salesOrdersDao.addItemOrder(
                SalesOrderItem(
                    id = 0,
                    orderNumber = salesOrdersDao.getOrderByCompanyOrder(it.orderNumber).toString(),
                    item = it.item,
                    fabricationType = it.fabricationType,
                    quantity = it.quantity,
                    unit = it.unit,
                    unitValue = it.unitValue,
                    deliveryDaye = it.deliveryDate,
                    reference = it.reference,
                    mainReference = it.mainReference,
                    material = it.material,
                    sole = it.sole,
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
                    quantBox = it.quantBox,
                    romaneio = it.romaneio,
                    codeBox = "",
                    grid = ""
                )
            )
        }

        //Request Price Table
        val getSalesData = homeRemoteRepository.getSalesData(userLoggedDao.all().first().cnpj)

        // The four sales-data lists are copied one row per entry; header, item and table-condition
        // rows carry the tableCode values from the response, and conditions carry conditionCode.
        getSalesData.headerTableResponse.forEach { header ->
            salesOrdersDao.addHeaderPriceTable(
                HeaderPriceTable(
                    id = header.id,
                    tableCode = header.code,
                    description = header.description,
                    block1 = header.block1,
                    block2 = header.block2,
                    block3 = header.block3,
                    block4 = header.block4,
                )
            )
        }

        getSalesData.itemTableResponse.forEach { item ->
            salesOrdersDao.addItemPriceTable(
                ItemPriceTable(
                    id = item.id,
                    tableCode = item.code,
                    line = item.line,
                    reference = item.reference,
                    material = item.material,
                    sole = item.sole,
                    price = item.price,
                )
            )
        }

        getSalesData.conditionResponse.forEach { condition ->
            salesOrdersDao.addPaymentCondition(
                PaymentCondition(
                    id = condition.id,
                    conditionCode = condition.condition,
                    conditionDesc = condition.description,
                    quantityInstallments = condition.installmmentsQuantity
                )
            )
        }

        // The media list from the same sales-data response ends the download, with each media's id
        // stored as mediaNumber.
        getSalesData.conditionTableResponse.forEach { conditionTable ->
            salesOrdersDao.addPriceTableWithPaymentCondition(
                PriceTableWithPaymentCondition(
                    id = conditionTable.id,
                    tableCode = conditionTable.code,
                    conditionCode = conditionTable.condition
                )
            )
        }

        //Medias
        getSalesData.mediasResponse.forEach { media ->
            mediaDao.addMedia(
                Media(
                    mediaNumber = media.id,
                    mediaName = media.mediaName,
                    mediaUrl = media.mediaUrl
                )
            )
        }

        // Only the products table is checked: an empty product list yields false even when other
        // lists were stored, and no lastUpdate is written.
        return if (productDao.all().isNotEmpty()) {
            setLastUpdate()
            true
        } else {
            false
        }
    }

    private fun setLastUpdate () {
        val currentDate = getCurrentDateTime()
        // The pattern gives day/month/year followed by a 24-hour clock, all zero-padded, in the
        // device default locale and time zone.
        val dateInString = currentDate.toString("dd/MM/yyyy HH:mm:ss")

        // Runs after the Parameters rows were inserted earlier in fetchData.
        parametersDao.updateDate(dateInString)
    }

    /**
     * Builds a new SimpleDateFormat on each call. The extra parameters keep it apart from Date's
     * own no-argument toString().
     */
    private fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    private fun getCurrentDateTime(): Date {
        // Calendar.getInstance() uses the default time zone and locale, and .time gives the
        // current moment as a Date.
        return Calendar.getInstance().time
    }
}
