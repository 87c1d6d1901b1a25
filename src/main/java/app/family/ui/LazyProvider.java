package app.family.ui;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.garlador.client.data.PetRepository;

import kotlin.jvm.functions.Function0;

/**
 * Supplier chosen by type. Type 0 and any type above 13 ask the repository for a pet detail paging
 * source on every call. A Pager factory must return a new source each time, because a source
 * cannot be reused after it is invalidated.
 */
public final class LazyProvider implements Function0 {
    public final int type;

    public LazyProvider(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                PetRepository.getInstance().getClass();
                return PetRepository.createPetDetailPagingSource();
            case 1:
                return ImmLeaksCleaner.a();
            case 2:
                return ActivityResultRegistry.a();
            case 3:
                return ViewModelLazy.a();
            case 4:
                return NavBackStackEntryImpl.c();
            case 5:
                return NavBackStackEntryImpl.b();
            case 6:
                return TriggerBasedInvalidationTracker.e();
            case 7:
                return TriggerBasedInvalidationTracker.b();
            case 8:
                return TriggerBasedInvalidationTracker.a();
            case 9:
                return TriggerBasedInvalidationTracker.f();
            case 10:
                return TriggerBasedInvalidationTracker.d();
            case 11:
                return SavedStateRegistryImpl.b();
            case 12:
                return FrameworkSQLiteDatabase.g();
            case 13:
                return FrameworkSQLiteDatabase.a();
            default:
                PetRepository.getInstance().getClass();
                return PetRepository.createPetDetailPagingSource();
        }
    }
}
