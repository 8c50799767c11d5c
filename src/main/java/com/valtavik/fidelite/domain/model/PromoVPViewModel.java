/*
 * Carries one promo for display and passes it between screens. The long constructor sets every
 * field, and the no-argument one fills it with blanks. The private Parcel constructor rebuilds a
 * promo from what writeToParcel wrote, and Android reaches that constructor through CREATOR. Id,
 * coupon type, new flag and validity live in the base class and are read back through its getters.
 * Of this class's own fields, only selected has a setter; copy builds a separate object with the
 * same values.
 */
package com.valtavik.fidelite.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A promo (discount coupon) as the promo screens show it: texts and images, the reduction
 * (number and unit), how often it can be used, its dates and EAN codes, and the user's state
 * (selected, i.e. clipped; checked in the shopping list; target of a monthly challenge).
 * BRD and monthly challenge promos are the ones of coupon type BRD_COUPON and P_COUPON.
 * It travels in intents and arguments, hence Parcelable (and Serializable through its base).
 */
public final class PromoVPViewModel extends GenericPromoVPViewModel implements Parcelable {
    private String title;
    private String description;
    private String image;
    private String imageBackground;
    private String imageForeground;
    private String buttonName;
    private float number;
    private String unit;
    private int timesUsable;
    private int usedTimes;
    private String availibility;
    private String start;
    private String end;
    private List<String> ean;
    private String link;
    private String offerType;
    private boolean onlyForMe;
    private boolean hasStarredOffer;
    private boolean directInCard;
    private boolean highlighted;
    /**
     * Boxed so it can be null. equals compares it with Objects.equals, and writeToParcel uses
     * writeValue, which keeps a null through the parcel.
     */
    private Boolean selected;
    private boolean checked;
    private boolean theFirstChecked;
    private String targettedId;
    private Boolean targetedPromoActivated;
    private Boolean targetInPromosList;

    /**
     * An empty promo (blank texts, no EAN codes, nothing selected), as the placeholder rows use.
     */
    public PromoVPViewModel() {
        // Passes null as the coupon type, so isBrd and isMonthlyChallenge both return false. The
        // EAN codes get a fresh mutable ArrayList rather than null, the three boxed flags start at
        // FALSE, and targettedId is null.
        this("", null, false, "", "", "", "", "", "", "", 0f, "", 0, 0, "", "", "",
                new ArrayList<String>(), "", "", false, false, false, false, Boolean.FALSE, false, false,
                null, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * Stores every argument as given, with no null checks. The EAN list is kept as the same
     * instance the caller passed.
     */
    public PromoVPViewModel(String id, CouponType couponType, boolean isNew, String validity,
                            String title, String description, String image, String imageBackground,
                            String imageForeground, String buttonName, float number, String unit,
                            int timesUsable, int usedTimes, String availibility, String start, String end,
                            List<String> ean, String link, String offerType, boolean onlyForMe,
                            boolean hasStarredOffer, boolean directInCard, boolean highlighted,
                            Boolean selected, boolean checked, boolean theFirstChecked, String targettedId,
                            Boolean targetedPromoActivated, Boolean targetInPromosList) {
        super(id, couponType, isNew, validity);
        this.title = title;
        this.description = description;
        this.image = image;
        this.imageBackground = imageBackground;
        this.imageForeground = imageForeground;
        this.buttonName = buttonName;
        this.number = number;
        this.unit = unit;
        this.timesUsable = timesUsable;
        this.usedTimes = usedTimes;
        this.availibility = availibility;
        this.start = start;
        this.end = end;
        this.ean = ean;
        this.link = link;
        this.offerType = offerType;
        this.onlyForMe = onlyForMe;
        this.hasStarredOffer = hasStarredOffer;
        this.directInCard = directInCard;
        this.highlighted = highlighted;
        this.selected = selected;
        this.checked = checked;
        this.theFirstChecked = theFirstChecked;
        this.targettedId = targettedId;
        this.targetedPromoActivated = targetedPromoActivated;
        this.targetInPromosList = targetInPromosList;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Java evaluates arguments left
     * to right, so each read takes the next value in turn; moving one argument or one write shifts
     * every later read onto the wrong value. Booleans come back from ints, where any nonzero value
     * means true. The three boxed Booleans come through readValue, so a null survives.
     */
    private PromoVPViewModel(Parcel in) {
        this(in.readString(), readCouponType(in), in.readInt() != 0, in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readFloat(), in.readString(),
                in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(),
                in.createStringArrayList(), in.readString(), in.readString(), in.readInt() != 0,
                in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                (Boolean) in.readValue(Boolean.class.getClassLoader()), in.readInt() != 0, in.readInt() != 0,
                in.readString(), (Boolean) in.readValue(Boolean.class.getClassLoader()),
                (Boolean) in.readValue(Boolean.class.getClassLoader()));
    }

    /**
     * The coupon type travels as its enum name. A null name stays null, and a name with no
     * matching constant makes valueOf throw IllegalArgumentException.
     */
    private static CouponType readCouponType(Parcel in) {
        String name = in.readString();
        return name == null ? null : CouponType.valueOf(name);
    }

    /**
     * The same promo with the same values (the EAN list is shared, not copied).
     */
    public PromoVPViewModel copy() {
        // Reads the base-class values through their getters and passes the rest field by field, in
        // constructor order. Calling setSelected on the copy leaves the original's selected as it
        // was.
        return new PromoVPViewModel(getId(), getCouponType(), isNew(), getValidity(), title, description, image,
                imageBackground, imageForeground, buttonName, number, unit, timesUsable, usedTimes, availibility,
                start, end, ean, link, offerType, onlyForMe, hasStarredOffer, directInCard, highlighted, selected,
                checked, theFirstChecked, targettedId, targetedPromoActivated, targetInPromosList);
    }

    /**
     * A null coupon type gives false here and in isMonthlyChallenge, because == with null matches
     * no constant.
     */
    public boolean isBrd() {
        return getCouponType() == CouponType.BRD_COUPON;
    }

    public boolean isMonthlyChallenge() {
        return getCouponType() == CouponType.P_COUPON;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageForeground() {
        return imageForeground;
    }

    public String getButtonName() {
        return buttonName;
    }

    public float getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public int getTimesUsable() {
        return timesUsable;
    }

    public int getUsedTimes() {
        return usedTimes;
    }

    public String getAvailibility() {
        return availibility;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public List<String> getEan() {
        return ean;
    }

    public String getLink() {
        return link;
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean getOnlyForMe() {
        return onlyForMe;
    }

    public boolean getHasStarredOffer() {
        return hasStarredOffer;
    }

    public boolean getDirectInCard() {
        return directInCard;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * May return null, for example after a parcel round trip of a null value. A caller that tests
     * the result as a boolean must handle null first.
     */
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Changes a value that equals and hashCode both use. A promo already stored in a hash set, or
     * used as a map key, is therefore no longer found there after this call.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean isTheFirstChecked() {
        return theFirstChecked;
    }

    public String getTargettedId() {
        return targettedId;
    }

    /**
     * May return null. The same holds for isTargetInPromosList, despite the is prefix.
     */
    public Boolean isTargetedPromoActivated() {
        return targetedPromoActivated;
    }

    public Boolean isTargetInPromosList() {
        return targetInPromosList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        // Writes the enum name, or null when there is no coupon type; readCouponType turns it back
        // into the constant.
        out.writeString(getCouponType() == null ? null : getCouponType().name());
        // Each boolean is written as 1 or 0, and the Parcel constructor reads it back as
        // nonzero-is-true.
        out.writeInt(isNew() ? 1 : 0);
        out.writeString(getValidity());
        out.writeString(title);
        out.writeString(description);
        out.writeString(image);
        out.writeString(imageBackground);
        out.writeString(imageForeground);
        out.writeString(buttonName);
        out.writeFloat(number);
        out.writeString(unit);
        out.writeInt(timesUsable);
        out.writeInt(usedTimes);
        out.writeString(availibility);
        out.writeString(start);
        out.writeString(end);
        // A null list is written as null, and createStringArrayList returns null for it. Otherwise
        // the rebuilt promo gets a new ArrayList holding the same strings.
        out.writeStringList(ean);
        out.writeString(link);
        out.writeString(offerType);
        out.writeInt(onlyForMe ? 1 : 0);
        out.writeInt(hasStarredOffer ? 1 : 0);
        out.writeInt(directInCard ? 1 : 0);
        out.writeInt(highlighted ? 1 : 0);
        // writeValue tags the value with its type, so both null and a Boolean round-trip.
        // readValue, given Boolean's class loader, returns them as they were.
        out.writeValue(selected);
        out.writeInt(checked ? 1 : 0);
        out.writeInt(theFirstChecked ? 1 : 0);
        out.writeString(targettedId);
        out.writeValue(targetedPromoActivated);
        out.writeValue(targetInPromosList);
    }

    /**
     * Android looks up this public static field by name to recreate promos from intents and
     * bundles. newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PromoVPViewModel> CREATOR = new Parcelable.Creator<PromoVPViewModel>() {
        @Override
        public PromoVPViewModel createFromParcel(Parcel in) {
            return new PromoVPViewModel(in);
        }

        @Override
        public PromoVPViewModel[] newArray(int size) {
            return new PromoVPViewModel[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoVPViewModel)) {
            return false;
        }
        PromoVPViewModel that = (PromoVPViewModel) other;
        // Compares the four base-class values and all twenty-six of this class's fields. number
        // goes through Float.compare, so NaN equals NaN while 0.0 differs from -0.0. The EAN lists
        // are compared element by element.
        return Objects.equals(getId(), that.getId()) && getCouponType() == that.getCouponType()
                && isNew() == that.isNew() && Objects.equals(getValidity(), that.getValidity())
                && Objects.equals(title, that.title) && Objects.equals(description, that.description)
                && Objects.equals(image, that.image) && Objects.equals(imageBackground, that.imageBackground)
                && Objects.equals(imageForeground, that.imageForeground) && Objects.equals(buttonName, that.buttonName)
                && Float.compare(number, that.number) == 0 && Objects.equals(unit, that.unit)
                && timesUsable == that.timesUsable && usedTimes == that.usedTimes
                && Objects.equals(availibility, that.availibility) && Objects.equals(start, that.start)
                && Objects.equals(end, that.end) && Objects.equals(ean, that.ean) && Objects.equals(link, that.link)
                && Objects.equals(offerType, that.offerType) && onlyForMe == that.onlyForMe
                && hasStarredOffer == that.hasStarredOffer && directInCard == that.directInCard
                && highlighted == that.highlighted && Objects.equals(selected, that.selected)
                && checked == that.checked && theFirstChecked == that.theFirstChecked
                && Objects.equals(targettedId, that.targettedId)
                && Objects.equals(targetedPromoActivated, that.targetedPromoActivated)
                && Objects.equals(targetInPromosList, that.targetInPromosList);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirty values that equals compares, boxing the primitives. A field added
        // to one of the two methods must be added to the other.
        return Objects.hash(getId(), getCouponType(), isNew(), getValidity(), title, description, image,
                imageBackground, imageForeground, buttonName, number, unit, timesUsable, usedTimes, availibility,
                start, end, ean, link, offerType, onlyForMe, hasStarredOffer, directInCard, highlighted, selected,
                checked, theFirstChecked, targettedId, targetedPromoActivated, targetInPromosList);
    }

    @Override
    public String toString() {
        // Prints only the id, coupon type, title and selected state, so two unequal promos can
        // print the same text.
        return "PromoVPViewModel(id=" + getId() + ", couponType=" + getCouponType() + ", title=" + title
                + ", selected=" + selected + ")";
    }
}
