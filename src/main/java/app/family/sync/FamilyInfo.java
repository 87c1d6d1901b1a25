/*
 * Carries a family's name, pet count and member list, each field bound to the name in its
 * AlternateName annotation.
 */
package app.family.sync;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.FamilyMemberEntity;

import java.util.List;

public class FamilyInfo {
    @AlternateName("familyName")
    public String familyName;
    @AlternateName("petCount")
    public int petCount;
    @AlternateName("memberList")
    public List<FamilyMemberEntity> memberList;
}
