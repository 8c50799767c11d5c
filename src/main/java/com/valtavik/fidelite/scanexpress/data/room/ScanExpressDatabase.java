/*
 * Declares the scan express Room database and the four DAOs it serves: the valued carts, the lines
 * kept by EAN and quantity, the transaction id and the client info. Each accessor is abstract and
 * is supplied by ScanExpressDatabase_Impl.
 */
package com.valtavik.fidelite.scanexpress.data.room;

import androidx.room.RoomDatabase;

import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDao;

/**
 * The scan express Room database ("scan_express_database.db"); ScanExpressDatabase_Impl is its
 * implementation.
 */
public abstract class ScanExpressDatabase extends RoomDatabase {

    public abstract ScanExpressArticleDao articleDao();

    /**
     * Named articleOfflineDao but typed EanQuantityDao; ScanExpressDatabase_Impl backs it with
     * ArticleOfflineDaoImpl.
     */
    public abstract EanQuantityDao articleOfflineDao();

    public abstract TransactionIdDao transactionIdDao();

    public abstract ClientInfoDao clientInfoDao();
}
