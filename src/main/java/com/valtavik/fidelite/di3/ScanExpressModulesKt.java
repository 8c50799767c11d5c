package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.usecase.GetLastKnownLocationUseCase;
import com.valtavik.fidelite.usecase.GetNearestStoreUseCase;
import com.valtavik.fidelite.di2.SpecificInteractorModules;
import com.valtavik.fidelite.presentation.BaseViewModel;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.scanexpress.mapper.TicketMapper;
import com.valtavik.fidelite.network.usecase.FinalizeCartUseCase;
import com.valtavik.fidelite.network.usecase.GetCartUseCase;
import com.valtavik.fidelite.network.usecase.GetPiecesProductsUseCase;
import com.valtavik.fidelite.network.usecase.IsClientBlockedUseCase;
import com.valtavik.fidelite.network.usecase.NetworkAvailabilityUseCase;
import com.valtavik.fidelite.network.usecase.ResetCartUseCase;
import com.valtavik.fidelite.network.usecase.ResetClientInfoUseCase;
import com.valtavik.fidelite.network.usecase.ScanPaymentInteractor;
import com.valtavik.fidelite.network.usecase.ScanPricingInteractor;
import com.valtavik.fidelite.network.usecase.ScanPromotionInteractor;
import com.valtavik.fidelite.network.usecase.ScanTicketInteractor;
import com.valtavik.fidelite.network.usecase.SendFeedbackUseCase;
import com.valtavik.fidelite.network.usecase.UpdateCartArticlesUseCase;
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel;
import com.valtavik.fidelite.scanexpress.data.ScanExpressApiService;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartDialogViewModel;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartDialogViewModelImpl;
import com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel.CartViewModel;
import com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel.CartViewModelImpl;
import com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressEnrollmentViewModel;
import com.valtavik.fidelite.scanexpress.presentation.pieces.PiecesArticlesViewModel;
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel;
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModelImpl;

import android.content.Context;

import io.reactivex.Scheduler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import retrofit2.Retrofit;

import java.util.List;

/* Koin modules of the scan express feature. */
@Metadata(d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010 \n\u0002\b\u0007\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\"\u0011\u0010\u0004\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0003\"\u0011\u0010\u0006\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\u0003\"\u0011\u0010\b\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u0003\"\u0011\u0010\n\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\u0003\"\u0011\u0010\f\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u0003\"\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00010\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0011\u0010\u0012\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0003\"\u0011\u0010\u0014\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0003\u00a8\u0006\u0016", d2 = {"actionsModule", "Lorg/koin/core/module/Module;", "getActionsModule", "()Lorg/koin/core/module/Module;", "cacheModule", "getCacheModule", "dataSourceModule", "getDataSourceModule", "interactorModule", "getInteractorModule", "netModule", "getNetModule", "repositoryModule", "getRepositoryModule", "scanExpressModules", "", "getScanExpressModules", "()Ljava/util/List;", "strategyModule", "getStrategyModule", "viewModelsModule", "getViewModelsModule", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public final class ScanExpressModulesKt {
    private static final Module netModule = org.koin.dsl.ModuleKt.module(false, false, NetModuleBlock.INSTANCE);
    private static final Module cacheModule = org.koin.dsl.ModuleKt.module(false, false, CacheModuleBlock.INSTANCE);
    private static final Module dataSourceModule = org.koin.dsl.ModuleKt.module(false, false, DataSourceModuleBlock.INSTANCE);
    private static final Module actionsModule = org.koin.dsl.ModuleKt.module(false, false, ActionsModuleBlock.INSTANCE);
    private static final Module interactorModule = org.koin.dsl.ModuleKt.module(false, false, InteractorModuleBlock.INSTANCE);
    private static final Module viewModelsModule = org.koin.dsl.ModuleKt.module(false, false, ViewModelsModuleBlock.INSTANCE);
    private static final Module strategyModule = org.koin.dsl.ModuleKt.module(false, false, StrategyModuleBlock.INSTANCE);
    private static final Module repositoryModule = org.koin.dsl.ModuleKt.module(false, false, RepositoryModuleBlock.INSTANCE);

    private static final Module scanExpressDataBase = org.koin.dsl.ModuleKt.module(false, false, DatabaseModuleDefinition.INSTANCE);

    private static final Module specificDataSourceModule = org.koin.dsl.ModuleKt.module(false, false, DataSourceModuleDefinition.INSTANCE);

    private static final Module specificRepositoryModule = org.koin.dsl.ModuleKt.module(false, false, RepositoryModuleDefinition.INSTANCE);

    private static final Module specificMapperModule = org.koin.dsl.ModuleKt.module(false, false, InteractorModuleDefinition.INSTANCE);

    static {
        // The interactor module is built but not kept.
        org.koin.dsl.ModuleKt.module(false, false, PresenterModuleDefinition.INSTANCE);
    }

    private static final List<Module> scanExpressModules = CollectionsKt.listOf(new Module[]{netModule, viewModelsModule, cacheModule, dataSourceModule, interactorModule, actionsModule, repositoryModule, strategyModule, getScanExpressDataBase(), getSpecificDataSourceModule(), getSpecificRepositoryModule(), getSpecificMapperModule(), SpecificInteractorModules.getSpecificInteractorModule()});

    static final class CacheModuleBlock extends Lambda implements Function1 {
        public static final CacheModuleBlock INSTANCE = new CacheModuleBlock();

        CacheModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    public static final List<Module> getScanExpressModules() {
        return scanExpressModules;
    }

    public static final Module getScanExpressDataBase() {
        return scanExpressDataBase;
    }

    public static final Module getSpecificDataSourceModule() {
        return specificDataSourceModule;
    }

    public static final Module getSpecificMapperModule() {
        return specificMapperModule;
    }

    public static final Module getSpecificRepositoryModule() {
        return specificRepositoryModule;
    }

    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
    static final class NetModuleBlock extends Lambda implements Function1 {
        public static final NetModuleBlock INSTANCE = new NetModuleBlock();

        static final class ScanExpressApiServiceFactory extends Lambda<ScanExpressApiService> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanExpressApiService> {
            public static final ScanExpressApiServiceFactory INSTANCE = new ScanExpressApiServiceFactory();

            ScanExpressApiServiceFactory() {
                super(2);
            }

            @Override
            public final ScanExpressApiService invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return ((Retrofit) receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ScanExpressApiService.class);
            }
        }

        NetModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
            ScanExpressApiServiceFactory scanExpressApiServiceFactory = ScanExpressApiServiceFactory.INSTANCE;
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Single;
            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanExpressApiService.class));
            definition.setDefinition(scanExpressApiServiceFactory);
            definition.setKind(kind);
            receiver.declareDefinition(definition, new Options(false, false));
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    static final class DataSourceModuleBlock extends Lambda implements Function1 {
        public static final DataSourceModuleBlock INSTANCE = new DataSourceModuleBlock();

        DataSourceModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    static final class ActionsModuleBlock extends Lambda implements Function1 {
        public static final ActionsModuleBlock INSTANCE = new ActionsModuleBlock();

        ActionsModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
    static final class InteractorModuleBlock extends Lambda implements Function1 {
        public static final InteractorModuleBlock INSTANCE = new InteractorModuleBlock();

        static final class DispatcherInteractorFactory extends Lambda<NetworkAvailabilityUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NetworkAvailabilityUseCase> {
            public static final DispatcherInteractorFactory INSTANCE = new DispatcherInteractorFactory();

            DispatcherInteractorFactory() {
                super(2);
            }

            @Override
            public final NetworkAvailabilityUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new NetworkAvailabilityUseCase((Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class IsClientBlockedUseCaseFactory extends Lambda<IsClientBlockedUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IsClientBlockedUseCase> {
            public static final IsClientBlockedUseCaseFactory INSTANCE = new IsClientBlockedUseCaseFactory();

            IsClientBlockedUseCaseFactory() {
                super(2);
            }

            @Override
            public final IsClientBlockedUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new IsClientBlockedUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class PiecesArticlesUseCaseFactory extends Lambda<GetPiecesProductsUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetPiecesProductsUseCase> {
            public static final PiecesArticlesUseCaseFactory INSTANCE = new PiecesArticlesUseCaseFactory();

            PiecesArticlesUseCaseFactory() {
                super(2);
            }

            @Override
            public final GetPiecesProductsUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new GetPiecesProductsUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ResetSessionUseCaseFactory extends Lambda<FinalizeCartUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FinalizeCartUseCase> {
            public static final ResetSessionUseCaseFactory INSTANCE = new ResetSessionUseCaseFactory();

            ResetSessionUseCaseFactory() {
                super(2);
            }

            @Override
            public final FinalizeCartUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new FinalizeCartUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ResetSessionCartUseCaseFactory extends Lambda<SendFeedbackUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendFeedbackUseCase> {
            public static final ResetSessionCartUseCaseFactory INSTANCE = new ResetSessionCartUseCaseFactory();

            ResetSessionCartUseCaseFactory() {
                super(2);
            }

            @Override
            public final SendFeedbackUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new SendFeedbackUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class GetCartUseCaseFactory extends Lambda<GetCartUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetCartUseCase> {
            public static final GetCartUseCaseFactory INSTANCE = new GetCartUseCaseFactory();

            GetCartUseCaseFactory() {
                super(2);
            }

            @Override
            public final GetCartUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new GetCartUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class SendFeedbackUseCaseFactory extends Lambda<ResetCartUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ResetCartUseCase> {
            public static final SendFeedbackUseCaseFactory INSTANCE = new SendFeedbackUseCaseFactory();

            SendFeedbackUseCaseFactory() {
                super(2);
            }

            @Override
            public final ResetCartUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ResetCartUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class SendFeedbackCartInteractorFactory extends Lambda<ResetClientInfoUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ResetClientInfoUseCase> {
            public static final SendFeedbackCartInteractorFactory INSTANCE = new SendFeedbackCartInteractorFactory();

            SendFeedbackCartInteractorFactory() {
                super(2);
            }

            @Override
            public final ResetClientInfoUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ResetClientInfoUseCase((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ScanCartUseCaseFactory extends Lambda<UpdateCartArticlesUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpdateCartArticlesUseCase> {
            public static final ScanCartUseCaseFactory INSTANCE = new ScanCartUseCaseFactory();

            ScanCartUseCaseFactory() {
                super(2);
            }

            @Override
            public final UpdateCartArticlesUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new UpdateCartArticlesUseCase((UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (TicketMapper) receiver.get(Reflection.getOrCreateKotlinClass(TicketMapper.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ScanCouponInteractorFactory extends Lambda<ScanPaymentInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanPaymentInteractor> {
            public static final ScanCouponInteractorFactory INSTANCE = new ScanCouponInteractorFactory();

            ScanCouponInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanPaymentInteractor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanPaymentInteractor((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ScanProductInteractorFactory extends Lambda<ScanTicketInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanTicketInteractor> {
            public static final ScanProductInteractorFactory INSTANCE = new ScanProductInteractorFactory();

            ScanProductInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanTicketInteractor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanTicketInteractor((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ScanPromotionInteractorFactory extends Lambda<ScanPromotionInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanPromotionInteractor> {
            public static final ScanPromotionInteractorFactory INSTANCE = new ScanPromotionInteractorFactory();

            ScanPromotionInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanPromotionInteractor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanPromotionInteractor((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        static final class ScanPaymentInteractorFactory extends Lambda<ScanPricingInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanPricingInteractor> {
            public static final ScanPaymentInteractorFactory INSTANCE = new ScanPaymentInteractorFactory();

            ScanPaymentInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanPricingInteractor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanPricingInteractor((ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
            }
        }

        InteractorModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
            ScanPaymentInteractorFactory scanPaymentInteractorFactory = ScanPaymentInteractorFactory.INSTANCE;
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Factory;
            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanPricingInteractor.class));
            definition.setDefinition(scanPaymentInteractorFactory);
            definition.setKind(kind);
            receiver.declareDefinition(definition, new Options(false, false));
            ResetSessionUseCaseFactory resetSessionUseCaseFactory = ResetSessionUseCaseFactory.INSTANCE;
            DefinitionFactory definitions2 = DefinitionFactory.INSTANCE;
            Kind kind2 = Kind.Factory;
            BeanDefinition definition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FinalizeCartUseCase.class));
            definition2.setDefinition(resetSessionUseCaseFactory);
            definition2.setKind(kind2);
            receiver.declareDefinition(definition2, new Options(false, false));
            ResetSessionCartUseCaseFactory resetSessionCartUseCaseFactory = ResetSessionCartUseCaseFactory.INSTANCE;
            DefinitionFactory definitions3 = DefinitionFactory.INSTANCE;
            Kind kind3 = Kind.Factory;
            BeanDefinition definition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SendFeedbackUseCase.class));
            definition3.setDefinition(resetSessionCartUseCaseFactory);
            definition3.setKind(kind3);
            receiver.declareDefinition(definition3, new Options(false, false));
            ScanCartUseCaseFactory scanCartUseCaseFactory = ScanCartUseCaseFactory.INSTANCE;
            DefinitionFactory definitions4 = DefinitionFactory.INSTANCE;
            Kind kind4 = Kind.Factory;
            BeanDefinition definition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UpdateCartArticlesUseCase.class));
            definition4.setDefinition(scanCartUseCaseFactory);
            definition4.setKind(kind4);
            receiver.declareDefinition(definition4, new Options(false, false));
            ScanCouponInteractorFactory scanCouponInteractorFactory = ScanCouponInteractorFactory.INSTANCE;
            DefinitionFactory definitions5 = DefinitionFactory.INSTANCE;
            Kind kind5 = Kind.Factory;
            BeanDefinition definition5 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanPaymentInteractor.class));
            definition5.setDefinition(scanCouponInteractorFactory);
            definition5.setKind(kind5);
            receiver.declareDefinition(definition5, new Options(false, false));
            ScanProductInteractorFactory scanProductInteractorFactory = ScanProductInteractorFactory.INSTANCE;
            DefinitionFactory definitions6 = DefinitionFactory.INSTANCE;
            Kind kind6 = Kind.Factory;
            BeanDefinition definition6 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanTicketInteractor.class));
            definition6.setDefinition(scanProductInteractorFactory);
            definition6.setKind(kind6);
            receiver.declareDefinition(definition6, new Options(false, false));
            ScanPromotionInteractorFactory scanPromotionInteractorFactory = ScanPromotionInteractorFactory.INSTANCE;
            DefinitionFactory definitions7 = DefinitionFactory.INSTANCE;
            Kind kind7 = Kind.Factory;
            BeanDefinition definition7 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanPromotionInteractor.class));
            definition7.setDefinition(scanPromotionInteractorFactory);
            definition7.setKind(kind7);
            receiver.declareDefinition(definition7, new Options(false, false));
            SendFeedbackUseCaseFactory sendFeedbackUseCaseFactory = SendFeedbackUseCaseFactory.INSTANCE;
            DefinitionFactory definitions8 = DefinitionFactory.INSTANCE;
            Kind kind8 = Kind.Factory;
            BeanDefinition definition8 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetCartUseCase.class));
            definition8.setDefinition(sendFeedbackUseCaseFactory);
            definition8.setKind(kind8);
            receiver.declareDefinition(definition8, new Options(false, false));
            SendFeedbackCartInteractorFactory sendFeedbackCartInteractorFactory = SendFeedbackCartInteractorFactory.INSTANCE;
            DefinitionFactory definitions9 = DefinitionFactory.INSTANCE;
            Kind kind9 = Kind.Factory;
            BeanDefinition definition9 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetClientInfoUseCase.class));
            definition9.setDefinition(sendFeedbackCartInteractorFactory);
            definition9.setKind(kind9);
            receiver.declareDefinition(definition9, new Options(false, false));
            IsClientBlockedUseCaseFactory isClientBlockedUseCaseFactory = IsClientBlockedUseCaseFactory.INSTANCE;
            DefinitionFactory definitions10 = DefinitionFactory.INSTANCE;
            Kind kind10 = Kind.Factory;
            BeanDefinition definition10 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IsClientBlockedUseCase.class));
            definition10.setDefinition(isClientBlockedUseCaseFactory);
            definition10.setKind(kind10);
            receiver.declareDefinition(definition10, new Options(false, false));
            GetCartUseCaseFactory getCartUseCaseFactory = GetCartUseCaseFactory.INSTANCE;
            DefinitionFactory definitions11 = DefinitionFactory.INSTANCE;
            Kind kind11 = Kind.Factory;
            BeanDefinition definition11 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetCartUseCase.class));
            definition11.setDefinition(getCartUseCaseFactory);
            definition11.setKind(kind11);
            receiver.declareDefinition(definition11, new Options(false, false));
            DispatcherInteractorFactory dispatcherInteractorFactory = DispatcherInteractorFactory.INSTANCE;
            DefinitionFactory definitions12 = DefinitionFactory.INSTANCE;
            Kind kind12 = Kind.Factory;
            BeanDefinition definition12 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NetworkAvailabilityUseCase.class));
            definition12.setDefinition(dispatcherInteractorFactory);
            definition12.setKind(kind12);
            receiver.declareDefinition(definition12, new Options(false, false));
            PiecesArticlesUseCaseFactory piecesArticlesUseCaseFactory = PiecesArticlesUseCaseFactory.INSTANCE;
            DefinitionFactory definitions13 = DefinitionFactory.INSTANCE;
            Kind kind13 = Kind.Factory;
            BeanDefinition definition13 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetPiecesProductsUseCase.class));
            definition13.setDefinition(piecesArticlesUseCaseFactory);
            definition13.setKind(kind13);
            receiver.declareDefinition(definition13, new Options(false, false));
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    static final class StrategyModuleBlock extends Lambda implements Function1 {
        public static final StrategyModuleBlock INSTANCE = new StrategyModuleBlock();

        StrategyModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    static final class RepositoryModuleBlock extends Lambda implements Function1 {
        public static final RepositoryModuleBlock INSTANCE = new RepositoryModuleBlock();

        RepositoryModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }

    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
    static final class ViewModelsModuleBlock extends Lambda implements Function1 {
        public static final ViewModelsModuleBlock INSTANCE = new ViewModelsModuleBlock();

        static final class CartDetailViewModelFactory extends Lambda<CartDialogViewModelImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CartDialogViewModelImpl> {
            public static final CartDetailViewModelFactory INSTANCE = new CartDetailViewModelFactory();

            CartDetailViewModelFactory() {
                super(2);
            }

            @Override
            public final CartDialogViewModelImpl invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new CartDialogViewModelImpl();
            }
        }

        static final class CartViewModelFactory extends Lambda<CartViewModelImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CartViewModelImpl> {
            public static final CartViewModelFactory INSTANCE = new CartViewModelFactory();

            CartViewModelFactory() {
                super(2);
            }

            @Override
            public final CartViewModelImpl invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new CartViewModelImpl();
            }
        }

        static final class CartViewModelInteractorFactory extends Lambda<PiecesArticlesViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PiecesArticlesViewModel> {
            public static final CartViewModelInteractorFactory INSTANCE = new CartViewModelInteractorFactory();

            CartViewModelInteractorFactory() {
                super(2);
            }

            @Override
            public final PiecesArticlesViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new PiecesArticlesViewModel((GetPiecesProductsUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetPiecesProductsUseCase.class), null, null), (ErrorManager) receiver.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));
            }
        }

        static final class EnrollmentViewModelFactory extends Lambda<ScanExpressEnrollmentViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanExpressEnrollmentViewModel> {
            public static final EnrollmentViewModelFactory INSTANCE = new EnrollmentViewModelFactory();

            EnrollmentViewModelFactory() {
                super(2);
            }

            @Override
            public final ScanExpressEnrollmentViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanExpressEnrollmentViewModel((NetworkManager) receiver.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null), (GetNearestStoreUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetNearestStoreUseCase.class), null, null), (GetLastKnownLocationUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetLastKnownLocationUseCase.class), null, null), (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ErrorManager) receiver.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));
            }
        }

        static final class ScanExpressPresenterFactory extends Lambda<ScanExpressGlobalViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanExpressGlobalViewModel> {
            public static final ScanExpressPresenterFactory INSTANCE = new ScanExpressPresenterFactory();

            ScanExpressPresenterFactory() {
                super(2);
            }

            @Override
            public final ScanExpressGlobalViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanExpressGlobalViewModel((ScanPricingInteractor) receiver.get(Reflection.getOrCreateKotlinClass(ScanPricingInteractor.class), null, null), (ScanPaymentInteractor) receiver.get(Reflection.getOrCreateKotlinClass(ScanPaymentInteractor.class), null, null), (ScanTicketInteractor) receiver.get(Reflection.getOrCreateKotlinClass(ScanTicketInteractor.class), null, null), (GetCartUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetCartUseCase.class), null, null), (NetworkAvailabilityUseCase) receiver.get(Reflection.getOrCreateKotlinClass(NetworkAvailabilityUseCase.class), null, null), (ScanPromotionInteractor) receiver.get(Reflection.getOrCreateKotlinClass(ScanPromotionInteractor.class), null, null), (ResetCartUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ResetCartUseCase.class), null, null), (ResetClientInfoUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ResetClientInfoUseCase.class), null, null), (FinalizeCartUseCase) receiver.get(Reflection.getOrCreateKotlinClass(FinalizeCartUseCase.class), null, null), (SendFeedbackUseCase) receiver.get(Reflection.getOrCreateKotlinClass(SendFeedbackUseCase.class), null, null), (NetworkManager) receiver.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null), (GetNearestStoreUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetNearestStoreUseCase.class), null, null), (GetLastKnownLocationUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetLastKnownLocationUseCase.class), null, null), (IsClientBlockedUseCase) receiver.get(Reflection.getOrCreateKotlinClass(IsClientBlockedUseCase.class), null, null), (ConnexionApplicativeModel) receiver.get(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null), (ErrorManager) receiver.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));
            }
        }

        static final class ScanViewModelFactory extends Lambda<ScanProductViewModelImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ScanProductViewModelImpl> {
            public static final ScanViewModelFactory INSTANCE = new ScanViewModelFactory();

            ScanViewModelFactory() {
                super(2);
            }

            @Override
            public final ScanProductViewModelImpl invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new ScanProductViewModelImpl();
            }
        }

        ViewModelsModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
            ScanViewModelFactory scanViewModelFactory = ScanViewModelFactory.INSTANCE;
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Factory;
            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanProductViewModel.class));
            definition.setDefinition(scanViewModelFactory);
            definition.setKind(kind);
            receiver.declareDefinition(definition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
            CartViewModelFactory cartViewModelFactory = CartViewModelFactory.INSTANCE;
            DefinitionFactory definitions2 = DefinitionFactory.INSTANCE;
            Kind kind2 = Kind.Factory;
            BeanDefinition definition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CartViewModel.class));
            definition2.setDefinition(cartViewModelFactory);
            definition2.setKind(kind2);
            receiver.declareDefinition(definition2, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition2);
            CartViewModelInteractorFactory cartViewModelInteractorFactory = CartViewModelInteractorFactory.INSTANCE;
            DefinitionFactory definitions3 = DefinitionFactory.INSTANCE;
            Kind kind3 = Kind.Factory;
            BeanDefinition definition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PiecesArticlesViewModel.class));
            definition3.setDefinition(cartViewModelInteractorFactory);
            definition3.setKind(kind3);
            receiver.declareDefinition(definition3, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition3);
            EnrollmentViewModelFactory enrollmentViewModelFactory = EnrollmentViewModelFactory.INSTANCE;
            DefinitionFactory definitions4 = DefinitionFactory.INSTANCE;
            Kind kind4 = Kind.Factory;
            BeanDefinition definition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanExpressEnrollmentViewModel.class));
            definition4.setDefinition(enrollmentViewModelFactory);
            definition4.setKind(kind4);
            receiver.declareDefinition(definition4, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition4);
            CartDetailViewModelFactory cartDetailViewModelFactory = CartDetailViewModelFactory.INSTANCE;
            DefinitionFactory definitions5 = DefinitionFactory.INSTANCE;
            Kind kind5 = Kind.Factory;
            BeanDefinition definition5 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CartDialogViewModel.class));
            definition5.setDefinition(cartDetailViewModelFactory);
            definition5.setKind(kind5);
            receiver.declareDefinition(definition5, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition5);
            ScanExpressPresenterFactory scanExpressPresenterFactory = ScanExpressPresenterFactory.INSTANCE;
            DefinitionFactory definitions6 = DefinitionFactory.INSTANCE;
            Kind kind6 = Kind.Single;
            BeanDefinition definition6 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BaseViewModel.class));
            definition6.setDefinition(scanExpressPresenterFactory);
            definition6.setKind(kind6);
            receiver.declareDefinition(definition6, new Options(false, false));
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }
}
