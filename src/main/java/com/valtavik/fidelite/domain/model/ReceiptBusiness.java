/*
 * Holds one receipt for the receipt screen as a plain set of fields. Every field has a getter and
 * a setter, starts out null, and is stored without any check. Lists are kept and returned as the
 * same instances the caller passed, so outside changes show through. Most amounts arrive as
 * display strings, but the two discount totals are boxed Double values that stay null until they
 * are set.
 */
package com.valtavik.fidelite.domain.model;

import com.valtavik.fidelite.data.model.response.PaymentMode;
import com.valtavik.fidelite.data.model.response.Tva;

import java.util.List;

/**
 * A receipt as the receipt screen shows it, filled field by field by ReceiptMapper; amounts that are
 * shown as they are come already formatted.
 */
public final class ReceiptBusiness {
    /** The store's name. */
    private String mStoreName;
    /** The day, e.g. "Lundi 02 juin 2025". */
    private String mDate;
    /** The time, e.g. "14h05". */
    private String mTime;
    /** The total before discounts, formatted. */
    private String mAmountWithoutDiscount;
    /** The product discounts' total. */
    private Double mReductions;
    /** The total of all discounts. */
    private Double mTotalDiscount;
    /** The amount paid, formatted. */
    private String mPaidAmount;
    /** The savings to the card, formatted. */
    private String mSavings;
    /** The cashier. */
    private String mOperator;
    /** The store's code. */
    private String mStoreCode;
    /** The checkout. */
    private String mCheckout;
    /** The receipt's id. */
    private String mIdReceipt;
    /** The receipt number. */
    private String mReceipt;
    /** The payments. */
    private List<PaymentMode> mPaymentModes;
    /** The VAT lines. */
    private List<Tva> mTvaViewModels;
    /** The reduction lines. */
    private List<AccordedAdvantage> mReductionLists;
    /** The advantages granted. */
    private List<AdvantageBusiness> mAccordedAdvantageViewModels;
    /** The product lines. */
    private List<IngredientBusiness> mIngredientViewModels;

    /**
     * Getter and setter names keep the field's m prefix, giving getMStoreName rather than
     * getStoreName. Anything that binds to these properties by name must use that form.
     */
    public String getMStoreName() {
        return mStoreName;
    }

    public void setMStoreName(String mStoreName) {
        this.mStoreName = mStoreName;
    }

    public String getMDate() {
        return mDate;
    }

    public void setMDate(String mDate) {
        this.mDate = mDate;
    }

    public String getMTime() {
        return mTime;
    }

    public void setMTime(String mTime) {
        this.mTime = mTime;
    }

    public String getMAmountWithoutDiscount() {
        return mAmountWithoutDiscount;
    }

    public void setMAmountWithoutDiscount(String mAmountWithoutDiscount) {
        this.mAmountWithoutDiscount = mAmountWithoutDiscount;
    }

    /**
     * Returns null until setMReductions is called; unboxing that null into a double throws
     * NullPointerException. getMTotalDiscount behaves the same way.
     */
    public Double getMReductions() {
        return mReductions;
    }

    public void setMReductions(Double mReductions) {
        this.mReductions = mReductions;
    }

    public Double getMTotalDiscount() {
        return mTotalDiscount;
    }

    public void setMTotalDiscount(Double mTotalDiscount) {
        this.mTotalDiscount = mTotalDiscount;
    }

    public String getMPaidAmount() {
        return mPaidAmount;
    }

    public void setMPaidAmount(String mPaidAmount) {
        this.mPaidAmount = mPaidAmount;
    }

    public String getMSavings() {
        return mSavings;
    }

    public void setMSavings(String mSavings) {
        this.mSavings = mSavings;
    }

    public String getMOperator() {
        return mOperator;
    }

    public void setMOperator(String mOperator) {
        this.mOperator = mOperator;
    }

    public String getMStoreCode() {
        return mStoreCode;
    }

    public void setMStoreCode(String mStoreCode) {
        this.mStoreCode = mStoreCode;
    }

    public String getMCheckout() {
        return mCheckout;
    }

    public void setMCheckout(String mCheckout) {
        this.mCheckout = mCheckout;
    }

    public String getMIdReceipt() {
        return mIdReceipt;
    }

    public void setMIdReceipt(String mIdReceipt) {
        this.mIdReceipt = mIdReceipt;
    }

    public String getMReceipt() {
        return mReceipt;
    }

    public void setMReceipt(String mReceipt) {
        this.mReceipt = mReceipt;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this receipt.
     */
    public List<PaymentMode> getMPaymentModes() {
        return mPaymentModes;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show here. This holds for every list setter in this class.
     */
    public void setMPaymentModes(List<PaymentMode> mPaymentModes) {
        this.mPaymentModes = mPaymentModes;
    }

    public List<Tva> getMTvaViewModels() {
        return mTvaViewModels;
    }

    public void setMTvaViewModels(List<Tva> mTvaViewModels) {
        this.mTvaViewModels = mTvaViewModels;
    }

    /**
     * Holds AccordedAdvantage items, while mAccordedAdvantageViewModels holds AdvantageBusiness
     * items. The two lists are set separately, and nothing here ties their sizes or order
     * together.
     */
    public List<AccordedAdvantage> getMReductionLists() {
        return mReductionLists;
    }

    public void setMReductionLists(List<AccordedAdvantage> mReductionLists) {
        this.mReductionLists = mReductionLists;
    }

    public List<AdvantageBusiness> getMAccordedAdvantageViewModels() {
        return mAccordedAdvantageViewModels;
    }

    public void setMAccordedAdvantageViewModels(List<AdvantageBusiness> mAccordedAdvantageViewModels) {
        this.mAccordedAdvantageViewModels = mAccordedAdvantageViewModels;
    }

    /**
     * Each IngredientBusiness carries a null priceNet and a null saving when its line had no
     * discount. A row drawn from this list must allow for both.
     */
    public List<IngredientBusiness> getMIngredientViewModels() {
        return mIngredientViewModels;
    }

    /**
     * Accepts null as well as an empty list, and the getter returns whichever was set, so callers
     * must handle both.
     */
    public void setMIngredientViewModels(List<IngredientBusiness> mIngredientViewModels) {
        this.mIngredientViewModels = mIngredientViewModels;
    }
}
