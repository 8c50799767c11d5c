/*
 * Registers the app's core repositories, token and sync holders, and cache expiry policies as Koin
 * singletons. configure declares eleven definitions, all keyed by class with no qualifier and all
 * of kind Single. Each key gets a factory lambda from this package, and the lambda's name does not
 * always match the key it serves, so the pairs below are what count. Factories elsewhere, such as
 * SpecificInteractorFactory, depend on these keys when they are loaded into the same container.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.expiry.MemoryExpiryPolicy;
import com.valtavik.fidelite.cache.expiry.PersistentCacheExpiryPolicy;
import com.valtavik.fidelite.repository.CartRepository;
import com.valtavik.fidelite.repository.ReceiptRepository;
import com.valtavik.fidelite.repository.SectionMarketingRepository;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.repository.UserRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

final class CoreSingletonsModule extends Lambda implements Function1 {
    public static final CoreSingletonsModule INSTANCE = new CoreSingletonsModule();

    CoreSingletonsModule() {
        super(1);
    }

    /**
     * Every definition follows the same steps: create it for the key class, attach its factory,
     * set Single, then declare it with eager creation and overriding off. Repeating a key would
     * produce a second definition for the same type.
     */
    public final void configure(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        // These first two keys come from the com.core.domain.repository package rather than this
        // app's packages. The factory from ClientBinding serves the cache-strategy key.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(com.core.domain.repository.BurgerCacheStrategy.class));
        definition.setDefinition(ClientBinding.INSTANCE);
        // Single means Koin builds the instance on its first lookup and returns that same instance
        // afterwards.
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(com.core.domain.repository.BurgerRepository.class));
        definition.setDefinition(ConnectionBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // RepositoryBinding provides the cart repository, and ConnectionBinding above provides the
        // BurgerRepository key.
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CartRepository.class));
        definition.setDefinition(RepositoryBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // TokenStorage is one of the types SpecificInteractorFactory resolves, so every
        // DisconnectUseCase built in this container shares this single instance.
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TokenStorage.class));
        definition.setDefinition(SessionBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SectionMarketingRepository.class));
        definition.setDefinition(ProfileBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // The two expiry policies are bound separately by their concrete classes. The memory
        // policy uses ApiServiceBinding's factory, and the persistent one uses
        // RemoteClientBinding's.
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MemoryExpiryPolicy.class));
        definition.setDefinition(ApiServiceBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PersistentCacheExpiryPolicy.class));
        definition.setDefinition(RemoteClientBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StoreRepository.class));
        definition.setDefinition(StorageBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        definition.setDefinition(ConfigBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // SyncStatusController is also resolved by SpecificInteractorFactory, so every disconnect
        // use case uses this one instance.
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SyncStatusController.class));
        definition.setDefinition(AccountBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // This is the last definition and uses SettingsBinding's factory. Adding a singleton means
        // repeating the four-step pattern used above.
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ReceiptRepository.class));
        definition.setDefinition(SettingsBinding.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        // Called by module() with the Module being configured. Any other argument fails the cast.
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
