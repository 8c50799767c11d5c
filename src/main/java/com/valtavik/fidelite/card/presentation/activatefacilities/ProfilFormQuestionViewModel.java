package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.payment.model.Question;
import com.valtavik.fidelite.payment.model.TextValueOption;

/**
 * Contract for one question of the profile form: the question shown with its answers, and the
 * answer the user picks. Picking an answer sends the next step as a one-shot action.
 */
public abstract class ProfilFormQuestionViewModel extends ViewModel implements OneShotActionSender {

    public abstract LiveData<QuestionState> getQuestionState();

    /** Shows question number questionNum (from 0) with the answer already chosen for it, if any. */
    public abstract void loadQuestion(int questionNum);

    public abstract void selectAnswer(int questionNum, TextValueOption answer);

    /** The question shown, how many questions the form has, and the selected answer (or null). */
    public static final class QuestionState {
        private final Question question;
        private final int questionCount;
        private final TextValueOption selectedAnswer;

        public QuestionState(Question question, int questionCount, TextValueOption selectedAnswer) {
            this.question = question;
            this.questionCount = questionCount;
            this.selectedAnswer = selectedAnswer;
        }

        public Question getQuestion() {
            return question;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public TextValueOption getSelectedAnswer() {
            return selectedAnswer;
        }
    }
}
