/*
 * Defines the app's single Room database, freeway.db. The entity list decides which tables exist,
 * Room's generated subclass implements each abstract DAO getter, and getInstance lazily builds and
 * caches one instance that every caller shares. DAOs obtained from it run blocking queries, which
 * the builder allows even on the main thread.
 */
package com.app.freeway_lojista.database.config

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.app.freeway_lojista.database.dao.BagDao
import com.app.freeway_lojista.database.dao.BalanceDao
import com.app.freeway_lojista.database.dao.ConditionDao
import com.app.freeway_lojista.database.dao.MediaDao
import com.app.freeway_lojista.database.dao.ParametersDao
import com.app.freeway_lojista.database.dao.ProductDao
import com.app.freeway_lojista.database.dao.SalesOrderDao
import com.app.freeway_lojista.database.dao.TablePriceDao
import com.app.freeway_lojista.database.dao.UserLoggedDao
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.BalanceBox
import com.app.freeway_lojista.database.model.HeaderBag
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

/**
 * Room creates one table per listed entity, and a DAO query naming a table not backed by a class
 * here fails Room's compile-time check. Raising version without a Migration makes the builder
 * below drop and recreate every table, so cached products, bags and stored orders are erased on
 * upgrade.
 */
@Database(
    entities = [
        UserLogged::class,
        Product::class,
        Balance::class,
        Parameters::class,
        ParametersMinimumQuantProduct::class,
        ParametersMinimumUF::class,
        PriceTableWithPaymentCondition::class,
        PaymentCondition::class,
        Bag::class,
        HeaderBag::class,
        BalanceBox::class,
        Media::class,
        SalesOrder::class,
        SalesOrderItem::class,
        HeaderPriceTable::class,
        ItemPriceTable::class
    ],
    version = 2
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun productDao(): ProductDao
    abstract fun balanceDao(): BalanceDao
    abstract fun bagDao(): BagDao
    abstract fun parametersDao(): ParametersDao
    abstract fun conditionDao(): ConditionDao
    abstract fun userLoggedDao(): UserLoggedDao
    abstract fun mediaDao(): MediaDao
    abstract fun salesOrderDao(): SalesOrderDao
    abstract fun tablePriceDao(): TablePriceDao

    companion object {
        /**
         * Cached instance shared by all callers; it is null until the first getInstance call.
         */
        private var appDatabase: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            if (appDatabase == null) {
                // Passing applicationContext keeps the database from referencing the caller's
                // Activity or other short-lived context.
                appDatabase = Room.databaseBuilder<AppDatabase>(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "freeway.db"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return appDatabase!!
        }
    }
}
