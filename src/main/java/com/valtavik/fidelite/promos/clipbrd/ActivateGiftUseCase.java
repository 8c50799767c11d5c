/*
 * Wraps the repository's gift activation call as an observable use case. The constructor hands the
 * worker and ui schedulers to the base class. createObservable returns the repository's
 * Observable<Gift> for the id in the given ActivateGiftParam. ActivateGiftParam is an immutable
 * value holder whose equality and hash depend only on the id.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Gift;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Objects;

public final class ActivateGiftUseCase extends ObservableUseCase<ActivateGiftUseCase.ActivateGiftParam, Gift> {
    private final PromoRepository promoRepository;

    public ActivateGiftUseCase(PromoRepository promoRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
    }

    @Override
    public Observable<Gift> createObservable(ActivateGiftParam input) {
        // A null param is not rejected here; it is passed on as a null id, leaving the repository
        // to deal with it.
        return promoRepository.activateGift(input != null ? input.getId() : null);
    }

    public static final class ActivateGiftParam {
        private final String id;

        public ActivateGiftParam(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof ActivateGiftParam) {
                ActivateGiftParam other = (ActivateGiftParam) o;
                return Objects.equals(id, other.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0, which stays consistent with equals, since Objects.equals
            // counts two null ids as equal.
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Param(id=" + id + ")";
        }
    }
}
