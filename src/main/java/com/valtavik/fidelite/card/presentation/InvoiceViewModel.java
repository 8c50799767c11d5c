package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;

/**
 * Invoice screen contract: the error message is mutable, while loading and receipt are read-only.
 */
public abstract class InvoiceViewModel extends ViewModel {

  public abstract MutableLiveData<String> getError();

  public abstract LiveData<Boolean> getLoading();

  public abstract LiveData<ReceiptBusiness> getReceipt();

  public abstract void update(Invoice invoice);
}
