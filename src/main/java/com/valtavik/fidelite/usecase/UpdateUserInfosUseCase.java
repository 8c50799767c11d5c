/*
 * Sends the user's edited profile to UserRepository.saveMe and, once the save emits a
 * StateResponse, asks the session model to refresh its profile. Before the call, createObservable
 * normalizes each field from UpdateUserInfosParam: missing text becomes an empty string, the phone
 * loses its spaces, the password stays nullable and the newsletter choice defaults to false. The
 * repository's result is reduced to a Completable, so the caller learns only of success or failure
 * and never sees the response itself.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateUserInfosUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<UpdateUserInfosUseCase.UpdateUserInfosParam> {
    /**
     * Session model whose getMe() handle is told to update after a successful save.
     */
    private final UserSessionModel userBusinessModel;
    private final UserRepository userRepository;

    /**
     * Every field is nullable and stored as given; createObservable decides each field's fallback.
     */
    public static final class UpdateUserInfosParam {
        private final String birthdate;
        private final String city;
        private final String email;
        private final String firstName;
        private final String gender;
        private final String lastName;
        /**
         * Boxed, so a missing choice stays distinct from an explicit false until createObservable
         * collapses it to false.
         */
        private final Boolean newsLetterAccepted;
        private final String password;
        private final String phone;
        private final String postcode;
        private final String street;
        private final String streetNumber;

        /**
         * The argument order differs from the field declaration order: gender, names, email,
         * birthdate, phone, password, the address parts, then the newsletter flag.
         */
        public UpdateUserInfosParam(String gender, String firstName, String lastName, String email, String birthdate, String phone, String password, String streetNumber, String street, String postcode, String city, Boolean newsLetterAccepted) {
            this.gender = gender;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.birthdate = birthdate;
            this.phone = phone;
            this.password = password;
            this.streetNumber = streetNumber;
            this.street = street;
            this.postcode = postcode;
            this.city = city;
            this.newsLetterAccepted = newsLetterAccepted;
        }

        public final String getBirthdate() {
            return this.birthdate;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getGender() {
            return this.gender;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getPostcode() {
            return this.postcode;
        }

        public final String getStreet() {
            return this.street;
        }

        public final String getStreetNumber() {
            return this.streetNumber;
        }

        public final Boolean getNewsLetterAccepted() {
            return this.newsLetterAccepted;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof UpdateUserInfosParam)) {
                    return false;
                }
                UpdateUserInfosParam updateUserInfosParam = (UpdateUserInfosParam) other;
                // Equality requires all twelve fields to match pairwise, each compared null-safely
                // so that two nulls count as equal.
                if (!Intrinsics.areEqual((Object) this.gender, (Object) updateUserInfosParam.gender) || !Intrinsics.areEqual((Object) this.firstName, (Object) updateUserInfosParam.firstName) || !Intrinsics.areEqual((Object) this.lastName, (Object) updateUserInfosParam.lastName) || !Intrinsics.areEqual((Object) this.email, (Object) updateUserInfosParam.email) || !Intrinsics.areEqual((Object) this.birthdate, (Object) updateUserInfosParam.birthdate) || !Intrinsics.areEqual((Object) this.phone, (Object) updateUserInfosParam.phone) || !Intrinsics.areEqual((Object) this.password, (Object) updateUserInfosParam.password) || !Intrinsics.areEqual((Object) this.streetNumber, (Object) updateUserInfosParam.streetNumber) || !Intrinsics.areEqual((Object) this.street, (Object) updateUserInfosParam.street) || !Intrinsics.areEqual((Object) this.postcode, (Object) updateUserInfosParam.postcode) || !Intrinsics.areEqual((Object) this.city, (Object) updateUserInfosParam.city) || !Intrinsics.areEqual((Object) this.newsLetterAccepted, (Object) updateUserInfosParam.newsLetterAccepted)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.gender;
            int i = 0;
            // Folds the fields in constructor order with the usual 31 multiplier, null counting as
            // 0; int overflow simply wraps.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.firstName;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.lastName;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.email;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.birthdate;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.phone;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.password;
            int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.streetNumber;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.street;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.postcode;
            int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.city;
            int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
            // Boolean.hashCode is 1231 for true and 1237 for false, and 0 is used for null, so all
            // three states hash apart.
            Boolean bool = this.newsLetterAccepted;
            if (bool != null) {
                i = bool.hashCode();
            }
            return hashCode11 + i;
        }

        @Override
        public String toString() {
            // The label reads isNewsLetterAccepted although the field is newsLetterAccepted; every
            // field, password included, appears in the output.
            return "Param(gender=" + this.gender + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", birthdate=" + this.birthdate + ", phone=" + this.phone + ", password=" + this.password + ", streetNumber=" + this.streetNumber + ", street=" + this.street + ", postcode=" + this.postcode + ", city=" + this.city + ", isNewsLetterAccepted=" + this.newsLetterAccepted + ")";
        }
    }

    public UpdateUserInfosUseCase(UserRepository userRepository, UserSessionModel userBusinessModel, Scheduler worker, Scheduler ui) {
        // As Java requires, super runs before the null checks, so the base constructor receives
        // the schedulers first.
        super(worker, ui);
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(userBusinessModel, "userBusinessModel");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.userRepository = userRepository;
        // userBusinessModel is read later from inside the anonymous Consumer, after the save
        // succeeds.
        this.userBusinessModel = userBusinessModel;
    }

    @Override
    public Completable createObservable(UpdateUserInfosParam input) {
        // Each text field below falls back to an empty string when the input or the field is null,
        // so saveMe receives non-null values for them.
        UserRepository userRepository = this.userRepository;
        String gender;
        // The assignment inside the condition reads the getter once and keeps the value only when
        // it is non-null.
        if (input == null || (gender = input.getGender()) == null) {
            gender = "";
        }
        String email;
        if (input == null || (email = input.getEmail()) == null) {
            email = "";
        }
        // The password has no fallback and reaches saveMe as null when absent.
        String password = input != null ? input.getPassword() : null;
        String firstName;
        if (input == null || (firstName = input.getFirstName()) == null) {
            firstName = "";
        }
        String lastName;
        if (input == null || (lastName = input.getLastName()) == null) {
            lastName = "";
        }
        String birthdate;
        if (input == null || (birthdate = input.getBirthdate()) == null) {
            birthdate = "";
        }
        // Phone number is sent without spaces, or null when absent.
        String phone = null;
        if (input != null) {
            String rawPhone = input.getPhone();
            if (rawPhone != null) {
                // Only plain spaces are removed; for example "01 23 45" becomes "012345", while
                // tabs or dashes remain.
                phone = StringsKt.replace(rawPhone, " ", "", false);
            }
        }
        String streetNumber;
        if (input == null || (streetNumber = input.getStreetNumber()) == null) {
            streetNumber = "";
        }
        String street;
        if (input == null || (street = input.getStreet()) == null) {
            street = "";
        }
        String postcode;
        if (input == null || (postcode = input.getPostcode()) == null) {
            postcode = "";
        }
        String city;
        if (input == null || (city = input.getCity()) == null) {
            city = "";
        }
        Boolean newsLetterFlag;
        boolean newsLetterAccepted;
        // Both a null input and a null flag end up sending false for the newsletter.
        if (input != null && (newsLetterFlag = input.getNewsLetterAccepted()) != null) {
            // Unboxing cannot throw here because the condition already excluded null.
            newsLetterAccepted = newsLetterFlag;
        } else {
            newsLetterAccepted = false;
        }
        // saveMe's result emits a StateResponse; doOnSuccess hooks the profile refresh onto that
        // emission, and ignoreElement drops the response so that only completion or an error
        // reaches the subscriber.
        Completable result = userRepository.saveMe(gender, email, password, firstName, lastName, birthdate, phone, streetNumber, street, postcode, city, newsLetterAccepted).doOnSuccess(new Consumer<StateResponse>() {
            // If saveMe fails, this callback does not run and the error passes through to the
            // Completable.
            @Override
            public final void accept(StateResponse response) {
                // The session's profile is refreshed only inside this callback, when a
                // StateResponse is delivered.
                userBusinessModel.getMe().launchUpdate(true);
            }
        }).ignoreElement();
        // The intrinsic throws if the chain yielded null, before it is returned.
        Intrinsics.checkExpressionValueIsNotNull((Object) result, "userRepository.saveMe( /\u2026         .ignoreElement()");
        return result;
    }
}
