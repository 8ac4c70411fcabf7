/*
 * Orders PhoneFile objects by display name after lowercasing both in Locale.ROOT, so case is
 * ignored and the default locale of the device has no effect. The lowercased names go to te.g_2.l
 * for the final result. Arguments that are not PhoneFile fail with ClassCastException.
 */
package app.syrolix;

import java.util.Comparator;
import java.util.Locale;

import app.fileview.PhoneFile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.comparisons.ComparisonsKt;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 PhoneAccessRepository.kt\ncom/example/snychmyfiles/permissions/model/AndroidPhoneAccessRepository\n*L\n1#1,328:1\n43#2:329\n*E\n")
public final class NameComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String name = ((PhoneFile)a).getDisplayName();
      Locale locale = Locale.ROOT;
      String lowerCase = name.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String otherLowerCase = ((PhoneFile)b).getDisplayName().toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(otherLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
   }
}
