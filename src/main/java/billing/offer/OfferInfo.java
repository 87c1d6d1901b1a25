/*
 * Holds one store offer read from JSON by Gson, each field bound to the key named in its
 * annotation. Public fields are read and written directly. The formatted prices, per-day price,
 * exchange rate, found flag and currency have no setters in this class, so they are filled by
 * deserialization and exposed through getters.
 */
package billing.offer;

import com.google.gson.annotations.SerializedName;

public class OfferInfo {
   @SerializedName("productId") public String productId;
   @SerializedName("planId")    public String planId;
   @SerializedName("type")      public int    type;
   @SerializedName("price")         public float price;
   @SerializedName("originalPrice") public float originalPrice;
   @SerializedName("offerId")       public String offerId;
   @SerializedName("giftInfo")      public String giftInfo;
   @SerializedName("offerDetails")  public String offerDetails;
   @SerializedName("formattedPrice") private String formattedPrice;
   @SerializedName("formattedOriginalPrice") private String formattedOriginalPrice;
   @SerializedName("pricePerDay") private String pricePerDay;
   /**
    * Starts at 1 and keeps that value when the key is absent, because Gson runs the public no-arg
    * constructor before filling fields.
    */
   @SerializedName("exchangeRate") private Float exchangeRate = 1f;

   /**
    * Stays false unless the JSON carries the key.
    */
   @SerializedName("foundOffer") private boolean foundOffer = false;

   public OfferInfo() {
   }

   public final String getPricePerDay() {
      return pricePerDay;
   }

   public final String getFormattedPrice() {
      return formattedPrice;
   }

   public final String getFormattedOriginalPrice() {
      return formattedOriginalPrice;
   }

   public final Float getExchangeRate() {
      return exchangeRate;
   }

   public final boolean isFoundOffer() {
      return foundOffer;
   }

   @Override
   public final boolean equals(Object o) {
      if (null == o) {
         return false;
      }
      if (o instanceof OfferInfo) {
         OfferInfo offerInfo = (OfferInfo) o;
         // Two offers match when type, both prices and the three strings agree, and a string pair
         // also matches when both are null. offerId, offerDetails, the formatted values,
         // exchangeRate, foundOffer and currency take no part, so offers differing only there
         // compare equal.
         return this.type == offerInfo.type
                 && this.price == offerInfo.price
                 && this.originalPrice == offerInfo.originalPrice
                 && (this.giftInfo != null && this.giftInfo.equals(offerInfo.giftInfo)
                 || this.giftInfo == offerInfo.giftInfo)
                 && (this.productId != null && this.productId.equals(offerInfo.productId)
                 || this.productId == offerInfo.productId)
                 && (this.planId != null && this.planId.equals(offerInfo.planId)
                 || this.planId == offerInfo.planId);
      }
      return false;
   }

   /** ISO 4217 code of the store price (for example "EUR"); null when the price is in dollars. */
   @SerializedName("currency") private String currency;

   public final String getCurrency() {
      return currency;
   }
}
