/*
 * Pairs a user entity with a pet cache entity; either public field can be null.
 */
package app.bean;

import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.UserEntity;

import app.annotations.AlternateName;

public class MemberPet {

    @AlternateName("member")
    public UserEntity member;

    @AlternateName("pet")
    public PetCacheEntity pet;
}
