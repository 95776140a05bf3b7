/*
 * Returns the media rows kept in the local database, read through the media DAO of the shared app
 * database, with no remote call.
 */
package com.app.freeway_lojista.business

import android.content.Context

import com.app.freeway_lojista.data.repository.salesOrders.SalesOrdersRemoteRepository
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.dao.MediaDao
import com.app.freeway_lojista.database.model.Media

class MediasBusiness(
    context: Context,
    private val orderRemoteRepository: SalesOrdersRemoteRepository
) {
    /**
     * Fetched once, when the object is built.
     */
    private val mediaDao: MediaDao =
        AppDatabase.getInstance(context).mediaDao()

    fun getMediaList(): List<Media>{
        return  mediaDao.allMedias()
    }

}
