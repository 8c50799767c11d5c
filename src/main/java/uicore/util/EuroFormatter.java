/*
 * Formats a float or double as two-decimal text followed by a space and the euro sign.
 */
package uicore.util;

import java.text.DecimalFormat;

public final class EuroFormatter {
   /**
    * For example, 3.5 is printed as "3.50".
    */
   private static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

   public static final String formatEuro(float value) {
      return decimalFormat.format(Float.valueOf(value)) + " \u20ac";
   }

   public static final String formatEuro(double value) {
      return decimalFormat.format(value) + " \u20ac";
   }
}
