package com.valtavik.fidelite.card.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveDataKt;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.payment.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u001e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t", d2 = {"bindTo",
        "", "Landroid/view/View;", "vm", "Lcom/valtavik/fidelite/card/presentation/components/BigCardVM;",
        "commonPayment", "Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "lifecycleOwner",
        "Landroidx/lifecycle/LifecycleOwner;", "card_sampleProdRelease"}, mv = {1, 1, 15})
public final class ViewBindingsKt {

    static final class CardRenderObserver extends Lambda<Unit> implements Function1<BigCardVM.State, Unit> {
        final CommonPayment commonPayment;
        final View rootView;

        CardRenderObserver(View view, CommonPayment commonPayment) {
            super(1);
            this.rootView = view;
            this.commonPayment = commonPayment;
        }

        public final void render(BigCardVM.State state) {
            Intrinsics.checkParameterIsNotNull(state, "it");
            String truncatedNumber = state.getTruncatedNumber();
            TextView numberView = (TextView) this.rootView.findViewById(R.id.tvNum);
            Intrinsics.checkExpressionValueIsNotNull((Object) numberView, "tvNum");
            String masked = null;
            String last4 = truncatedNumber != null && truncatedNumber.length() >= 4 ? truncatedNumber.substring(truncatedNumber.length() - 4) : null;

            if (last4 != null) {
                masked = "**** **** **** " + last4;
            }
            numberView.setText(masked);
            TextView nameView = (TextView) this.rootView.findViewById(R.id.tvName);
            Intrinsics.checkExpressionValueIsNotNull((Object) nameView, "tvName");
            nameView.setText(state.getName());
            TextView validityView = (TextView) this.rootView.findViewById(R.id.tvValidity);
            Intrinsics.checkExpressionValueIsNotNull((Object) validityView, "tvValidity");
            validityView.setText(state.getMonth() + "/" + state.getYear());
            ((ImageView) this.rootView.findViewById(R.id.ivBackground)).setImageResource(this.commonPayment.getCardBigBackGround(state.getNetwork()));
        }

        @Override
        public Unit invoke(BigCardVM.State state) {
            render(state);
            return Unit.INSTANCE;
        }
    }

    public static final void bindTo(View view, BigCardVM bigCardVM, CommonPayment payment, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(view, "$this$bindTo");
        Intrinsics.checkParameterIsNotNull(bigCardVM, "vm");
        Intrinsics.checkParameterIsNotNull(payment, "commonPayment");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        LiveDataKt.observe(bigCardVM.getState(), lifecycleOwner, new CardRenderObserver(view, payment));
    }
}
