package com.valtavik.fidelite.scanexpress.presentation.scan;

/**
 * getScannedItem may emit null, which hides the header. isMultiScanEnabled may return null.
 * updateQuantity can receive 0 from a decrement.
 */
public abstract class ScanProductViewModel extends androidx.lifecycle.ViewModel {
    
    public abstract void submitBarcode(@org.jetbrains.annotations.NotNull()
    java.lang.String it);
    
    public abstract void updateQuantity(@org.jetbrains.annotations.NotNull()
    java.lang.String ean, int quantity);
    
    public abstract void setMultiScanEnabled(boolean isEnabled);
    
    public abstract void removeItem(@org.jetbrains.annotations.NotNull()
    java.lang.String ean);
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem> getScannedItem();
    
    public abstract java.lang.Boolean isMultiScanEnabled();
    
    public ScanProductViewModel() {
        super();
    }
}
