/*
 * Gift entry of the promo lists that can be passed between screens as a Parcelable: it adds two
 * image references, the gift code and a link to the id, new flag and validity of its base.
 * writeToParcel and CREATOR must write and read the same seven values in the same order, because a
 * parcel keeps no field names. The coupon type is always null, since the constructor passes null
 * to the base and the parcel does not carry it.
 */
package com.valtavik.fidelite.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift offer of the promo lists: its images, its code (empty until the gift is activated) and
 * the link that the gift dialog opens.
 */
public final class GiftViewModel extends GenericPromoVPViewModel implements Parcelable {
    private final String imageBackground;
    private final String imageForeground;
    private final String code;
    private final String link;

    public GiftViewModel(String id, boolean isNew, String validity, String imageBackground, String imageForeground,
                         String code, String link) {
        // With a null coupon type, getPriority falls to its else branch, so gifts sort last, with
        // priority 4.
        super(id, null, isNew, validity);
        this.imageBackground = imageBackground;
        this.imageForeground = imageForeground;
        this.code = code;
        this.link = link;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageForeground() {
        return imageForeground;
    }

    public String getCode() {
        return code;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        // The flag is written as an int, 1 or 0, and read back as true for any non-zero value.
        out.writeInt(isNew() ? 1 : 0);
        out.writeString(getValidity());
        out.writeString(imageBackground);
        out.writeString(imageForeground);
        out.writeString(code);
        out.writeString(link);
    }

    public static final Parcelable.Creator<GiftViewModel> CREATOR = new Parcelable.Creator<GiftViewModel>() {
        @Override
        public GiftViewModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads come back in the order they
            // were written: id, new flag, validity, then the four gift strings.
            return new GiftViewModel(in.readString(), in.readInt() != 0, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public GiftViewModel[] newArray(int size) {
            return new GiftViewModel[size];
        }
    };
}
