/*
 * Checks and shortens phone numbers after removing spaces, accepting 10 to 13 characters that also
 * match the platform phone pattern.
 */
package com.valtavik.fidelite.v.items;

import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Validation and trimming of phone numbers
 */

public final class PhoneNumberValidator {

    private final int minLength;
    private final int maxLength;


    @NotNull
    public final String trimToMaxLength(@NotNull String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");

        String phoneNumberWithoutSpaces = StringsKt.replace(phoneNumber, " ", "", false);
        // Only when the space-free number is longer than maxLength is it cut to its first
        // maxLength characters; otherwise the input is returned as given, spaces included.
        return phoneNumberWithoutSpaces.length() > this.maxLength ? StringsKt.take(phoneNumberWithoutSpaces, this.maxLength) : phoneNumber;
    }

    public final boolean isValidPhone(@NotNull String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");

        String phoneNumberWithoutSpaces = StringsKt.replace(phoneNumber, " ", "", false);
        boolean valid;
        if (Patterns.PHONE.matcher((CharSequence)phoneNumberWithoutSpaces).matches()) {
            // Both bounds are inclusive and apply to the space-free length, so "06 12 34 56 78"
            // counts as 10 characters.
            if (phoneNumberWithoutSpaces.length() >= this.minLength && phoneNumberWithoutSpaces.length() <= this.maxLength) {
                valid = true;
                return valid;
            }
        }

        valid = false;
        return valid;
    }

    public PhoneNumberValidator() {
        this.minLength = 10;
        this.maxLength = 13;
    }

}
