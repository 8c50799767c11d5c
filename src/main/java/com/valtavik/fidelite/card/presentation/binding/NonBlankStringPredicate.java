/*
 * Tests whether a string is non-null and has at least one character, for AddressFormatter to use
 * when placing separators.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NonBlankStringPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NonBlankStringPredicate instance = new NonBlankStringPredicate();

    NonBlankStringPredicate() {
        super(1);
    }

    /**
     * Only length is checked, so a whitespace-only string such as " " counts as non-empty.
     */
    public final boolean isNotEmpty(String value) {
        return value != null && value.length() != 0;
    }

    @Override
    public Boolean invoke(String value) {
        return isNotEmpty(value);
    }
}
