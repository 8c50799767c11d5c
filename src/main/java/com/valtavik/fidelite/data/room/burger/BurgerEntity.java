/*
 * Holds one burger row: a required ref plus an optional thumbnail, price, description and title,
 * compared, hashed and printed by value over all five fields.
 */
package com.valtavik.fidelite.data.room.burger;

import kotlin.jvm.internal.Intrinsics;

public final class BurgerEntity {


    private final String ref;

    private String thumbnail;

    private Float price;

    private String description;

    private String title;


    public final String getRef() {
        return this.ref;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final Float getPrice() {
        return this.price;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public BurgerEntity(String ref, String thumbnail, Float price, String description, String title) {
        // Construction throws when ref is null; the other four fields may be null.
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        this.ref = ref;
        this.thumbnail = thumbnail;
        this.price = price;
        this.description = description;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BurgerEntity) {
                BurgerEntity other = (BurgerEntity) o;
                // Every field must match, with nulls compared safely, so two burgers that share a
                // ref but differ in price are unequal; Float equality treats NaN as equal to NaN
                // and 0.0 as different from -0.0.
                if (Intrinsics.areEqual((Object) ref, (Object) other.ref) && Intrinsics.areEqual((Object) thumbnail, (Object) other.thumbnail)
                        && Intrinsics.areEqual((Object) price, (Object) other.price)
                        && Intrinsics.areEqual((Object) description, (Object) other.description)
                        && Intrinsics.areEqual((Object) title, (Object) other.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order, multiplying by 31 between each and counting null as 0; with
        // ref "a" (hash 97) and the rest null the result is 97 × 31^4 = 89581537, and int overflow
        // simply wraps.
        int result = (ref != null ? ref.hashCode() : 0) * 31;
        result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BurgerEntity(ref=" + ref + ", thumbnail=" + thumbnail + ", price=" + price + ", description="
                + description + ", title=" + title + ")";
    }
}
