package com.valtavik.fidelite.card.presentation.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveDataKt;

import com.valtavik.fidelite.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0018\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001a\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"bindTo",
        "", "Landroid/view/View;", "vm",
        "Lcom/valtavik/fidelite/card/presentation/components/BoxPaymentFacilitiesIconsVM;", "lifecycleOwner",
        "Landroidx/lifecycle/LifecycleOwner;", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class PaymentFacilitiesBindingKt {
    public static final void bindTo(View bindTo, FormStateProvider vm, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(bindTo, "$this$bindTo");
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        LiveDataKt.observe(vm.getState(), lifecycleOwner, (FormValidity state) -> {
            ((ImageView) bindTo.findViewById(R.id.ivIcon4x))
                    .setImageResource(state.getTouched() ? R.drawable.ic_4x
                    : R.drawable.ic_4_x_off);
            ((ImageView) bindTo.findViewById(R.id.ivIconDeffered))
                    .setImageResource(state.getValid() ? R.drawable.ic_differe
                    : R.drawable.icon_non_eligible_differe);
            return Unit.INSTANCE;
        });
    }
}
