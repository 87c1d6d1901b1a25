package com.garlador.client.data;

/**
 * The member's measurement units (member units endpoint, cached under "mes_units"): each unit is 1
 * (metric) or 2 (imperial); with auto on and baseOnLocation on, the units follow countryCode.
 */
public class UnitSettings {
    public boolean auto;
    public boolean baseOnLocation;
    public String countryCode;
    public int lengthUnit;
    public int weightUnit;
    public int temperatureUnit;
}
