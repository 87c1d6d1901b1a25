/*
 * Plain data holder for one feed entry; every field is public and tagged with AlternateName
 * carrying a key equal to the field's own name, with the offered choices held as FeedOption items
 * and weather details in a nested WeatherInfo.
 */
package app.pet.feed;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.FixedDictImp;

import java.util.List;

public class FeedItem {
    @AlternateName("type")
    public int type;
    @AlternateName("subType")
    public int subType;
    @AlternateName("petId")
    public long petId;
    @AlternateName("petName")
    public String petName;
    @AlternateName("imageUrl")
    public String imageUrl;
    @AlternateName("title")
    public String title;
    @AlternateName("options")
    public List<FeedOption> options;

    @AlternateName("taskId")
    public int taskId;

    @AlternateName("content")
    public String content;

    @AlternateName("profileUrl")
    public String profileUrl;

    @AlternateName("signIcon")
    public String signIcon;

    @AlternateName("subtitle")
    public String subtitle;
    @AlternateName("weather")
    public WeatherInfo weather;


    /**
     * Option entry that adds an icon string to whatever it inherits from FixedDictImp.
     */
    public static class FeedOption extends FixedDictImp {

        @AlternateName("icon")
        public String icon;
    }
}
