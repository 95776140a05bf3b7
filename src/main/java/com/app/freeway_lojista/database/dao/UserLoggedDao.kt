/*
 * Saves and lists UserLogged rows; inserting one whose primary key already exists replaces the
 * stored row.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.freeway_lojista.database.model.UserLogged

@Dao
interface UserLoggedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(vararg user: UserLogged)

    @Query("select * from UserLogged")
    fun all(): List<UserLogged>
}
