/*
 * Maps a user to their fidelity card number for the idFidcard LiveData, and gives null when either
 * the user or the card is null.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.arch.core.util.Function;

import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;

final class CardIdMapper implements Function<Me, String> {
    public static final CardIdMapper INSTANCE = new CardIdMapper();

    CardIdMapper() {
    }

    @Override
    public final String apply(Me me) {
        FidelityCard fidelityCard;
        if (me != null) {
            fidelityCard = me.getFidelityCard();
        } else {
            fidelityCard = null;
        }
        // Unlike CardCancelledMapper, there is no empty-string default here, so observers see
        // null.
        if (fidelityCard == null) {
            return null;
        }
        return fidelityCard.getId();
    }
}
