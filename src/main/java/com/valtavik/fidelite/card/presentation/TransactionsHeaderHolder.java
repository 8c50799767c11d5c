package com.valtavik.fidelite.card.presentation;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.domain.model.Invoice;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import uicore.util.EuroFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/valtavik/fidelite/card/presentation/TransactionsHeaderHolder;",
        "Lcom/valtavik/fidelite/card/presentation/CardFragmentCommon$TransactionsHeaderHolderCommom;", "viewModel",
        "Lcom/valtavik/fidelite/card/presentation/CardViewModel;", "parent", "Landroid/view/ViewGroup;",
        "(Lcom/valtavik/fidelite/card/presentation/CardViewModel;Landroid/view/ViewGroup;)V", "bindTransaction", "",
        "invoice", "Lcom/valtavik/fidelite/domain/model/Invoice;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class TransactionsHeaderHolder extends CardFragmentCommon.TransactionsHeaderHolderCommom {
    public static final Companion Companion = new Companion(null);
    private static final Lazy expirationDateSdfLazy = LazyKt.lazy(DateFormatInitializer.INSTANCE);
    
    @Override
    public void bindTransaction(Invoice invoice) {
        TextView spentView = (TextView) itemView.findViewById(R.id.tvDeCagnottage);
        CagnotteVO spentCagnotte = (CagnotteVO) getViewModel().getCagnotte().getValue();
        Double spent;
        String spentText;
        if (spentCagnotte == null || (spent = spentCagnotte.getSpent()) == null || (spentText = EuroFormatter.formatEuro(spent.doubleValue())) == null) {
            spentText = "";
        }
        spentView.setText(spentText);
        TextView earnedView = (TextView) itemView.findViewById(R.id.tvCagnottage);
        CagnotteVO earnedCagnotte = (CagnotteVO) getViewModel().getCagnotte().getValue();
        String earnedText;
        if (earnedCagnotte == null || (earnedText = EuroFormatter.formatEuro(earnedCagnotte.getEarThisYear())) == null) {
            earnedText = "";
        }
        earnedView.setText(earnedText);
        TextView expirationView = (TextView) itemView.findViewById(R.id.tvCagnotteExpiration);
        CagnotteVO expirationCagnotte = (CagnotteVO) getViewModel().getCagnotte().getValue();
        Date date;
        String expirationText;
        if (expirationCagnotte != null && (date = expirationCagnotte.getExpirationDate()) != null) {
            String pattern = itemView.getContext().getString(R.string.card_expiration_cagnotte);
            Object[] args = {Companion.getExpirationDateSdf().format(date)};
            expirationText = String.format(pattern, Arrays.copyOf(args, args.length));
        } else {
            expirationText = null;
        }
        expirationView.setText(expirationText);
    }
    
    public TransactionsHeaderHolder(CardViewModel viewModel, ViewGroup parent) {
        super(viewModel, parent);
    }
    
    public static final Lazy getExpirationDateSdfLazy() {
        return expirationDateSdfLazy;
    }
    
    public static final class Companion {
        static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "expirationDateSdf",
                "getExpirationDateSdf()Ljava/text/SimpleDateFormat;"))};
        
        public final SimpleDateFormat getExpirationDateSdf() {
            Lazy lazy = TransactionsHeaderHolder.getExpirationDateSdfLazy();
            KProperty property = $$delegatedProperties[0];
            return (SimpleDateFormat) lazy.getValue();
        }
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
