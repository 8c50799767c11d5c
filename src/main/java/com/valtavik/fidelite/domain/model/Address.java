package com.valtavik.fidelite.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address, as the address search returns it (Gson reads the fields by name). Parcelable,
 * so that the address search screen can hand it back in its result Intent.
 */
public final class Address implements Parcelable {
    private String streetNumber;
    private String street;
    private String postcode;
    private String city;

    public Address() {
    }

    public Address(String streetNumber, String street, String postcode, String city) {
        this.streetNumber = streetNumber;
        this.street = street;
        this.postcode = postcode;
        this.city = city;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    /**
     * The address on one line, "12 rue des Lilas, 69003 Lyon"; without the street part
     * ("69003 Lyon") when withStreet is false. Missing parts are left out.
     */
    public String getFormattedAddress(boolean withStreet) {
        StringBuilder text = new StringBuilder();
        if (withStreet) {
            appendPart(text, streetNumber, "");
            appendPart(text, street, " ");
        }
        String separator = text.length() > 0 ? ", " : "";
        int lengthBeforeTown = text.length();
        appendPart(text, postcode, separator);
        appendPart(text, city, text.length() > lengthBeforeTown ? " " : separator);
        return text.toString();
    }

    private static void appendPart(StringBuilder text, String part, String separator) {
        if (part == null || part.trim().isEmpty()) {
            return;
        }
        if (text.length() > 0) {
            text.append(separator);
        }
        text.append(part.trim());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streetNumber);
        dest.writeString(street);
        dest.writeString(postcode);
        dest.writeString(city);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public String toString() {
        return "Address(streetNumber=" + streetNumber + ", street=" + street + ", postcode=" + postcode + ", city=" + city + ")";
    }
}
