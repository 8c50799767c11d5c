/*
 * Maps the signed-in user to the card view object that SettingsCardViewModel exposes through
 * Transformations.map, tolerating a missing user or card.
 */
package com.valtavik.fidelite.account.presentation.card;

import com.valtavik.fidelite.account.presentation.card.model.FidelityCardVO;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;

final class SettingsCardViewModel$idFidcard$1 implements androidx.arch.core.util.Function<Me, FidelityCardVO> {
    public static final SettingsCardViewModel$idFidcard$1 INSTANCE = new SettingsCardViewModel$idFidcard$1();

    SettingsCardViewModel$idFidcard$1() {}

    @Override
    public final FidelityCardVO apply(Me me) {
        FidelityCard fidelityCard;
        FidelityCard fidelityCard2 = null;
        String id = (me == null || (fidelityCard = me.getFidelityCard()) == null) ? null : fidelityCard.getId();
        if (id == null) {
            // A missing user, card or id yields an empty id rather than null.
            id = "";
        }
        Boolean cancelled = null;
        if (!(me == null || (fidelityCard2 = me.getFidelityCard()) == null)) {
            cancelled = fidelityCard2.isCancelled();
        }
        // An unknown cancel flag counts as cancelled. With no card, the result is an empty id with
        // cancelled set to true.
        return new FidelityCardVO(id, cancelled != null ? cancelled.booleanValue() : true);
    }

}
