/*
 * Gson-mapped profile-form question: its text plus the answer options; getAnswers hands back the
 * stored list itself.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Question {
    @SerializedName("question")
    private final String question;
    @SerializedName("answers")
    private final List<TextValueOption> answers;

    public Question(String question, List<TextValueOption> answers) {
        this.question = question;
        this.answers = answers;
    }

    public final List<TextValueOption> getAnswers() {
        return answers;
    }

    public final String getQuestion() {
        return question;
    }
}
