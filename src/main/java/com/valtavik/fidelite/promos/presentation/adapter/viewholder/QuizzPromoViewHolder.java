package com.valtavik.fidelite.promos.presentation.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valtavik.fidelite.domain.model.QuizzPromoViewModel;
import com.valtavik.fidelite.promos.R;
import com.valtavik.fidelite.v.items.DimensionConverter;
import com.valtavik.fidelite.v.items.HtmlTextFormatter;
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder;

import app.view.ViewUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.text.watch.TextWatchExtensions;

@Metadata(d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u0000 \u00102\u00020\u0001:\u0001\u0010B'\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0018\u0010\u0004\u001a\u0014\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0005¢\u0006\u0002\u0010\tJ#\u0010\n\u001a\u00020\b\"\u0004\b\u0000\u0010\u000b2\u0006\u0010\f\u001a\u0002H\u000b2\u0006\u0010\r\u001a\u00020\u000eH\u0016¢\u0006\u0002\u0010\u000fR \u0010\u0004\u001a\u0014\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0005X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0011"}, d2 = {"Lcom/valtavik/fidelite/promos/presentation/adapter/viewholder/QuizzPromoViewHolder;", "Lcom/valtavik/fidelite/ui/viewholder/GenericPromoViewHolder;", "itemView", "Landroid/view/View;", "quizListener", "Lkotlin/Function2;", "", "Lcom/valtavik/fidelite/domain/model/QuizzPromoViewModel;", "", "(Landroid/view/View;Lkotlin/jvm/functions/Function2;)V", "bind", "T", "t", "highlight", "", "(Ljava/lang/Object;Z)V", "Companion", "promos_jumboProdRelease"}, mv = {1, 1, 15})
public final class QuizzPromoViewHolder extends BindableViewHolder {
    public static final QuizzPromoViewHolder.QuizBinder Companion = new QuizzPromoViewHolder.QuizBinder((DefaultConstructorMarker)null);
    private final Function2<String, QuizzPromoViewModel, Unit> quizListener;

    public QuizzPromoViewHolder(View itemView, Function2<? super String, ? super QuizzPromoViewModel, Unit> quizListener) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(quizListener, "quizListener");
        this.quizListener = (Function2<String, QuizzPromoViewModel, Unit>)quizListener;
    }

    @Override
    public <T> void bind(T t, boolean highlight) {
        if (t instanceof QuizzPromoViewModel) {
            QuizzPromoViewHolder.QuizBinder binder = Companion;
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            binder.bindQuizItem(itemView, this.quizListener, (QuizzPromoViewModel)t, highlight);
        }

    }

    @Metadata(d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J8\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0018\u0010\u0007\u001a\u0014\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u00040\b2\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\r¨\u0006\u000e"}, d2 = {"Lcom/valtavik/fidelite/promos/presentation/adapter/viewholder/QuizzPromoViewHolder$Companion;", "", "()V", "bindQuizItem", "", "itemView", "Landroid/view/View;", "quizListener", "Lkotlin/Function2;", "", "Lcom/valtavik/fidelite/domain/model/QuizzPromoViewModel;", "quizItem", "isHighlighted", "", "promos_jumboProdRelease"}, mv = {1, 1, 15})
    public static final class QuizBinder {
        private QuizBinder() {
        }

        public QuizBinder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void bindQuizItem(final View itemView, final Function2<? super String, ? super QuizzPromoViewModel, Unit> quizListener, final QuizzPromoViewModel quizItem, boolean isHighlighted) {
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(quizListener, "quizListener");
            Intrinsics.checkParameterIsNotNull(quizItem, "quizItem");
            ((EditText)itemView.findViewById(R.id.quiz_response_edit_text)).setText("");
            CharSequence imageBackground = quizItem.getImageBackground();
            boolean hasBackground;
            if (imageBackground != null && imageBackground.length() > 0) {
                hasBackground = true;
            } else {
                hasBackground = false;
            }

            RelativeLayout backgroundLayout = (RelativeLayout)itemView.findViewById(R.id.background_quiz);
            if (hasBackground) {
                Glide.with(itemView.getContext()).load(quizItem.getImageBackground()).apply(new RequestOptions().override(600, 600)).apply(new RequestOptions().transform(new RoundedCorners(DimensionConverter.Companion.dpToPx(3, itemView.getContext())))).into(new ViewTarget<RelativeLayout, Drawable>(backgroundLayout) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Intrinsics.checkParameterIsNotNull(resource, "resource");
                        RelativeLayout layout = (RelativeLayout)itemView.findViewById(R.id.background_quiz);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "itemView.background_quiz");
                        layout.setBackground(resource);
                    }
                });
            } else {
                Glide.with(itemView.getContext()).clear(backgroundLayout);
                backgroundLayout.setBackground(null);
            }

            CharSequence imageForeground = quizItem.getImageForeground();
            boolean hasForeground;
            if (imageForeground != null && imageForeground.length() > 0) {
                hasForeground = true;
            } else {
                hasForeground = false;
            }

            if (hasForeground) {
                Glide.with(itemView.getContext()).load(quizItem.getImageForeground()).apply(new RequestOptions().override(600, 600)).into((ImageView)itemView.findViewById(R.id.image_view_quizz));
            } else {
                ImageView foregroundImage = (ImageView)itemView.findViewById(R.id.image_view_quizz);
                Glide.with(itemView.getContext()).clear(foregroundImage);
                foregroundImage.setImageDrawable(null);
            }

            EditText responseText = (EditText)itemView.findViewById(R.id.quiz_response_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(responseText, "itemView.quiz_response_edit_text");
            TextWatchExtensions.onTextChanged(responseText, new Function1<String, Unit>() {
                public final void updateValidateButton(String it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Button validateButton = (Button)itemView.findViewById(R.id.quiz_validate_btn);
                    Intrinsics.checkExpressionValueIsNotNull(validateButton, "itemView.quiz_validate_btn");
                    validateButton.setEnabled(it.length() > 0);
                }

                @Override
                public Unit invoke(String it) {
                    updateValidateButton(it);
                    return Unit.INSTANCE;
                }
            });
            TextView maxQuizText;
            if (Integer.parseInt(quizItem.getValidity()) == 0) {
                maxQuizText = (TextView)itemView.findViewById(R.id.max_quiz_text_view);
                Intrinsics.checkExpressionValueIsNotNull(maxQuizText, "itemView.max_quiz_text_view");
                HtmlTextFormatter.Companion formatter = HtmlTextFormatter.Companion;
                String message;
                if (isHighlighted) {
                    message = itemView.getContext().getString(R.string.promo_last_day_white);
                } else {
                    message = itemView.getContext().getString(R.string.promo_last_day_red);
                }

                Intrinsics.checkExpressionValueIsNotNull(message, "itemView.context.getStri\u2026ing.promo_last_day_white)");
                maxQuizText.setText(formatter.fromHtml(message));
            } else {
                HtmlTextFormatter.Companion formatter = HtmlTextFormatter.Companion;
                String message;
                if (isHighlighted) {
                    message = itemView.getContext().getString(R.string.promo_remaining_time_white, new Object[]{quizItem.getValidity()});
                } else {
                    message = itemView.getContext().getString(R.string.promo_remaining_quizz_time, new Object[]{quizItem.getValidity()});
                }

                Intrinsics.checkExpressionValueIsNotNull(message, "itemView.context.getStri\u2026white, quizItem.validity)");
                SpannableStringBuilder builder = new SpannableStringBuilder(formatter.fromHtml(message));
                maxQuizText = (TextView)itemView.findViewById(R.id.max_quiz_text_view);
                Intrinsics.checkExpressionValueIsNotNull(maxQuizText, "itemView.max_quiz_text_view");
                maxQuizText.setText(builder);
            }

            ((EditText)itemView.findViewById(R.id.quiz_response_edit_text)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // 6 is EditorInfo.IME_ACTION_DONE
                    if (actionId == 6) {
                        EditText answerText = (EditText)itemView.findViewById(R.id.quiz_response_edit_text);
                        Intrinsics.checkExpressionValueIsNotNull(answerText, "itemView.quiz_response_edit_text");
                        String answer = answerText.getText().toString();
                        quizListener.invoke(answer, quizItem);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            ((Button)itemView.findViewById(R.id.quiz_validate_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EditText answerText = (EditText)itemView.findViewById(R.id.quiz_response_edit_text);
                    Intrinsics.checkExpressionValueIsNotNull(answerText, "itemView.quiz_response_edit_text");
                    String answer = answerText.getText().toString();
                    quizListener.invoke(answer, quizItem);
                    ViewUtils.closeKeyboard(itemView);
                }
            });
        }
    }
}
