/*
 * Holds one store's record: location, contact details, hours, filters, catalogue references, and
 * flags for favourite status and scan express. The constructor rejects null for seven text fields
 * and stores every other argument as given. The getters return those values unchanged. Equality,
 * hashing and text output each cover all twenty-one fields, so two records match only when every
 * field matches, and changing the favourite flag through its setter changes both the equality
 * result and the hash.
 */
package com.valtavik.fidelite.data.room.dao;

import com.valtavik.fidelite.data.model.response.Catalogue;
import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Hour;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoreEntity {
   /**
    * Only this field has an explicit JSON name for Gson. It is a boxed Boolean, so besides true
    * and false it can hold null.
    */
   @com.google.gson.annotations.SerializedName("is_scan_express_available")
   private final Boolean isScanExpressAvailable;
   private final String type;
   private final String title;
   private final String street;
   private final String sapCode;
   private final String codeGeode;
   private final String postcode;
   private final String picture;
   private final String phone;
   private final double lon;
   private final double lat;
   private final String id;
   private final String city;
   private final List<Hour> hours;
   private final List<Filter> filters;
   private final String catalogue;
   private final String catalogV3;
   private final boolean scanExpressOnly;
   /**
    * This field can be changed through setFavorite, yet it still takes part in equals and hashCode
    * like the final fields.
    */
   private boolean isFavorite;
   private List<Catalogue> catalogs;
   private String mainCatalogId;

   /**
    * The argument order differs from the field order: isScanExpressAvailable is declared first but
    * passed last, so positional calls must follow this signature.
    */
   public StoreEntity(String type,
                      String title,
                      String street,
                      String sapCode,
                      String codeGeode,
                      String postcode,
                      String picture,
                      String phone,
                      double lon,
                      double lat,
                      String id,
                      String city,
                      List<Hour> hours,
                      List<Filter> filters,
                      String catalogue,
                      String catalogV3,
                      boolean scanExpressOnly,
                      boolean isFavorite,
                      List<Catalogue> catalogs,
                      String mainCatalogId,
                      Boolean isScanExpressAvailable) {
      // Only these seven parameters are passed to Intrinsics.checkParameterIsNotNull. The rest, including the lists and
      // the boxed flag, are stored as given, so equals, hashCode and toString all allow for null.
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(street, "street");
      Intrinsics.checkParameterIsNotNull(postcode, "postcode");
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(city, "city");
      // Fields are assigned only after all seven checks pass, so a rejected argument leaves no
      // partly filled object behind.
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
      this.catalogV3 = catalogV3;
      this.scanExpressOnly = scanExpressOnly;
      this.isFavorite = isFavorite;
      this.catalogs = catalogs;
      this.mainCatalogId = mainCatalogId;
      this.isScanExpressAvailable = isScanExpressAvailable;
   }

   public String getCatalogV3() {
      return this.catalogV3;
   }

   /**
    * Flipping this flag changes the record's equality and hash. An instance held as a key in a
    * hash-based set or map must be removed before the call and re-added after it, or later lookups
    * will miss it.
    */
   public void setFavorite(boolean favorite) {
      this.isFavorite = favorite;
   }

   /**
    * This returns the list object that was passed to the constructor, not a copy. Changes made
    * through it show up in this record's equals, hashCode and toString.
    */
   public List<Catalogue> getCatalogs() {
      return this.catalogs;
   }

   public String getCatalogue() {
      return this.catalogue;
   }

   public String getCity() {
      return this.city;
   }

   public String getCodeGeode() {
      return this.codeGeode;
   }

   @Override
   public boolean equals(Object other) {
      // A reference match returns true at once. Anything that is not a StoreEntity, including
      // null, falls through to false.
      if (this != other) {
         if (other instanceof StoreEntity) {
            StoreEntity store = (StoreEntity)other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
            // first value, so lists match only with equal elements in the same order.
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the doubleToLongBits hashing below.
            if (Intrinsics.areEqual(this.type, store.type) && Intrinsics.areEqual(this.title, store.title) && Intrinsics.areEqual(this.street, store.street) && Intrinsics.areEqual(this.sapCode, store.sapCode) && Intrinsics.areEqual(this.codeGeode, store.codeGeode) && Intrinsics.areEqual(this.postcode, store.postcode) && Intrinsics.areEqual(this.picture, store.picture) && Intrinsics.areEqual(this.phone, store.phone) && Double.compare(this.lon, store.lon) == 0 && Double.compare(this.lat, store.lat) == 0 && Intrinsics.areEqual(this.id, store.id) && Intrinsics.areEqual(this.city, store.city) && Intrinsics.areEqual(this.hours, store.hours) && Intrinsics.areEqual(this.filters, store.filters) && Intrinsics.areEqual(this.catalogue, store.catalogue) && Intrinsics.areEqual(this.catalogV3, store.catalogV3) && this.scanExpressOnly == store.scanExpressOnly && this.isFavorite == store.isFavorite && Intrinsics.areEqual(this.catalogs, store.catalogs) && Intrinsics.areEqual(this.mainCatalogId, store.mainCatalogId) && Intrinsics.areEqual(this.isScanExpressAvailable, store.isScanExpressAvailable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public List<Filter> getFilters() {
      return this.filters;
   }

   public List<Hour> getHours() {
      return this.hours;
   }

   public String getId() {
      return this.id;
   }

   @Override
   public int hashCode() {
      // This is a running multiply-by-31 chain over the fields, in the same order as equals. A
      // null field adds 0, and the int arithmetic is allowed to overflow and wrap.
      int result = this.type != null ? this.type.hashCode() : 0;
      result = (result * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31;
      result = (result + (this.street != null ? this.street.hashCode() : 0)) * 31;
      result = (result + (this.sapCode != null ? this.sapCode.hashCode() : 0)) * 31;
      result = (result + (this.codeGeode != null ? this.codeGeode.hashCode() : 0)) * 31;
      result = (result + (this.postcode != null ? this.postcode.hashCode() : 0)) * 31;
      result = (result + (this.picture != null ? this.picture.hashCode() : 0)) * 31;
      result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
      // Each coordinate is folded to an int by XOR-ing its high and low 32 bits. For lon = 1.0,
      // the bits are 0x3FF0000000000000, and the XOR with the value shifted right by 32 leaves
      // 0x3FF00000 in the low word, which adds 1072693248.
      long lonBits = Double.doubleToLongBits(this.lon);
      long latBits = Double.doubleToLongBits(this.lat);
      result = (((result + (int)(lonBits ^ lonBits >>> 32)) * 31 + (int)(latBits ^ latBits >>> 32)) * 31 + (this.id != null ? this.id.hashCode() : 0)) * 31;
      result = (result + (this.city != null ? this.city.hashCode() : 0)) * 31;
      result = (result + (this.hours != null ? this.hours.hashCode() : 0)) * 31;
      result = (result + (this.filters != null ? this.filters.hashCode() : 0)) * 31;
      result = (result + (this.catalogue != null ? this.catalogue.hashCode() : 0)) * 31;
      result = (result + (this.catalogV3 != null ? this.catalogV3.hashCode() : 0)) * 31;
      // The primitive booleans add 1 for true and 0 for false.
      result = (result + (this.scanExpressOnly ? 1 : 0)) * 31;
      result = (result + (this.isFavorite ? 1 : 0)) * 31;
      result = (result + (this.catalogs != null ? this.catalogs.hashCode() : 0)) * 31;
      result = (result + (this.mainCatalogId != null ? this.mainCatalogId.hashCode() : 0)) * 31;
      // The boxed flag adds Boolean.hashCode, which is 1231 for true and 1237 for false, or 0 when
      // the flag is null.
      return result + (this.isScanExpressAvailable != null ? this.isScanExpressAvailable.hashCode() : 0);
   }

   public double getLat() {
      return this.lat;
   }

   public double getLon() {
      return this.lon;
   }

   public String getMainCatalogId() {
      return this.mainCatalogId;
   }

   public String getPhone() {
      return this.phone;
   }

   public String getPicture() {
      return this.picture;
   }

   public String getPostcode() {
      return this.postcode;
   }

   public String getSapCode() {
      return this.sapCode;
   }

   public boolean isScanExpressOnly() {
      return this.scanExpressOnly;
   }

   public String getStreet() {
      return this.street;
   }

   public String getTitle() {
      return this.title;
   }

   public String getType() {
      return this.type;
   }

   public boolean isFavorite() {
      return this.isFavorite;
   }

   @Override
   public String toString() {
      // Null fields print as "null". Lists use their own toString, and the coordinates use
      // Double's default decimal form.
      return "StoreEntity(type=" + this.type + ", title=" + this.title + ", street=" + this.street + ", sapCode=" + this.sapCode + ", codeGeode=" + this.codeGeode + ", postcode=" + this.postcode + ", picture=" + this.picture + ", phone=" + this.phone + ", lon=" + this.lon + ", lat=" + this.lat + ", id=" + this.id + ", city=" + this.city + ", hours=" + this.hours + ", filters=" + this.filters + ", catalogue=" + this.catalogue + ", catalogV3=" + this.catalogV3 + ", scanExpressOnly=" + this.scanExpressOnly + ", isFavorite=" + this.isFavorite + ", catalogs=" + this.catalogs + ", mainCatalogId=" + this.mainCatalogId + ", isScanExpressAvailable=" + this.isScanExpressAvailable + ")";
   }

   /**
    * This can return null. Unboxing the result straight into a primitive boolean then throws
    * NullPointerException, so callers must check for null first.
    */
   public Boolean getIsScanExpressAvailable() {
      return this.isScanExpressAvailable;
   }
}
