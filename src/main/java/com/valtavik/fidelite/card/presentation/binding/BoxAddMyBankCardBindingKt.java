package com.valtavik.fidelite.card.presentation.binding;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\u001e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t"}, d2 = {"bindToBoxAddMyBankCardVM", "", "Landroid/view/View;", "vm", "Lcom/valtavik/fidelite/card/presentation/components/BoxAddMyBankCardVM;", "commonPayment", "Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "lifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class BoxAddMyBankCardBindingKt {
    public static final void bindToBoxAddMyBankCardVM(final View view, final BoxAddMyBankCardVM vm, final CommonPayment commonPayment, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(view, "$this$bindToBoxAddMyBankCardVM");
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        Intrinsics.checkParameterIsNotNull(commonPayment, "commonPayment");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        final class DisplayInfosObserver extends Lambda implements Function1 {
            DisplayInfosObserver() {
                super(1);
            }

            public final void setVisible(boolean visible) {
                // static helper reached through a typed null reference
                app.view.ViewUtils viewUtils = (app.view.ViewUtils) null;
                viewUtils.setVisible(view, visible);
            }

            @Override
            public Object invoke(Object obj) {
                setVisible(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
        androidx.lifecycle.LiveDataKt.observe(vm.getDisplayPaymentFacilitiesInfos(), lifecycleOwner, new DisplayInfosObserver());
        final class FacilitiesVisibilityObserver extends Lambda implements Function1 {
            FacilitiesVisibilityObserver() {
                super(1);
            }

            public final void setVisible(boolean visible) {
                app.view.ViewUtils viewUtils = (app.view.ViewUtils) null;
                View boxFacilities = view.findViewById(R.id.boxFacilities);
                Intrinsics.checkExpressionValueIsNotNull(boxFacilities, "boxFacilities");
                viewUtils.setVisible(boxFacilities, visible);
            }

            @Override
            public Object invoke(Object obj) {
                setVisible(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
        androidx.lifecycle.LiveDataKt.observe(vm.getVisible(), lifecycleOwner, new FacilitiesVisibilityObserver());
        ((TextView) view.findViewById(R.id.btnAdd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onAddClicked();
            }
        });
        View boxFacilities = view.findViewById(R.id.boxFacilities);
        Intrinsics.checkExpressionValueIsNotNull(boxFacilities, "boxFacilities");
        PaymentFacilitiesBindingKt.bindTo(boxFacilities, vm.getBoxPaymentFacilitiesIconsVM(), lifecycleOwner);
    }
}
