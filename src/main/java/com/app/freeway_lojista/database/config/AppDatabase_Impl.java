/*
 * Implements the app's Room database: it creates, drops, validates, clears and observes sixteen
 * tables, and hands out one data-access object per DAO type. createOpenHelper wires a
 * RoomOpenHelper whose delegate holds the version 1 schema. In that delegate, createAllTables
 * builds every table and records an identity hash, dropAllTables removes them for destructive
 * migration, and onValidateSchema compares the live file with the expected columns.
 * createInvalidationTracker names the same sixteen tables so writes to them reach observers, and
 * clearAllTables empties them in one transaction. The nine DAO getters build their objects lazily
 * and share one lock, the database instance itself.
 */
package com.app.freeway_lojista.database.config;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.freeway_lojista.database.dao.BagDao;
import com.app.freeway_lojista.database.dao.BagDao_Impl;
import com.app.freeway_lojista.database.dao.BalanceDao;
import com.app.freeway_lojista.database.dao.BalanceDao_Impl;
import com.app.freeway_lojista.database.dao.ConditionDao;
import com.app.freeway_lojista.database.dao.ConditionDao_Impl;
import com.app.freeway_lojista.database.dao.MediaDao;
import com.app.freeway_lojista.database.dao.MediaDao_Impl;
import com.app.freeway_lojista.database.dao.ParametersDao;
import com.app.freeway_lojista.database.dao.ParametersDao_Impl;
import com.app.freeway_lojista.database.dao.ProductDao;
import com.app.freeway_lojista.database.dao.ProductDao_Impl;
import com.app.freeway_lojista.database.dao.SalesOrderDao;
import com.app.freeway_lojista.database.dao.SalesOrderDao_Impl;
import com.app.freeway_lojista.database.dao.TablePriceDao;
import com.app.freeway_lojista.database.dao.TablePriceDao_Impl;
import com.app.freeway_lojista.database.dao.UserLoggedDao;
import com.app.freeway_lojista.database.dao.UserLoggedDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class. It caches one DAO for each getter it overrides, and supplies the open
 * helper, invalidation tracker and clear routine that RoomDatabase asks its subclass for. The
 * annotation silences unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until userLoggedDao() first runs. It is volatile so that a thread seeing a non-null
  // reference also sees the fully built object, which the getter's unlocked fast path depends on.
  private volatile UserLoggedDao _userLoggedDao;

  // Written once by productDao() and never reset, so the same instance lives as long as this
  // database object.
  private volatile ProductDao _productDao;

  // Written once by salesOrderDao() and then returned to every caller.
  private volatile SalesOrderDao _salesOrderDao;

  // Written once by bagDao(), under the same volatile publication rule as the other DAO fields.
  private volatile BagDao _bagDao;

  // Written once by mediaDao().
  private volatile MediaDao _mediaDao;

  // Written once by balanceDao().
  private volatile BalanceDao _balanceDao;

  // Written once by parametersDao().
  private volatile ParametersDao _parametersDao;

  // Written once by tablePriceDao().
  private volatile TablePriceDao _tablePriceDao;

  // Written once by conditionDao(). All nine DAO fields are assigned only inside
  // synchronized(this).
  private volatile ConditionDao _conditionDao;

  // RoomDatabase calls this with the builder's configuration. The callbacks defined below run when
  // the returned helper opens the database, not while this method runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The two strings at the end are the identity hash
    // and the legacy hash. On open, RoomOpenHelper compares the hash stored in room_master_table
    // with them. If the hash differs while the version is unchanged, the open is refused. If the
    // version has moved, migrations run and then onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive migration.
      // Every entity column is NOT NULL, so inserting a null into any of them fails with a
      // constraint error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // UserLogged rows are keyed by the TEXT id, so there is at most one row per id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLogged` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, `email` TEXT NOT NULL, `cnpj` TEXT NOT NULL, `companyName` TEXT NOT NULL, `uf` TEXT NOT NULL, `priceTable` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Product holds 14 TEXT columns keyed by id, matching the 14 entries the validator
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `reference` TEXT NOT NULL, `descriptionReference` TEXT NOT NULL, `mainReference` TEXT NOT NULL, `material` TEXT NOT NULL, `sole` TEXT NOT NULL, `segment` TEXT NOT NULL, `descriptionFamily` TEXT NOT NULL, `descriptionLine` TEXT NOT NULL, `defaultFabrication` TEXT NOT NULL, `physicalLocation` TEXT NOT NULL, `classificationPa` TEXT NOT NULL, `boxType` TEXT NOT NULL, `grid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Parameters mixes types. minimumDaysQuant and maximumDaysQuant are INTEGER, while
        // minimumInstallmentValue and maximumDate are TEXT and come back as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Parameters` (`id` TEXT NOT NULL, `lastUpdate` TEXT NOT NULL, `defaultTableCode` TEXT NOT NULL, `minimumInstallmentValue` TEXT NOT NULL, `minimumDaysQuant` INTEGER NOT NULL, `maximumDaysQuant` INTEGER NOT NULL, `maximumDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bag is keyed by nameProduct rather than an id, so two rows cannot share a product name.
        // Its quantities are INTEGER and run from quant1 to quant19, total and quantBox are also
        // INTEGER, and unitValue is REAL: 3 + 19 + 4 = 26 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bag` (`nameProduct` TEXT NOT NULL, `weekBalanceSelected` TEXT NOT NULL, `grid` TEXT NOT NULL, `quant1` INTEGER NOT NULL, `quant2` INTEGER NOT NULL, `quant3` INTEGER NOT NULL, `quant4` INTEGER NOT NULL, `quant5` INTEGER NOT NULL, `quant6` INTEGER NOT NULL, `quant7` INTEGER NOT NULL, `quant8` INTEGER NOT NULL, `quant9` INTEGER NOT NULL, `quant10` INTEGER NOT NULL, `quant11` INTEGER NOT NULL, `quant12` INTEGER NOT NULL, `quant13` INTEGER NOT NULL, `quant14` INTEGER NOT NULL, `quant15` INTEGER NOT NULL, `quant16` INTEGER NOT NULL, `quant17` INTEGER NOT NULL, `quant18` INTEGER NOT NULL, `quant19` INTEGER NOT NULL, `total` INTEGER NOT NULL, `unitValue` REAL NOT NULL, `quantBox` INTEGER NOT NULL, `codeBox` TEXT NOT NULL, PRIMARY KEY(`nameProduct`))");
        // Balance stores its 25 quantity slots and its total as TEXT, unlike Bag's INTEGER
        // quantities: 2 + 25 + 3 = 30 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Balance` (`id` TEXT NOT NULL, `reference` TEXT NOT NULL, `quant1` TEXT NOT NULL, `quant2` TEXT NOT NULL, `quant3` TEXT NOT NULL, `quant4` TEXT NOT NULL, `quant5` TEXT NOT NULL, `quant6` TEXT NOT NULL, `quant7` TEXT NOT NULL, `quant8` TEXT NOT NULL, `quant9` TEXT NOT NULL, `quant10` TEXT NOT NULL, `quant11` TEXT NOT NULL, `quant12` TEXT NOT NULL, `quant13` TEXT NOT NULL, `quant14` TEXT NOT NULL, `quant15` TEXT NOT NULL, `quant16` TEXT NOT NULL, `quant17` TEXT NOT NULL, `quant18` TEXT NOT NULL, `quant19` TEXT NOT NULL, `quant20` TEXT NOT NULL, `quant21` TEXT NOT NULL, `quant22` TEXT NOT NULL, `quant23` TEXT NOT NULL, `quant24` TEXT NOT NULL, `quant25` TEXT NOT NULL, `week` TEXT NOT NULL, `weekDescription` TEXT NOT NULL, `total` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BalanceBox repeats Balance's 30 columns and adds totalBox, for 31. They are separate
        // tables, so a change to one does not reach the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BalanceBox` (`id` TEXT NOT NULL, `reference` TEXT NOT NULL, `quant1` TEXT NOT NULL, `quant2` TEXT NOT NULL, `quant3` TEXT NOT NULL, `quant4` TEXT NOT NULL, `quant5` TEXT NOT NULL, `quant6` TEXT NOT NULL, `quant7` TEXT NOT NULL, `quant8` TEXT NOT NULL, `quant9` TEXT NOT NULL, `quant10` TEXT NOT NULL, `quant11` TEXT NOT NULL, `quant12` TEXT NOT NULL, `quant13` TEXT NOT NULL, `quant14` TEXT NOT NULL, `quant15` TEXT NOT NULL, `quant16` TEXT NOT NULL, `quant17` TEXT NOT NULL, `quant18` TEXT NOT NULL, `quant19` TEXT NOT NULL, `quant20` TEXT NOT NULL, `quant21` TEXT NOT NULL, `quant22` TEXT NOT NULL, `quant23` TEXT NOT NULL, `quant24` TEXT NOT NULL, `quant25` TEXT NOT NULL, `week` TEXT NOT NULL, `weekDescription` TEXT NOT NULL, `total` TEXT NOT NULL, `totalBox` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // orderNumber is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns it when an insert
        // leaves it NULL, and AUTOINCREMENT keeps the numbers of deleted orders from being handed
        // out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesOrder` (`orderNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderClientNumber` TEXT NOT NULL, `orderRepNumber` TEXT NOT NULL, `condition` TEXT NOT NULL, `emissionDate` TEXT NOT NULL, `client` TEXT NOT NULL, `representative` TEXT NOT NULL, `deliveryDate` TEXT NOT NULL, `priceTable` TEXT NOT NULL, `observation` TEXT NOT NULL, `observationFat` TEXT NOT NULL, `status` TEXT NOT NULL, `companyOrderNumber` TEXT NOT NULL)");
        // SalesOrderItem has its own AUTOINCREMENT id. Its orderNumber is TEXT while
        // SalesOrder.orderNumber is INTEGER, and no foreign key joins them, so removing an order
        // does not remove its items. The table has 12 leading columns, 25 quantity slots and 4
        // trailing ones, 41 in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesOrderItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderNumber` TEXT NOT NULL, `item` TEXT NOT NULL, `fabricationType` TEXT NOT NULL, `quantity` TEXT NOT NULL, `unit` TEXT NOT NULL, `unitValue` TEXT NOT NULL, `deliveryDaye` TEXT NOT NULL, `reference` TEXT NOT NULL, `mainReference` TEXT NOT NULL, `material` TEXT NOT NULL, `sole` TEXT NOT NULL, `quant1` TEXT NOT NULL, `quant2` TEXT NOT NULL, `quant3` TEXT NOT NULL, `quant4` TEXT NOT NULL, `quant5` TEXT NOT NULL, `quant6` TEXT NOT NULL, `quant7` TEXT NOT NULL, `quant8` TEXT NOT NULL, `quant9` TEXT NOT NULL, `quant10` TEXT NOT NULL, `quant11` TEXT NOT NULL, `quant12` TEXT NOT NULL, `quant13` TEXT NOT NULL, `quant14` TEXT NOT NULL, `quant15` TEXT NOT NULL, `quant16` TEXT NOT NULL, `quant17` TEXT NOT NULL, `quant18` TEXT NOT NULL, `quant19` TEXT NOT NULL, `quant20` TEXT NOT NULL, `quant21` TEXT NOT NULL, `quant22` TEXT NOT NULL, `quant23` TEXT NOT NULL, `quant24` TEXT NOT NULL, `quant25` TEXT NOT NULL, `quantBox` TEXT NOT NULL, `romaneio` TEXT NOT NULL, `codeBox` TEXT NOT NULL, `grid` TEXT NOT NULL)");
        // Header rows are keyed by id. tableCode here, in ItemPriceTable and in
        // PriceTableWithPaymentCondition is matched only by value, because the schema declares no
        // foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeaderPriceTable` (`id` TEXT NOT NULL, `tableCode` TEXT NOT NULL, `description` TEXT NOT NULL, `block1` TEXT NOT NULL, `block2` TEXT NOT NULL, `block3` TEXT NOT NULL, `block4` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Item rows, one per id, store price as TEXT, so it reads back as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemPriceTable` (`id` TEXT NOT NULL, `tableCode` TEXT NOT NULL, `line` TEXT NOT NULL, `reference` TEXT NOT NULL, `material` TEXT NOT NULL, `sole` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // quantity_family uses an underscore, unlike the other entity columns; queries must use
        // the name exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParametersMinimumQuantProduct` (`id` TEXT NOT NULL, `family` TEXT NOT NULL, `quantity` TEXT NOT NULL, `multiples` TEXT NOT NULL, `quantity_family` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is id, so the schema does not stop the same unitFederation value from appearing
        // in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParametersMinimumUF` (`id` TEXT NOT NULL, `unitFederation` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // quantityInstallments is TEXT, so it comes back as a string, not a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentCondition` (`id` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `conditionDesc` TEXT NOT NULL, `quantityInstallments` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The id is the key, not the tableCode/conditionCode pair, so the same pair could be
        // stored under several ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceTableWithPaymentCondition` (`id` TEXT NOT NULL, `tableCode` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // HeaderBag holds condition and deliveryDate, the same column names SalesOrder uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeaderBag` (`id` TEXT NOT NULL, `condition` TEXT NOT NULL, `deliveryDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SQLite assigns mediaNumber in the same way as SalesOrder.orderNumber.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`mediaNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaName` TEXT NOT NULL, `mediaUrl` TEXT NOT NULL)");
        // Room's bookkeeping table. It is absent from the drop, tracker and clear lists, so it
        // survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so rerunning createAllTables after a
        // destructive migration overwrites the stored hash instead of failing on the key. The
        // value written equals the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a600da9578868cc6aa0e4c21fa01b74')");
      }

      // Used when Room falls back to destructive migration: every one of the 16 entity tables
      // goes, with all its rows, before createAllTables rebuilds them. Drop order does not matter
      // because no table declares foreign keys.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop continue when a table is already missing from an older or
        // damaged file.
        _db.execSQL("DROP TABLE IF EXISTS `UserLogged`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `Parameters`");
        _db.execSQL("DROP TABLE IF EXISTS `Bag`");
        _db.execSQL("DROP TABLE IF EXISTS `Balance`");
        _db.execSQL("DROP TABLE IF EXISTS `BalanceBox`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesOrderItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HeaderPriceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemPriceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ParametersMinimumQuantProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `ParametersMinimumUF`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentCondition`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceTableWithPaymentCondition`");
        _db.execSQL("DROP TABLE IF EXISTS `HeaderBag`");
        _db.execSQL("DROP TABLE IF EXISTS `Media`");
        // mCallbacks is null when the builder registered no callbacks. The indexed loop calls each
        // callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a fresh file, so registered callbacks act on a newly
      // created database. It does not run on later opens.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is set first because the
      // invalidation tracker set up next, and any callback, may reach the database through this
      // RoomDatabase.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection, so writes to the tables listed in
        // createInvalidationTracker are noticed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes full-text-search sync triggers so that migration steps
      // can alter tables; the schema here declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks all 16 tables in createAllTables order. For each it builds the expected TableInfo
      // and compares it with what TableInfo.read finds in the file. It returns at the first
      // mismatch, so one failed open reports only one table. RoomOpenHelper treats an invalid
      // result as a failed open carrying this message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 7 matches the seven columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserLogged = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are the name, the declared type, not-null, the primary-key
        // position, the default value and the origin. Position 1 marks the only key column and 0
        // marks every other column, mirroring PRIMARY KEY(`id`).
        _columnsUserLogged.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLogged.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLogged.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLogged.put("cnpj", new TableInfo.Column("cnpj", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLogged.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLogged.put("uf", new TableInfo.Column("uf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLogged.put("priceTable", new TableInfo.Column("priceTable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. TableInfo.equals compares these sets too, so an
        // index added to the file with CREATE INDEX would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLogged = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLogged = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLogged = new TableInfo("UserLogged", _columnsUserLogged, _foreignKeysUserLogged, _indicesUserLogged);
        final TableInfo _existingUserLogged = TableInfo.read(_db, "UserLogged");
        // For example, if the file's UserLogged lacks `uf`, read returns six columns against the
        // seven expected and equals returns false. The message then names the entity class,
        // followed by the Expected and Found dumps, and Product and the later tables are not
        // checked.
        if (! _infoUserLogged.equals(_existingUserLogged)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLogged(com.app.freeway_lojista.database.model.UserLogged).\n"
                  + " Expected:\n" + _infoUserLogged + "\n"
                  + " Found:\n" + _existingUserLogged);
        }
        // Product expects the same 14 columns that createAllTables declares, all TEXT and not
        // null.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(14);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("descriptionReference", new TableInfo.Column("descriptionReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("mainReference", new TableInfo.Column("mainReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("material", new TableInfo.Column("material", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sole", new TableInfo.Column("sole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("segment", new TableInfo.Column("segment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("descriptionFamily", new TableInfo.Column("descriptionFamily", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("descriptionLine", new TableInfo.Column("descriptionLine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("defaultFabrication", new TableInfo.Column("defaultFabrication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("physicalLocation", new TableInfo.Column("physicalLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("classificationPa", new TableInfo.Column("classificationPa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("boxType", new TableInfo.Column("boxType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("grid", new TableInfo.Column("grid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        // Each block uses the exact SQL table name, because both read and equals go by that name.
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.app.freeway_lojista.database.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsParameters = new HashMap<String, TableInfo.Column>(7);
        _columnsParameters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameters.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameters.put("defaultTableCode", new TableInfo.Column("defaultTableCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameters.put("minimumInstallmentValue", new TableInfo.Column("minimumInstallmentValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two day counts must read back as INTEGER; a file where they were created as TEXT
        // fails here.
        _columnsParameters.put("minimumDaysQuant", new TableInfo.Column("minimumDaysQuant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameters.put("maximumDaysQuant", new TableInfo.Column("maximumDaysQuant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameters.put("maximumDate", new TableInfo.Column("maximumDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParameters = new TableInfo("Parameters", _columnsParameters, _foreignKeysParameters, _indicesParameters);
        final TableInfo _existingParameters = TableInfo.read(_db, "Parameters");
        // A single column that differs in name, type, nullability or key position is enough to
        // fail this check.
        if (! _infoParameters.equals(_existingParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "Parameters(com.app.freeway_lojista.database.model.Parameters).\n"
                  + " Expected:\n" + _infoParameters + "\n"
                  + " Found:\n" + _existingParameters);
        }
        // The capacity of 26 covers nameProduct, weekBalanceSelected, grid, 19 quantities, total,
        // unitValue, quantBox and codeBox.
        final HashMap<String, TableInfo.Column> _columnsBag = new HashMap<String, TableInfo.Column>(26);
        // Here the key column at position 1 is nameProduct, not id.
        _columnsBag.put("nameProduct", new TableInfo.Column("nameProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("weekBalanceSelected", new TableInfo.Column("weekBalanceSelected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("grid", new TableInfo.Column("grid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant1", new TableInfo.Column("quant1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant2", new TableInfo.Column("quant2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant3", new TableInfo.Column("quant3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant4", new TableInfo.Column("quant4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant5", new TableInfo.Column("quant5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant6", new TableInfo.Column("quant6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant7", new TableInfo.Column("quant7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant8", new TableInfo.Column("quant8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant9", new TableInfo.Column("quant9", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant10", new TableInfo.Column("quant10", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant11", new TableInfo.Column("quant11", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant12", new TableInfo.Column("quant12", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant13", new TableInfo.Column("quant13", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant14", new TableInfo.Column("quant14", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant15", new TableInfo.Column("quant15", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant16", new TableInfo.Column("quant16", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant17", new TableInfo.Column("quant17", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant18", new TableInfo.Column("quant18", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quant19", new TableInfo.Column("quant19", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unitValue is the only REAL column in the whole schema.
        _columnsBag.put("unitValue", new TableInfo.Column("unitValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("quantBox", new TableInfo.Column("quantBox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBag.put("codeBox", new TableInfo.Column("codeBox", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBag = new TableInfo("Bag", _columnsBag, _foreignKeysBag, _indicesBag);
        final TableInfo _existingBag = TableInfo.read(_db, "Bag");
        // A Bag table whose quantities were stored as TEXT, or which had a quant20 column, would
        // fail here.
        if (! _infoBag.equals(_existingBag)) {
          return new RoomOpenHelper.ValidationResult(false, "Bag(com.app.freeway_lojista.database.model.Bag).\n"
                  + " Expected:\n" + _infoBag + "\n"
                  + " Found:\n" + _existingBag);
        }
        // 30 entries: id, reference, quant1 to quant25, week, weekDescription and total.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(30);
        _columnsBalance.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Balance quantities are expected as TEXT, so a file holding them as INTEGER would not
        // validate.
        _columnsBalance.put("quant1", new TableInfo.Column("quant1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant2", new TableInfo.Column("quant2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant3", new TableInfo.Column("quant3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant4", new TableInfo.Column("quant4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant5", new TableInfo.Column("quant5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant6", new TableInfo.Column("quant6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant7", new TableInfo.Column("quant7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant8", new TableInfo.Column("quant8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant9", new TableInfo.Column("quant9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant10", new TableInfo.Column("quant10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant11", new TableInfo.Column("quant11", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant12", new TableInfo.Column("quant12", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant13", new TableInfo.Column("quant13", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant14", new TableInfo.Column("quant14", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant15", new TableInfo.Column("quant15", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant16", new TableInfo.Column("quant16", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant17", new TableInfo.Column("quant17", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant18", new TableInfo.Column("quant18", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant19", new TableInfo.Column("quant19", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant20", new TableInfo.Column("quant20", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant21", new TableInfo.Column("quant21", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant22", new TableInfo.Column("quant22", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant23", new TableInfo.Column("quant23", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant24", new TableInfo.Column("quant24", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("quant25", new TableInfo.Column("quant25", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("weekDescription", new TableInfo.Column("weekDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("Balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final TableInfo _existingBalance = TableInfo.read(_db, "Balance");
        if (! _infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "Balance(com.app.freeway_lojista.database.model.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // 31 entries: Balance's 30 plus totalBox at the end.
        final HashMap<String, TableInfo.Column> _columnsBalanceBox = new HashMap<String, TableInfo.Column>(31);
        _columnsBalanceBox.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant1", new TableInfo.Column("quant1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant2", new TableInfo.Column("quant2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant3", new TableInfo.Column("quant3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant4", new TableInfo.Column("quant4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant5", new TableInfo.Column("quant5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant6", new TableInfo.Column("quant6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant7", new TableInfo.Column("quant7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant8", new TableInfo.Column("quant8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant9", new TableInfo.Column("quant9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant10", new TableInfo.Column("quant10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant11", new TableInfo.Column("quant11", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant12", new TableInfo.Column("quant12", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant13", new TableInfo.Column("quant13", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant14", new TableInfo.Column("quant14", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant15", new TableInfo.Column("quant15", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant16", new TableInfo.Column("quant16", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant17", new TableInfo.Column("quant17", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant18", new TableInfo.Column("quant18", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant19", new TableInfo.Column("quant19", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant20", new TableInfo.Column("quant20", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant21", new TableInfo.Column("quant21", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant22", new TableInfo.Column("quant22", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant23", new TableInfo.Column("quant23", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant24", new TableInfo.Column("quant24", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("quant25", new TableInfo.Column("quant25", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("weekDescription", new TableInfo.Column("weekDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceBox.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // totalBox is the only column BalanceBox has beyond those of Balance.
        _columnsBalanceBox.put("totalBox", new TableInfo.Column("totalBox", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceBox = new TableInfo("BalanceBox", _columnsBalanceBox, _foreignKeysBalanceBox, _indicesBalanceBox);
        final TableInfo _existingBalanceBox = TableInfo.read(_db, "BalanceBox");
        if (! _infoBalanceBox.equals(_existingBalanceBox)) {
          return new RoomOpenHelper.ValidationResult(false, "BalanceBox(com.app.freeway_lojista.database.model.BalanceBox).\n"
                  + " Expected:\n" + _infoBalanceBox + "\n"
                  + " Found:\n" + _existingBalanceBox);
        }
        // SalesOrder expects 13 columns.
        final HashMap<String, TableInfo.Column> _columnsSalesOrder = new HashMap<String, TableInfo.Column>(13);
        // Validation records INTEGER and key position 1 but not AUTOINCREMENT; that keyword
        // appears only in the CREATE statement.
        _columnsSalesOrder.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("orderClientNumber", new TableInfo.Column("orderClientNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("orderRepNumber", new TableInfo.Column("orderRepNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("emissionDate", new TableInfo.Column("emissionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("client", new TableInfo.Column("client", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("representative", new TableInfo.Column("representative", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("deliveryDate", new TableInfo.Column("deliveryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("priceTable", new TableInfo.Column("priceTable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("observation", new TableInfo.Column("observation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("observationFat", new TableInfo.Column("observationFat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrder.put("companyOrderNumber", new TableInfo.Column("companyOrderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesOrder = new TableInfo("SalesOrder", _columnsSalesOrder, _foreignKeysSalesOrder, _indicesSalesOrder);
        final TableInfo _existingSalesOrder = TableInfo.read(_db, "SalesOrder");
        if (! _infoSalesOrder.equals(_existingSalesOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "SalesOrder(com.app.freeway_lojista.database.model.SalesOrder).\n"
                  + " Expected:\n" + _infoSalesOrder + "\n"
                  + " Found:\n" + _existingSalesOrder);
        }
        // 41 entries: 12 descriptive columns, quant1 to quant25, then quantBox, romaneio, codeBox
        // and grid.
        final HashMap<String, TableInfo.Column> _columnsSalesOrderItem = new HashMap<String, TableInfo.Column>(41);
        _columnsSalesOrderItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // orderNumber is expected as TEXT here, whereas SalesOrder's orderNumber is INTEGER.
        _columnsSalesOrderItem.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("fabricationType", new TableInfo.Column("fabricationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("unitValue", new TableInfo.Column("unitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are compared exactly, so deliveryDaye must keep this spelling in the file
        // and in every query.
        _columnsSalesOrderItem.put("deliveryDaye", new TableInfo.Column("deliveryDaye", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("mainReference", new TableInfo.Column("mainReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("material", new TableInfo.Column("material", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("sole", new TableInfo.Column("sole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant1", new TableInfo.Column("quant1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant2", new TableInfo.Column("quant2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant3", new TableInfo.Column("quant3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant4", new TableInfo.Column("quant4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant5", new TableInfo.Column("quant5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant6", new TableInfo.Column("quant6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant7", new TableInfo.Column("quant7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant8", new TableInfo.Column("quant8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant9", new TableInfo.Column("quant9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant10", new TableInfo.Column("quant10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant11", new TableInfo.Column("quant11", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant12", new TableInfo.Column("quant12", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant13", new TableInfo.Column("quant13", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant14", new TableInfo.Column("quant14", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant15", new TableInfo.Column("quant15", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant16", new TableInfo.Column("quant16", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant17", new TableInfo.Column("quant17", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant18", new TableInfo.Column("quant18", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant19", new TableInfo.Column("quant19", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant20", new TableInfo.Column("quant20", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant21", new TableInfo.Column("quant21", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant22", new TableInfo.Column("quant22", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant23", new TableInfo.Column("quant23", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant24", new TableInfo.Column("quant24", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quant25", new TableInfo.Column("quant25", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("quantBox", new TableInfo.Column("quantBox", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("romaneio", new TableInfo.Column("romaneio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("codeBox", new TableInfo.Column("codeBox", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOrderItem.put("grid", new TableInfo.Column("grid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrderItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrderItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesOrderItem = new TableInfo("SalesOrderItem", _columnsSalesOrderItem, _foreignKeysSalesOrderItem, _indicesSalesOrderItem);
        final TableInfo _existingSalesOrderItem = TableInfo.read(_db, "SalesOrderItem");
        if (! _infoSalesOrderItem.equals(_existingSalesOrderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SalesOrderItem(com.app.freeway_lojista.database.model.SalesOrderItem).\n"
                  + " Expected:\n" + _infoSalesOrderItem + "\n"
                  + " Found:\n" + _existingSalesOrderItem);
        }
        // HeaderPriceTable expects id, tableCode, description and block1 to block4, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsHeaderPriceTable = new HashMap<String, TableInfo.Column>(7);
        _columnsHeaderPriceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderPriceTable.put("tableCode", new TableInfo.Column("tableCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderPriceTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderPriceTable.put("block1", new TableInfo.Column("block1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderPriceTable.put("block2", new TableInfo.Column("block2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderPriceTable.put("block3", new TableInfo.Column("block3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderPriceTable.put("block4", new TableInfo.Column("block4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeaderPriceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeaderPriceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeaderPriceTable = new TableInfo("HeaderPriceTable", _columnsHeaderPriceTable, _foreignKeysHeaderPriceTable, _indicesHeaderPriceTable);
        final TableInfo _existingHeaderPriceTable = TableInfo.read(_db, "HeaderPriceTable");
        if (! _infoHeaderPriceTable.equals(_existingHeaderPriceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HeaderPriceTable(com.app.freeway_lojista.database.model.HeaderPriceTable).\n"
                  + " Expected:\n" + _infoHeaderPriceTable + "\n"
                  + " Found:\n" + _existingHeaderPriceTable);
        }
        // ItemPriceTable expects seven TEXT columns, including price.
        final HashMap<String, TableInfo.Column> _columnsItemPriceTable = new HashMap<String, TableInfo.Column>(7);
        _columnsItemPriceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPriceTable.put("tableCode", new TableInfo.Column("tableCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPriceTable.put("line", new TableInfo.Column("line", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPriceTable.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPriceTable.put("material", new TableInfo.Column("material", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPriceTable.put("sole", new TableInfo.Column("sole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPriceTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemPriceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemPriceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemPriceTable = new TableInfo("ItemPriceTable", _columnsItemPriceTable, _foreignKeysItemPriceTable, _indicesItemPriceTable);
        final TableInfo _existingItemPriceTable = TableInfo.read(_db, "ItemPriceTable");
        if (! _infoItemPriceTable.equals(_existingItemPriceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemPriceTable(com.app.freeway_lojista.database.model.ItemPriceTable).\n"
                  + " Expected:\n" + _infoItemPriceTable + "\n"
                  + " Found:\n" + _existingItemPriceTable);
        }
        // Five columns are expected, including quantity_family with its underscore.
        final HashMap<String, TableInfo.Column> _columnsParametersMinimumQuantProduct = new HashMap<String, TableInfo.Column>(5);
        _columnsParametersMinimumQuantProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametersMinimumQuantProduct.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametersMinimumQuantProduct.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametersMinimumQuantProduct.put("multiples", new TableInfo.Column("multiples", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametersMinimumQuantProduct.put("quantity_family", new TableInfo.Column("quantity_family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParametersMinimumQuantProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParametersMinimumQuantProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParametersMinimumQuantProduct = new TableInfo("ParametersMinimumQuantProduct", _columnsParametersMinimumQuantProduct, _foreignKeysParametersMinimumQuantProduct, _indicesParametersMinimumQuantProduct);
        final TableInfo _existingParametersMinimumQuantProduct = TableInfo.read(_db, "ParametersMinimumQuantProduct");
        if (! _infoParametersMinimumQuantProduct.equals(_existingParametersMinimumQuantProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "ParametersMinimumQuantProduct(com.app.freeway_lojista.database.model.ParametersMinimumQuantProduct).\n"
                  + " Expected:\n" + _infoParametersMinimumQuantProduct + "\n"
                  + " Found:\n" + _existingParametersMinimumQuantProduct);
        }
        // Three TEXT columns are expected, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsParametersMinimumUF = new HashMap<String, TableInfo.Column>(3);
        _columnsParametersMinimumUF.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametersMinimumUF.put("unitFederation", new TableInfo.Column("unitFederation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametersMinimumUF.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParametersMinimumUF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParametersMinimumUF = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParametersMinimumUF = new TableInfo("ParametersMinimumUF", _columnsParametersMinimumUF, _foreignKeysParametersMinimumUF, _indicesParametersMinimumUF);
        final TableInfo _existingParametersMinimumUF = TableInfo.read(_db, "ParametersMinimumUF");
        if (! _infoParametersMinimumUF.equals(_existingParametersMinimumUF)) {
          return new RoomOpenHelper.ValidationResult(false, "ParametersMinimumUF(com.app.freeway_lojista.database.model.ParametersMinimumUF).\n"
                  + " Expected:\n" + _infoParametersMinimumUF + "\n"
                  + " Found:\n" + _existingParametersMinimumUF);
        }
        // Four TEXT columns are expected, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsPaymentCondition = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentCondition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCondition.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCondition.put("conditionDesc", new TableInfo.Column("conditionDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCondition.put("quantityInstallments", new TableInfo.Column("quantityInstallments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentCondition = new TableInfo("PaymentCondition", _columnsPaymentCondition, _foreignKeysPaymentCondition, _indicesPaymentCondition);
        final TableInfo _existingPaymentCondition = TableInfo.read(_db, "PaymentCondition");
        if (! _infoPaymentCondition.equals(_existingPaymentCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentCondition(com.app.freeway_lojista.database.model.PaymentCondition).\n"
                  + " Expected:\n" + _infoPaymentCondition + "\n"
                  + " Found:\n" + _existingPaymentCondition);
        }
        // Three TEXT columns are expected, and only id holds a key position.
        final HashMap<String, TableInfo.Column> _columnsPriceTableWithPaymentCondition = new HashMap<String, TableInfo.Column>(3);
        _columnsPriceTableWithPaymentCondition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceTableWithPaymentCondition.put("tableCode", new TableInfo.Column("tableCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceTableWithPaymentCondition.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceTableWithPaymentCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceTableWithPaymentCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceTableWithPaymentCondition = new TableInfo("PriceTableWithPaymentCondition", _columnsPriceTableWithPaymentCondition, _foreignKeysPriceTableWithPaymentCondition, _indicesPriceTableWithPaymentCondition);
        final TableInfo _existingPriceTableWithPaymentCondition = TableInfo.read(_db, "PriceTableWithPaymentCondition");
        if (! _infoPriceTableWithPaymentCondition.equals(_existingPriceTableWithPaymentCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceTableWithPaymentCondition(com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition).\n"
                  + " Expected:\n" + _infoPriceTableWithPaymentCondition + "\n"
                  + " Found:\n" + _existingPriceTableWithPaymentCondition);
        }
        // HeaderBag expects three TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsHeaderBag = new HashMap<String, TableInfo.Column>(3);
        _columnsHeaderBag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderBag.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderBag.put("deliveryDate", new TableInfo.Column("deliveryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeaderBag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeaderBag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeaderBag = new TableInfo("HeaderBag", _columnsHeaderBag, _foreignKeysHeaderBag, _indicesHeaderBag);
        final TableInfo _existingHeaderBag = TableInfo.read(_db, "HeaderBag");
        if (! _infoHeaderBag.equals(_existingHeaderBag)) {
          return new RoomOpenHelper.ValidationResult(false, "HeaderBag(com.app.freeway_lojista.database.model.HeaderBag).\n"
                  + " Expected:\n" + _infoHeaderBag + "\n"
                  + " Found:\n" + _existingHeaderBag);
        }
        // Media expects the INTEGER key mediaNumber plus two TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(3);
        _columnsMedia.put("mediaNumber", new TableInfo.Column("mediaNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mediaName", new TableInfo.Column("mediaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("Media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "Media");
        if (! _infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "Media(com.app.freeway_lojista.database.model.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // Reached only when all 16 tables matched; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a600da9578868cc6aa0e4c21fa01b74", "83010e3cf3f2e05f4003074ae8397553");
    // Packs the app context, the database name from the builder and the callback above into the
    // helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper, and the open callbacks above
    // fire through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers learn of changes only for tables named here, so a new table must be added to this
  // list or queries watching it will not refresh.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table is backed by an FTS shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views that would need expanding to their underlying
    // tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the SQL table names exactly; they are listed in createAllTables
    // order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserLogged","Product","Parameters","Bag","Balance","BalanceBox","SalesOrder","SalesOrderItem","HeaderPriceTable","ItemPriceTable","ParametersMinimumQuantProduct","ParametersMinimumUF","PaymentCondition","PriceTableWithPaymentCondition","HeaderBag","Media");
  }

  // Deletes every row of the 16 entity tables but keeps the tables, their schema and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so either every table is emptied or, if one DELETE
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserLogged`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `Parameters`");
      _db.execSQL("DELETE FROM `Bag`");
      _db.execSQL("DELETE FROM `Balance`");
      _db.execSQL("DELETE FROM `BalanceBox`");
      // Emptying SalesOrder does not reset its AUTOINCREMENT counter in sqlite_sequence, so the
      // first order after a clear continues from the last number assigned.
      _db.execSQL("DELETE FROM `SalesOrder`");
      _db.execSQL("DELETE FROM `SalesOrderItem`");
      _db.execSQL("DELETE FROM `HeaderPriceTable`");
      _db.execSQL("DELETE FROM `ItemPriceTable`");
      _db.execSQL("DELETE FROM `ParametersMinimumQuantProduct`");
      _db.execSQL("DELETE FROM `ParametersMinimumUF`");
      _db.execSQL("DELETE FROM `PaymentCondition`");
      _db.execSQL("DELETE FROM `PriceTableWithPaymentCondition`");
      _db.execSQL("DELETE FROM `HeaderBag`");
      _db.execSQL("DELETE FROM `Media`");
      // Without this mark, endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back if an exception skipped setTransactionSuccessful. In that case the
      // checkpoint and VACUUM below still run before the exception propagates.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller opened one around
      // this method. Otherwise it rebuilds the file and releases the space the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazily builds one UserLoggedDao_Impl bound to this database and returns that same object on
  // every later call.
  @Override
  public UserLoggedDao userLoggedDao() {
    // Fast path without locking once the volatile field has been set.
    if (_userLoggedDao != null) {
      return _userLoggedDao;
    } else {
      // Locks on the database object itself, the same monitor used by every DAO getter here, so
      // concurrent first calls on different threads wait for each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first read and taking the lock; without this check two instances could be built.
        if(_userLoggedDao == null) {
          _userLoggedDao = new UserLoggedDao_Impl(this);
        }
        return _userLoggedDao;
      }
    }
  }

  // Uses the same check-lock-check scheme as userLoggedDao, caching a ProductDao_Impl.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Returns the single SalesOrderDao_Impl for this database, creating it on the first call.
  @Override
  public SalesOrderDao salesOrderDao() {
    if (_salesOrderDao != null) {
      return _salesOrderDao;
    } else {
      synchronized(this) {
        if(_salesOrderDao == null) {
          _salesOrderDao = new SalesOrderDao_Impl(this);
        }
        return _salesOrderDao;
      }
    }
  }

  // The BagDao_Impl built here receives this database and is kept for reuse.
  @Override
  public BagDao bagDao() {
    if (_bagDao != null) {
      return _bagDao;
    } else {
      synchronized(this) {
        if(_bagDao == null) {
          _bagDao = new BagDao_Impl(this);
        }
        return _bagDao;
      }
    }
  }

  // The first call builds MediaDao_Impl under the shared lock; later calls return the cached field
  // directly.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // BalanceDao_Impl is created at most once per database object.
  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  // ParametersDao_Impl follows the same lazy, locked creation.
  @Override
  public ParametersDao parametersDao() {
    if (_parametersDao != null) {
      return _parametersDao;
    } else {
      synchronized(this) {
        if(_parametersDao == null) {
          _parametersDao = new ParametersDao_Impl(this);
        }
        return _parametersDao;
      }
    }
  }

  // After the first call, TablePriceDao_Impl is returned straight from the cached field.
  @Override
  public TablePriceDao tablePriceDao() {
    if (_tablePriceDao != null) {
      return _tablePriceDao;
    } else {
      synchronized(this) {
        if(_tablePriceDao == null) {
          _tablePriceDao = new TablePriceDao_Impl(this);
        }
        return _tablePriceDao;
      }
    }
  }

  // ConditionDao_Impl, the last of the nine, uses the same double-checked creation.
  @Override
  public ConditionDao conditionDao() {
    if (_conditionDao != null) {
      return _conditionDao;
    } else {
      synchronized(this) {
        if(_conditionDao == null) {
          _conditionDao = new ConditionDao_Impl(this);
        }
        return _conditionDao;
      }
    }
  }
}
