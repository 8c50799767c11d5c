package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.StoreDatabase;
import com.valtavik.fidelite.data.room.burger.BurgerDao;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.data.room.dao.StoreDao;
import com.valtavik.fidelite.data.room.discount.DiscountsDao;
import com.valtavik.fidelite.data.room.entity.ShoppingArticleDao;
import com.valtavik.fidelite.data.room.entity.ShoppingCategoryDao;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDao;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
final class DatabaseModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    DatabaseModule() {
        super(1);
    }

    public final void registerDefinitions(Module receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BeanDefinition storeDatabaseDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StoreDatabase.class));
        storeDatabaseDefinition.setDefinition(StoreDatabaseDefinition.INSTANCE);
        storeDatabaseDefinition.setKind(Kind.Single);
        receiver.declareDefinition(storeDatabaseDefinition, new Options(false, false));
        BeanDefinition storeDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StoreDao.class));
        storeDaoDefinition.setDefinition(StoreDaoDefinition.INSTANCE);
        storeDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(storeDaoDefinition, new Options(false, false));
        BeanDefinition databaseDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Database.class));
        databaseDefinition.setDefinition(AppDatabaseDefinition.INSTANCE);
        databaseDefinition.setKind(Kind.Single);
        receiver.declareDefinition(databaseDefinition, new Options(false, false));
        BeanDefinition sectionMarketingDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SectionMarketingDao.class));
        sectionMarketingDaoDefinition.setDefinition(RewardDaoDefinition.INSTANCE);
        sectionMarketingDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(sectionMarketingDaoDefinition, new Options(false, false));
        BeanDefinition cachedDataDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CachedDataDao.class));
        cachedDataDaoDefinition.setDefinition(AccountDaoDefinition.INSTANCE);
        cachedDataDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(cachedDataDaoDefinition, new Options(false, false));
        BeanDefinition discountsDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscountsDao.class));
        discountsDaoDefinition.setDefinition(CouponDaoDefinition.INSTANCE);
        discountsDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(discountsDaoDefinition, new Options(false, false));
        BeanDefinition shoppingArticleDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ShoppingArticleDao.class));
        shoppingArticleDaoDefinition.setDefinition(EntryDaoDefinition.INSTANCE);
        shoppingArticleDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(shoppingArticleDaoDefinition, new Options(false, false));
        BeanDefinition shoppingCategoryDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ShoppingCategoryDao.class));
        shoppingCategoryDaoDefinition.setDefinition(ScoreDaoDefinition.INSTANCE);
        shoppingCategoryDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(shoppingCategoryDaoDefinition, new Options(false, false));
        BeanDefinition burgerDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BurgerDao.class));
        burgerDaoDefinition.setDefinition(BurgerDaoDefinition.INSTANCE);
        burgerDaoDefinition.setKind(Kind.Single);
        receiver.declareDefinition(burgerDaoDefinition, new Options(false, false));
    }

    @Override
    public Unit invoke(Module module) {
        registerDefinitions(module);
        return Unit.INSTANCE;
    }
}
