package com.garlador.client.ui.walk;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import java.util.ArrayList;
import java.util.List;

/** The walk tests' setup: a walk of a pet uploaded. */
abstract class WalkTestBase extends AppTestBase {

    /**
     * A walk of the pet today (v3/walk/end), of the given seconds and km: ended now, or, when that
     * would start it before midnight, started at midnight, so that it counts as today's walk.
     */
    static WalkGroup walk(PetEntity pet, int seconds, float km) {
        WalkRecord walk = new WalkRecord();
        walk.petId = pet.getPetId();
        walk.startTime = Math.max(System.currentTimeMillis() - seconds * 1000L, startOfToday());
        walk.duration = seconds;
        List<WalkRecord> walks = new ArrayList<>();
        walks.add(walk);
        return (WalkGroup) WalkRepository.getInstance().uploadWalk(walks, 2.35, 48.85, new ArrayList<>(), km).blockingGet();
    }
}
