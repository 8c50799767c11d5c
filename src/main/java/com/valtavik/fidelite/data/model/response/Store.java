/*
 * Holds one store as Gson reads it: the no-argument constructor lets Gson create the object and
 * fill the private fields, and the full constructor does the same by hand. Nothing is checked or
 * copied, and each getter hands back the stored value or list as it is. A key missing from the
 * JSON therefore reads as null, 0.0 or false, depending on the field's type.
 */
package com.valtavik.fidelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store as the API sends it (Gson reads the fields by name).  street, postcode and city are
 * expected non-null (getFormattedAddress reads their length).
 */
public final class Store {
    private String type;
    private String title;
    private String street;
    private String sapCode;
    private String codeGeode;
    private String postcode;
    private String picture;
    private String phone;
    /**
     * Primitive doubles: a store sent without coordinates has lon and lat of 0.0, which cannot be
     * told apart from a real point at 0,0.
     */
    private double lon;
    private double lat;
    private String id;
    private String city;
    /**
     * The three lists stay null, not empty, when their key is absent from the JSON.
     */
    private List<Hour> hours;
    private List<Filter> filters;
    private String catalogue;
    /**
     * A primitive, so an absent key reads as false; isScanExpressAvailable below is a Boolean and
     * stays null instead.
     */
    private boolean scanExpressOnly;
    private List<Catalogue> catalogs;
    private String catalogV3;
    private String mainCatalogId;
    /**
     * Read from the snake_case key named in the annotation, so renaming the field does not change
     * the mapping. As a Boolean it has three states: true, false, and null for an absent key.
     */
    @SerializedName("is_scan_express_available")
    private Boolean isScanExpressAvailable;

    public Store() {
    }

    public Store(String type, String title, String street, String sapCode, String codeGeode, String postcode, String picture, String phone, double lon, double lat, String id, String city, List<Hour> hours, List<Filter> filters, String catalogue, boolean scanExpressOnly, List<Catalogue> catalogs, String catalogV3, String mainCatalogId, Boolean isScanExpressAvailable) {
        this.type = type;
        this.title = title;
        this.street = street;
        this.sapCode = sapCode;
        this.codeGeode = codeGeode;
        this.postcode = postcode;
        this.picture = picture;
        this.phone = phone;
        this.lon = lon;
        this.lat = lat;
        this.id = id;
        this.city = city;
        this.hours = hours;
        this.filters = filters;
        this.catalogue = catalogue;
        this.scanExpressOnly = scanExpressOnly;
        this.catalogs = catalogs;
        this.catalogV3 = catalogV3;
        this.mainCatalogId = mainCatalogId;
        this.isScanExpressAvailable = isScanExpressAvailable;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getStreet() {
        return street;
    }

    public String getSapCode() {
        return sapCode;
    }

    public String getCodeGeode() {
        return codeGeode;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPicture() {
        return picture;
    }

    public String getPhone() {
        return phone;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public List<Hour> getHours() {
        return hours;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public boolean getScanExpressOnly() {
        return scanExpressOnly;
    }

    public List<Catalogue> getCatalogs() {
        return catalogs;
    }

    public String getCatalogV3() {
        return catalogV3;
    }

    public String getMainCatalogId() {
        return mainCatalogId;
    }

    /**
     * May return null; using it directly in a condition unboxes it and throws
     * NullPointerException.
     */
    public Boolean isScanExpressAvailable() {
        return isScanExpressAvailable;
    }
}
