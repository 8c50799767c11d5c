/*
 * Binds a header row of a card screen. After the shared header binding it fills a how-to text,
 * then, when the view model holds a cagnotte value, shows that amount split into a euros view and
 * a cents view; otherwise it hides the whole cagnotte group. The amount is read once per bind from
 * the view model's LiveData.
 */
package com.valtavik.fidelite.card.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.domain.model.Invoice;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.view.TextHelper;

public final class CagnotteViewHolder extends CardFragmentCommon.HeaderHolderCommon {

    public CagnotteViewHolder(CardViewModel viewModel, ViewGroup parent) {
        super(viewModel, parent);
    }

    @Override
    public void bindTransaction(Invoice invoice) {
        super.bindTransaction(invoice);
        TextView textView = (TextView) this.itemView.findViewById(R.id.howToEnjoyCagnotte);
        // checkNotNullExpressionValue throws when the layout lacks this view, so the layout must
        // contain it.
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.howToEnjoyCagnotte");
        String string = this.itemView.getContext().getString(R.string.card_barcode_description);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…card_barcode_description)");
        TextHelper.setTextViewHTML$default(textView, string, null, 2, null);
        // getValue is a snapshot, so a later change to the cagnotte LiveData does not rebind this
        // row.
        CagnotteVO cagnotteVO = (CagnotteVO) getViewModel().getCagnotte().getValue();
        if (cagnotteVO != null) {
            Group groupCagnotte = (Group) this.itemView.findViewById(R.id.groupCagnotte);
            Intrinsics.checkNotNullExpressionValue(groupCagnotte, "itemView.groupCagnotte");
            // Euros are Math.round(amount*100)/100 in long arithmetic. For 12.345 that is
            // round(1234.5)=1235, then 1235/100=12. The cents below reuse the same rounded total,
            // 1235 % 100 = 35, so both views agree.
            groupCagnotte.setVisibility(View.VISIBLE);
            ((TextView) this.itemView.findViewById(R.id.cagnotte_euros)).setText(String.valueOf((int) (Math.round(cagnotteVO.getCagnotte() * 100) / 100)));
            TextView textView2 = (TextView) this.itemView.findViewById(R.id.cagnotte_cents);
            String string2 = this.itemView.getContext().getString(R.string.euros_cents);
            Intrinsics.checkNotNullExpressionValue(string2, "itemView.context.getString(R.string.euros_cents)");
            Object[] objArr = new Object[1];
            double cagnotte = cagnotteVO.getCagnotte();
            double hundred = 100;
            // Cents part of the amount
            objArr[0] = Integer.valueOf((int) (Math.round(cagnotte * hundred) % 100));
            String str = String.format(string2, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(this, *args)");
            textView2.setText(str);
            return;
        }
        // With no cagnotte value, the whole group is hidden.
        Group groupCagnotte2 = (Group) this.itemView.findViewById(R.id.groupCagnotte);
        groupCagnotte2.setVisibility(View.GONE);
    }
}
