/*
 * Drives an address search screen: typed text is sent to a suggestion use case, and the returned
 * places are posted to a list LiveData. Picking a suggestion sends its label to a second use case,
 * which posts the full address. Failures post the throwable's message, and an offline device gets
 * a connection-error text, all on one error LiveData. Every subscription sits in one composite,
 * which is cleared when the ViewModel is destroyed.
 */
package com.valtavik.fidelite.loginSignUp.presentation.addressSearch;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.domain.model.GeoPlace;
import com.valtavik.fidelite.loginsignup.usecase.GetAddressListUseCase;
import com.valtavik.fidelite.loginsignup.usecase.GetFullAddressUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Contient la logique de récupération de l'adresse complète à partir d'un autocomplete account.
 *
 * netWorkManager permet de savoir si l'appareil est connecté à internet
 * errorManager contient la logique encapsulatrice des différents types d'erreurs
 */
public final class AddressSearchViewModel extends ViewModel {

    private final GetAddressListUseCase getAddressListUseCase;
    private final GetFullAddressUseCase getFullAddressUseCase;
    private final NetworkManager netWorkManager;
    private final ErrorManager errorManager;

    private final MutableLiveData<String> errorLiveData;
    private final MutableLiveData<List<GeoPlace>> addressListLiveData;
    private final MutableLiveData<Address> fullAddressLiveData;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only the latest suggestion subscription, so the next keystroke can drop it before
     * starting a new one.
     */
    private Disposable addressListDisposable;

    public AddressSearchViewModel(GetAddressListUseCase getAddressListUseCase,
            GetFullAddressUseCase getFullAddressUseCase, NetworkManager netWorkManager,
            ErrorManager errorManager) {
        super();
        this.getAddressListUseCase = getAddressListUseCase;
        this.getFullAddressUseCase = getFullAddressUseCase;
        this.netWorkManager = netWorkManager;
        this.errorManager = errorManager;
        this.errorLiveData = new MutableLiveData<>();
        this.addressListLiveData = new MutableLiveData<>();
        this.fullAddressLiveData = new MutableLiveData<>();
    }

    /**
     * Est appelée pour préparer les messages d'erreurs qui seront par la suite
     * envoyés sous forme de snackbar.
     */
    private void manageNotConnectedStatus() {
        // The offline text comes from the error manager for the connection-error case, not from a
        // Throwable. No use case is called on this path.
        errorLiveData.setValue(errorManager.getErrorMessageText(ApiError.ConnectionError.INSTANCE));
    }

    /**
     * Contient la logique de récupération d'une adresse complète à partir d'un autocomplete account.
     *
     * @param address l'adresse qui a été clicked dans la liste des suggestions.
     */
    @SuppressLint("CheckResult")
    public final void getFullAddress(GeoPlace address) {
        // Connectivity is checked before subscribing, so no request starts while offline.
        if (netWorkManager.isConnected()) {
            // Only the suggestion's label is sent. Each call adds a new subscription that stays in
            // the composite until onCleared, so repeated taps can deliver more than one result.
            disposables.add(getFullAddressUseCase.execute(new GetFullAddressUseCase.Param(address.getLabel()))
                .subscribe(new Consumer<Address>() {
                    @Override
                    public void accept(Address response) {
                        // LiveData.setValue must run on the main thread, so the use case's stream
                        // is expected to deliver there.
                        getFullAddressLiveData().setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        // getMessage can be null, and the observer receives it as is.
                        getErrorLiveData().setValue(it.getMessage());
                    }
                }));
        } else {
            manageNotConnectedStatus();
        }
    }

    /**
     * Permet de récupérer une liste d'adresses à partir d'une adress partielle.
     *
     * @param enteredAddress adresse saisie par l'utilisateur
     */
    @SuppressLint("CheckResult")
    public final void getAddressList(String enteredAddress) {
        if (netWorkManager.isConnected()) {
            if (addressListDisposable != null) {
                // Removing from a CompositeDisposable also disposes the subscription. For example,
                // typing "Ru" and then "Rue" cancels the "Ru" request, so its late result cannot
                // overwrite the suggestions for "Rue".
                disposables.remove(addressListDisposable);
            }
            addressListDisposable = getAddressListUseCase.execute(new GetAddressListUseCase.Param(enteredAddress))
                    .subscribe(new Consumer<List<GeoPlace>>() {
                        @Override
                        public void accept(List<GeoPlace> response) {
                            getAddressListLiveData().setValue(response);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable it) {
                            getErrorLiveData().setValue(it.getMessage());
                        }
                    });
            // This is added after subscribing so that onCleared can still dispose the active
            // search.
            disposables.add(addressListDisposable);
        } else {
            manageNotConnectedStatus();
        }
    }

    public final MutableLiveData<List<GeoPlace>> getAddressListLiveData() {
        return addressListLiveData;
    }

    public final MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public final MutableLiveData<Address> getFullAddressLiveData() {
        return fullAddressLiveData;
    }

    @Override
    protected void onCleared() {
        // clear disposes every pending request, so their callbacks no longer post to LiveData
        // after the screen is gone.
        disposables.clear();
        super.onCleared();
    }
}
