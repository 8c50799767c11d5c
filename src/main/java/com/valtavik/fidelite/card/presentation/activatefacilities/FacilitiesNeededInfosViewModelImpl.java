/*
 * Collects extra personal details (sex, first, last and birth names, birth date, birth department,
 * address) and submits them for payment facilities. Each input is built with a callback that
 * copies its current value into the shared `infos` object, and `continueButtonEnabled` combines
 * the validity of all seven inputs. The constructor prefills names, birth date and address from
 * the session's `Me` value when one is present, then resets birth department and birth name.
 * `validate` turns `infos` into its validated form and sends it, toggling `loading` around the
 * call and posting `Completed` or `Error` to the actions stream.
 */
package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.payment.model.AdditionalFacilitiesInfos;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.ValidatedFacilitiesInfos;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.binding.FormValidators;
import com.valtavik.fidelite.card.presentation.binding.ObjectInput;
import com.valtavik.fidelite.card.presentation.binding.LengthInput;
import com.valtavik.fidelite.card.presentation.binding.OptionalNameInput;
import com.valtavik.fidelite.card.presentation.binding.NameInput;
import com.valtavik.fidelite.card.presentation.binding.FormStateMapper;
import com.valtavik.fidelite.card.presentation.binding.ValidatedInput;
import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.domain.model.Me;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FacilitiesNeededInfosViewModelImpl extends FacilitiesNeededInfosViewModel {

    private final UserSessionModel userBusinessModel;
    private final PaymentApplicativeModel paymentApplicativeModel;

    @NotNull
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @NotNull
    private AdditionalFacilitiesInfos infos = new AdditionalFacilitiesInfos();

    public FacilitiesNeededInfosViewModelImpl(
        @NotNull final UserSessionModel userBusinessModel,
        @NotNull final PaymentApplicativeModel paymentApplicativeModel,
        @NotNull final PaymentBusinessModel paymentBusinessModel
    ) {

        this.userBusinessModel = userBusinessModel;
        this.paymentApplicativeModel = paymentApplicativeModel;
        this.oneShotAction = new MediatorLiveData<>();
        // A null `ValueState` clears the matching field in `infos` to null; the other input
        // callbacks follow the same rule.
        this.inputIsFemaleVM = new ObjectInput<>(new Function1<ValueState<? extends Boolean>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends Boolean> value) {
                getInfos().setFemale(value == null ? null : value.getValue());
                return Unit.INSTANCE;
            }
        });
        this.inputFirstNameVM = new NameInput(new Function1<ValueState<? extends String>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends String> value) {
                getInfos().setFirstName(value == null ? null : value.getValue());
                return Unit.INSTANCE;
            }
        });
        this.inputLastNameVM = new NameInput(new Function1<ValueState<? extends String>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends String> value) {
                getInfos().setLastName(value == null ? null : value.getValue());
                return Unit.INSTANCE;
            }
        });
        this.inputBirthNameVM = new OptionalNameInput(new Function1<ValueState<? extends String>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends String> value) {
                getInfos().setBirthName(value == null ? null : value.getValue());
                return Unit.INSTANCE;
            }
        });
        this.inputBirthDateVM = new ObjectInput<>(new Function1<ValueState<? extends Date>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends Date> value) {
                getInfos().setBirthDate(value == null ? null : value.getValue());
                return Unit.INSTANCE;
            }
        });
        this.inputBirthDepartmentVM = new LengthInput(2, new Function1<ValueState<? extends String>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends String> value) {
                getInfos().setBirthDepartment(value == null ? null : value.getValue());
                return Unit.INSTANCE;
            }
        });
        // Flattens the address into three `infos` fields. For example, number "12" and street "Rue
        // Haute" give "12 Rue Haute". A null or empty number gives the street alone, which may be
        // null. A null street with number "12" gives "12".
        this.inputAddress = new FormStateMapper<Address>(new Function1<ValueState<? extends Address>, Unit>() {
            @Override
            public Unit invoke(ValueState<? extends Address> value) {
                Address address = value == null ? null : value.getValue();
                String streetNumber = address == null ? null : address.getStreetNumber();
                String street = address == null ? null : address.getStreet();
                getInfos().setAddress(
                    streetNumber == null || streetNumber.isEmpty() ? street : street == null ? streetNumber : streetNumber + ' ' + street
                );
                getInfos().setZipCode(address == null ? null : address.getPostcode());
                getInfos().setCity(address == null ? null : address.getCity());
                return Unit.INSTANCE;
            }
        }) {
            private boolean isFilled(String s) {
                return s != null && !s.isEmpty();
            }

            // The street number is not checked, so an address without one can still be valid. A
            // null address is always invalid.
            @Override
            public boolean isValid(@Nullable Address address) {
                if (address != null)
                    return isFilled(address.getStreet()) && isFilled(address.getPostcode()) && isFilled(
                        address.getCity());
                else
                    return false;
            }
        };
        // Must run after every input above is assigned, because the getters return the fields and
        // would otherwise hand nulls to `allValid`.
        this.continueButtonEnabled = FormValidators.allValid(
            kotlin.collections.CollectionsKt.listOf(new ValidatedInput<?, ?>[] {
                getInputIsFemaleVM(),
                getInputFirstNameVM(),
                getInputLastNameVM(),
                getInputBirthDateVM(),
                getInputBirthNameVM(),
                getInputBirthDepartmentVM(),
                getInputAddress()
            })
        );

        /* ACTIONS
         Listenning to status updates*/
        getActions().addSource(paymentApplicativeModel.getActivatePaymentOptionsFinished(), new Observer<Boolean>() {
            // `areEqual` treats null and false alike, so only a true emission moves on to `Next`;
            // `postValue` lets the source emit from any thread.
            @Override
            public final void onChanged(Boolean it) {
                if (Intrinsics.areEqual(it, true)) {
                    getActions().postValue(OneShotAction.Next.INSTANCE);
                }
            }
        });

        // Prefill happens once, from whatever `Me` the session holds at construction time; later
        // session changes are not followed here.
        Me it = (Me) userBusinessModel.getMe().getValue();
        if (it != null) {
            ValidatedInput<String, ?> firstNameInput = getInputFirstNameVM();
            String firstName = it.getFirstName();
            // Null names become empty strings, so the inputs receive "" rather than null.
            if (firstName == null) {
                firstName = "";
            }
            firstNameInput.setValue(firstName);
            ValidatedInput<String, ?> lastNameInput = getInputLastNameVM();
            String lastName = it.getLastName();
            if (lastName == null) {
                lastName = "";
            }
            lastNameInput.setValue(lastName);
            ValidatedInput<Date, ?> birthDateInput = getInputBirthDateVM();
            Date date;
            try {
                // Expects text like "05/03/1990". Any failure, including a null birth date string
                // or another format, leaves the input at null.
                date = new SimpleDateFormat("dd/MM/yyyy").parse(it.getBirthDate());
            } catch (Exception e) {
                date = null;
            }
            birthDateInput.setValue(date);
            FormStateMapper<Address> addressInput = getInputAddress();
            String streetNumber = it.getStreetNumber();
            String street = it.getStreet();
            String postcode = it.getPostcode();
            String city = it.getCity();
            // The session's address parts are passed as they are; a missing street, postcode or
            // city makes the address input invalid.
            addressInput.setValue(new Address(streetNumber, street, postcode, city));
        }

        // Always reset this one
        getInputBirthDepartmentVM().setValue("");
        // Runs whether or not `Me` was present, so birth name always starts empty, unlike the
        // prefilled fields.
        getInputBirthNameVM().setValue(null);
    }

    @Override
    public void validate() {
        AdditionalFacilitiesInfos it = infos;
        if (it != null) {
            // A null result means `infos` cannot be validated; then nothing is sent, `loading` is
            // not touched and no action is posted.
            ValidatedFacilitiesInfos validatedInfos = it.toValidated();
            if (validatedInfos != null) {
                paymentApplicativeModel
                    .updateUserForPaymentFacilities(validatedInfos)
                    .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public final void accept(io.reactivex.disposables.Disposable it) {
                            getLoading().postValue(Boolean.valueOf(true));
                        }
                    }).doOnTerminate(new io.reactivex.functions.Action() {
                        @Override
                        public final void run() {
                            getLoading().postValue(Boolean.valueOf(false));
                        }
                    })
                    .subscribe(new io.reactivex.functions.Action() {
                        @Override
                        public final void run() {
                            // Success and failure both go through the same actions stream as
                            // `Next`; the error also carries a fixed message and is logged.
                            getActions().postValue(OneShotAction.Completed.INSTANCE);
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            getActions().postValue(new OneShotAction.Error("Erreur Serveur"));
                            timber.log.Timber.e(it);
                        }
                    });
            }
        }
    }

    @Override
    @NotNull
    public MediatorLiveData<OneShotAction> getActions() {
        // One stream carries `Next`, `Completed` and `Error`, so observers must tell them apart by
        // type.
        return oneShotAction;
    }

    @Override
    @NotNull
    public MediatorLiveData<Boolean> getContinueButtonEnabled() {
        return continueButtonEnabled;
    }

    @NotNull
    private final FormStateMapper<Address> inputAddress;

    @Override
    @NotNull
    public FormStateMapper<Address> getInputAddress() {
        return inputAddress;
    }

    @NotNull
    private final ObjectInput<Date> inputBirthDateVM;

    @Override
    @NotNull
    public ObjectInput<Date> getInputBirthDateVM() {
        return inputBirthDateVM;
    }

    @NotNull
    private final LengthInput inputBirthDepartmentVM;

    @Override
    @NotNull
    public LengthInput getInputBirthDepartmentVM() {
        return inputBirthDepartmentVM;
    }

    @NotNull
    private final OptionalNameInput inputBirthNameVM;

    @Override
    @NotNull
    public OptionalNameInput getInputBirthNameVM() {
        return inputBirthNameVM;
    }

    @NotNull
    private final NameInput inputFirstNameVM;

    @Override
    @NotNull
    public NameInput getInputFirstNameVM() {
        return inputFirstNameVM;
    }

    @NotNull
    private final ObjectInput<Boolean> inputIsFemaleVM;

    @Override
    @NotNull
    public ObjectInput<Boolean> getInputIsFemaleVM() {
        return inputIsFemaleVM;
    }

    @NotNull
    private final NameInput inputLastNameVM;

    @Override
    @NotNull
    public NameInput getInputLastNameVM() {
        return inputLastNameVM;
    }

    @Override
    @NotNull
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @NotNull
    public final AdditionalFacilitiesInfos getInfos() {
        return infos;
    }

    @NotNull
    private final MediatorLiveData<OneShotAction> oneShotAction;

    @NotNull
    private final MediatorLiveData<Boolean> continueButtonEnabled;


}
