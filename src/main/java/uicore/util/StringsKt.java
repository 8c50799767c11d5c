package uicore.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\u001a\n\u0010\u0006\u001a\u00020\u0007*\u00020\u0007\u001a\u000e\u0010\b\u001a\u0004\u0018\u00010\u0007*\u0004\u0018\u00010\u0007\u001a\n\u0010\t\u001a\u00020\u0007*\u00020\u0007\"\u001b\u0010\0\u001a\u00020\u00018FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\n"},
   d2 = {"removeReg", "Lkotlin/text/Regex;", "getRemoveReg", "()Lkotlin/text/Regex;", "removeReg$delegate", "Lkotlin/Lazy;", "capitalizeEachWord", "", "nullifyTriming", "stripAccents", "uicore_jumboProdRelease"}
)
public final class StringsKt {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(StringsKt.class, "uicore_jumboProdRelease"), "removeReg", "getRemoveReg()Lkotlin/text/Regex;"))};
   private static final Lazy<Regex> removeReg$delegate = LazyKt.lazy(RemoveRegexInitializer.INSTANCE);

   public static final Regex getRemoveReg() {
      Lazy<Regex> delegate = removeReg$delegate;
      KProperty property = $$delegatedProperties[0];
      return delegate.getValue();
   }

   // Upper-cases the first character and every character that follows a space or a hyphen.
   public static final String capitalizeEachWord(String $this$capitalizeEachWord) {
      char[] chars = $this$capitalizeEachWord.toCharArray();
      Collection<Character> result = new ArrayList<>(chars.length);
      int index = 0;
      for (char current : chars) {
         int nextIndex = index + 1;
         if (index != 0) {
            if (index < $this$capitalizeEachWord.length()) {
               index--;
               if ($this$capitalizeEachWord.charAt(index) == ' ' || $this$capitalizeEachWord.charAt(index) == '-') {
                  current = Character.toUpperCase(current);
               }
            }
         } else {
            current = Character.toUpperCase(current);
         }
         result.add(current);
         index = nextIndex;
      }
      return new String(CollectionsKt.toCharArray(result));
   }

   public static final String nullifyTriming(String $this$nullifyTriming) {
      return $this$nullifyTriming != null && kotlin.text.StringsKt.trim((CharSequence) $this$nullifyTriming).toString().length() != 0 ? kotlin.text.StringsKt.trim((CharSequence) $this$nullifyTriming).toString() : null;
   }

   public static final String stripAccents(String $this$stripAccents) {
      String accent = Normalizer.normalize($this$stripAccents, Normalizer.Form.NFD);
      return getRemoveReg().replace(accent, "");
   }
}
