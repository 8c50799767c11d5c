/*
 * Turns a StoreViewObject into the StoreFragmentModel shown for a store, using the given Android
 * Context to build two localized status texts and a printable address. Both texts follow the same
 * choice: open or closed first, then whether remainingMinutes is -1. For -1 the next deadline's
 * closing hour is shown; any other value gives a plural minute count. The two texts differ only
 * for an open store with -1 minutes, where the details text has its own string resource.
 */
package com.valtavik.fidelite.domain.model;

import android.content.Context;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.data.model.response.StoreKt;
import com.valtavik.fidelite.format.DateFormatsKt;
import com.valtavik.fidelite.resources2.PluralResources;
import com.valtavik.fidelite.resources2.StringResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class StoreViewObjectKt {
   /**
    * isFavorite goes to the model as given, null included. Only storeViewObject and context are
    * checked, and a null in either throws before any text is built.
    */
   public static final StoreFragmentModel map(StoreViewObject storeViewObject, Context context, Boolean isFavorite) {
      Intrinsics.checkParameterIsNotNull(storeViewObject, "$this$map");
      Intrinsics.checkParameterIsNotNull(context, "context");
      String openingText;
      // Closed branch: the text says when the store opens. A getRemainingMinutes of -1 picks the
      // deadline form over the minute count.
      if (!storeViewObject.isOpened()) {
         if (storeViewObject.getRemainingMinutes() == -1) {
            Date nextDeadLine = storeViewObject.getNextDeadLine();
            // With no next deadline the placeholder is filled with an empty string rather than
            // null, so the resource still formats.
            Object deadLineText = nextDeadLine != null ? DateFormatsKt.getNextClosingHour(nextDeadLine) : null;
            openingText = context.getString(StringResources.open_at, new Object[]{deadLineText != null ? deadLineText : ""});
         } else {
            // The count is passed twice, once to pick the plural form and once as its format
            // argument. Example: 15 picks the plural form for 15 and prints 15, and that text then
            // becomes the second argument of in_hours after open_proposition.
            String minutesText = context.getResources().getQuantityString(PluralResources.minutes, storeViewObject.getRemainingMinutes(), storeViewObject.getRemainingMinutes());
            Intrinsics.checkExpressionValueIsNotNull(minutesText, "context.resources.getQua…inutes, remainingMinutes)");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            String format = context.getString(StringResources.in_hours);
            Intrinsics.checkExpressionValueIsNotNull(format, "context.getString(R.string.in_hours)");
            Object[] formatArgs = new Object[]{context.getString(StringResources.open_proposition), minutesText};
            // Formatted with the device default locale. Arrays.copyOf only hands the two-element
            // argument array over as varargs.
            openingText = String.format(locale, format, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(openingText, "java.lang.String.format(locale, format, *args)");
         }
      } else if (storeViewObject.getRemainingMinutes() == -1) {
         Date nextDeadLine = storeViewObject.getNextDeadLine();
         Object deadLineText = nextDeadLine != null ? DateFormatsKt.getNextClosingHour(nextDeadLine) : null;
         openingText = context.getString(StringResources.close_in, new Object[]{deadLineText != null ? deadLineText : ""});
      } else {
         String minutesText = context.getResources().getQuantityString(PluralResources.minutes, storeViewObject.getRemainingMinutes(), storeViewObject.getRemainingMinutes());
         Intrinsics.checkExpressionValueIsNotNull(minutesText, "context.resources.getQua…inutes, remainingMinutes)");
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Locale locale = Locale.getDefault();
         Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
         String format = context.getString(StringResources.in_hours);
         Intrinsics.checkExpressionValueIsNotNull(format, "context.getString(R.string.in_hours)");
         Object[] formatArgs = new Object[]{context.getString(StringResources.close_proposition), minutesText};
         openingText = String.format(locale, format, Arrays.copyOf(formatArgs, formatArgs.length));
         Intrinsics.checkExpressionValueIsNotNull(openingText, "java.lang.String.format(locale, format, *args)");
      }

      // Recomputed with the same rules as openingText. Changing the branches of one without the
      // other makes the two texts disagree.
      String detailsOpeningText;
      if (!storeViewObject.isOpened()) {
         if (storeViewObject.getRemainingMinutes() == -1) {
            Date nextDeadLine = storeViewObject.getNextDeadLine();
            Object deadLineText = nextDeadLine != null ? DateFormatsKt.getNextClosingHour(nextDeadLine) : null;
            detailsOpeningText = context.getString(StringResources.open_at, new Object[]{deadLineText != null ? deadLineText : ""});
         } else {
            String minutesText = context.getResources().getQuantityString(PluralResources.minutes, storeViewObject.getRemainingMinutes(), storeViewObject.getRemainingMinutes());
            Intrinsics.checkExpressionValueIsNotNull(minutesText, "context.resources.getQua…inutes, remainingMinutes)");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            String format = context.getString(StringResources.in_hours);
            Intrinsics.checkExpressionValueIsNotNull(format, "context.getString(R.string.in_hours)");
            Object[] formatArgs = new Object[]{context.getString(StringResources.open_proposition), minutesText};
            detailsOpeningText = String.format(locale, format, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(detailsOpeningText, "java.lang.String.format(locale, format, *args)");
         }
      } else if (storeViewObject.getRemainingMinutes() == -1) {
         Date nextDeadLine = storeViewObject.getNextDeadLine();
         Object deadLineText = nextDeadLine != null ? DateFormatsKt.getNextClosingHour(nextDeadLine) : null;
         // The only place where the details text differs from openingText: an open store with
         // remainingMinutes of -1 uses details_store_close_in instead of close_in.
         detailsOpeningText = context.getString(StringResources.details_store_close_in, new Object[]{deadLineText != null ? deadLineText : ""});
      } else {
         String minutesText = context.getResources().getQuantityString(PluralResources.minutes, storeViewObject.getRemainingMinutes(), storeViewObject.getRemainingMinutes());
         Intrinsics.checkExpressionValueIsNotNull(minutesText, "context.resources.getQua…inutes, remainingMinutes)");
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Locale locale = Locale.getDefault();
         Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
         String format = context.getString(StringResources.in_hours);
         Intrinsics.checkExpressionValueIsNotNull(format, "context.getString(R.string.in_hours)");
         Object[] formatArgs = new Object[]{context.getString(StringResources.close_proposition), minutesText};
         detailsOpeningText = String.format(locale, format, Arrays.copyOf(formatArgs, formatArgs.length));
         Intrinsics.checkExpressionValueIsNotNull(detailsOpeningText, "java.lang.String.format(locale, format, *args)");
      }

      // The model receives the store as read here, possibly null. The address comes from a second
      // getStore call.
      Store store = storeViewObject.getStore();
      boolean opened = storeViewObject.isOpened();
      Intrinsics.checkExpressionValueIsNotNull(openingText, "openingText");
      Store addressStore = storeViewObject.getStore();
      String formattedAddress = addressStore != null ? StoreKt.getFormattedAddress(addressStore) : null;
      // A missing store or a null formatted address both yield an empty address string, so the
      // model never gets null there.
      return new StoreFragmentModel(store, opened, openingText, detailsOpeningText, formattedAddress != null ? formattedAddress : "", isFavorite);
   }
}
