package com.valtavik.fidelite.card.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.v.items.AnswerAdapter;
import com.valtavik.fidelite.v.items.ArrayItem;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.view.ViewUtils;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/valtavik/fidelite/card/presentation/MyTransactionsActivity;",
        "Lcom/valtavik/fidelite/BaseActivity;", "()V", "vm",
        "Lcom/valtavik/fidelite/card/presentation/MyTransactionsViewModel;", "getVm",
        "()Lcom/valtavik/fidelite/card/presentation/MyTransactionsViewModel;", "vm$delegate", "Lkotlin/Lazy;", "onCreate",
        "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class MyTransactionsActivity
extends BaseActivity {
    private final Lazy vm$delegate = LazyKt.lazy(new VmInitializer(this, null, null));
    private HashMap _$_findViewCache;
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyTransactionsActivity.class), "vm", "getVm()Lcom/valtavik/fidelite/card/presentation/MyTransactionsViewModel;"))};
    public static final Companion Companion = new Companion(null);
    
    public final MyTransactionsViewModel getVm() {
        Lazy lazy = vm$delegate;
        KProperty property = $$delegatedProperties[0];
        return (MyTransactionsViewModel) lazy.getValue();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_acticvity_my_transactions);
        ((ImageButton) _$_findCachedViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyTransactionsActivity.this.finish();
            }
        });
        View progressBar = _$_findCachedViewById(R.id.progress_bar);
        ViewUtils.linkVisibilityTo(progressBar, getVm().getLoading(), this);
        TextView boxNoTransaction = (TextView) _$_findCachedViewById(R.id.boxNoTransaction);
        ViewUtils.linkVisibilityTo(boxNoTransaction, getVm().getDisplayNoTicket(), this);
        // Kotlin default-arguments call: the mask 4 leaves the last parameter at its default value.
        OneShotSenderBindingKt.bindToOneShotSender$default(this, getVm(), (CommonPayment) ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(CommonPayment.class), null, null), null, 4, null);
        RecyclerView rv = (RecyclerView) _$_findCachedViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvForAdapter = (RecyclerView) _$_findCachedViewById(R.id.rv);
        rvForAdapter.setAdapter(new AnswerAdapter(CollectionsKt.listOf(new ArrayItem(R.layout.item_transaction,
                new TicketsProvider(), new TicketItemBinder()))));
        androidx.lifecycle.LiveDataKt.observe(getVm().getTransactions(), this, new TicketsObserver());
    }
    
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public MyTransactionsActivity() {
        super();
    }
    
    @Metadata(d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
            "", "Landroid/view/View;", "it",
            "Lcom/valtavik/fidelite/card/presentation/MyTransactionsViewModel$TicketItem;", "invoke"}, mv = {1, 1, 15})
    final class TicketItemBinder extends Lambda<Unit> implements Function2<View, MyTransactionsViewModel.TicketItem, Unit> {
        
        public TicketItemBinder() {
            super(2);
        }
        
        @Override
        public Unit invoke(View p1, MyTransactionsViewModel.TicketItem p2) {
            bind(p1, p2);
            return Unit.INSTANCE;
        }
        
        public final void bind(View $receiver, final MyTransactionsViewModel.TicketItem it) {
            TextView tvDate = (TextView) $receiver.findViewById(R.id.tvDate);
            tvDate.setText(it.getDate());
            TextView tvStore = (TextView) $receiver.findViewById(R.id.tvStore);
            tvStore.setText(it.getStoreName());
            TextView tvAmountInvoice = (TextView) $receiver.findViewById(R.id.tvAmountInvoice);
            tvAmountInvoice.setText(it.getAmount());
            TextView tvAmountCagnotte = (TextView) $receiver.findViewById(R.id.tvAmountCagnotte);
            tvAmountCagnotte.setText(it.getCagnotte());
            Group group = (Group) $receiver.findViewById(R.id.transactionGroupCagnotte);
            ViewUtils.setVisible(group, it.getCagnotte() != null);
            $receiver.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MyTransactionsActivity.this.getVm().openDetailTicket(it.getAudit());
                }
            });
        }
    }
    
    final class TicketsProvider extends Lambda<List<? extends MyTransactionsViewModel.TicketItem>> implements Function0<List<? extends MyTransactionsViewModel.TicketItem>> {
        
        public TicketsProvider() {
            super(0);
        }
        
        @Override
        public final List<MyTransactionsViewModel.TicketItem> invoke() {
            List<MyTransactionsViewModel.TicketItem> list = (List<MyTransactionsViewModel.TicketItem>) MyTransactionsActivity.this.getVm().getTransactions().getValue();
            return list == null ? CollectionsKt.<MyTransactionsViewModel.TicketItem>emptyList() : list;
        }
    }
    
    final class TicketsObserver extends Lambda<Unit> implements Function1<List<? extends MyTransactionsViewModel.TicketItem>, Unit> {
        
        public TicketsObserver() {
            super(1);
        }
        
        @Override
        public Unit invoke(List<? extends MyTransactionsViewModel.TicketItem> p1) {
            update(p1);
            return Unit.INSTANCE;
        }
        
        public final void update(List<? extends MyTransactionsViewModel.TicketItem> it) {
            RecyclerView rv = (RecyclerView) MyTransactionsActivity.this._$_findCachedViewById(R.id.rv);
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final Intent createIntent(Context context) {
            return new Intent(context, MyTransactionsActivity.class);
        }
    }
}
