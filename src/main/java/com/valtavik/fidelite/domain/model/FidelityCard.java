/*
 * Value holder for a loyalty card number and its cancelled flag; equals and hashCode compare both
 * fields, so the same number with a different flag counts as a different card.
 */
package com.valtavik.fidelite.domain.model;

import java.util.Objects;

/**
 * The user's loyalty card: its number and whether it was cancelled.
 */
public final class FidelityCard {
    private String id;
    /**
     * A Boolean rather than a boolean, so the state can be unknown: it stays null when not set, as
     * after the no-argument constructor.
     */
    private Boolean cancelled;

    public FidelityCard() {
    }

    public FidelityCard(String id, Boolean cancelled) {
        this.id = id;
        this.cancelled = cancelled;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the boxed value; unboxing it in a condition without a null check throws when the
     * flag was never set.
     */
    public Boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FidelityCard)) {
            return false;
        }
        FidelityCard card = (FidelityCard) other;
        return Objects.equals(id, card.id) && Objects.equals(cancelled, card.cancelled);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, cancelled);
    }

    @Override
    public String toString() {
        return "FidelityCard(id=" + id + ", cancelled=" + cancelled + ")";
    }
}
