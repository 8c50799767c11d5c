/*
 * Backs the fidelity card screen. It derives the holder's name, card number, points pot, invoices,
 * loading and error state from the user session, invoice and balance sources. It reports
 * cancelled, changed and renewed cards and logout as LiveData events. The constructor wires every
 * MediatorLiveData source once, and update later triggers refreshes whose results flow back
 * through those sources. Every value this class sets is written with postValue, so the Rx
 * callbacks may run off the main thread. The add-card and clipped-promotion members are passed
 * straight to the injected delegate.
 */
package com.valtavik.fidelite.card.presentation;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.valtavik.fidelite.account.repository.AccountBalanceRepository;
import com.valtavik.fidelite.business.InvoiceListSource;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.data.ManagedData;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.FidelityPoints;
import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.usecase.CompletableInteractor;
import com.valtavik.fidelite.usecase.DisconnectUseCase;
import com.valtavik.fidelite.usecase.RenewCardUseCase;
import com.valtavik.fidelite.usecase.SingleInteractor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardViewModelImpl extends CardViewModel implements CardViewModelSpecificDelegate {

    private final UserSessionModel userBusinessModel;
    private final InvoiceListSource invoicesBusinessModel;
    private final AccountBalanceRepository accountBalanceDataManager;
    private final CardViewModelSpecificDelegate specificDelegate;
    private final DisconnectUseCase disconnectUseCase;
    private final RenewCardUseCase renewCardUsecase;
    private final ErrorManager errorManager;

    private final LiveData<String> name;
    private final LiveData<String> idFidcard;
    /**
     * Fed by two sources, the user's own points and the balance repository, through the observer
     * classes at the end of this class.
     */
    private final MediatorLiveData<CagnotteVO> cagnotte = new MediatorLiveData<>();
    private final ManagedData<List<Invoice>> invoices;
    /**
     * Collects raw invoice error messages as well as messages that errorManager builds for failed
     * Rx calls.
     */
    private final MediatorLiveData<String> error = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> loading = new MediatorLiveData<>();
    /**
     * Holds the number of a cancelled card. It is filled both by the one-shot check in
     * getCardCancellationStatus and by the getMe source in the constructor, so the same number can
     * arrive twice.
     */
    private final MediatorLiveData<String> cardCancelledLiveData = new MediatorLiveData<>();
    /**
     * Receives the new number when the user's card number differs from the one seen on the
     * previous emission.
     */
    private final MutableLiveData<String> cardChangedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    /**
     * Taken from the user session in the constructor rather than created here; renewCard posts
     * into it.
     */
    private final MutableLiveData<String> cardRenewedLiveData;


    // flag to know if we are getting account data while we are in this screen
    private boolean accountDataLoadedFromSpecificService = false;

    // the card number of the last user seen, to tell a changed card
    private String lastCardId;

    public CardViewModelImpl(final UserSessionModel userBusinessModel, final InvoiceListSource invoicesBusinessModel, final AccountBalanceRepository accountBalanceDataManager, final CardViewModelSpecificDelegate specificDelegate,
                      final DisconnectUseCase disconnectUseCase, final RenewCardUseCase renewCardUsecase, final ErrorManager errorManager) {
        this.userBusinessModel = userBusinessModel;
        this.invoicesBusinessModel = invoicesBusinessModel;
        this.accountBalanceDataManager = accountBalanceDataManager;
        this.specificDelegate = specificDelegate;
        this.disconnectUseCase = disconnectUseCase;
        this.renewCardUsecase = renewCardUsecase;
        this.errorManager = errorManager;

        // Transformations.map only runs its mapper while name or idFidcard has an active observer.
        name = Transformations.map(userBusinessModel.getMe(), UserNameMapper.INSTANCE);

        idFidcard = Transformations.map(userBusinessModel.getMe(), CardIdMapper.INSTANCE);
        invoices = invoicesBusinessModel.getInvoices();

        cardRenewedLiveData = userBusinessModel.getNewFidId();

        // Runs once at construction and does not wait for observers, unlike the MediatorLiveData
        // sources below, which are listened to only while their mediator is observed.
        getCardCancellationStatus();

        // Both sources end in postFidelityPointsValues. Which one wins is decided by
        // accountDataLoadedFromSpecificService, not by registration order.
        androidx.lifecycle.LiveDataMaps.addSource(getCagnotte(), userBusinessModel.getMe(), new Me$Observer());

        androidx.lifecycle.LiveDataMaps.addSource(getCagnotte(), accountBalanceDataManager, new FidelityPoints$Observer());

        // keep cardCancellation info.
        getCardCancelledLiveData().addSource(userBusinessModel.getMe(), me -> {
            // The Boolean.TRUE comparison treats a null user, a null card and a null cancelled
            // flag as not cancelled. All three go to the changed-card check.
            if (Boolean.valueOf(true).equals(me == null ? null : me.getFidelityCard()==null ? null : me.getFidelityCard().isCancelled())) {
                getCardCancelledLiveData().postValue(me.getFidelityCard()==null ? null : me.getFidelityCard().getId());
            } else if (lastCardId != null && me != null && me.getFidelityCard() != null && !lastCardId.equals(me.getFidelityCard().getId())) {
                // Only a card number that replaces the one shown so far is a changed card.
                getCardChangedLiveData().postValue(me.getFidelityCard().getId());
            }
            // Updated after every emission, cancelled ones included. It starts null, so the first
            // emission never counts as a change, and a null user or card resets it. "A" then "B"
            // posts "B", but "A", then null, then "B" posts nothing.
            lastCardId = me == null || me.getFidelityCard() == null ? null : me.getFidelityCard().getId();
        });

        // A change in either loading flag recomputes the combined state from both current values
        // instead of forwarding the one that changed.
        getLoading().addSource(userBusinessModel.getMe().getLoading(), (t) -> this.updateLoading());
        getLoading().addSource(invoicesBusinessModel.getInvoices().getLoading(), (t) -> this.updateLoading());

        // Invoice errors go out as throwable.getMessage(), not through errorManager like the Rx
        // failures below.
        androidx.lifecycle.LiveDataMaps.addSource(getError(), invoicesBusinessModel.getInvoices().getError(), new Function1$Error());
    }

    /**
     * A null fidelityPoints posts nothing and keeps the last pot. A null balance or yearly earning
     * becomes 0.0, while spent and expiration date pass unchanged. Example: balance null and
     * earned 12.5 give CagnotteVO(0.0, spent, date, 12.5).
     */
    private final void postFidelityPointsValues(final FidelityPoints fidelityPoints) {
        if (fidelityPoints != null) {
            getCagnotte().postValue(new CagnotteVO(fidelityPoints.getBalance() == null ? 0.0d : fidelityPoints.getBalance(), fidelityPoints.getSpent(), fidelityPoints.getExpirationDate(), fidelityPoints.getEarnThisYear() == null ? 0.0d : fidelityPoints.getEarnThisYear()));
        }
    }

    @SuppressLint("CheckResult")
    private final void getCardCancellationStatus() {
        // getSingle(false) yields one user. Only a cancelled card posts its number, and a failure
        // posts the errorManager message to error.
        userBusinessModel.getMe().getSingle(false).map(CardCancelledMapper.INSTANCE).subscribe(wrapper -> {
            if (wrapper.isCardCancelled()) {
                getCardCancelledLiveData().postValue(wrapper.getCardNumber());
            }
        }, throwable -> getError().postValue(errorManager.getErrorMessage(throwable)));
    }

    @Override
    @SuppressLint("CheckResult")
    public void logout() {
        // The use case runs with no parameter. On completion logoutLiveData gets true; on failure
        // the errorManager message goes to error.
        CompletableInteractor.DefaultImpls.execute$default(disconnectUseCase, null, 1, null).subscribe(() -> this.getLogoutLiveData().postValue(true), (t) -> getError().postValue(errorManager.getErrorMessage((Throwable) t)));
    }

    @Override
    @SuppressLint("CheckResult")
    public void renewCard() {
        // Loading is set to true and then false around the renew call directly. A later
        // updateLoading run from either loading source overwrites it. The renewed card number goes
        // to cardRenewedLiveData.
        SingleInteractor.SingleInteractorDefaults.execute$default(renewCardUsecase, null, 1, null).doOnSubscribe((t) -> getLoading().postValue(true)).doAfterTerminate(() -> this.getLoading().postValue(false)).subscribe(renewed -> {
            // The interactor result is cast to Me and logged through RenewCardLogger before the
            // number is posted. That number is null if the renewed user has no card.
            Me me = (Me) renewed;
            RenewCardLogger.INSTANCE.accept(me);
            getCardRenewedLiveData().postValue(me.getFidelityCard() == null ? null : me.getFidelityCard().getId());
        }, (t) -> getError().postValue(errorManager.getErrorMessage((Throwable) t)));

    }

    @Override
    @SuppressLint("CheckResult")
    public void update() {
        // Both refreshes report back through the sources wired in the constructor. The user feeds
        // name, card number, cancellation and cagnotte, and the balance feeds cagnotte.
        userBusinessModel.getMe().launchUpdate(false);
        accountBalanceDataManager.launchUpdate(false);
        addCard();
    }

    private final void updateLoading() {
        // Null counts as not loading, so user loading true with invoices null still gives true.
        // Because postValue is used, a quick true then false may reach observers only as false.
        getLoading().postValue(Boolean.TRUE.equals(userBusinessModel.getMe().getLoading().getValue()) || Boolean.TRUE.equals(invoicesBusinessModel.getInvoices().getLoading().getValue()));
    }

    /**
     * This method and the two getters below forward to specificDelegate, so the view model exposes
     * the delegate's behaviour through the interface it also implements.
     */
    @Override
    public void addCard() {
        specificDelegate.addCard();
    }

    @Override
    public LiveData<Integer> getNbPromosClipped() {
        return specificDelegate.getNbPromosClipped();
    }

    @Override
    public MutableLiveData<Boolean> getDisplayClippedPromos() {
        return specificDelegate.getDisplayClippedPromos();
    }

    @Override
    public MediatorLiveData<CagnotteVO> getCagnotte() {
        return this.cagnotte;
    }

    @Override
    public MediatorLiveData<String> getCardCancelledLiveData() {
        return this.cardCancelledLiveData;
    }

    @Override
    public MutableLiveData<String> getCardRenewedLiveData() {
        return this.cardRenewedLiveData;
    }

    @Override
    public MutableLiveData<String> getCardChangedLiveData() {
        return this.cardChangedLiveData;
    }

    @Override
    public LiveData<String> getIdFidcard() {
        return this.idFidcard;
    }

    @Override
    public ManagedData<List<Invoice>> getInvoices() {
        return this.invoices;
    }

    public MediatorLiveData<String> getError() {
        return this.error;
    }

    @Override
    public MediatorLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    public MutableLiveData<Boolean> getLogoutLiveData() {
        return this.logoutLiveData;
    }

    @Override
    public LiveData<String> getName() {
        return this.name;
    }

    private final class FidelityPoints$Observer implements Function1<FidelityPoints, Unit> {

        @Override
        public Unit invoke(final FidelityPoints fidelityPoints) {
            // Set before posting and never reset in this class. Once the balance repository has
            // emitted, even null, user emissions no longer touch the pot.
            accountDataLoadedFromSpecificService = true;
            postFidelityPointsValues(fidelityPoints);
            return Unit.INSTANCE;
        }
    }

    private final class Me$Observer implements Function1<Me, Unit> {

        @Override
        public Unit invoke(final Me me) {
            // the balance service takes precedence over the points carried by the user
            if (!accountDataLoadedFromSpecificService && me != null) {
                postFidelityPointsValues(me.getFidelityPoints());
            }
            return Unit.INSTANCE;
        }
    }

    private final class Function1$Error implements Function1<Throwable, Unit> {

        @Override
        public Unit invoke(final Throwable throwable) {
            getError().postValue(throwable.getMessage());
            return Unit.INSTANCE;
        }
    }

    /**
     * Value holder passed from CardCancelledMapper to getCardCancellationStatus.
     */
    public static final class CardCancelledWrapper {
        /**
         * Describes whether the card is cancelled
         */
        private final boolean isCardCancelled;
        /**
         * The number of the card, empty if the user has none
         */
        private final String cardNumber;

        public CardCancelledWrapper(boolean isCardCancelled, String cardNumber) {
            this.isCardCancelled = isCardCancelled;
            this.cardNumber = cardNumber;
        }

        /**
         * The number of the card, empty if the user has none
         */
        public final String getCardNumber() {
            return this.cardNumber;
        }

        /**
         * Describes whether the card is cancelled
         */
        public final boolean isCardCancelled() {
            return this.isCardCancelled;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this != obj) {
                if (obj instanceof CardCancelledWrapper) {
                    final CardCancelledWrapper wrapper = (CardCancelledWrapper) obj;
                    // Equality is by value on both fields, and two null numbers count as equal.
                    return this.isCardCancelled == wrapper.isCardCancelled && (this.cardNumber == null ? wrapper.cardNumber == null : this.cardNumber.equals(wrapper.cardNumber));
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int i = this.isCardCancelled ? 1 : 0;
            // Combines both fields with the usual multiplier of 31, consistent with equals; false
            // with a null number hashes to 0.
            return i * 31 + (this.cardNumber != null ? this.cardNumber.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CardCancelledWrapper(isCardCancelled=" + this.isCardCancelled + ", cardNumber=" + this.cardNumber + ")";
        }
    }
}
