package com.valtavik.fidelite.scanexpress.data.model;

import com.valtavik.fidelite.scanexpress.data.model.response.VindemiaPrices;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressCartOfflineEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0012\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\b\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u00103\u001a\u00020\u000fJ\u0006\u00104\u001a\u00020\u000fJ\u0006\u00105\u001a\u00020\u000fR\u0012\u0010\u0003\u001a\u00020\u0004X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u001e\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\r\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\u000e\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0010\"\u0004\b\u0014\u0010\u0012R\u001a\u0010\u0015\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0010\"\u0004\b\u0017\u0010\u0012R\u001a\u0010\u0018\u001a\u00020\u0004X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0006\"\u0004\b\u001a\u0010\u001bR\u001a\u0010\u001c\u001a\u00020\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u0018\u0010!\u001a\u00020\"X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u001e\u0010'\u001a\u0004\u0018\u00010\bX\u0096\u000e\u00a2\u0006\u0010\n\u0002\u0010\r\u001a\u0004\b(\u0010\n\"\u0004\b)\u0010\fR\u001e\u0010*\u001a\u0004\u0018\u00010\bX\u0096\u000e\u00a2\u0006\u0010\n\u0002\u0010\r\u001a\u0004\b+\u0010\n\"\u0004\b,\u0010\fR\u001c\u0010-\u001a\u0004\u0018\u00010.X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u00100\"\u0004\b1\u00102\u00a8\u00066", d2 = {"Lcom/valtavik/fidelite/scanexpress/data/model/ScanExpressCartItem;",
        "", "()V", "ean", "", "getEan", "()Ljava/lang/String;", "futurDiscount", "", "getFuturDiscount",
        "()Ljava/lang/Float;", "setFuturDiscount", "(Ljava/lang/Float;)V", "Ljava/lang/Float;", "isJustSynced", "",
        "()Z", "setJustSynced", "(Z)V", "isSelected", "setSelected", "justSyncAfterBeingUnSynced",
        "getJustSyncAfterBeingUnSynced", "setJustSyncAfterBeingUnSynced", "name", "getName", "setName",
        "(Ljava/lang/String;)V", "price", "getPrice", "()F", "setPrice", "(F)V", "quantity", "", "getQuantity", "()I",
        "setQuantity", "(I)V", "strikeThrough", "getStrikeThrough", "setStrikeThrough", "totalPriceDiscount",
        "getTotalPriceDiscount", "setTotalPriceDiscount", "vindemiaPrices",
        "Lcom/valtavik/fidelite/scanexpress/data/model/response/VindemiaPrices;", "getVindemiaPrices",
        "()Lcom/valtavik/fidelite/scanexpress/data/model/response/VindemiaPrices;", "setVindemiaPrices",
        "(Lcom/valtavik/fidelite/scanexpress/data/model/response/VindemiaPrices;)V", "isSync", "isUnknown",
        "isUnknownOrNotSynced", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public abstract class ScanExpressCartItem {
    private boolean isJustSynced;
    private boolean isSelected;
    private boolean justSyncAfterBeingUnSynced;
    private float price = -1.0f;
    private String name = "";
    private Float totalPriceDiscount = Float.valueOf(-1.0f);
    private VindemiaPrices vindemiaPrices;
    private Float futurDiscount;
    private Float strikeThrough = Float.valueOf(-1.0f);

    public abstract String getEan();

    public final Float getFuturDiscount() {
        return this.futurDiscount;
    }

    public final boolean getJustSyncAfterBeingUnSynced() {
        return this.justSyncAfterBeingUnSynced;
    }

    public String getName() {
        return this.name;
    }

    public float getPrice() {
        return this.price;
    }

    public abstract int getQuantity();

    public Float getStrikeThrough() {
        return this.strikeThrough;
    }

    public Float getTotalPriceDiscount() {
        return this.totalPriceDiscount;
    }

    public VindemiaPrices getVindemiaPrices() {
        return this.vindemiaPrices;
    }

    public final boolean isJustSynced() {
        return this.isJustSynced;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    // Items held as offline entities count as not synced.
    public final boolean isSync() {
        return !(this instanceof ScanExpressCartOfflineEntity);
    }

    public final boolean isUnknown() {
        return (Intrinsics.areEqual(getName(), "???") || Intrinsics.areEqual(getName(), "")) && isSync();
    }

    public final boolean isUnknownOrNotSynced() {
        return isUnknown() || !isSync();
    }

    public final void setFuturDiscount(Float futurDiscount) {
        this.futurDiscount = futurDiscount;
    }

    public final void setJustSyncAfterBeingUnSynced(boolean justSyncAfterBeingUnSynced) {
        this.justSyncAfterBeingUnSynced = justSyncAfterBeingUnSynced;
    }

    public final void setJustSynced(boolean isJustSynced) {
        this.isJustSynced = isJustSynced;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public abstract void setQuantity(int quantity);

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStrikeThrough(Float strikeThrough) {
        this.strikeThrough = strikeThrough;
    }

    public void setTotalPriceDiscount(Float totalPriceDiscount) {
        this.totalPriceDiscount = totalPriceDiscount;
    }

    public void setVindemiaPrices(VindemiaPrices vindemiaPrices) {
        this.vindemiaPrices = vindemiaPrices;
    }
}
