/*
 * Reads the first cart's lines and rewrites one EAN's quantity with changeQuantity. The result
 * goes, with the store id, to UpdateCartArticlesUseCase, whose stream becomes this one's result.
 * changeQuantity keeps the cart's order and merges repeated lines of the target EAN into the
 * first. It also drops lines at 0 or below and puts an EAN not yet in the cart at the front.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Changes the quantity of one EAN in the cart and sends the whole list of lines to be valued.
 * A relative change adds to the quantity in the cart (a scan adds 1); otherwise the quantity is
 * set. A line whose quantity drops to 0 or below leaves the cart.
 */
public final class ScanTicketInteractor extends ObservableUseCase<ScanTicketInteractor.Param, ScanExpressCart> {
    private final ScanExpressRepository repository;
    private final UpdateCartArticlesUseCase updateCartArticlesUseCase;
    private final UserSessionModel userSessionModel;

    public ScanTicketInteractor(ScanExpressRepository repository, UpdateCartArticlesUseCase updateCartArticlesUseCase,
                                UserSessionModel userSessionModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = repository;
        this.updateCartArticlesUseCase = updateCartArticlesUseCase;
        this.userSessionModel = userSessionModel;
    }

    @Override
    public Observable<ScanExpressCart> createObservable(Param input) {
        if (input == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.getCart()
                .map(cart -> cart.getArticles() != null ? cart.getArticles() : new ArrayList<ScanExpressCartItem>())
                .first(new ArrayList<>())
                .toObservable()
                .flatMap(lines -> updateCartArticlesUseCase.createObservable(
                        new UpdateCartArticlesUseCase.Param(changeQuantity(lines, input), input.getStoreId())));
    }

    private static List<ScanExpressArticleBusisness> changeQuantity(List<ScanExpressCartItem> lines, Param input) {
        List<ScanExpressArticleBusisness> articles = new ArrayList<>();
        boolean found = false;
        for (ScanExpressCartItem line : lines) {
            int quantity = line.getQuantity();
            if (line.getEan().equals(input.getEan())) {
                if (found) {
                    // A second line for the same EAN is folded into the first one.
                    continue;
                }
                found = true;
                // A relative change sums every line of the EAN because the repeats are skipped.
                // Example: A×2, B×1, A×3 with relative +1 on A gives [A×6, B×1]; an absolute 0 on
                // A gives [B×1].
                quantity = input.isRelative() ? sumQuantities(lines, input.getEan()) + input.getQuantity() : input.getQuantity();
            }
            // This check applies to every line, so other lines already at 0 or below are dropped
            // as well.
            if (quantity > 0) {
                articles.add(new ScanExpressArticleBusisness(line.getEan(), quantity));
            }
        }
        // An EAN not in the cart is added only with a positive quantity, so a relative -1 on an
        // absent EAN leaves the list unchanged.
        if (!found && input.getQuantity() > 0) {
            // Newest first, as the cart shows it.
            articles.add(0, new ScanExpressArticleBusisness(input.getEan(), input.getQuantity()));
        }
        return articles;
    }

    /**
     * Sums every line whose EAN matches, the first one included; returns 0 when none matches.
     */
    private static int sumQuantities(List<ScanExpressCartItem> lines, String ean) {
        int total = 0;
        for (ScanExpressCartItem line : lines) {
            if (line.getEan().equals(ean)) {
                total += line.getQuantity();
            }
        }
        return total;
    }

    /**
     * quantity is the amount to add when relative is true, else the quantity to set; storeId is a
     * primitive, so unlike ScanPricingInteractor's input it cannot be null.
     */
    public static final class Param {
        private final String ean;
        private final int quantity;
        private final boolean relative;
        private final int storeId;

        public Param(String ean, int quantity, boolean relative, int storeId) {
            this.ean = ean;
            this.quantity = quantity;
            this.relative = relative;
            this.storeId = storeId;
        }

        public String getEan() {
            return ean;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isRelative() {
            return relative;
        }

        public int getStoreId() {
            return storeId;
        }
    }
}
