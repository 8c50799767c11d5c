/*
 * Links a card by its fid through the repository and turns the server reply into a pair. The first
 * element is true only when the response state equals "ok", and the second is the message the
 * ErrorManager derives from that same response. Param wraps the fid as a value type whose equality
 * rests on that one field. The worker and ui schedulers go to the base class.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.repository.UserRepository;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkCardUsecase extends BaseSingleUseCase<LinkCardUsecase.Param, Pair<Boolean, String>> {
    private final UserRepository userRepository;
    private final ErrorManager errorManager;
    
    public LinkCardUsecase(@NotNull
                           UserRepository userRepository, @NotNull
                           ErrorManager errorManager, @NotNull
                           Scheduler worker, @NotNull
                           Scheduler ui) {
        super(worker, ui);
        this.userRepository = userRepository;
        this.errorManager = errorManager;
    }
    
    @NotNull
    @Override
    public Single<Pair<Boolean, String>> createObservable(@Nullable
                                                   Param input) {
        String fid;
        // A null input and a null fid both fall back to an empty string, so linkCard always
        // receives a non-null id; the assignment inside the condition reads the fid only once.
        if (input == null || (fid = input.getFid()) == null) {
            fid = "";
        }
        // Pairs the "ok" state flag with the message the error manager resolves for the response
        return userRepository.linkCard(fid).map(new Function<StateResponse, Pair<Boolean, String>>() {
            @Override
            public Pair<Boolean, String> apply(StateResponse it) {
                // areEqual tolerates null, so a null state yields false. For example, state "ok"
                // gives (true, message) and "error" gives (false, message), and the message is
                // looked up in both cases.
                return TuplesKt.to(Intrinsics.areEqual(it.getState(), "ok"), errorManager.getErrorMessage(it));
            }
        });
    }
    
    public static final class Param {
        @NotNull
        private final String fid;
        
        @NotNull
        public final String getFid() {
            return fid;
        }
        
        public Param(@NotNull
                     String fid) {
            super();
            this.fid = fid;
        }
        
        @Override
        public String toString() {
            return "Param(fid=" + fid + ")";
        }
        
        @Override
        public int hashCode() {
            // The hash depends only on fid, which keeps it consistent with equals, and a null fid
            // maps to 0.
            return fid != null ? fid.hashCode() : 0;
        }
        
        @Override
        public boolean equals(@Nullable
                              Object other) {
            if (this != other) {
                // Two Params are equal when their fid strings compare equal through the null-safe
                // areEqual, while the same instance short-circuits to true.
                if (other instanceof Param) {
                    Param param = (Param) other;
                    if (Intrinsics.areEqual(fid, param.fid)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
