package com.valtavik.fidelite.card.presentation;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.datetime.DateUtils;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0017R\u001a\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000bR\u001a\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u000b\u00a8\u0006\u0016", d2 = {"Lcom/valtavik/fidelite/card/presentation/TransactionViewModelImpl;",
        "Lcom/valtavik/fidelite/card/presentation/TransactionViewModel;", "getReceiptUsecase",
        "Lcom/valtavik/fidelite/domain/usecase/GetReceiptUseCase;", "errorManager",
        "Lcom/valtavik/fidelite/domain/manager/ErrorManager;",
        "(Lcom/valtavik/fidelite/domain/usecase/GetReceiptUseCase;Lcom/valtavik/fidelite/domain/manager/ErrorManager;)V",
        "error", "Landroidx/lifecycle/MutableLiveData;", "", "getError", "()Landroidx/lifecycle/MutableLiveData;",
        "loading", "", "getLoading", "receipt", "Lcom/valtavik/fidelite/domain/model/ReceiptBusiness;", "getReceipt",
        "update", "", "invoice", "Lcom/valtavik/fidelite/domain/model/Invoice;", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class TransactionViewModelImpl extends InvoiceViewModel {
    private final GetReceiptUseCase getReceiptUsecase;
    private final ErrorManager errorManager;
    private final MutableLiveData<ReceiptBusiness> receipt;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<String> error;
    
    @SuppressLint("CheckResult")
    @Override
    public void update(Invoice invoice) {
        String date = DateUtils.formatIso8601(invoice.getDate());
        GetReceiptUseCase.Params params = new GetReceiptUseCase.Params(invoice.getAudit(), invoice.getCardId(),
                date, invoice.getAuditKey());
        getReceiptUsecase.execute(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                TransactionViewModelImpl.this.getLoading().setValue(Boolean.valueOf(true));
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                TransactionViewModelImpl.this.getLoading().setValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer<ReceiptBusiness>() {
            @Override
            public final void accept(ReceiptBusiness business) {
                TransactionViewModelImpl.this.getReceipt().setValue(business);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                MutableLiveData<String> errorData = TransactionViewModelImpl.this.getError();
                errorData.setValue(errorManager.getErrorMessage(throwable));
            }
        });
    }
    
    @Override
    public MutableLiveData<ReceiptBusiness> getReceipt() {
        return receipt;
    }
    
    @Override
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
    
    @Override
    public MutableLiveData<String> getError() {
        return error;
    }
    
    public TransactionViewModelImpl(GetReceiptUseCase getReceiptUsecase, ErrorManager errorManager) {
        super();
        this.getReceiptUsecase = getReceiptUsecase;
        this.errorManager = errorManager;
        receipt = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        error = new MutableLiveData<>();
    }
}
