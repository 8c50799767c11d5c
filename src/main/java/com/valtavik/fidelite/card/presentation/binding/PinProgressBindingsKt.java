package com.valtavik.fidelite.card.presentation.binding;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveDataKt;
import com.valtavik.fidelite.payment.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u0018\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001a\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"bindToPinProgressVM",
        "", "Landroid/view/View;", "vm", "Lcom/valtavik/fidelite/card/presentation/components/PinProgressVM;",
        "lifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "card_sampleProdRelease"}, mv = {1, 1, 15})
public final class PinProgressBindingsKt {

    static final class PinProgressRenderer extends Lambda<Unit> implements Function1<Integer, Unit> {
        final View rootView;

        PinProgressRenderer(View view) {
            super(1);
            this.rootView = view;
        }

        public final void render(int progress) {
            View indicator1 = this.rootView.findViewById(R.id.ind1);
            Intrinsics.checkExpressionValueIsNotNull((Object) indicator1, "ind1");
            indicator1.setEnabled(progress >= 1);
            View indicator2 = this.rootView.findViewById(R.id.ind2);
            Intrinsics.checkExpressionValueIsNotNull((Object) indicator2, "ind2");
            indicator2.setEnabled(progress >= 2);
            View indicator3 = this.rootView.findViewById(R.id.ind3);
            Intrinsics.checkExpressionValueIsNotNull((Object) indicator3, "ind3");
            indicator3.setEnabled(progress >= 3);
            View indicator4 = this.rootView.findViewById(R.id.ind4);
            Intrinsics.checkExpressionValueIsNotNull((Object) indicator4, "ind4");
            indicator4.setEnabled(progress >= 4);
        }

        @Override
        public Unit invoke(Integer progress) {
            render(progress.intValue());
            return Unit.INSTANCE;
        }
    }

    public static final void bindToPinProgressVM(View view, PinProgressVM vm, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(view, "$this$bindToPinProgressVM");
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        LiveDataKt.observe(vm.getPinProgress(), lifecycleOwner, new PinProgressRenderer(view));
    }
}
