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
import com.valtavik.fidelite.scanexpress.data.source.repository.ScanExpressRepository;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartDialogViewModel;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartDialogViewModelImpl;
import com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel.CartViewModel;
import com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel.CartViewModelImpl;
import com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressEnrollmentViewModel;
import com.valtavik.fidelite.scanexpress.presentation.pieces.PiecesArticlesViewModel;
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel;
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModelImpl;

import android.content.Context;

import f.c.v;

import h.c0.k_2;
import h.h0.c.p;

import j.b.b.e.b_2;
import j.b.b.e.c_2;
import j.b.b.e.d_2;
import j.b.b.e.e_2;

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
    private static final Module netModule = j.b.c.a_2.a(false, false, NetModuleBlock.INSTANCE, 3, null);
    private static final Module cacheModule = j.b.c.a_2.a(false, false, CacheModuleBlock.INSTANCE, 3, null);
    private static final Module dataSourceModule = j.b.c.a_2.a(false, false, DataSourceModuleBlock.INSTANCE, 3, null);
    private static final Module actionsModule = j.b.c.a_2.a(false, false, ActionsModuleBlock.INSTANCE, 3, null);
    private static final Module interactorModule = j.b.c.a_2.a(false, false, InteractorModuleBlock.INSTANCE, 3, null);
    private static final Module viewModelsModule = j.b.c.a_2.a(false, false, ViewModelsModuleBlock.INSTANCE, 3, null);
    private static final Module strategyModule = j.b.c.a_2.a(false, false, StrategyModuleBlock.INSTANCE, 3, null);
    private static final Module repositoryModule = j.b.c.a_2.a(false, false, RepositoryModuleBlock.INSTANCE, 3, null);
    private static final List<Module> scanExpressModules = k_2.c(new Module[]{netModule, viewModelsModule, cacheModule, dataSourceModule, interactorModule, actionsModule, repositoryModule, strategyModule, ScanExpressModulesKt2.getScanExpressDataBase(), ScanExpressModulesKt2.getSpecificDataSourceModule(), ScanExpressModulesKt2.getSpecificRepositoryModule(), ScanExpressModulesKt2.getSpecificInteractorModule(), SpecificInteractorModules.getSpecificInteractorModule()});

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

    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
    static final class NetModuleBlock extends Lambda implements Function1 {
        public static final NetModuleBlock INSTANCE = new NetModuleBlock();

        static final class ScanExpressApiServiceFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanExpressApiService> {
            public static final ScanExpressApiServiceFactory INSTANCE = new ScanExpressApiServiceFactory();

            ScanExpressApiServiceFactory() {
                super(2);
            }

            @Override
            public final ScanExpressApiService a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return ((Retrofit) receiver.a(Reflection.a(Retrofit.class), null, null)).create(ScanExpressApiService.class);
            }
        }

        NetModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
            ScanExpressApiServiceFactory scanExpressApiServiceFactory = ScanExpressApiServiceFactory.INSTANCE;
            c_2 definitions = c_2.a;
            d_2 kind = d_2.Single;
            b_2 definition = new b_2(null, null, Reflection.a(ScanExpressApiService.class));
            definition.a(scanExpressApiServiceFactory);
            definition.a(kind);
            receiver.a(definition, new e_2(false, false));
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

        static final class DispatcherInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, NetworkAvailabilityUseCase> {
            public static final DispatcherInteractorFactory INSTANCE = new DispatcherInteractorFactory();

            DispatcherInteractorFactory() {
                super(2);
            }

            @Override
            public final NetworkAvailabilityUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new NetworkAvailabilityUseCase((v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class IsClientBlockedUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, IsClientBlockedUseCase> {
            public static final IsClientBlockedUseCaseFactory INSTANCE = new IsClientBlockedUseCaseFactory();

            IsClientBlockedUseCaseFactory() {
                super(2);
            }

            @Override
            public final IsClientBlockedUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new IsClientBlockedUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class PiecesArticlesUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetPiecesProductsUseCase> {
            public static final PiecesArticlesUseCaseFactory INSTANCE = new PiecesArticlesUseCaseFactory();

            PiecesArticlesUseCaseFactory() {
                super(2);
            }

            @Override
            public final GetPiecesProductsUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new GetPiecesProductsUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ResetSessionUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, FinalizeCartUseCase> {
            public static final ResetSessionUseCaseFactory INSTANCE = new ResetSessionUseCaseFactory();

            ResetSessionUseCaseFactory() {
                super(2);
            }

            @Override
            public final FinalizeCartUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new FinalizeCartUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ResetSessionCartUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, SendFeedbackUseCase> {
            public static final ResetSessionCartUseCaseFactory INSTANCE = new ResetSessionCartUseCaseFactory();

            ResetSessionCartUseCaseFactory() {
                super(2);
            }

            @Override
            public final SendFeedbackUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new SendFeedbackUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class GetCartUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, GetCartUseCase> {
            public static final GetCartUseCaseFactory INSTANCE = new GetCartUseCaseFactory();

            GetCartUseCaseFactory() {
                super(2);
            }

            @Override
            public final GetCartUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new GetCartUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class SendFeedbackUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ResetCartUseCase> {
            public static final SendFeedbackUseCaseFactory INSTANCE = new SendFeedbackUseCaseFactory();

            SendFeedbackUseCaseFactory() {
                super(2);
            }

            @Override
            public final ResetCartUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ResetCartUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class SendFeedbackCartInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ResetClientInfoUseCase> {
            public static final SendFeedbackCartInteractorFactory INSTANCE = new SendFeedbackCartInteractorFactory();

            SendFeedbackCartInteractorFactory() {
                super(2);
            }

            @Override
            public final ResetClientInfoUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ResetClientInfoUseCase((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ScanCartUseCaseFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, UpdateCartArticlesUseCase> {
            public static final ScanCartUseCaseFactory INSTANCE = new ScanCartUseCaseFactory();

            ScanCartUseCaseFactory() {
                super(2);
            }

            @Override
            public final UpdateCartArticlesUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new UpdateCartArticlesUseCase((UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (TicketMapper) receiver.a(Reflection.a(TicketMapper.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ScanCouponInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanPaymentInteractor> {
            public static final ScanCouponInteractorFactory INSTANCE = new ScanCouponInteractorFactory();

            ScanCouponInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanPaymentInteractor a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanPaymentInteractor((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.a(Reflection.a(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ScanProductInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanTicketInteractor> {
            public static final ScanProductInteractorFactory INSTANCE = new ScanProductInteractorFactory();

            ScanProductInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanTicketInteractor a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanTicketInteractor((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.a(Reflection.a(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ScanPromotionInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanPromotionInteractor> {
            public static final ScanPromotionInteractorFactory INSTANCE = new ScanPromotionInteractorFactory();

            ScanPromotionInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanPromotionInteractor a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanPromotionInteractor((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.a(Reflection.a(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        static final class ScanPaymentInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanPricingInteractor> {
            public static final ScanPaymentInteractorFactory INSTANCE = new ScanPaymentInteractorFactory();

            ScanPaymentInteractorFactory() {
                super(2);
            }

            @Override
            public final ScanPricingInteractor a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanPricingInteractor((ScanExpressRepository) receiver.a(Reflection.a(ScanExpressRepository.class), null, null), (UpdateCartArticlesUseCase) receiver.a(Reflection.a(UpdateCartArticlesUseCase.class), null, null), (UserSessionModel) receiver.a(Reflection.a(UserSessionModel.class), null, null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("Worker"), null), (v) receiver.a(Reflection.a(v.class), j.b.b.k.b_2.a("UI"), null));
            }
        }

        InteractorModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
            ScanPaymentInteractorFactory scanPaymentInteractorFactory = ScanPaymentInteractorFactory.INSTANCE;
            c_2 definitions = c_2.a;
            d_2 kind = d_2.Factory;
            b_2 definition = new b_2(null, null, Reflection.a(ScanPricingInteractor.class));
            definition.a(scanPaymentInteractorFactory);
            definition.a(kind);
            receiver.a(definition, new e_2(false, false, 1, null));
            ResetSessionUseCaseFactory resetSessionUseCaseFactory = ResetSessionUseCaseFactory.INSTANCE;
            c_2 definitions2 = c_2.a;
            d_2 kind2 = d_2.Factory;
            b_2 definition2 = new b_2(null, null, Reflection.a(FinalizeCartUseCase.class));
            definition2.a(resetSessionUseCaseFactory);
            definition2.a(kind2);
            receiver.a(definition2, new e_2(false, false, 1, null));
            ResetSessionCartUseCaseFactory resetSessionCartUseCaseFactory = ResetSessionCartUseCaseFactory.INSTANCE;
            c_2 definitions3 = c_2.a;
            d_2 kind3 = d_2.Factory;
            b_2 definition3 = new b_2(null, null, Reflection.a(SendFeedbackUseCase.class));
            definition3.a(resetSessionCartUseCaseFactory);
            definition3.a(kind3);
            receiver.a(definition3, new e_2(false, false, 1, null));
            ScanCartUseCaseFactory scanCartUseCaseFactory = ScanCartUseCaseFactory.INSTANCE;
            c_2 definitions4 = c_2.a;
            d_2 kind4 = d_2.Factory;
            b_2 definition4 = new b_2(null, null, Reflection.a(UpdateCartArticlesUseCase.class));
            definition4.a(scanCartUseCaseFactory);
            definition4.a(kind4);
            receiver.a(definition4, new e_2(false, false, 1, null));
            ScanCouponInteractorFactory scanCouponInteractorFactory = ScanCouponInteractorFactory.INSTANCE;
            c_2 definitions5 = c_2.a;
            d_2 kind5 = d_2.Factory;
            b_2 definition5 = new b_2(null, null, Reflection.a(ScanPaymentInteractor.class));
            definition5.a(scanCouponInteractorFactory);
            definition5.a(kind5);
            receiver.a(definition5, new e_2(false, false, 1, null));
            ScanProductInteractorFactory scanProductInteractorFactory = ScanProductInteractorFactory.INSTANCE;
            c_2 definitions6 = c_2.a;
            d_2 kind6 = d_2.Factory;
            b_2 definition6 = new b_2(null, null, Reflection.a(ScanTicketInteractor.class));
            definition6.a(scanProductInteractorFactory);
            definition6.a(kind6);
            receiver.a(definition6, new e_2(false, false, 1, null));
            ScanPromotionInteractorFactory scanPromotionInteractorFactory = ScanPromotionInteractorFactory.INSTANCE;
            c_2 definitions7 = c_2.a;
            d_2 kind7 = d_2.Factory;
            b_2 definition7 = new b_2(null, null, Reflection.a(ScanPromotionInteractor.class));
            definition7.a(scanPromotionInteractorFactory);
            definition7.a(kind7);
            receiver.a(definition7, new e_2(false, false, 1, null));
            SendFeedbackUseCaseFactory sendFeedbackUseCaseFactory = SendFeedbackUseCaseFactory.INSTANCE;
            c_2 definitions8 = c_2.a;
            d_2 kind8 = d_2.Factory;
            b_2 definition8 = new b_2(null, null, Reflection.a(ResetCartUseCase.class));
            definition8.a(sendFeedbackUseCaseFactory);
            definition8.a(kind8);
            receiver.a(definition8, new e_2(false, false, 1, null));
            SendFeedbackCartInteractorFactory sendFeedbackCartInteractorFactory = SendFeedbackCartInteractorFactory.INSTANCE;
            c_2 definitions9 = c_2.a;
            d_2 kind9 = d_2.Factory;
            b_2 definition9 = new b_2(null, null, Reflection.a(ResetClientInfoUseCase.class));
            definition9.a(sendFeedbackCartInteractorFactory);
            definition9.a(kind9);
            receiver.a(definition9, new e_2(false, false, 1, null));
            IsClientBlockedUseCaseFactory isClientBlockedUseCaseFactory = IsClientBlockedUseCaseFactory.INSTANCE;
            c_2 definitions10 = c_2.a;
            d_2 kind10 = d_2.Factory;
            b_2 definition10 = new b_2(null, null, Reflection.a(IsClientBlockedUseCase.class));
            definition10.a(isClientBlockedUseCaseFactory);
            definition10.a(kind10);
            receiver.a(definition10, new e_2(false, false, 1, null));
            GetCartUseCaseFactory getCartUseCaseFactory = GetCartUseCaseFactory.INSTANCE;
            c_2 definitions11 = c_2.a;
            d_2 kind11 = d_2.Factory;
            b_2 definition11 = new b_2(null, null, Reflection.a(GetCartUseCase.class));
            definition11.a(getCartUseCaseFactory);
            definition11.a(kind11);
            receiver.a(definition11, new e_2(false, false, 1, null));
            DispatcherInteractorFactory dispatcherInteractorFactory = DispatcherInteractorFactory.INSTANCE;
            c_2 definitions12 = c_2.a;
            d_2 kind12 = d_2.Factory;
            b_2 definition12 = new b_2(null, null, Reflection.a(NetworkAvailabilityUseCase.class));
            definition12.a(dispatcherInteractorFactory);
            definition12.a(kind12);
            receiver.a(definition12, new e_2(false, false, 1, null));
            PiecesArticlesUseCaseFactory piecesArticlesUseCaseFactory = PiecesArticlesUseCaseFactory.INSTANCE;
            c_2 definitions13 = c_2.a;
            d_2 kind13 = d_2.Factory;
            b_2 definition13 = new b_2(null, null, Reflection.a(GetPiecesProductsUseCase.class));
            definition13.a(piecesArticlesUseCaseFactory);
            definition13.a(kind13);
            receiver.a(definition13, new e_2(false, false, 1, null));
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

        static final class CartDetailViewModelFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, CartDialogViewModelImpl> {
            public static final CartDetailViewModelFactory INSTANCE = new CartDetailViewModelFactory();

            CartDetailViewModelFactory() {
                super(2);
            }

            @Override
            public final CartDialogViewModelImpl a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new CartDialogViewModelImpl();
            }
        }

        static final class CartViewModelFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, CartViewModelImpl> {
            public static final CartViewModelFactory INSTANCE = new CartViewModelFactory();

            CartViewModelFactory() {
                super(2);
            }

            @Override
            public final CartViewModelImpl a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new CartViewModelImpl();
            }
        }

        static final class CartViewModelInteractorFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, PiecesArticlesViewModel> {
            public static final CartViewModelInteractorFactory INSTANCE = new CartViewModelInteractorFactory();

            CartViewModelInteractorFactory() {
                super(2);
            }

            @Override
            public final PiecesArticlesViewModel a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new PiecesArticlesViewModel((GetPiecesProductsUseCase) receiver.a(Reflection.a(GetPiecesProductsUseCase.class), null, null), (ErrorManager) receiver.a(Reflection.a(ErrorManager.class), null, null));
            }
        }

        static final class EnrollmentViewModelFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanExpressEnrollmentViewModel> {
            public static final EnrollmentViewModelFactory INSTANCE = new EnrollmentViewModelFactory();

            EnrollmentViewModelFactory() {
                super(2);
            }

            @Override
            public final ScanExpressEnrollmentViewModel a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanExpressEnrollmentViewModel((NetworkManager) receiver.a(Reflection.a(NetworkManager.class), null, null), (GetNearestStoreUseCase) receiver.a(Reflection.a(GetNearestStoreUseCase.class), null, null), (GetLastKnownLocationUseCase) receiver.a(Reflection.a(GetLastKnownLocationUseCase.class), null, null), (Context) receiver.a(Reflection.a(Context.class), null, null), (ErrorManager) receiver.a(Reflection.a(ErrorManager.class), null, null));
            }
        }

        static final class ScanExpressPresenterFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanExpressGlobalViewModel> {
            public static final ScanExpressPresenterFactory INSTANCE = new ScanExpressPresenterFactory();

            ScanExpressPresenterFactory() {
                super(2);
            }

            @Override
            public final ScanExpressGlobalViewModel a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanExpressGlobalViewModel((ScanPricingInteractor) receiver.a(Reflection.a(ScanPricingInteractor.class), null, null), (ScanPaymentInteractor) receiver.a(Reflection.a(ScanPaymentInteractor.class), null, null), (ScanTicketInteractor) receiver.a(Reflection.a(ScanTicketInteractor.class), null, null), (GetCartUseCase) receiver.a(Reflection.a(GetCartUseCase.class), null, null), (NetworkAvailabilityUseCase) receiver.a(Reflection.a(NetworkAvailabilityUseCase.class), null, null), (ScanPromotionInteractor) receiver.a(Reflection.a(ScanPromotionInteractor.class), null, null), (ResetCartUseCase) receiver.a(Reflection.a(ResetCartUseCase.class), null, null), (ResetClientInfoUseCase) receiver.a(Reflection.a(ResetClientInfoUseCase.class), null, null), (FinalizeCartUseCase) receiver.a(Reflection.a(FinalizeCartUseCase.class), null, null), (SendFeedbackUseCase) receiver.a(Reflection.a(SendFeedbackUseCase.class), null, null), (NetworkManager) receiver.a(Reflection.a(NetworkManager.class), null, null), (GetNearestStoreUseCase) receiver.a(Reflection.a(GetNearestStoreUseCase.class), null, null), (GetLastKnownLocationUseCase) receiver.a(Reflection.a(GetLastKnownLocationUseCase.class), null, null), (IsClientBlockedUseCase) receiver.a(Reflection.a(IsClientBlockedUseCase.class), null, null), (ConnexionApplicativeModel) receiver.a(Reflection.a(ConnexionApplicativeModel.class), null, null), (ErrorManager) receiver.a(Reflection.a(ErrorManager.class), null, null));
            }
        }

        static final class ScanViewModelFactory extends Lambda implements p<j.b.b.m.a_2, j.b.b.j.a_2, ScanProductViewModelImpl> {
            public static final ScanViewModelFactory INSTANCE = new ScanViewModelFactory();

            ScanViewModelFactory() {
                super(2);
            }

            @Override
            public final ScanProductViewModelImpl a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
                return new ScanProductViewModelImpl();
            }
        }

        ViewModelsModuleBlock() {
            super(1);
        }

        public final void configure(Module receiver) {
            ScanViewModelFactory scanViewModelFactory = ScanViewModelFactory.INSTANCE;
            c_2 definitions = c_2.a;
            d_2 kind = d_2.Factory;
            b_2 definition = new b_2(null, null, Reflection.a(ScanProductViewModel.class));
            definition.a(scanViewModelFactory);
            definition.a(kind);
            receiver.a(definition, new e_2(false, false, 1, null));
            j.b.a.c.c.a_2.a(definition);
            CartViewModelFactory cartViewModelFactory = CartViewModelFactory.INSTANCE;
            c_2 definitions2 = c_2.a;
            d_2 kind2 = d_2.Factory;
            b_2 definition2 = new b_2(null, null, Reflection.a(CartViewModel.class));
            definition2.a(cartViewModelFactory);
            definition2.a(kind2);
            receiver.a(definition2, new e_2(false, false, 1, null));
            j.b.a.c.c.a_2.a(definition2);
            CartViewModelInteractorFactory cartViewModelInteractorFactory = CartViewModelInteractorFactory.INSTANCE;
            c_2 definitions3 = c_2.a;
            d_2 kind3 = d_2.Factory;
            b_2 definition3 = new b_2(null, null, Reflection.a(PiecesArticlesViewModel.class));
            definition3.a(cartViewModelInteractorFactory);
            definition3.a(kind3);
            receiver.a(definition3, new e_2(false, false, 1, null));
            j.b.a.c.c.a_2.a(definition3);
            EnrollmentViewModelFactory enrollmentViewModelFactory = EnrollmentViewModelFactory.INSTANCE;
            c_2 definitions4 = c_2.a;
            d_2 kind4 = d_2.Factory;
            b_2 definition4 = new b_2(null, null, Reflection.a(ScanExpressEnrollmentViewModel.class));
            definition4.a(enrollmentViewModelFactory);
            definition4.a(kind4);
            receiver.a(definition4, new e_2(false, false, 1, null));
            j.b.a.c.c.a_2.a(definition4);
            CartDetailViewModelFactory cartDetailViewModelFactory = CartDetailViewModelFactory.INSTANCE;
            c_2 definitions5 = c_2.a;
            d_2 kind5 = d_2.Factory;
            b_2 definition5 = new b_2(null, null, Reflection.a(CartDialogViewModel.class));
            definition5.a(cartDetailViewModelFactory);
            definition5.a(kind5);
            receiver.a(definition5, new e_2(false, false, 1, null));
            j.b.a.c.c.a_2.a(definition5);
            ScanExpressPresenterFactory scanExpressPresenterFactory = ScanExpressPresenterFactory.INSTANCE;
            c_2 definitions6 = c_2.a;
            d_2 kind6 = d_2.Single;
            b_2 definition6 = new b_2(null, null, Reflection.a(BaseViewModel.class));
            definition6.a(scanExpressPresenterFactory);
            definition6.a(kind6);
            receiver.a(definition6, new e_2(false, false));
        }

        @Override
        public Object invoke(Object obj) {
            configure((Module) obj);
            return Unit.INSTANCE;
        }
    }
}
