package com.valtavik.fidelite.card.presentation.activatefacilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveDataKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.card.R;
import com.valtavik.fidelite.payment.model.TextValueOption;
import com.valtavik.fidelite.payment.model.Question;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.v.items.AnswerAdapter;
import com.valtavik.fidelite.v.items.ArrayItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/valtavik/fidelite/card/presentation/activatefacilities/ProfilFormQuestionActivity;", "Lcom/valtavik/fidelite/BaseActivity;", "()V", "vm", "Lcom/valtavik/fidelite/card/presentation/activatefacilities/ProfilFormQuestionViewModel;", "getVm", "()Lcom/valtavik/fidelite/card/presentation/activatefacilities/ProfilFormQuestionViewModel;", "vm$delegate", "Lkotlin/Lazy;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class ProfilFormQuestionActivity extends BaseActivity {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfilFormQuestionActivity.class), "vm",
            "getVm()Lcom/valtavik/fidelite/card/presentation/activatefacilities/ProfilFormQuestionViewModel;"))};
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_QUESTION_NUMBER = "EXTRA_QUESTION_NUMBER";
    private HashMap _$_findViewCache;
    private final Lazy vm$delegate = LazyKt.lazy(new VmLazyInitializer(this, null, null));

    public final ProfilFormQuestionViewModel getVm() {
        Lazy lazy = this.vm$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (ProfilFormQuestionViewModel) lazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_profil_form);
        int questionNumber = getIntent().getIntExtra(EXTRA_QUESTION_NUMBER, 0);
        RecyclerView rvAnswers = (RecyclerView) _$_findCachedViewById(R.id.rvAnswers);
        Intrinsics.checkExpressionValueIsNotNull(rvAnswers, "rvAnswers");
        rvAnswers.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Supplies the answers of the current question, or an empty list while none is loaded
        final class AnswersProvider extends Lambda<List<? extends TextValueOption>>
                implements Function0<List<? extends TextValueOption>> {
            AnswersProvider() {
                super(0);
            }

            @Override
            public final List<TextValueOption> invoke() {
                ProfilFormQuestionViewModel.QuestionState state = (ProfilFormQuestionViewModel.QuestionState) ProfilFormQuestionActivity.this.getVm().getQuestionState().getValue();
                List<TextValueOption> answers;
                if (state != null) {
                    Question question = state.getQuestion();
                    if (question != null) {
                        answers = question.getAnswers();
                        if (answers != null) {
                            return answers;
                        }
                    }
                }
                answers = CollectionsKt.emptyList();
                return answers;
            }
        }
        @Metadata(d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
                "", "Landroid/view/View;", "answer", "Lcom/valtavik/fidelite/card/business/Answer;", "invoke"}, mv = {1,
                1, 15})
        final class AnswerBinder extends Lambda implements Function2 {
            AnswerBinder() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((View) o1, (TextValueOption) o2);
                return Unit.INSTANCE;
            }

            public final void invoke(View $receiver, TextValueOption answer) {
                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(answer, "answer");
                TextView tv = (TextView) $receiver.findViewById(R.id.tv);
                Intrinsics.checkExpressionValueIsNotNull(tv, "this.tv");
                tv.setText(answer.getText());
                $receiver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ProfilFormQuestionActivity.this.getVm().selectAnswer(questionNumber, answer);
                    }
                });
                ProfilFormQuestionViewModel.QuestionState state = (ProfilFormQuestionViewModel.QuestionState) ProfilFormQuestionActivity.this.getVm().getQuestionState().getValue();
                $receiver.setSelected(Intrinsics.areEqual(state != null ? state.getSelectedAnswer() : null, answer));
            }
        }
        AnswerAdapter adapter = new AnswerAdapter(CollectionsKt.listOf(new ArrayItem(R.layout.card_item_form_answer, new AnswersProvider(), new AnswerBinder())));
        RecyclerView rvAnswers2 = (RecyclerView) _$_findCachedViewById(R.id.rvAnswers);
        Intrinsics.checkExpressionValueIsNotNull(rvAnswers2, "rvAnswers");
        rvAnswers2.setAdapter(adapter);
        getVm().loadQuestion(questionNumber);
        final class QuestionObserver extends Lambda implements Function1 {
            QuestionObserver() {
                super(1);
            }

            public final void invoke(ProfilFormQuestionViewModel.QuestionState it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                TextView tvQuestionNum = (TextView) ProfilFormQuestionActivity.this._$_findCachedViewById(R.id.tvQuestionNum);
                Intrinsics.checkExpressionValueIsNotNull(tvQuestionNum, "tvQuestionNum");
                String titleFormat = ProfilFormQuestionActivity.this.getString(R.string.card_profil_form_question_title);
                Intrinsics.checkExpressionValueIsNotNull(titleFormat, "getString(R.string.card_\u2026ofil_form_question_title)");
                Object[] args = {String.valueOf(questionNumber + 1), it.getQuestionCount()};
                String title = String.format(titleFormat, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(title, "java.lang.String.format(this, *args)");
                tvQuestionNum.setText(title);
                TextView tvQuestion = (TextView) ProfilFormQuestionActivity.this._$_findCachedViewById(R.id.tvQuestion);
                Intrinsics.checkExpressionValueIsNotNull(tvQuestion, "tvQuestion");
                tvQuestion.setText(it.getQuestion().getQuestion());
                adapter.refresh();
            }

            @Override
            public Object invoke(Object o1) {
                invoke((ProfilFormQuestionViewModel.QuestionState) o1);
                return Unit.INSTANCE;
            }
        }
        LiveDataKt.observe(getVm().getQuestionState(), this, new QuestionObserver());
        ((ImageButton) _$_findCachedViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProfilFormQuestionActivity.this.finish();
            }
        });
        OneShotSenderBindingKt.bindToOneShotSender$default(this, getVm(), (CommonPayment) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(CommonPayment.class), null, null), null, 4, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, int questionNumber) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ProfilFormQuestionActivity.class);
            intent.putExtra(ProfilFormQuestionActivity.EXTRA_QUESTION_NUMBER, questionNumber);
            return intent;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
