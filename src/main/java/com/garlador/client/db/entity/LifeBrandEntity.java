/*
 * Describes a pet-life brand as a row of the LifeBrands table keyed by brandId, and exposes it as
 * a ValueHolder whose value is the id and whose display name is the brand name. Its equality is
 * loose: a shared id or a shared name is enough for the brand part, and food types match when
 * either contains the other.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.ValueHolder;

@Entity(tableName = "LifeBrands")
public class LifeBrandEntity implements ValueHolder {

    private String animal;

    @PrimaryKey
    private Integer brandId;

    private String brandName;

    private String foodType;

    private String type;

    public final String getAnimal() {
        return this.animal;
    }

    public final Integer getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getFoodType() {
        return this.foodType;
    }

    public final String getDisplayName() {
        return this.brandName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof LifeBrandEntity) {
          LifeBrandEntity lifeBrandEntity = (LifeBrandEntity) obj;
          // Two null ids also count as a match, since the reference test then holds.
          boolean sameBrand = (this.brandId != null && this.brandId.equals(lifeBrandEntity.brandId)) || this.brandId == lifeBrandEntity.brandId;
          // A matching name sets the brand match even when the ids differ, so brand 3 and brand 7
          // with the same name count as one brand.
          if ((this.brandName != null && this.brandName.equals(lifeBrandEntity.brandName)) || this.brandName == lifeBrandEntity.brandName) {
            sameBrand = true;
          }
          // Substring test on food type: Dry and Dry Kibble match in either order, two null types
          // match by reference, and exactly one null type never matches.
          boolean sameFoodType = (this.foodType != null && lifeBrandEntity.foodType != null && (this.foodType.contains(lifeBrandEntity.foodType) || lifeBrandEntity.foodType.contains(this.foodType))) || this.foodType == lifeBrandEntity.foodType;
          if (sameBrand && sameFoodType) {
            return true;
          }
        }
        return false;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAnimal(String animal) {
        this.animal = animal;
    }

    @Override
    public final Object getValue() {
        return this.brandId;
    }

    public final void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
