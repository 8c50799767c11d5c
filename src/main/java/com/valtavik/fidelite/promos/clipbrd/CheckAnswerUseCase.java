/*
 * Submits a quiz answer through the repository and reduces the reply to a success flag.
 * createObservable builds a QuizzRequest from the param's answer and calls submitQuizz with the
 * param's id. Each response is then mapped through SuccessMapper, which reads the response's
 * success value. CheckAnswerParam is an immutable holder of id and answer whose equality, hash and
 * text form cover both fields.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.resquest.QuizzRequest;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Objects;

public final class CheckAnswerUseCase extends ObservableUseCase<CheckAnswerUseCase.CheckAnswerParam, Boolean> {
    private final PromoRepository promoRepository;

    public CheckAnswerUseCase(PromoRepository promoRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
    }

    @Override
    public Observable<Boolean> createObservable(CheckAnswerParam input) {
        // A null input is not rejected; it still reaches the repository, as a null id.
        String id = input != null ? input.getId() : null;
        // A missing input or answer is sent as an empty answer
        String answer;
        // The assignment inside the condition runs only when input is non-null, because ||
        // short-circuits. For example, a param with id "7" and a null answer ends up calling
        // submitQuizz("7", new QuizzRequest("")).
        if (input == null || (answer = input.getAnswer()) == null) {
            answer = "";
        }
        return promoRepository.submitQuizz(id, new QuizzRequest(answer))
                .map(SuccessMapper.INSTANCE);
    }

    public static final class CheckAnswerParam {
        private final String id;
        private final String answer;

        public CheckAnswerParam(String id, String answer) {
            this.id = id;
            this.answer = answer;
        }

        public final String getAnswer() {
            return answer;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof CheckAnswerParam) {
                CheckAnswerParam other = (CheckAnswerParam) o;
                return Objects.equals(id, other.id) && Objects.equals(answer, other.answer);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash combines both fields as 31*hash(id)+hash(answer), with each null part
            // counting as 0, so a param whose fields are both null hashes to 0.
            int result = (id != null ? id.hashCode() : 0) * 31;
            return result + (answer != null ? answer.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(id=" + id + ", answer=" + answer + ")";
        }
    }
}
