/*
 * Holds a shopping-list category's name, identifier, icon URL and hex colour as immutable fields,
 * with value equality over all four. Two instances built from the same four strings compare equal
 * and hash alike, so they can stand in for each other as map keys or when lists are compared.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryVO {
    private final String name;
    private final String identifier;
    private final String iconUrl;
    private final String hexColor;

    public CategoryVO(String name, String identifier, String iconUrl, String hexColor) {
        this.name = name;
        this.identifier = identifier;
        this.iconUrl = iconUrl;
        this.hexColor = hexColor;
    }

    public final String getHexColor() {
        return hexColor;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final String getName() {
        return name;
    }

    /**
     * Compares all four fields null-safely through Kotlin's Intrinsics.areEqual, so two null
     * fields count as equal. Any mismatch, or an argument that is not a CategoryVO, yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryVO) {
                CategoryVO other = (CategoryVO) o;
                if (Intrinsics.areEqual((Object) name, (Object) other.name)
                        && Intrinsics.areEqual((Object) identifier, (Object) other.identifier)
                        && Intrinsics.areEqual((Object) iconUrl, (Object) other.iconUrl)
                        && Intrinsics.areEqual((Object) hexColor, (Object) other.hexColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as ((name*31+identifier)*31+iconUrl)*31+hexColor,
     * where a null field counts as 0 and int overflow wraps. For example, name "a" (hash 97) with
     * the rest null gives 97*31*31*31 = 2,889,727.
     */
    @Override
    public int hashCode() {
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String identifier = this.identifier;
        result = (result + (identifier != null ? identifier.hashCode() : 0)) * 31;
        String iconUrl = this.iconUrl;
        result = (result + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
        String hexColor = this.hexColor;
        return result + (hexColor != null ? hexColor.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryVO(name=" + name + ", identifier=" + identifier + ", iconUrl=" + iconUrl + ", hexColor="
                + hexColor + ")";
    }
}
