/*
 * Keeps a MediatorLiveData pointed at the bank card being activated. Each time the watched card
 * list changes, it searches that list for the card whose id equals the owner's id in activation,
 * then publishes that card.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.payment.model.BankCard;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class CardCandidateObserver implements Observer {
    final MediatorLiveData mediator;
    final PaymentApplicativeModelImpl owner;

    CardCandidateObserver(MediatorLiveData mediator, PaymentApplicativeModelImpl paymentApplicativeModel) {
        this.mediator = mediator;
        this.owner = paymentApplicativeModel;
    }

    @Override
    public void onChanged(Object obj) {
        selectCandidate((List) obj);
    }

    /**
     * Publie la carte de la liste dont l'identifiant est celui de la carte en cours d'activation.
     */
    public final void selectCandidate(List list) {
        BankCard bankCard;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    bankCard = null;
                    break;
                }
                Object obj = iterator.next();
                // The id is read from the owner for each element and compared with null-safe
                // equality, so the first card whose id matches is taken.
                if (Intrinsics.areEqual(((BankCard) obj).getId(), PaymentApplicativeModelImpl.getCardIdInActivation(owner))) {
                    bankCard = (BankCard) obj;
                    break;
                }
            }
            BankCard bankCard2 = bankCard;
            // When the list is null or has no match, nothing is published, so observers keep the
            // previously published card.
            if (bankCard2 != null) {
                this.mediator.setValue(bankCard2);
            }
        }
    }
}
