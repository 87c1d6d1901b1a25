/*
 * Stores a light device's custom name and linked pet in the Lights table, keyed by deviceId.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "Lights")
public class LightEntity {

    private String customName;

    @PrimaryKey
    private Long deviceId;

    /**
     * Held as a whole PetEntity, although only its petId takes part in equality.
     */
    private PetEntity pet;

    public final String getCustomName() {
        return this.customName;
    }

    public final Long getDeviceId() {
        return this.deviceId;
    }

    public final PetEntity getPet() {
        return this.pet;
    }

    public final void setCustomName(String customName) {
        this.customName = customName;
    }

    public final void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof LightEntity) {
          LightEntity lightEntity = (LightEntity) obj;
          // Device id and custom name go through Objects.equals, so two nulls match, and any
          // mismatch ends the check.
          if (!Objects.equals(lightEntity.deviceId, this.deviceId) || !Objects.equals(lightEntity.customName, this.customName)) {
            return false;
          }
          // Pets are compared only by petId and not by their other fields; two missing pets are
          // equal, while exactly one missing pet makes the lights unequal.
          PetEntity petEntity = lightEntity.pet;
          if (petEntity == null || this.pet == null) {
            if (petEntity == null && this.pet == null) {
              return true;
            }
          } else if (Objects.equals(this.pet.getPetId(), lightEntity.pet.getPetId())) {
            return true;
          }
        }
        return false;
    }

    public final void setPet(PetEntity pet) {
        this.pet = pet;
    }
}
