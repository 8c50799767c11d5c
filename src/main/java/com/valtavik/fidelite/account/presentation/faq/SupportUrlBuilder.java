/*
 * Builds the support contact URL from a base URL held in resources, followed by a query string
 * with the member id, Android SDK level, app version name and the device manufacturer and model.
 * The version is read from the package manager for the running package. The checked lookup failure
 * is rethrown unwrapped through a generic helper.
 */
package com.valtavik.fidelite.account.presentation.faq;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

public final class SupportUrlBuilder implements SupportUrlProvider {
    @Override
    public String buildContactUrl(Context context, Me me, String storeId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(me, "me");
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown as is, without wrapping the checked exception
            throw sneakyThrow(e);
        }
        // versionName can be null when the manifest sets none; StringBuilder then appends the text
        // null.
        String version = pInfo.versionName;
        StringBuilder stringBuilder = new StringBuilder();
        // Each label resource is appended right before its value with no separator added here, so
        // any & or = must already be part of the label strings; SDK level 30, for example, follows
        // contact_osv immediately.
        stringBuilder.append(context.getString(StringIds.contact_url));
        stringBuilder.append("?");
        stringBuilder.append(context.getString(StringIds.contact_fid));
        stringBuilder.append(me.getId());
        stringBuilder.append(context.getString(StringIds.contact_osv));
        stringBuilder.append(Build.VERSION.SDK_INT);
        stringBuilder.append(context.getString(StringIds.contact_appv));
        stringBuilder.append(version);
        stringBuilder.append(context.getString(StringIds.contact_dev));
        stringBuilder.append(Build.MANUFACTURER);
        // Manufacturer and model are joined with a hyphen into one device value.
        stringBuilder.append("-");
        stringBuilder.append(Build.MODEL);
        return stringBuilder.toString();
    }

    /**
     * The unchecked cast to T is erased, so the checked exception is thrown as it is without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(e), so
     * the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
