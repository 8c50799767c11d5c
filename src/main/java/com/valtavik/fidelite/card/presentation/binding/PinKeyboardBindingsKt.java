package com.valtavik.fidelite.card.presentation.binding;

import android.view.View;
import com.valtavik.fidelite.payment.R;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"bindToPinKeyboardVM",
        "", "Landroid/view/View;", "vm", "Lcom/valtavik/fidelite/card/presentation/components/PinKeyboardVM;",
        "card_sampleProdRelease"}, mv = {1, 1, 15})
public final class PinKeyboardBindingsKt {
    public static final void bindToPinKeyboardVM(View rootView, PinKeyboardVM vm) {
        Intrinsics.checkNotNullParameter(rootView, "$this$bindToPinKeyboardVM");
        Intrinsics.checkNotNullParameter(vm, "vm");
        rootView.findViewById(R.id.btn0).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(0);
            }
        });
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(1);
            }
        });
        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(2);
            }
        });
        rootView.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(3);
            }
        });
        rootView.findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(4);
            }
        });
        rootView.findViewById(R.id.btn5).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(5);
            }
        });
        rootView.findViewById(R.id.btn6).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(6);
            }
        });
        rootView.findViewById(R.id.btn7).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(7);
            }
        });
        rootView.findViewById(R.id.btn8).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(8);
            }
        });
        rootView.findViewById(R.id.btn9).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onDigit(9);
            }
        });
        rootView.findViewById(R.id.btnFingerPrint).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onFingerprint();
            }
        });
        rootView.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                vm.onBackspace();
            }
        });
    }
}
