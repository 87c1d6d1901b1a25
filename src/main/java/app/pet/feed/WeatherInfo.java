/*
 * Plain data holder for weather details; every field is boxed or a String, so a value missing from
 * the source stays null instead of defaulting to zero.
 */
package app.pet.feed;

import app.annotations.AlternateName;

public class WeatherInfo {
    /**
     * The current temperature is boxed as well, so it can be null just like the others.
     */
    @AlternateName("temperature")
    public Float temperature;
    @AlternateName("temperatureApparent")
    public Float temperatureApparent;  // 体感温度（可能为 null）
    @AlternateName("temperatureLow")
    public Float temperatureLow;       // 最低温（可能为 null）
    @AlternateName("temperatureHigh")
    public Float temperatureHigh;      // 最高温（可能为 null）

    @AlternateName("precipitationType")
    public Integer precipitationType;   // 降水类型
    @AlternateName("precipitationProbability")
    public Integer precipitationProbability; // 降水概率


    @AlternateName("visibility")
    public Float visibility;           // 能见度，可能为 null

    @AlternateName("weatherCode")
    public Integer weatherCode;        // 天气代码，可能为 null
    @AlternateName("icon")
    public String icon;                // 天气 icon 名
}
