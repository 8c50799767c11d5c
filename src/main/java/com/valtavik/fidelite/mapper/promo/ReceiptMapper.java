/*
 * Converts a Receipt response into a ReceiptBusiness for display. It copies plain fields, formats
 * amounts through the euros_symbole resource, and rewrites the UTC timestamp as Paris-zone date
 * and time text. The advantage and ingredient lists go through small RxJava chains: flatten the
 * list with a helper, map each element with mapAdvantage or mapIngredient, collect with toList,
 * and hand the result to a consumer that writes it into the receipt, while errors go to the
 * logging consumers. mapAdvantage runs a similar nested chain over its products through
 * mapProduct.
 */
package com.valtavik.fidelite.mapper.promo;

import android.annotation.SuppressLint;
import android.content.Context;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.data.model.response.AccordedAdvantage;
import com.valtavik.fidelite.data.model.response.PaymentMode;
import com.valtavik.fidelite.data.model.response.Product;
import com.valtavik.fidelite.data.model.response.Receipt;
import com.valtavik.fidelite.data.model.response.Tva;
import com.valtavik.fidelite.domain.model.AdvantageBusiness;
import com.valtavik.fidelite.domain.model.IngredientBusiness;
import com.valtavik.fidelite.domain.model.ProductBusiness;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ReceiptMapper {

    /**
     * Source of the string resources behind every formatted amount and quantity.
     */
    private final Context context;

    public ReceiptMapper(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Builds a fresh ReceiptBusiness field by field. A date that does not parse throws
     * ParseException, and no receipt is returned.
     */
    @SuppressLint("CheckResult")
    public final ReceiptBusiness map(Receipt from) throws ParseException {
        ReceiptBusiness to = new ReceiptBusiness();
        to.setMStoreName(from.getMStoreName());
        // The raw Double is the format argument of euros_symbole, the same resource every amount
        // in this class goes through.
        to.setMAmountWithoutDiscount(context.getString(R.string.euros_symbole, from.getMAmountWithoutDiscount()));
        to.setMReductions(from.getMProductDiscounts());

        String serverDate = from.getMDate();
        Date date = serverDate != null ? fromISO8601UTC(serverDate) : null;

        // A receipt without a date keeps its date and time unset.
        if (date != null) {
            // Weekday and month names follow the device locale; date and time are both told in
            // the Paris zone.
            SimpleDateFormat format = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            String stringDate = format.format(date);

            // The hour is rendered in the Paris zone, e.g. "16h05" for 14:05 UTC in summer.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH'h'mm", Locale.getDefault());
            timeFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            String stringTime = timeFormat.format(date);

            // Only the first character is upper-cased, so a locale that writes weekday names in
            // lower case still starts the date with a capital.
            to.setMDate(String.valueOf(Character.toUpperCase(stringDate.charAt(0))) + stringDate.substring(1));
            to.setMTime(stringTime);
        }

        to.setMOperator(from.getMOperator());
        to.setMTotalDiscount(from.getMTotalDiscount());
        to.setMStoreCode(from.getMStoreCode());
        to.setMCheckout(from.getMCheckout());
        to.setMIdReceipt(from.getMId());
        to.setMReceipt(String.valueOf(from.getMReceipt()));
        Double amountWithoutDiscount = from.getMAmountWithoutDiscount();
        // Paid amount is the pre-discount amount minus the total discount; for example, 25.0 and
        // 3.5 give 21.5 before formatting. Without a pre-discount amount, null is the format
        // argument.
        to.setMPaidAmount(context.getString(R.string.euros_symbole,
                amountWithoutDiscount != null
                        ? Double.valueOf(amountWithoutDiscount.doubleValue() - from.getMTotalDiscount())
                        : null));
        List<PaymentMode> paymentModes = from.getMPaymentModes();
        // Null payment-mode and VAT lists become empty lists, so neither field is set to null.
        to.setMPaymentModes(paymentModes == null ? Collections.<PaymentMode>emptyList() : paymentModes);
        List<Tva> listTva = from.getMListTva();
        to.setMTvaViewModels(listTva == null ? Collections.<Tva>emptyList() : listTva);
        Iterable<AccordedAdvantage> reductions = from.getMReductions();
        List<com.valtavik.fidelite.domain.model.AccordedAdvantage> reductionLists;
        // Each reduction keeps its amount and name as a domain AccordedAdvantage. Capacity is the
        // collection size when known and 10 otherwise, and a null source gives an empty list.
        if (reductions != null) {
            reductionLists = new ArrayList<>(reductions instanceof Collection ? ((Collection<?>) reductions).size() : 10);
            for (AccordedAdvantage reduction : reductions) {
                com.valtavik.fidelite.domain.model.AccordedAdvantage advantage =
                        new com.valtavik.fidelite.domain.model.AccordedAdvantage();
                advantage.setLineAmount(reduction.getAmount());
                advantage.setAdvantageName(reduction.getName());
                reductionLists.add(advantage);
            }
        } else {
            reductionLists = Collections.emptyList();
        }
        to.setMReductionLists(reductionLists);
        to.setMSavings(context.getString(R.string.euros_symbole, from.getMSavings()));

        // No Scheduler is involved, so the chain finishes on this thread and AdvantagesConsumer
        // has set the list before map returns. Any error is only logged, and the list stays unset.
        Observable.just(from.getMAccordedAdvantages())
                .flatMap(AdvantagesFlattener.INSTANCE)
                .map(new Function<AccordedAdvantage, AdvantageBusiness>() {
                    @Override
                    public AdvantageBusiness apply(AccordedAdvantage it) {
                        return mapAdvantage(it);
                    }
                })
                .toList()
                .subscribe(new AdvantagesConsumer<>(to), AccordedAdvantagesErrorLogger.INSTANCE);

        // Same pattern for the receipt's products, which become IngredientBusiness entries. This
        // list is separate from the products nested inside each advantage.
        Observable.just(from.getMProducts())
                .flatMap(IngredientProductsFlattener.INSTANCE)
                .map(new Function<Product, IngredientBusiness>() {
                    @Override
                    public IngredientBusiness apply(Product it) {
                        return mapIngredient(it);
                    }
                })
                .toList()
                .subscribe(new IngredientsConsumer<>(to), IngredientsErrorLogger.INSTANCE);
        return to;
    }

    // The string is read as UTC time, which its trailing 'Z' tells.
    private final Date fromISO8601UTC(String dateStr) throws ParseException {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared. The
        // pattern expects a literal Z, so a numeric offset in its place does not match.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);

        // A parse failure throws ParseException out to map's caller.
        return df.parse(dateStr);
    }

    /**
     * The result starts as a placeholder with name, formatted amount and an empty product list. It
     * sits in a one-element array so the anonymous consumer can replace it. If the product chain
     * fails, the error is logged and this placeholder is returned.
     */
    public final AdvantageBusiness mapAdvantage(final AccordedAdvantage from) {
        final AdvantageBusiness[] advantageBusiness = {
                new AdvantageBusiness(
                        from.getName(),
                        context.getString(R.string.euros_symbole, from.getAmount()),
                        new ArrayList<ProductBusiness>()
                )
        };
        // The chain runs synchronously, so the result is replaced before returning.
        Observable.just(from.getProducts())
                .flatMap(ProductsFlattener.INSTANCE)
                .map(new Function<Product, ProductBusiness>() {
                    @Override
                    public ProductBusiness apply(Product it) {
                        return mapProduct(it);
                    }
                })
                .toList()
                .subscribe(new Consumer<List<ProductBusiness>>() {
                    @Override
                    public void accept(List<ProductBusiness> it) {
                        advantageBusiness[0] =
                                new AdvantageBusiness(from.getName(),
                                        context.getString(
                                                R.string.euros_symbole,
                                                from.getAmount()
                                        ),
                                        new ArrayList<>(it)
                                );
                    }
                }, AdvantageErrorLogger.INSTANCE);
        return advantageBusiness[0];
    }

    /**
     * The product name falls back to the advantage name, then to an empty string, so it is never
     * null.
     */
    public final ProductBusiness mapProduct(Product from) {
        ProductBusiness to = new ProductBusiness();
        to.setLineAmount(context.getString(R.string.euros_symbole, from.getLineAmount()));
        String productName = from.getProductName();
        if (productName == null) {
            productName = from.getAdvantageName();
        }
        to.setProductName(productName == null ? "" : productName);
        return to;
    }

    public final IngredientBusiness mapIngredient(Product from) {
        IngredientBusiness to = new IngredientBusiness();
        Double quantity = from.getQuantity();
        // A null quantity counts as 0.0, which is whole, so quantity_int then gets a null
        // argument. Otherwise 2.0 uses quantity_int with the int 2, and 1.5 uses quantity_double
        // with 1.5.
        double quantityValue = quantity != null ? quantity.doubleValue() : 0.0;
        if (quantityValue % 1 == 0.0) {
            Double quantityInt = from.getQuantity();
            to.setQuantity(context.getString(R.string.quantity_int,
                    quantityInt != null ? Integer.valueOf((int) quantityInt.doubleValue()) : null));
        } else {
            to.setQuantity(context.getString(R.string.quantity_double, from.getQuantity()));
        }
        to.setName(from.getName());
        to.setTotalPrice(context.getString(R.string.euros_symbole, from.getLinePrice()));
        Number lineNetPrice = from.getLineNetPrice();
        // A missing net price leaves priceNet null instead of formatting it.
        to.setPriceNet(lineNetPrice != null
                ? context.getString(R.string.euros_symbole, Double.valueOf(lineNetPrice.doubleValue()))
                : null);
        // Saving is formatted only when present and non-zero; null and 0.0 both leave it null
        // rather than a formatted zero.
        String saving = null;
        Number savings = from.getSavings();
        if (savings != null) {
            double savingsValue = savings.doubleValue();
            if (savingsValue != 0.0) {
                saving = context.getString(R.string.euros_symbole, Double.valueOf(savingsValue));
            }
        }
        to.setSaving(saving);

        return to;
    }
}
