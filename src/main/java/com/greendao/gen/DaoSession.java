/*
 * Builds one working session over the database. It takes the per-DAO configs that DaoMaster
 * registered and gives each one a private copy with an identity scope of the requested type. It
 * then constructs the four DAOs on those copies and registers each under its entity class, so the
 * base session can route generic calls by entity type. The getters return the same DAO instances
 * for the whole life of the session.
 */
package com.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.app.MarketInfo;
import com.vallatia.julytwo.app.PropertyInfo;

// Kept by hand in the form greenDAO's generator writes (no generator runs in this build).

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Configs owned by this session alone; each one holds the identity scope its DAO uses, and
     * clear() empties all four.
     */
    private final DaoConfig itemInfoDaoConfig;
    private final DaoConfig historyInfoDaoConfig;
    private final DaoConfig marketInfoDaoConfig;
    private final DaoConfig propertyInfoDaoConfig;

    private final ItemInfoDao itemInfoDao;
    private final HistoryInfoDao historyInfoDao;
    private final MarketInfoDao marketInfoDao;
    private final PropertyInfoDao propertyInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope so the scope attaches to this session's
        // copy, not to the template in the master's map that every new session clones. If
        // DaoMaster's constructor never registered the DAO class, get returns null and this line
        // throws.
        itemInfoDaoConfig = daoConfigMap.get(ItemInfoDao.class).clone();
        itemInfoDaoConfig.initIdentityScope(type);

        historyInfoDaoConfig = daoConfigMap.get(HistoryInfoDao.class).clone();
        historyInfoDaoConfig.initIdentityScope(type);

        marketInfoDaoConfig = daoConfigMap.get(MarketInfoDao.class).clone();
        marketInfoDaoConfig.initIdentityScope(type);

        propertyInfoDaoConfig = daoConfigMap.get(PropertyInfoDao.class).clone();
        propertyInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each constructor takes
        // its config.
        itemInfoDao = new ItemInfoDao(itemInfoDaoConfig, this);
        historyInfoDao = new HistoryInfoDao(historyInfoDaoConfig, this);
        marketInfoDao = new MarketInfoDao(marketInfoDaoConfig, this);
        propertyInfoDao = new PropertyInfoDao(propertyInfoDaoConfig, this);

        // The entity class is the lookup key, so a second DAO registered for the same class would
        // replace the first.
        registerDao(ItemInfo.class, itemInfoDao);
        registerDao(HistoryInfo.class, historyInfoDao);
        registerDao(MarketInfo.class, marketInfoDao);
        registerDao(PropertyInfo.class, propertyInfoDao);
    }
    
    public void clear() {
        itemInfoDaoConfig.clearIdentityScope();
        historyInfoDaoConfig.clearIdentityScope();
        marketInfoDaoConfig.clearIdentityScope();
        propertyInfoDaoConfig.clearIdentityScope();
    }

    public ItemInfoDao getItemInfoDao() {
        return itemInfoDao;
    }

    public HistoryInfoDao getHistoryInfoDao() {
        return historyInfoDao;
    }

    public MarketInfoDao getMarketInfoDao() {
        return marketInfoDao;
    }

    public PropertyInfoDao getPropertyInfoDao() {
        return propertyInfoDao;
    }

}
