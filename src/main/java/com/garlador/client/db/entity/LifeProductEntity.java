/*
 * Describes a pet-life product as a row of the LifeProducts table keyed by productId, exposed as a
 * ValueHolder whose value is the product id. equals is loose and is what GroomingEntity uses to
 * match brand lists: the product may match by id or by name, the brand by id or by name, and the
 * food type by containment.
 */
package com.garlador.client.db.entity;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.ValueHolder;

@Entity(tableName = "LifeProducts")
public class LifeProductEntity implements ValueHolder {

    private String animal;

    private Integer brandId;

    private String brandName;

    private String foodType;

    @PrimaryKey
    private Integer productId;

    private String productName;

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
        // Passes the helper a builder that already holds the brand name and an opening
        // parenthesis, plus the product name and a closing parenthesis; a null brand name is
        // appended by StringBuilder as the text null.
        return StringAndMathUtils.appendAllToString(new StringBuilder().append(this.brandName).append("("), this.productName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof LifeProductEntity)) {
            return false;
        }
        LifeProductEntity lifeProductEntity = (LifeProductEntity) obj;
        // Falls back to the product name only when the ids differ, so a product with a different
        // id but the same name still passes this step.
        if ((this.productId == null || !this.productId.equals(lifeProductEntity.productId)) && this.productId != lifeProductEntity.productId) {
            if ((this.productName == null || !this.productName.equals(lifeProductEntity.productName)) && this.productName != lifeProductEntity.productName) {
                return false;
            }
        }
        // The brand is checked the same way, so either a matching brandId or a matching brandName
        // is enough, and two nulls count as a match.
        if ((this.brandId == null || !this.brandId.equals(lifeProductEntity.brandId)) && this.brandId != lifeProductEntity.brandId) {
            if ((this.brandName == null || !this.brandName.equals(lifeProductEntity.brandName)) && this.brandName != lifeProductEntity.brandName) {
                return false;
            }
        }
        // Food types match when either contains the other, for example Wet and Wet Food, or when
        // both are null.
        return (this.foodType != null && lifeProductEntity.foodType != null && (this.foodType.contains(lifeProductEntity.foodType) || lifeProductEntity.foodType.contains(this.foodType))) || this.foodType == lifeProductEntity.foodType;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    @Override
    public final Object getValue() {
        return this.productId;
    }

    public final void setAnimal(String animal) {
        this.animal = animal;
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

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }
}
