/*
 * Builds a one-line address text from its four parts and puts separators only where the nearby
 * parts are present. For example, number "12", street "Main St", postcode "75001" and city "Lyon"
 * give "12 Main St, 75001 Lyon".
 */
package com.valtavik.fidelite.card.presentation.binding;

import com.valtavik.fidelite.domain.model.Address;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats an address as "number street, postcode city".
 */
final class AddressFormatter extends Lambda<String> implements Function1<Address, String> {
    public static final AddressFormatter instance = new AddressFormatter();

    /**
     * The comma follows whenever the number or the street is non-empty. The space between postcode
     * and city needs both to be non-empty, so an empty postcode and city "Lyon" with street "Main
     * St" give "Main St, Lyon".
     */
    @Override
    public final String invoke(Address address) {
        StringBuilder sb = new StringBuilder();
        sb.append(address.getStreetNumber());
        if (NonBlankStringPredicate.instance.isNotEmpty(address.getStreetNumber())) {
            sb.append(" ");
        }
        sb.append(address.getStreet());
        if (NonBlankStringPredicate.instance.isNotEmpty(address.getStreetNumber())
                || NonBlankStringPredicate.instance.isNotEmpty(address.getStreet())) {
            sb.append(", ");
        }
        sb.append(address.getPostcode());
        if (NonBlankStringPredicate.instance.isNotEmpty(address.getPostcode())
                && NonBlankStringPredicate.instance.isNotEmpty(address.getCity())) {
            sb.append(" ");
        }
        sb.append(address.getCity());
        return sb.toString();
    }

    /**
     * The 1 passed to Lambda is the arity, matching the single Address argument.
     */
    AddressFormatter() {
        super(1);
    }
}
