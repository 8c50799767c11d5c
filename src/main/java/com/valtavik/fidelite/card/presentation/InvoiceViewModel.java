package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;

/**
 * Invoice screen contract: the status message is mutable, while success and receipt are read-only.
 */
public abstract class InvoiceViewModel extends ViewModel {

  public abstract MutableLiveData<String> getStatusMessage();

  public abstract LiveData<Boolean> getSuccessFlag();

  public abstract LiveData<ReceiptBusiness> getReceipt();

  public abstract void setInvoice(Invoice invoice);
}
