/*
 * Immutable value holding a card id and a cancelled flag, with equality and hashing over both
 * fields, so two instances with the same id and flag compare equal and hash alike.
 */
package com.valtavik.fidelite.account.presentation.card.model;

import kotlin.jvm.internal.Intrinsics;

public final class FidelityCardVO {
    private final String cardId;
    private final boolean cancelled;

    public FidelityCardVO(String id, boolean cancelled) {
        // Throws on a null id before any field is set, so cardId is never null afterwards.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.cardId = id;
        this.cancelled = cancelled;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise the same id with a different
        // cancelled state is not equal.
        if (this != other) {
            if (other instanceof FidelityCardVO) {
                FidelityCardVO fidelityCardVO = (FidelityCardVO) other;
                if (Intrinsics.areEqual((Object) this.cardId, (Object) fidelityCardVO.cardId)) {
                    if (this.cancelled == fidelityCardVO.cancelled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.cardId;
        // For id "a" (hash 97) and cancelled true, this gives 97*31 + 1 = 3008.
        int idHash = (str != null ? str.hashCode() : 0) * 31;
        boolean cancelledFlag = this.cancelled;
        int cancelledHash = cancelledFlag ? 1 : 0;
        return idHash + cancelledHash;
    }

    @Override
    public String toString() {
        return "FidelityCardVO(id=" + this.cardId + ", isCancelled=" + this.cancelled + ")";
    }
}
