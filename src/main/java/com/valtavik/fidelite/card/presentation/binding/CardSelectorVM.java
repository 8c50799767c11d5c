/*
 * Contract for a card list source: observable cards, plus a setter that receives a card's id.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class CardSelectorVM {
    public abstract LiveData<List<CardCell>> getCards();

    public abstract void setQuery(String cardId);
}
