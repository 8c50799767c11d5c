/*
 * Turns a user into a CardCancelledWrapper for the one-shot cancellation check in
 * CardViewModelImpl. It reads the cancelled flag and the number from the user's fidelity card.
 */
package com.valtavik.fidelite.card.presentation;

import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;

import io.reactivex.functions.Function;

final class CardCancelledMapper implements Function<Me, CardViewModelImpl.CardCancelledWrapper> {
    public static final CardCancelledMapper INSTANCE = new CardCancelledMapper();

    CardCancelledMapper() {
    }

    @Override
    public final CardViewModelImpl.CardCancelledWrapper apply(final Me me) {
        final FidelityCard fidelityCard = me.getFidelityCard();
        final Boolean cancelled = fidelityCard == null ? null : fidelityCard.isCancelled();
        final FidelityCard fidelityCard1 = me.getFidelityCard();
        final String id = fidelityCard1 == null ? null : fidelityCard1.getId();

        // A missing card or a null flag gives false, and a missing number gives "", so a user
        // without a card maps to (false, "").
        return new CardViewModelImpl.CardCancelledWrapper(cancelled != null && cancelled, id == null ? "" : id);
    }
}
