/*
 * Stores per-week stock balances in Balance and week descriptors in BalanceBox, and answers
 * lookups by reference and week.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.BalanceBox

@Dao
interface BalanceDao {

    /**
     * IGNORE keeps an existing row with the same key and drops the new one, so reloading changed
     * data needs deleteAll first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun add(vararg balance: Balance)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addBalanceBox(vararg balanceBox: BalanceBox)

    @Query("select * from Balance order by week")
    fun all(): List<Balance>

    @Query("delete from Balance")
    fun deleteAll()

    @Query("delete from BalanceBox")
    fun deleteAllBalanceBox()

    @Query("select * from Balance where reference in (:reference)")
    fun filteredWeek(vararg reference: String): List<Balance>

    /**
     * reference is expanded into an IN list and week must match exactly; the first matching row
     * comes back, or null.
     */
    @Query("select * from Balance where reference in (:reference) and week = :week limit 1")
    fun filteredWeekSelected(reference: Array<String>, week: String): Balance?

    @Query("select min(week) from BalanceBox")
    fun firstWeek(): String?

    @Query("select max (week) from BalanceBox")
    fun lastWeek(): String

    /**
     * Null when no BalanceBox row has this week.
     */
    @Query("select description from BalanceBox where week = :week limit 1")
    fun weekDescription(vararg week: String) : String?

    @RawQuery
    fun updateBalance(sql: SupportSQLiteQuery): Long
}
