package app.netstats;

import app.config2.AppConfig;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.StayWithMeItemModel;

/**
 * What the pet home-screen widgets show of one pet: its name, the days it has been with the owner
 * (counted as on the stay-with-me page, from the adoption date or else the birthday; 0 without
 * either) and its avatar. pet and detail are the same pet; age and count the same days.
 */
public final class PetDetailHolder {
    public final PetDetail pet;
    public final PetDetail detail;
    public final String name;
    public final int age;
    public final int count;

    public PetDetailHolder(PetDetail pet) {
        this.pet = pet;
        this.detail = pet;
        this.name = pet.getNickName();
        StayWithMeItemModel stayWithMe = new StayWithMeItemModel(pet);
        stayWithMe.refreshDates();
        this.age = stayWithMe.days;
        this.count = stayWithMe.days;
    }

    /**
     * The avatar's full address, or null when the pet has no picture.
     */
    public final String getImageUrl() {
        String profileUrl = pet.getProfileUrl();
        return profileUrl == null ? null : AppConfig.ossBaseUrl + profileUrl;
    }
}
