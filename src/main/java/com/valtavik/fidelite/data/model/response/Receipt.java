package com.valtavik.fidelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

import java.util.List;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0006\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0015\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R&\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\"\u0010\n\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR \u0010\u0011\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R \u0010\u0017\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0014\"\u0004\b\u0019\u0010\u0016R \u0010\u001a\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0014\"\u0004\b\u001c\u0010\u0016R \u0010\u001d\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u0014\"\u0004\b\u001f\u0010\u0016R \u0010 \u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u0014\"\u0004\b\"\u0010\u0016R&\u0010#\u001a\n\u0012\u0004\u0012\u00020$\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0007\"\u0004\b&\u0010\tR \u0010'\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u0014\"\u0004\b)\u0010\u0016R\u001e\u0010*\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R&\u0010/\u001a\n\u0012\u0004\u0012\u000200\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u0007\"\u0004\b2\u0010\tR\"\u00103\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b4\u0010\r\"\u0004\b5\u0010\u000fR&\u00106\u001a\n\u0012\u0004\u0012\u000207\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u0010\u0007\"\u0004\b9\u0010\tR\"\u0010:\u001a\u0004\u0018\u00010;8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0010\n\u0002\u0010@\u001a\u0004\b<\u0010=\"\u0004\b>\u0010?R&\u0010A\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010\u0007\"\u0004\bC\u0010\tR\"\u0010D\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\bE\u0010\r\"\u0004\bF\u0010\u000fR \u0010G\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bH\u0010\u0014\"\u0004\bI\u0010\u0016R \u0010J\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bK\u0010\u0014\"\u0004\bL\u0010\u0016R\u001e\u0010M\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bN\u0010,\"\u0004\bO\u0010.\u00a8\u0006P", d2 = {"Lcom/valtavik/fidelite/data/model/response/Receipt;", "", "()V", "mAccordedAdvantages", "", "Lcom/valtavik/fidelite/data/model/response/AccordedAdvantage;", "getMAccordedAdvantages", "()Ljava/util/List;", "setMAccordedAdvantages", "(Ljava/util/List;)V", "mAmountWithoutDiscount", "", "getMAmountWithoutDiscount", "()Ljava/lang/Double;", "setMAmountWithoutDiscount", "(Ljava/lang/Double;)V", "Ljava/lang/Double;", "mAudit", "", "getMAudit", "()Ljava/lang/String;", "setMAudit", "(Ljava/lang/String;)V", "mCheckout", "getMCheckout", "setMCheckout", "mDate", "getMDate", "setMDate", "mFidCard", "getMFidCard", "setMFidCard", "mId", "getMId", "setMId", "mListTva", "Lcom/valtavik/fidelite/data/model/response/Tva;", "getMListTva", "setMListTva", "mOperator", "getMOperator", "setMOperator", "mPaidAmount", "getMPaidAmount", "()D", "setMPaidAmount", "(D)V", "mPaymentModes", "Lcom/valtavik/fidelite/data/model/response/PaymentMode;", "getMPaymentModes", "setMPaymentModes", "mProductDiscounts", "getMProductDiscounts", "setMProductDiscounts", "mProducts", "Lcom/valtavik/fidelite/data/model/response/Product;", "getMProducts", "setMProducts", "mReceipt", "", "getMReceipt", "()Ljava/lang/Long;", "setMReceipt", "(Ljava/lang/Long;)V", "Ljava/lang/Long;", "mReductions", "getMReductions", "setMReductions", "mSavings", "getMSavings", "setMSavings", "mStoreCode", "getMStoreCode", "setMStoreCode", "mStoreName", "getMStoreName", "setMStoreName", "mTotalDiscount", "getMTotalDiscount", "setMTotalDiscount", "core"}, mv = {1, 1, 15})
public final class Receipt {
    @SerializedName("accordedAdvantages")
    private List<AccordedAdvantage> mAccordedAdvantages;
    @SerializedName("amountWithoutDiscount")
    private Double mAmountWithoutDiscount;
    @SerializedName("audit")
    private String mAudit;
    @SerializedName("checkout")
    private String mCheckout;
    @SerializedName("date")
    private String mDate;
    @SerializedName("fidCard")
    private String mFidCard;
    @SerializedName("id")
    private String mId;
    @SerializedName("tva")
    private List<Tva> mListTva;
    @SerializedName("operator")
    private String mOperator;
    @SerializedName("paidAmount")
    private double mPaidAmount;
    @SerializedName("paymentModes")
    private List<PaymentMode> mPaymentModes;
    @SerializedName("productDiscounts")
    private Double mProductDiscounts;
    @SerializedName("products")
    private List<Product> mProducts;
    @SerializedName("receipt")
    private Long mReceipt;
    @SerializedName("reductions")
    private List<AccordedAdvantage> mReductions;
    @SerializedName("savings")
    private Double mSavings;
    @SerializedName("storeCode")
    private String mStoreCode;
    @SerializedName("storeName")
    private String mStoreName;
    @SerializedName("totalDiscount")
    private double mTotalDiscount;

    public final Long getMReceipt() {
        return this.mReceipt;
    }

    public final void setMReceipt(Long mReceipt) {
        this.mReceipt = mReceipt;
    }

    public final String getMDate() {
        return this.mDate;
    }

    public final void setMDate(String mDate) {
        this.mDate = mDate;
    }

    public final String getMCheckout() {
        return this.mCheckout;
    }

    public final void setMCheckout(String mCheckout) {
        this.mCheckout = mCheckout;
    }

    public final String getMStoreCode() {
        return this.mStoreCode;
    }

    public final void setMStoreCode(String mStoreCode) {
        this.mStoreCode = mStoreCode;
    }

    public final String getMStoreName() {
        return this.mStoreName;
    }

    public final void setMStoreName(String mStoreName) {
        this.mStoreName = mStoreName;
    }

    public final String getMOperator() {
        return this.mOperator;
    }

    public final void setMOperator(String mOperator) {
        this.mOperator = mOperator;
    }

    public final String getMId() {
        return this.mId;
    }

    public final void setMId(String mId) {
        this.mId = mId;
    }

    public final String getMFidCard() {
        return this.mFidCard;
    }

    public final void setMFidCard(String mFidCard) {
        this.mFidCard = mFidCard;
    }

    public final List<Product> getMProducts() {
        return this.mProducts;
    }

    public final void setMProducts(List<Product> mProducts) {
        this.mProducts = mProducts;
    }

    public final List<Tva> getMListTva() {
        return this.mListTva;
    }

    public final void setMListTva(List<Tva> mListTva) {
        this.mListTva = mListTva;
    }

    public final List<PaymentMode> getMPaymentModes() {
        return this.mPaymentModes;
    }

    public final void setMPaymentModes(List<PaymentMode> mPaymentModes) {
        this.mPaymentModes = mPaymentModes;
    }

    public final double getMPaidAmount() {
        return this.mPaidAmount;
    }

    public final void setMPaidAmount(double mPaidAmount) {
        this.mPaidAmount = mPaidAmount;
    }

    public final Double getMProductDiscounts() {
        return this.mProductDiscounts;
    }

    public final void setMProductDiscounts(Double mProductDiscounts) {
        this.mProductDiscounts = mProductDiscounts;
    }

    public final Double getMSavings() {
        return this.mSavings;
    }

    public final void setMSavings(Double mSavings) {
        this.mSavings = mSavings;
    }

    public final Double getMAmountWithoutDiscount() {
        return this.mAmountWithoutDiscount;
    }

    public final void setMAmountWithoutDiscount(Double mAmountWithoutDiscount) {
        this.mAmountWithoutDiscount = mAmountWithoutDiscount;
    }

    public final double getMTotalDiscount() {
        return this.mTotalDiscount;
    }

    public final void setMTotalDiscount(double mTotalDiscount) {
        this.mTotalDiscount = mTotalDiscount;
    }

    public final List<AccordedAdvantage> getMReductions() {
        return this.mReductions;
    }

    public final void setMReductions(List<AccordedAdvantage> mReductions) {
        this.mReductions = mReductions;
    }

    public final List<AccordedAdvantage> getMAccordedAdvantages() {
        return this.mAccordedAdvantages;
    }

    public final void setMAccordedAdvantages(List<AccordedAdvantage> mAccordedAdvantages) {
        this.mAccordedAdvantages = mAccordedAdvantages;
    }

    public final String getMAudit() {
        return this.mAudit;
    }

    public final void setMAudit(String mAudit) {
        this.mAudit = mAudit;
    }
}
