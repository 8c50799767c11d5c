/*
 * Adapts a LiveData list of BankCard into CardCell rows for CardSelectorVM, mapping the list with
 * toCells through LiveDataMaps.map. setQuery passes a chosen card id to the callback given.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataMaps;

import com.valtavik.fidelite.payment.model.BankCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The card list of the selector: one row per bank card, in the order of the list given. A tapped
 * row's card id goes to onCardChosen.
 */
public final class CardSelectorVMImpl extends CardSelectorVM {
    private final LiveData<List<CardCell>> cards;
    private final Function1<String, Unit> onCardChosen;

    public CardSelectorVMImpl(LiveData<List<BankCard>> bankCards, Function1<String, Unit> onCardChosen) {
        this.onCardChosen = onCardChosen;
        this.cards = LiveDataMaps.map(bankCards, null, CardSelectorVMImpl::toCells);
    }

    private static List<CardCell> toCells(List<BankCard> bankCards) {
        List<CardCell> cells = new ArrayList<>();
        for (BankCard card : bankCards) {
            // A card without a network gets an empty string, so CardCell is never handed a null
            // network.
            String network = card.getPaymentCardNetwork() != null ? card.getPaymentCardNetwork() : "";
            // Fields are copied as they stand, including the selected and blocked flags the row
            // displays.
            cells.add(new CardCell(card.getId(), network, card.getDisplayName(), card.getP4x(), card.getPdiff(),
                    card.isSelected(), card.isBlocked()));
        }
        return cells;
    }

    @Override
    public LiveData<List<CardCell>> getCards() {
        return this.cards;
    }

    @Override
    public void setQuery(String cardId) {
        // No filtering happens here: the argument is taken as a card id and passed straight to
        // onCardChosen.
        this.onCardChosen.invoke(cardId);
    }
}
