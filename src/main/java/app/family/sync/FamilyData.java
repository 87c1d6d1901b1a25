/*
 * Carries the user's own family and the families they joined, each field bound to its
 * AlternateName.
 */
package app.family.sync;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.FamilyEntity;

import java.util.List;

public class FamilyData {
    @AlternateName("myFamily")
    public FamilyEntity myFamily;
    @AlternateName("joinedList")
    public List<FamilyEntity> joinedList; // List of families I joined
}
