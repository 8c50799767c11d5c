package com.valtavik.fidelite.format;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Metadata(d1 = "\0$\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u001a\u0012\u0010\f\u001a\n \u000e*\u0004\u0018\u00010\r0\r*\u00020\u000f\u001a\u0012\u0010\u0010\u001a\n \u000e*\u0004\u0018\u00010\r0\r*\u00020\u000f\u001a\u0012\u0010\u0010\u001a\n \u000e*\u0004\u0018\u00010\r0\r*\u00020\u0011\u001a\u0012\u0010\u0012\u001a\n \u000e*\u0004\u0018\u00010\r0\r*\u00020\u000f\u001a\n\u0010\u0013\u001a\u00020\u0014*\u00020\u000f\"\u001b\u0010\0\u001a\u00020\u00018FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0002\u0010\u0003\"\u001b\u0010\u0006\u001a\u00020\u00018FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\u0005\u001a\u0004\b\u0007\u0010\u0003\"\u001b\u0010\t\u001a\u00020\u00018FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\u0005\u001a\u0004\b\n\u0010\u0003\u00a8\u0006\u0015", d2 = {"dayMonth", "Ljava/text/SimpleDateFormat;", "getDayMonth", "()Ljava/text/SimpleDateFormat;", "dayMonth$delegate", "Lkotlin/Lazy;", "minuteSeconds", "getMinuteSeconds", "minuteSeconds$delegate", "monthYearSdf", "getMonthYearSdf", "monthYearSdf$delegate", "formatDayMonth", "", "kotlin.jvm.PlatformType", "Ljava/util/Date;", "formatMinuteSeconds", "", "formatMonthYear", "getNextClosingHour", "Landroid/text/SpannableString;", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public final class DateFormatsKt {
    static {
        // Property references and lazy formatters backing the delegated date format properties.
        KProperty[] delegatedProperties = {Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(DateFormatsKt.class, "appcore_jumboProdRelease"), "monthYearSdf", "getMonthYearSdf()Ljava/text/SimpleDateFormat;")), Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(DateFormatsKt.class, "appcore_jumboProdRelease"), "dayMonth", "getDayMonth()Ljava/text/SimpleDateFormat;")), Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(DateFormatsKt.class, "appcore_jumboProdRelease"), "minuteSeconds", "getMinuteSeconds()Ljava/text/SimpleDateFormat;"))};
        LazyKt.lazy(MonthYearFormat.INSTANCE);
        LazyKt.lazy(DayMonthFormat.INSTANCE);
        LazyKt.lazy(MinuteSecondsFormat.INSTANCE);
    }

    public static final SpannableString getNextClosingHour(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$getNextClosingHour");
        String format = new SimpleDateFormat("HH'h'mm", Locale.getDefault()).format(date);
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 2, 3, 18);
        return spannableString;
    }
}
