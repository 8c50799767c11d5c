/*
 * Builds the holder's display name for the card screen by joining first and last name with one
 * space.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.arch.core.util.Function;

import com.valtavik.fidelite.domain.model.Me;

final class UserNameMapper implements Function<Me, String> {
    public static final UserNameMapper INSTANCE = new UserNameMapper();

    UserNameMapper() {
    }

    @Override
    public final String apply(Me me) {
        if (me == null) {
            return null;
        }
        // Java concatenation writes a null part as "null", so a missing last name ends the result
        // with " null".
        return me.getFirstName() + " " + me.getLastName();
    }
}
