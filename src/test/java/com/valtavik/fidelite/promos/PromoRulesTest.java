/*
 * Checks how DiscountPromoMapperImpl turns Gson-parsed Discount objects into promo view models,
 * and how ClippedPromoOfferUseCase builds the clipped list. Dates are set relative to today by
 * inDays, so the expected day counts hold on any run date. The use-case test gets a fixed
 * DiscountsResponse through a dynamic proxy of PromoRepository. It runs on trampoline schedulers,
 * so the whole chain finishes on the test thread before blockingFirst returns.
 */
package com.valtavik.fidelite.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valtavik.fidelite.data.model.response.CustomType;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModelKt;
import com.valtavik.fidelite.domain.model.GiftViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.promo.mapper.DiscountPromoMapperImpl;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/** The rules the promo lists rest on: validity days, coupon kinds, targets, clipped order. */
public class PromoRulesTest {
    /**
     * A single mapper serves every test in a class instance, and JUnit creates a new instance for
     * each test method, so nothing carries over between tests.
     */
    private final DiscountPromoMapperImpl mapper = new DiscountPromoMapperImpl();

    /**
     * Formats today shifted by the given number of days as yyyy-MM-dd; for example, inDays(-3) is
     * three days ago and inDays(0) is today. Locale.ROOT keeps the output independent of the
     * device locale.
     */
    private static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    /**
     * Parses a JSON fragment into a Discount, so each case states only the fields it needs.
     */
    private static Discount discount(String json) {
        return new Gson().fromJson(json, Discount.class);
    }

    @Test
    public void validityCountsTheDaysLeftAndAvailabilityTheDaysBeforeTheStart() {
        // The offer ends today, so no whole day is left and validity is "0". It started three days
        // ago, and availability is "0" rather than a negative count.
        PromoVPViewModel lastDay = (PromoVPViewModel) mapper.toPromoViewModel(discount(
                "{\"id\":\"a\",\"start\":\"" + inDays(-3) + "\",\"end\":\"" + inDays(0) + "\"}"), false, false, false);
        // The offer starts in 2 days and ends in 9, which gives availability "2" and validity "9".
        PromoVPViewModel later = (PromoVPViewModel) mapper.toPromoViewModel(discount(
                "{\"id\":\"b\",\"start\":\"" + inDays(2) + "\",\"end\":\"" + inDays(9) + "\"}"), false, false, false);
        // With no dates at all, validity comes out as the empty text rather than a count.
        PromoVPViewModel undated = (PromoVPViewModel) mapper.toPromoViewModel(discount("{\"id\":\"c\"}"), false, false, false);

        assertEquals("0", lastDay.getValidity());
        assertEquals("0", lastDay.getAvailibility());
        assertEquals("9", later.getValidity());
        assertEquals("2", later.getAvailibility());
        assertEquals("", undated.getValidity());
    }

    @Test
    public void offerTypeBIsABrdCouponAndTheKindsMapToTheirViewModels() {
        // offerType "B" makes a BRD coupon even though couponType is set as well.
        GenericPromoVPViewModel brd = mapper.toPromoViewModel(discount("{\"id\":\"b\",\"offerType\":\"B\",\"couponType\":\"P\"}"), false, false, false);
        // The same couponType with offerType "H", mapped with the last flag set, comes out as a
        // highlighted monthly challenge.
        GenericPromoVPViewModel challenge = mapper.toPromoViewModel(discount("{\"id\":\"p\",\"offerType\":\"H\",\"couponType\":\"P\"}"), false, false, true);
        // A kind of "gift" yields a GiftViewModel that carries the JSON's code, not a
        // PromoVPViewModel.
        GenericPromoVPViewModel gift = mapper.toPromoViewModel(discount("{\"id\":\"g\",\"kind\":\"gift\",\"code\":\"KDO-1\"}"), false, false, false);

        assertTrue(((PromoVPViewModel) brd).isBrd());
        assertTrue(((PromoVPViewModel) challenge).isMonthlyChallenge());
        assertTrue(((PromoVPViewModel) challenge).isHighlighted());
        assertEquals("KDO-1", ((GiftViewModel) gift).getCode());
    }

    @Test
    public void clippedStateNewFlagAndTargetComeFromTheDiscountAndItsTarget() {
        // The Discount is built through its constructor rather than from JSON. Its custom type
        // carries the target id "t" and the tag "is_new".
        Discount challenge = new Discount("p", "H", true, new CustomType("t", Arrays.asList("is_new")));

        // Mapped with the first flag true, the model reports itself selected and new. Its target
        // is "t", which is in the promos list but not activated.
        PromoVPViewModel model = (PromoVPViewModel) mapper.toPromoViewModel(challenge, true, false, false);

        assertEquals(Boolean.TRUE, model.getSelected());
        assertTrue(model.isNew());
        assertEquals("t", model.getTargettedId());
        assertEquals(Boolean.TRUE, model.isTargetInPromosList());
        assertEquals(Boolean.FALSE, model.isTargetedPromoActivated());
    }

    @Test
    public void clippedOffersPutBrdFirstThenChallengesPartnershipsMysteriesAndOtherPromos() {
        // The four promos are created in the reverse of their expected order, so a sort that
        // changed nothing would fail the check.
        GenericPromoVPViewModel other = mapper.toPromoViewModel(discount("{\"id\":\"o\"}"), false, false, false);
        GenericPromoVPViewModel mystery = mapper.toPromoViewModel(discount("{\"id\":\"m\",\"couponType\":\"MYSTERY\"}"), false, false, false);
        GenericPromoVPViewModel partner = mapper.toPromoViewModel(discount("{\"id\":\"s\",\"couponType\":\"PARTNERSHIP\"}"), false, false, false);
        GenericPromoVPViewModel brd = mapper.toPromoViewModel(discount("{\"id\":\"b\",\"offerType\":\"B\"}"), false, false, false);

        java.util.List<GenericPromoVPViewModel> offers = Arrays.asList(other, mystery, partner, brd);
        // Sorts in ascending getPriority order. Arrays.asList is fixed-size but can be sorted in
        // place, and Collections.sort is stable, so equal priorities keep their input order.
        Collections.sort(offers, (first, second) -> Integer.compare(
                GenericPromoVPViewModelKt.getPriority(first), GenericPromoVPViewModelKt.getPriority(second)));

        // The expected order is BRD, then partnership, then mystery, then the plain promo.
        assertEquals(Arrays.asList(brd, partner, mystery, other), offers);
    }

    @Test
    public void clippedOffersOfAnAnswerWithoutHighlightedOffersComeFromTheOtherLists() {
        // The answer has no highlighted list at all.
        DiscountsResponse answer = new Gson().fromJson("{\"offers\":{"
                + "\"brd\":[{\"id\":\"b\",\"offerType\":\"B\",\"clipped\":true}],"
                + "\"generic\":[{\"id\":\"g\",\"clipped\":true},{\"id\":\"o\"}]}}", DiscountsResponse.class);
        // Every repository method returns Observable.just(answer), whatever its name or arguments,
        // so the use case gets this response whichever call it makes.
        PromoRepository repository = (PromoRepository) Proxy.newProxyInstance(PromoRepository.class.getClassLoader(),
                new Class<?>[]{PromoRepository.class}, (proxy, method, args) -> Observable.just(answer));
        // Trampoline schedulers in both slots run subscription and observation on the calling
        // thread.
        ClippedPromoOfferUseCase clipped = new ClippedPromoOfferUseCase(repository, mapper, Schedulers.trampoline(), Schedulers.trampoline());

        java.util.List<String> ids = new java.util.ArrayList<>();
        // blockingFirst takes the first list the use case emits; execute is given no parameter.
        for (GenericPromoVPViewModel promo : clipped.execute(null).blockingFirst()) {
            ids.add(promo.getId());
        }

        // Only the clipped offers come out, BRD first. "o" is not clipped and is dropped, and the
        // missing highlighted list adds nothing.
        assertEquals(Arrays.asList("b", "g"), ids);
    }
}
