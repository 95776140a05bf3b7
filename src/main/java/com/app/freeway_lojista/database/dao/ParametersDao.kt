/*
 * Holds sales parameters: a Parameters row plus minimum rows keyed by reference and by uf. It
 * offers getters for each, bulk deletes, and an update of the product refresh date.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.freeway_lojista.database.model.Parameters
import com.app.freeway_lojista.database.model.ParametersMinimumQuantProduct
import com.app.freeway_lojista.database.model.ParametersMinimumUF

@Dao
interface ParametersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(vararg parameters: Parameters)

    /**
     * Unlike add, these two use IGNORE, so a row whose key already exists is kept and the new one
     * is silently dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addParametersMinimumQuantProduct(vararg parametersminimumquantproduct: ParametersMinimumQuantProduct)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addParametersMinimumUF(vararg parametersminimumuf: ParametersMinimumUF)

    /**
     * Returns the first row when several exist and null when the table is empty.
     */
    @Query("select * from Parameters")
    fun getParameters(): Parameters?

    @Query("delete from Parameters")
    fun deleteAll()

    @Query("delete from ParametersMinimumQuantProduct")
    fun deleteAllParametersMinimumQuantProduct()

    @Query("delete from ParametersMinimumUF")
    fun deleteAllParametersMinimumUF()

    /**
     * With no WHERE clause, every Parameters row gets the date.
     */
    @Query("update Parameters set last_updated_date_products = :date")
    fun updateDate(vararg date: String)

    @Query("select min_quant_pair from ParametersMinimumQuantProduct where reference = :reference")
    fun getParametersMinimumQuantProduct(vararg reference: String): ParametersMinimumQuantProduct

    /**
     * Without ORDER BY, which row SQLite returns first is not fixed.
     */
    @Query("select * from ParametersMinimumQuantProduct limit 1")
    fun getAllParametersMinimumQuantProduct(): ParametersMinimumQuantProduct

    @Query("select * from ParametersMinimumUF where uf = :uf")
    fun getParametersMinimumUF(vararg uf: String): ParametersMinimumUF?

    @Query("select * from ParametersMinimumUF limit 1")
    fun getAllParametersMinimumUF(): ParametersMinimumUF
}
