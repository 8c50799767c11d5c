package com.valtavik.fidelite.data.model.resquest;

/**
 * The answer to a promotion's quiz, as sent to the API.
 */
public final class QuizzRequest {
    private final String answer;

    public QuizzRequest(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }
}
