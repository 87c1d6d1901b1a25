/*
 * Holds a daily sign-in summary with its per-day entries in SignDay, which ResponseMapper case 8
 * emits after a 200 response; every field of both classes carries an AlternateName equal to its
 * own name, and day is a long.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

import java.util.List;

public class SignInfo {

    @AlternateName("checkInDays")
    public int checkInDays;

    @AlternateName("checkInToday")
    public boolean checkInToday;

    @AlternateName("signDays")
    public int signDays;

    @AlternateName("signList")
    public List<SignDay> signList;

    @AlternateName("signToday")
    public boolean signToday;

    public static class SignDay {

        @AlternateName("checkIn")
        public boolean checkIn;

        @AlternateName("day")
        public long day;

        @AlternateName("pawprints")
        public int pawprints;

        @AlternateName("sign")
        public boolean sign;
    }
}
