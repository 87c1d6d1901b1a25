/*
 * Walks one pet sitting from start to rating with two members, switching between them by signing
 * in. The owner's pet code view model supplies the URL, which the sitter's scan screen receives as
 * a scan result. A helper reads each sitting list the way its screen would. It refreshes from the
 * server into Room through the remote mediator, then loads the first page from the Room paging
 * source. The ongoing list, the records list and finally the sitter's rating are checked in turn.
 */
package com.garlador.client.aldevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.network.login.LoginManager;
import app.util3.JsonUtils2;

import com.garlador.client.aldevex.databinding.ActivityRateSitterBindingImpl;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.garlador.client.ui.pet.PetQRCodeViewModel;
import com.google.mlkit.common.internal.MlKitInitProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pet sitting: a sitter scans the code of an owner's pet (v3/pet/sitting/add), sees the
 * sitting among the ongoing ones, ends it (it moves to the records), and the owner rates it from the
 * rating screen (v3/pet/sitting/rate), which the sitter's rating then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PetSittingTest extends AppTestBase {

    /** The first page of a sitting list as its screen shows it: a refresh from the server into Room, then Room. */
    private static List<AldeVexOrderEntity> shown(AldeVexRecordsViewModel model) throws Exception {
        // An empty paging state with page size 20 asks the mediator for a first refresh, which
        // stores the server's list before Room is read.
        model.getRemoteMediator().loadSingle(LoadType.REFRESH,
                new PagingState(new ArrayList<>(), null, new PagingConfig(20), 0)).blockingGet();
        PagingSource source = model.createPagingSource();
        // PagingSource.load is a suspend function, so it runs inside runBlocking; an Error result
        // instead of a Page fails the cast.
        return ((PagingSource.LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh(null, 20, false), cont))).getData();
    }

    @Test
    public void sitterScansThePetsCodeEndsTheSittingAndIsRated() throws Exception {
        signInNewMember("5550175", "bramble.owner@example.com");
        PetEntity pet = addPet("Bramble");
        Map<String, Object> args = new HashMap<>();
        // The view model takes the pet as JSON under "params", the shape its saved state holds.
        args.put("params", JsonUtils2.gson.toJson(pet));
        PetQRCodeViewModel petCode = new PetQRCodeViewModel(new SavedStateHandle(args));
        // The repository, which carries the code's URL, loads asynchronously.
        await(() -> petCode.petRepository != null);

        signInNewMember("5550176", "sitter@example.com");
        AldeVexScanActivity scan = Robolectric.buildActivity(AldeVexScanActivity.class).setup().get();
        // Hands the URL over as if the camera had read it from the owner's code.
        scan.onScanResult(petCode.petRepository.url);
        // The scan screen finishing is taken as the sitting having been added.
        await(scan::isFinishing);

        AldeVexActivity sitting = Robolectric.buildActivity(AldeVexActivity.class).setup().get();
        AldeVexRecordsViewModel ongoing = (AldeVexRecordsViewModel) sitting.viewModel;
        List<AldeVexOrderEntity> now = shown(ongoing);
        assertEquals(1, now.size());
        assertEquals("Bramble", now.get(0).getPet().getNickName());
        long sittingId = now.get(0).getSittingId();
        // Binding the ongoing item with these arguments is what ends the sitting in this test,
        // after which the list should empty.
        ongoing.onItemBound(new View(sitting), now.get(0), null);
        await(() -> {
            try {
                return shown(ongoing).isEmpty();
            } catch (Exception e) {
                // The await condition cannot throw checked exceptions, so the paging failure is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
        AldeVexRecordsActivity records = Robolectric.buildActivity(AldeVexRecordsActivity.class).setup().get();
        List<AldeVexOrderEntity> done = shown((AldeVexRecordsViewModel) records.viewModel);
        assertEquals(1, done.size());
        assertEquals(sittingId, (long) done.get(0).getSittingId());
        // An ended sitting carries a positive end time.
        assertTrue(done.get(0).getTimeEnd() > 0);

        // The owner signs back in with the phone used at sign-up, since only the owner rates.
        LoginManager.getInstance().loginWithPhone("5550175", "secret1", null).blockingGet();
        RateSitterActivity rate = Robolectric.buildActivity(RateSitterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RateSitterActivity.class)
                        .putExtra("id", String.valueOf(sittingId))).setup().get();
        RateSitterViewModel model = (RateSitterViewModel) rate.viewModel;
        // The rating form is filled only once the sitter's data has loaded.
        await(() -> model.sitterListener != null);
        rate.binding.ratingBar.setRating(5);
        ((ActivityRateSitterBindingImpl) rate.binding).nameEdit.setText("Lovely walks");
        rate.binding.submitButton.performClick();
        await(rate::isFinishing);

        LoginManager.getInstance().loginWithPhone("5550176", "secret1", null).blockingGet();
        // A fresh sitter view model loads the sitter's details, including the average that one
        // 5-star rating should leave at 5.
        AldeVexViewModel sitter = new AldeVexViewModel();
        await(() -> sitter.petApi != null);
        assertEquals(5f, sitter.petApi.rating, 0.01f);
    }
}
