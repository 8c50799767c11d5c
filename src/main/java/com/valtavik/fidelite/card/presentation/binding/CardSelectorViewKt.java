package com.valtavik.fidelite.card.presentation.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveDataKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.v.items.AnswerAdapter;
import com.valtavik.fidelite.v.items.ArrayItem;

import app.view.ViewUtils;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = "\0\u001e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t", d2 = {"bindTo",
        "", "Landroidx/recyclerview/widget/RecyclerView;", "cardSelectorVM",
        "Lcom/valtavik/fidelite/card/presentation/components/CardSelectorVM;", "commonPayment",
        "Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "lifecycleOwner",
        "Landroidx/lifecycle/LifecycleOwner;", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class CardSelectorViewKt {
    public static final void bindTo(RecyclerView bindTo, CardSelectorVM cardSelectorVM, CommonPayment commonPayment, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(bindTo, "$this$bindTo");
        Intrinsics.checkParameterIsNotNull(cardSelectorVM, "cardSelectorVM");
        Intrinsics.checkParameterIsNotNull(commonPayment, "commonPayment");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Context context = bindTo.getContext();
        if (context != null) {
            bindTo.setLayoutManager(new LinearLayoutManager(context, 1, false));
            bindTo.setAdapter(new AnswerAdapter(CollectionsKt.listOf(new ArrayItem<CardCell>(R.layout.item_card_selector,
                    () -> {
                        // No cards yet means an empty list.
                        List<CardCell> cards = cardSelectorVM.getCards().getValue();
                        return cards == null ? CollectionsKt.emptyList() : cards;
                    },
                    (View itemView, CardCell cardCell) -> {
                        TextView nameView = (TextView) itemView.findViewById(R.id.tvCardNameNormal);
                        nameView.setText(cardCell.getName());
                        ((ImageView) itemView.findViewById(R.id.ivImage))
                                .setImageResource(commonPayment.getCardSmallImage(cardCell.getNetWork()));
                        ImageView splitIcon = (ImageView) itemView.findViewById(R.id.ivSplit);
                        ViewUtils.setVisible(splitIcon, cardCell.getSplit());
                        ImageView deferredIcon = (ImageView) itemView.findViewById(R.id.ivDeffered);
                        ViewUtils.setVisible(deferredIcon, cardCell.getDeferred());
                        // Disabled cards are dimmed and show a warning icon.
                        ImageView image = (ImageView) itemView.findViewById(R.id.ivImage);
                        image.setAlpha(cardCell.getDisabled() ? 0.3F : 1.0F);
                        TextView nameLabel = (TextView) itemView.findViewById(R.id.tvCardNameNormal);
                        nameLabel.setAlpha(!cardCell.getDisabled() ? 1.0F : 0.3F);
                        ImageView warningIcon = (ImageView) itemView.findViewById(R.id.ivWarning);
                        ViewUtils.setVisible(warningIcon, cardCell.getDisabled());
                        itemView.setOnClickListener(view -> cardSelectorVM.setQuery(cardCell.getId()));
                        return Unit.INSTANCE;
                    }))));
        }
        LiveDataKt.observe(cardSelectorVM.getCards(), lifecycleOwner, cards -> {
            RecyclerView.Adapter adapter = bindTo.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
    }
}
