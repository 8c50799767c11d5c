/*
 * Gathers the state the main screen observes into one ViewModel. The current user, the cart
 * article count, the scan express store and the blocked flag are forwarded from the user session
 * model and from a scan express BaseViewModel. That BaseViewModel is resolved lazily from the Koin
 * root scope, and resolution happens during construction, so Koin must already be started. Tab
 * changes go out as Section singletons through selectedTabLiveData. Every forwarded value and
 * every tab change is sent with postValue, so observers receive it on a later main-thread turn.
 * When several values are posted before that turn, only the last one is delivered.
 */
package com.valtavik.fidelite.presentation.main;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.usecase.GetSectionMarketingUseCase;
import com.valtavik.fidelite.presentation.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class MainActivityViewModel extends ViewModel implements KoinComponent {
    /**
     * The Kotlin property reference for the lazily resolved scan express view model; the getter
     * reads entry 0.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), "scanExpressGlobalViewModel", "getScanExpressGlobalViewModel()Lcom/valtavik/fidelite/presentation/BaseViewModel;"))};
    private final MutableLiveData<Section> selectedTabLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /**
     * Each MediatorLiveData here copies one source. Those sources are observed only while the
     * mediator itself has an active observer, so updates stop while the screen is stopped.
     */
    private final MediatorLiveData<Me> meLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> articlesInCartNumberLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> clientIsBlocked = new MediatorLiveData<>();
    private final MediatorLiveData<StoreViewObject> onScanExpressStoreLiveData = new MediatorLiveData<>();
    private final Lazy scanExpressGlobalViewModelLazy$delegate;
    private final CompositeDisposable disposable;

    /**
     * Closed set of main-screen tabs: the private constructor allows only the nested singletons as
     * subclasses. Observers can therefore compare against INSTANCE by identity.
     */
    public abstract static class Section {

        public static final class Account extends Section {
            public static final Account INSTANCE = new Account();

            private Account() {
                super(null);
            }
        }

        public static final class Card extends Section {
            public static final Card INSTANCE = new Card();

            private Card() {
                super(null);
            }
        }

        public static final class Promos extends Section {
            public static final Promos INSTANCE = new Promos();

            private Promos() {
                super(null);
            }
        }

        public static final class ShoppingList extends Section {
            public static final ShoppingList INSTANCE = new ShoppingList();

            private ShoppingList() {
                super(null);
            }
        }

        public static final class Stores extends Section {
            public static final Stores INSTANCE = new Stores();

            private Stores() {
                super(null);
            }
        }

        private Section() {
        }

        public Section(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MainActivityViewModel(GetSectionMarketingUseCase getSectionMarketingUseCase, UserSessionModel userBusinessModel) {
        super();
        Scope rootScope = getKoin().getRootScope();
        // The lazy holder runs the injector on the first getScanExpressGlobalViewModel call, which
        // is the getPosition line below. Resolution therefore happens inside this constructor, not
        // later.
        this.scanExpressGlobalViewModelLazy$delegate = LazyKt.lazy(new ScanExpressGlobalViewModelInjector(rootScope, null, null));
        this.meLiveData.addSource(userBusinessModel.getMe(), new Observer<Me>() {
            @Override
            public final void onChanged(Me me) {
                MainActivityViewModel.this.getMeLiveData().postValue(me);
            }
        });
        // The three scan express sources below all come from the same lazily resolved instance, so
        // they stay consistent with each other.
        this.articlesInCartNumberLiveData.addSource(getScanExpressGlobalViewModel().getPosition(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                MainActivityViewModel.this.getArticlesInCartNumberLiveData().postValue(num);
            }
        });
        this.onScanExpressStoreLiveData.addSource(getScanExpressGlobalViewModel().getStore(), new Observer<StoreViewObject>() {
            @Override
            public final void onChanged(StoreViewObject storeViewObject) {
                MainActivityViewModel.this.getOnScanExpressStoreLiveData().postValue(storeViewObject);
            }
        });
        this.clientIsBlocked.addSource(getScanExpressGlobalViewModel().getWarningState(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                MainActivityViewModel.this.getClientIsBlocked().postValue(bool);
            }
        });
        // Created last and disposed in onCleared. Nothing shown here adds to it, so disposing only
        // releases what other code registers.
        this.disposable = new CompositeDisposable();
    }

    private final BaseViewModel getScanExpressGlobalViewModel() {
        Lazy lazy = this.scanExpressGlobalViewModelLazy$delegate;
        KProperty property = delegatedProperties[0];
        // Lazy.getValue resolves through Koin once and returns the same instance on every later
        // call.
        return (BaseViewModel) lazy.getValue();
    }

    @Override
    public Koin getKoin() {
        // Uses the default KoinComponent implementation, which returns the global Koin context
        // that the constructor reads its root scope from.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void checkIfScanExpressAvailability(Context context) {
        // Hands the context to the shared scan express view model; any resulting store or warning
        // updates reach this class through the sources added in the constructor.
        getScanExpressGlobalViewModel().attachContext(context);
    }

    @Override
    protected void onCleared() {
        // Disposed before super.onCleared so subscriptions end while this object is still fully
        // set up.
        this.disposable.dispose();
        super.onCleared();
    }

    public final MediatorLiveData<Integer> getArticlesInCartNumberLiveData() {
        return this.articlesInCartNumberLiveData;
    }

    public final void getArticlesNumber() {
        // Returns nothing; the refreshed count arrives later through the getPosition source
        // feeding articlesInCartNumberLiveData.
        getScanExpressGlobalViewModel().refresh();
    }

    public final MediatorLiveData<Boolean> getClientIsBlocked() {
        return this.clientIsBlocked;
    }

    public final MutableLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MediatorLiveData<Me> getMeLiveData() {
        return this.meLiveData;
    }

    public final MediatorLiveData<StoreViewObject> getOnScanExpressStoreLiveData() {
        return this.onScanExpressStoreLiveData;
    }

    public final MutableLiveData<Section> getSelectedTabLiveData() {
        return this.selectedTabLiveData;
    }

    public final void selectAccountTab() {
        // Each select method posts a Section singleton. For example, selectCardTab followed by
        // selectStoresTab before the main loop runs delivers only Stores.
        this.selectedTabLiveData.postValue(Section.Account.INSTANCE);
    }

    public final void selectCardTab() {
        this.selectedTabLiveData.postValue(Section.Card.INSTANCE);
    }

    public final void selectPromosTab() {
        this.selectedTabLiveData.postValue(Section.Promos.INSTANCE);
    }

    public final void selectShoppingListTab() {
        this.selectedTabLiveData.postValue(Section.ShoppingList.INSTANCE);
    }

    public final void selectStoresTab() {
        this.selectedTabLiveData.postValue(Section.Stores.INSTANCE);
    }
}
