/*
 * Fetches one receipt through the app's ReceiptRepository, with a token for a seeded account, then
 * maps it with ReceiptMapper. Both come from Koin's root scope. The test then checks the display
 * strings the receipt screen gets. The French locale qualifier gives the day and month names and
 * the comma decimal separator. The second test clears the date on the fetched receipt and checks
 * that the rest still maps.
 */
package com.valtavik.fidelite.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.data.model.response.Receipt;
import com.valtavik.fidelite.domain.model.AdvantageBusiness;
import com.valtavik.fidelite.domain.model.IngredientBusiness;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;
import com.valtavik.fidelite.mapper.promo.ReceiptMapper;
import com.valtavik.fidelite.repository.ReceiptRepository;
import com.valtavik.fidelite.repository.TokenStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The receipt as the receipt screen gets it: the stand-in's receipt through the app's repository and mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class ReceiptMappingTest extends BackendTest {

    @Test
    public void productsAdvantagesAndTotalsAreMappedForTheScreen() throws Exception {
        // Repository, mapper and token storage all come from the application's root scope, the
        // same instances the app uses.
        Scope koin = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
        // The token is stored first so the request goes out as that account; blockingGet waits for
        // the Single's result.
        Receipt receipt = ((ReceiptRepository) koin.get(ReceiptRepository.class))
                .getReceipt("A-100001-0001", "2900000123456", null, "K7F3A1").blockingGet();

        ReceiptBusiness mapped = ((ReceiptMapper) koin.get(ReceiptMapper.class)).map(receipt);

        // 14:05 UTC is 16:05 in Paris in June.
        assertEquals("Lundi 02 juin 2025", mapped.getMDate());
        assertEquals("16h05", mapped.getMTime());
        List<String> quantities = new ArrayList<>();
        List<String> savings = new ArrayList<>();
        List<String> netPrices = new ArrayList<>();
        for (IngredientBusiness product : mapped.getMIngredientViewModels()) {
            quantities.add(product.getQuantity());
            savings.add(product.getSaving());
            netPrices.add(product.getPriceNet());
        }
        // Whole quantities without decimals; a saving or a net price only where the line has one.
        assertEquals("[x6, x1, x2, x1,25]", quantities.toString());
        // Lines without a saving hold null, which the list's toString prints as "null".
        assertEquals("[null, null, 0,60 €, 0,55 €]", savings.toString());
        assertEquals("[null, 8,30 €, null, null]", netPrices.toString());

        assertEquals("25,40 €", mapped.getMAmountWithoutDiscount());
        // Boxing the value makes assertEquals use its Object overload, which compares exactly and
        // needs no delta.
        assertEquals(Double.valueOf(1.6), mapped.getMReductions());
        assertEquals("Bon de réduction lessive", mapped.getMReductionLists().get(0).getAdvantageName());
        assertEquals("22,30 €", mapped.getMPaidAmount());
        List<String> advantages = new ArrayList<>();
        for (AdvantageBusiness advantage : mapped.getMAccordedAdvantageViewModels()) {
            advantages.add(advantage.getTitle() + " " + advantage.getMTitleValue() + " " + advantage.getProducts().get(0).getProductName());
        }
        // The two accorded advantages, 0,60 € and 0,55 €, are the same amounts as the per-line
        // savings above, each tied to its first product.
        assertEquals("[Cagnottage café 0,60 € Café moulu 250g, Cagnottage fruits 0,55 € Pommes Gala]", advantages.toString());
        assertEquals("4521", mapped.getMReceipt());
    }

    @Test
    public void aReceiptWithoutADateIsMappedWithDateAndTimeUnset() throws Exception {
        Scope koin = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
        Receipt receipt = ((ReceiptRepository) koin.get(ReceiptRepository.class))
                .getReceipt("A-100001-0001", "2900000123456", null, "K7F3A1").blockingGet();
        // Only the date is cleared on the fetched receipt, so any change in the result comes from
        // the missing date alone.
        receipt.setMDate(null);

        ReceiptBusiness mapped = ((ReceiptMapper) koin.get(ReceiptMapper.class)).map(receipt);

        // No date and no time; the rest of the receipt is still mapped.
        assertNull(mapped.getMDate());
        assertNull(mapped.getMTime());
        assertEquals("22,30 €", mapped.getMPaidAmount());
        assertEquals("4521", mapped.getMReceipt());
    }
}
