/*
 * Zero-argument lambda building the regex that StringsKt lazily creates to delete every non-ASCII
 * character.
 */
package uicore.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

final class RemoveRegexInitializer extends Lambda<Regex> implements Function0<Regex> {
   public static final RemoveRegexInitializer INSTANCE = new RemoveRegexInitializer();

   RemoveRegexInitializer() {
      super(0);
   }

   @Override
   public final Regex invoke() {
      // After NFD normalisation, this drops the separated accent marks.
      return new Regex("[^\\p{ASCII}]");
   }
}
