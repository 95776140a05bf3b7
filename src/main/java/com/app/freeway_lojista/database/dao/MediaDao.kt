/*
 * Keeps Media rows, which are inserted with REPLACE on key conflict, read all at once, or cleared
 * entirely.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.freeway_lojista.database.model.Media

@Dao
interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMedia(vararg media: Media)

    /**
     * Rows come back in no set order.
     */
    @Query("select * from Media")
    fun allMedias(): List<Media>

    @Query("delete from Media")
    fun deleteAllMedias()

}
