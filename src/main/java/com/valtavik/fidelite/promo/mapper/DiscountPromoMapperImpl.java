/*
 * Turns a response Discount into one of three view models, chosen by its kind string: a gift, a
 * quiz, or otherwise a full promotion. toPromoViewModel first works out the fields shared by all
 * three: the is_new flag and the days-left text from daysFromToday. For promotions only, it then
 * adds the start-day text and the coupon type. Null texts become empty strings through orEmpty.
 * Both day counts depend on the device clock and its default time zone.
 */
package com.valtavik.fidelite.promo.mapper;

import com.valtavik.fidelite.data.model.response.CustomType;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.GiftViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.domain.model.QuizzPromoViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Builds the view model of one discount: a gift, a quiz or a promotion (with its coupon type).
 * Validity is the number of days left until the end date (0 on the last day), availability the
 * number of days until the start date (0 once started); both empty without a date.
 */
public final class DiscountPromoMapperImpl implements DiscountPromoMapper {

    @Override
    public GenericPromoVPViewModel toPromoViewModel(Discount discount, boolean activated, boolean selected, boolean highlighted) {
        CustomType custom = discount.getCustom();
        // A missing custom block or flag list counts as not new.
        boolean isNew = custom != null && custom.getFlags() != null && custom.getFlags().contains("is_new");
        String validity = daysFromToday(discount.getEnd());
        // Comparing from the literal side means a null kind matches neither branch and falls
        // through to a promotion.
        if ("gift".equals(discount.getKind())) {
            return new GiftViewModel(discount.getId(), isNew, validity, orEmpty(discount.getImageBackground()),
                    orEmpty(discount.getImageForeground()), discount.getCode(), discount.getLink());
        }
        if ("quiz".equals(discount.getKind())) {
            return new QuizzPromoViewModel(discount.getId(), isNew, validity, orEmpty(discount.getImageBackground()),
                    orEmpty(discount.getImageForeground()));
        }
        // The days until the start: a start two days ago gives "-2", which is clamped to "0"
        // below. An empty text stays empty, because "" doesn't start with "-".
        String availability = daysFromToday(discount.getStart());
        if (availability.startsWith("-")) {
            availability = "0";
        }
        // A null EAN list becomes a new empty list. The target id comes from custom and is null
        // without it.
        return new PromoVPViewModel(discount.getId(), couponType(discount), isNew, validity,
                orEmpty(discount.getTitle()), orEmpty(discount.getDescription()), orEmpty(discount.getImage()),
                orEmpty(discount.getImageBackground()), orEmpty(discount.getImageForeground()),
                orEmpty(discount.getButtonName()), discount.getValue(), orEmpty(discount.getUnit()),
                discount.getTimesUsable(), discount.getUsedTimes(), availability, discount.getStart(), discount.getEnd(),
                discount.getEan() != null ? discount.getEan() : new ArrayList<String>(), discount.getLink(),
                discount.getOfferType(), discount.getOnlyForMe(), discount.getStarred(), discount.getDirectInCard(),
                highlighted, discount.getClipped(), false, false, custom != null ? custom.getTargetId() : null,
                selected, activated);
    }

    /**
     * The offer type B is checked before any coupon type, so it wins even when the coupon type is
     * also set. If nothing matches, the result is null.
     */
    private static GenericPromoVPViewModel.CouponType couponType(Discount discount) {
        if ("B".equals(discount.getOfferType())) {
            return GenericPromoVPViewModel.CouponType.BRD_COUPON;
        }
        if ("P".equals(discount.getCouponType())) {
            return GenericPromoVPViewModel.CouponType.P_COUPON;
        }
        if ("PARTNERSHIP".equals(discount.getCouponType())) {
            return GenericPromoVPViewModel.CouponType.PARTNERSHIP_COUPON;
        }
        if ("MYSTERY".equals(discount.getCouponType())) {
            return GenericPromoVPViewModel.CouponType.MYSTERY_COUPON;
        }
        return null;
    }

    /**
     * Whole days from today to the given yyyy-MM-dd date, as text; empty for no or a bad date.
     */
    static String daysFromToday(String date) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            // The date is parsed at midnight in the default time zone. parse reads a leading
            // yyyy-MM-dd, so text after the date is ignored.
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date);
            // Today is truncated to local midnight, so the difference is a whole number of days,
            // apart from daylight-saving shifts.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long millis = day.getTime() - today.getTimeInMillis();
            // Rounding absorbs 23- or 25-hour days. An end date of tomorrow gives 86400000 ms,
            // which is "1". Today gives "0" and yesterday gives "-1".
            return String.valueOf(Math.round(millis / (double) TimeUnit.DAYS.toMillis(1)));
        } catch (ParseException e) {
            return "";
        }
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
