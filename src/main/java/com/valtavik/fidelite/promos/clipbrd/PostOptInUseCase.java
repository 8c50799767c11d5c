/*
 * Sends an opt-in or opt-out status to the promo repository for one fixed BRD id and returns the
 * repository's Completable unchanged. The caller's choice travels in Param, a small value holder
 * whose equality depends only on its flag.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.domain.usecase.CompletableUseCase;

import io.reactivex.Scheduler;

/**
 * Use case posting the opt in or opt out status for the configured BRD id.
 */
public final class PostOptInUseCase extends CompletableUseCase<PostOptInUseCase.Param> {
    /**
     * Callers cannot supply this value, so every request posts to this id.
     */
    private String brdId = "CASO00100000001";
    private final PromoRepository promoRepository;

    public static final class Param {
        private final boolean optin;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Param) && this.optin == ((Param) obj).optin;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 1 for true and 0 for false, consistent with equals comparing only the flag.
            boolean flag = this.optin;
            if (flag) {
                return 1;
            }
            return flag ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Param(optin=" + this.optin + ")";
        }

        public Param(boolean optin) {
            this.optin = optin;
        }

        public final boolean getOptin() {
            return this.optin;
        }
    }

    public PostOptInUseCase(PromoRepository promoRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
    }

    @Override
    public io.reactivex.Completable createObservable(Param param) {
        // A null param falls back to opting in.
        return this.promoRepository.updateDiscountStatus(param != null ? param.getOptin() : true, this.brdId);
    }
}
