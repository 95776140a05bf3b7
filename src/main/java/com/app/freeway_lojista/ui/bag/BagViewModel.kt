/*
 * Gives the bag screens their data through BagBusiness: the cached bag list, header fields,
 * totals, week balances and prices, plus SQL updates for condition, delivery date and quantities.
 * getWeeksDelivery builds the delivery weeks a user can choose, one entry per week counted by
 * getWeeksBetweenActualAndMaxDate. saveDeliveryDateBag stores the chosen week as a date.
 * createOrder reports loading and errors through LiveData.
 */
package com.app.freeway_lojista.ui.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.freeway_lojista.business.BagBusiness
import com.app.freeway_lojista.data.model.products.FilterProduct
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.database.model.HeaderBag
import com.app.freeway_lojista.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class BagViewModel(
	private val bagBusiness: BagBusiness,
	coroutineContext: CoroutineContext
) : BaseViewModel(coroutineContext) {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<List<String>>()
    val error: LiveData<List<String>> = _error

    /**
     * Snapshot filled by setupBagList; deleteBagProduct leaves it unchanged, so setupBagList must
     * run again to show a removal.
     */
    var bagList = listOf<Bag>()

    fun setupBagList() {
        bagList = bagBusiness.getBagList()
    }

	fun deleteBagList() {
		bagBusiness.deleteBagList()
        bagBusiness.deleteHeaderBag()
        // Clears the cached list too, so it matches the emptied tables without reading them again.
        bagList = listOf()
	}

    fun deleteBagProduct(reference: String) {
        bagBusiness.deleteBagProduct(reference)
    }

    /**
     * Throws NullPointerException when no header bag exists, so callers need a header first.
     */
    fun verifyHeaderCreated(): HeaderBag = bagBusiness.verifyHeaderBagCreated()!!

    fun getWeekBalance(reference: String) = bagBusiness.getWeekBalanceOf(reference)

    fun getQuantUnitsSelected(): String = bagBusiness.getQuantUnitsSelected()

    fun getQuantPairsSelected(): String = bagBusiness.getQuantPairsSelected()

    fun getValuePairsSelected(): String = bagBusiness.getValuePairsSelected()

    /**
     * Returns the constant "0.0"; FinishOrderFragment parses it and subtracts it from the total
     * value.
     */
    fun getValueDiscount(): String = "0.0"

    fun getCnpjUserLogged() = bagBusiness.getCnpjUserLogged()

    fun getCompanyNameUserLogged() = bagBusiness.getCompanyNameUserLogged()

    fun getPriceTableUserLogged() = bagBusiness.getPriceTableUserLogged()

    fun getConditionDescSelected() = bagBusiness.getConditionDescSelected()

    fun saveConditionBag(condition: String) {
        val query = "update headerbag set condition = $condition"
        bagBusiness.updateHeaderBag(query)
    }

    fun getWeeksDelivery(): List<FilterProduct> {
        val arrayList = arrayListOf<FilterProduct>()
        // Options start at next week: in week 20 the first entry is week 21.
        var minimunWeekDelivery = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) + 1
        val calendarDate = Calendar.getInstance()
        // Number of weeks in the current year, the point where numbering wraps back to 1.
        calendarDate.set(Calendar.WEEK_OF_YEAR, calendarDate.getActualMaximum(Calendar.WEEK_OF_YEAR))
        val largestWeekDelivery = calendarDate.get(Calendar.WEEK_OF_YEAR)
        var arrayYear = bagBusiness.currentWeekYear()

        val arrayWeek = getWeeksBetweenActualAndMaxDate()
        // With current week 51, a 52-week year and three entries, the weeks are 52, then 1 and 2
        // with the year raised by one.
        repeat(arrayWeek) {
            // past the last week of the year, continue from week 1 of the next year
            if (minimunWeekDelivery > largestWeekDelivery) {
                arrayYear++
                minimunWeekDelivery = 1
            }
            val calendarCurrent = Calendar.getInstance()
            calendarCurrent.set(Calendar.YEAR, arrayYear)
            calendarCurrent.set(Calendar.WEEK_OF_YEAR, minimunWeekDelivery)
            // The DAY_OF_WEEK minimum is Sunday, so plus one gives Monday as the start; the
            // maximum is Saturday, so minus one gives Friday as the end.
            calendarCurrent.set(
                Calendar.DAY_OF_WEEK, (calendarCurrent.getActualMinimum(Calendar.DAY_OF_WEEK) + 1)
            )
            val startWeekDate: Date = calendarCurrent.time
            calendarCurrent.set(
                Calendar.DAY_OF_WEEK, calendarCurrent.getActualMaximum(Calendar.DAY_OF_WEEK) - 1
            )
            val endWeekDate: Date = calendarCurrent.time

            val dayOutput = SimpleDateFormat("dd", Locale("pt", "BR"))
            val monthOutput = SimpleDateFormat("MMMM", Locale("pt", "BR"))

            val firstDayWeek = dayOutput.format(startWeekDate)
            val lastDayWeek = dayOutput.format(endWeekDate)
            // The month name comes from the Friday, so a week running from the 29th to the 2nd is
            // labelled with the later month.
            val monthName = monthOutput.format(calendarCurrent.time)

            val dayMonthWeek = "$firstDayWeek a $lastDayWeek - $monthName"
            // Each entry pairs the week number as text with a label of the form "first day a last
            // day - month".
            arrayList.add(FilterProduct(minimunWeekDelivery.toString(), dayMonthWeek))
            minimunWeekDelivery++
        }
        return arrayList
    }

    private fun getWeeksBetweenActualAndMaxDate(): Int {
        // gives you the current date
        val cal = Calendar.getInstance()
        val maxDate = bagBusiness.getMaxDateDelivery()
        // loop until the date reaches the maximum delivery date
        var counter = -1
        while (cal.time < maxDate) {
            // add 1 week to the date/calendar
            cal.add(Calendar.WEEK_OF_YEAR, 1)
            counter++;
        }
        return counter
    }

    fun saveDeliveryDateBag(week: String): String {
        val date = bagBusiness.setupWeekDeliveryToDate(week)
        // The date text from setupWeekDeliveryToDate is quoted into the statement and also
        // returned to the caller.
        val query = "update headerbag set deliveryDate = '${date}'"
        bagBusiness.updateHeaderBag(query)
        return date
    }

	fun createOrder(orderClient: String, obs: String) {
		// All three steps run on the caller's thread, and LiveData.value may only be set from the
		// main thread, so createOrder must be called there.
		_loading.value = true
		_error.value = bagBusiness.createOrder(orderClient, obs)
		_loading.value = false
	}

	fun setupQuantBag(sql: String) {
		// sql is the rest of the statement after "update bag ", and setupQuantTotalBag runs only
		// after that row update.
		val query = "update bag $sql"
        bagBusiness.setupQuantBag(query)
		bagBusiness.setupQuantTotalBag()
	}

    fun getPriceProduct(reference: String) = bagBusiness.getPriceProduct(reference)

}
