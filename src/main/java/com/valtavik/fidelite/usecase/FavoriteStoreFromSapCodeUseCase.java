package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.domain.usecase.MaybeUseCase;
import com.valtavik.fidelite.repository.StoreRepository;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\rB\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Lcom/valtavik/fidelite/domain/usecase/GetFavoriteStoreFromSapCodeUseCase;", "Lcom/valtavik/fidelite/domain/usecase/MaybeUseCase;", "Lcom/valtavik/fidelite/domain/usecase/GetFavoriteStoreFromSapCodeUseCase$Param;", "Lcom/valtavik/fidelite/domain/model/StoreViewObject;", "storeRepository", "Lcom/valtavik/fidelite/domain/repository/StoreRepository;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/domain/repository/StoreRepository;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Maybe;", "input", "Param", "appcore_brandProdRelease"}, mv = {1, 1, 15})
public final class FavoriteStoreFromSapCodeUseCase extends MaybeUseCase<FavoriteStoreFromSapCodeUseCase.SapCodeParam, StoreViewObject> {
    private final StoreRepository storeRepository;

    public static final class SapCodeParam {
        private final String sapCode;

        public SapCodeParam(String sapCode) {
            this.sapCode = sapCode;
        }

        public final String getSapCode() {
            return this.sapCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SapCodeParam) {
                    if (Intrinsics.areEqual(this.sapCode, ((SapCodeParam) other).sapCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String sapCode = this.sapCode;
            if (sapCode != null) {
                return sapCode.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Param(sapCode=" + this.sapCode + ")";
        }
    }

    public FavoriteStoreFromSapCodeUseCase(StoreRepository storeRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.storeRepository = storeRepository;
    }

    @Override
    public Maybe<StoreViewObject> createObservable(SapCodeParam sapCodeParam) {
        Maybe<StoreViewObject> result;
        if (sapCodeParam == null) {
            result = Maybe.error(new IllegalArgumentException("Param cannot be null"));
        } else {
            result = this.storeRepository.getFavoriteStoreBySapCode(sapCodeParam.getSapCode()).doOnError(ErrorLoggingConsumer.INSTANCE).map(StoreToViewObjectMapper.INSTANCE);
        }
        return result;
    }
}
