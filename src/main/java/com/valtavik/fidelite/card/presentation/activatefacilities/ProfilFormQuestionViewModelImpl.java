/*
 * Shows the profile form one question at a time and records the answers. `loadQuestion` copies a
 * question from the business model's profile form, matches the answer saved in
 * `paymentApplicativeModel` by option value, and publishes it with the total question count.
 * `selectAnswer` saves a new answer, republishes the current question with it selected, and emits
 * the next form action. The actions stream also emits `Next` whenever activation of payment
 * options reports true. State and actions are updated with `setValue`, so these methods must run
 * on the main thread.
 */
package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.payment.model.TextValueOption;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.Question;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public final class ProfilFormQuestionViewModelImpl extends ProfilFormQuestionViewModel {
    private final PaymentApplicativeModel paymentApplicativeModel;
    private final PaymentBusinessModel paymentBusinessModel;

    public ProfilFormQuestionViewModelImpl(@NotNull PaymentApplicativeModel paymentApplicativeModel,
                                           @NotNull PaymentBusinessModel paymentBusinessModel) {
        this.paymentApplicativeModel = paymentApplicativeModel;
        this.paymentBusinessModel = paymentBusinessModel;
        oneShotAction = new MediatorLiveData<>();

        /* ACTIONS
         Listenning to status updates*/
        getActions().addSource(paymentApplicativeModel.getActivatePaymentOptionsFinished(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                if (Intrinsics.areEqual(it, true)) {
                    getActions().setValue(OneShotAction.Next.INSTANCE);
                }
            }
        });

        questionState = new MutableLiveData<>();

    }
    @NotNull private final MutableLiveData<QuestionState> questionState;
    @Override
    public MutableLiveData<QuestionState> getQuestionState() {
        return questionState;
    }

    @Override
    public void loadQuestion(int questionNum) {
        // `questionNum` must be a valid index into the profile form; the answers are copied into a
        // new list before publishing.
        Question it = (Question) paymentBusinessModel.getProfilForm().get(questionNum);
        TextValueOption selectedOption = null;
        Question question = new Question(it.getQuestion(), kotlin.collections.CollectionsKt.toList((Iterable) it.getAnswers()));
        MutableLiveData<QuestionState> liveData = getQuestionState();
        int size = paymentBusinessModel.getProfilForm().size();
        Iterator it1 = question.getAnswers().iterator();
        // Stops at the first option whose value equals the saved answer. If none match, for
        // example when nothing was saved yet, the selection stays null.
        while (true) {
            if (!it1.hasNext()) {
                break;
            } else {
                Object next = it1.next();
                if (Intrinsics.areEqual((Object) ((TextValueOption) next).getValue(), (Object) paymentApplicativeModel.getProfilFormAnswerAt(questionNum))) {
                    selectedOption = (TextValueOption) next;
                    break;
                }
            }
        }
        TextValueOption selectedAnswer = selectedOption;
        liveData.setValue(
                new ProfilFormQuestionViewModel.QuestionState(
                        question,
                        size,
                        selectedAnswer
                )
        );
    }

    /**
     * `answer` must be non-null, since its value is read right away.
     */
    @Override
    public void selectAnswer(int questionNum, TextValueOption answer) {
        paymentApplicativeModel.setProfilFormAnswer(questionNum, answer.getValue());
        MutableLiveData<QuestionState> liveData = getQuestionState();
        // The republished question and count come from the current state, not from `questionNum`.
        // If no question has been loaded yet, the state is set to null.
        QuestionState currentState = getQuestionState().getValue();
        int questionCount;
        Question question;
        TextValueOption selectedOption = null;
        if (currentState != null ) {
            question = currentState.getQuestion();
            questionCount = currentState.getQuestionCount();
        } else {
            questionCount = 0;
            question = null;
        }
        if (currentState != null) {
            selectedOption = answer;

        }
        QuestionState currentAnsweredState = currentState != null ? new ProfilFormQuestionViewModel.QuestionState(
                question,
                questionCount,
                selectedOption
        ) : null;
        liveData.setValue(currentAnsweredState);
        // `paymentApplicativeModel` decides what follows this question, and that action is emitted
        // right after the answer is saved.
        getActions().setValue(paymentApplicativeModel.getNextFormAction(questionNum));
    }

    @NotNull
    private final MediatorLiveData<OneShotAction> oneShotAction;

    @Override
    @NotNull
    public MediatorLiveData<OneShotAction> getActions() {
        return oneShotAction;
    }

}
