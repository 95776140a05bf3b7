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

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addParametersMinimumQuantProduct(vararg parametersminimumquantproduct: ParametersMinimumQuantProduct)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addParametersMinimumUF(vararg parametersminimumuf: ParametersMinimumUF)

    @Query("select * from UParameters")
    fun getParameters(): Parameters?

    @Query("delete from UParameters")
    fun deleteAll()

    @Query("delete from MParametersMinimumQuantProduct")
    fun deleteAllParametersMinimumQuantProduct()

    @Query("delete from OParametersMinimumUF")
    fun deleteAllParametersMinimumUF()

    @Query("update UParameters set last_updated_date_products = :date")
    fun updateDate(vararg date: String)

    @Query("select min_quant_pair from MParametersMinimumQuantProduct where reference = :reference")
    fun getParametersMinimumQuantProduct(vararg reference: String): ParametersMinimumQuantProduct

    @Query("select * from MParametersMinimumQuantProduct limit 1")
    fun getAllParametersMinimumQuantProduct(): ParametersMinimumQuantProduct

    @Query("select * from OParametersMinimumUF where uf = :uf")
    fun getParametersMinimumUF(vararg uf: String): ParametersMinimumUF?

    @Query("select * from OParametersMinimumUF limit 1")
    fun getAllParametersMinimumUF(): ParametersMinimumUF
}
