/*
 * Supplies default values to Kotlin lazy and callback slots, one value per type number, and holds
 * no other state. Most branches return fixed objects or a new factory. Types 1, 12 and 13 read a
 * static Kotlin Lazy from a library class by reflection. Type 5 builds a view model factory whose
 * single initializer constructs a non-public class by reflection. Type 0 and any number outside 1
 * to 13 both return a new pet detail paging source.
 */
package app.family.ui;

import androidx.activity.ImmLeaksCleaner;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.garlador.client.data.PetRepository;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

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
                // Each call builds a new paging source, because Paging needs a fresh one after
                // every invalidation.
                return PetRepository.createPetDetailPagingSource();
            case 1:
                // ImmLeaksCleaner's shared cleaner, built on first use
                return libraryLazy(ImmLeaksCleaner.class, "cleaner$delegate");
            case 2:
                // ActivityResultRegistry's next random request code, above the 16-bit range
                return Random.Default.nextInt(2147418112) + 65536;
            case 3:
                // ViewModelLazy's default extras
                return CreationExtras.Empty.INSTANCE;
            case 4:
                // NavBackStackEntryImpl's default factory
                return new SavedStateViewModelFactory();
            case 5:
                return navResultSavedStateFactory();
            case 6:
                // TriggerBasedInvalidationTracker's default onAllowRefresh
                return Boolean.TRUE;
            case 7:
            case 8:
            case 9:
            case 10:
                // TriggerBasedInvalidationTracker's no-op refresh callbacks
                return Unit.INSTANCE;
            case 11:
                // SavedStateRegistryImpl's no-op init callback
                return Unit.INSTANCE;
            case 12:
                // FrameworkSQLiteDatabase's SQLiteDatabase.getThreadSession lookup
                return libraryLazy(FrameworkSQLiteDatabase.class, "getThreadSessionMethod$delegate");
            case 13:
                // FrameworkSQLiteDatabase's SQLiteSession.beginTransaction lookup
                return libraryLazy(FrameworkSQLiteDatabase.class, "beginTransactionMethod$delegate");
            default:
                PetRepository.getInstance().getClass();
                return PetRepository.createPetDetailPagingSource();
        }
    }

    /** Value of a library class's static Kotlin lazy (field holding a kotlin.Lazy), or null if absent. */
    private static Object libraryLazy(Class<?> owner, String field) {
        try {
            // getDeclaredField finds only fields declared on owner itself, private ones included.
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            // The null receiver works only for a static field; getValue may run the Lazy's
            // initializer on this first read.
            Object lazy = f.get(null);
            return lazy instanceof Lazy ? ((Lazy) lazy).getValue() : null;
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field ends up here and yields null, and so does a field that
            // holds no Lazy.
            return null;
        }
    }

    /** NavBackStackEntryImpl's factory of its saved-state view model (package-private class, made by reflection). */
    private static ViewModelProvider.Factory navResultSavedStateFactory() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        try {
            Class viewModelClass = Class.forName("androidx.navigation.internal.NavBackStackEntryImpl$SavedStateViewModel");
            // The constructor must take exactly one SavedStateHandle; setAccessible lets it be
            // called even though the class is not public.
            Constructor constructor = viewModelClass.getDeclaredConstructor(SavedStateHandle.class);
            constructor.setAccessible(true);
            builder.addInitializer(JvmClassMappingKt.getKotlinClass(viewModelClass), extras -> {
                try {
                    // Each creation builds a SavedStateHandle from the extras passed in; a
                    // constructor failure surfaces as an IllegalStateException wrapping the cause.
                    return (ViewModel) constructor.newInstance(SavedStateHandleSupport.createSavedStateHandle(extras));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (ReflectiveOperationException e) {
            Log.w("LazyProvider", "saved state view model unavailable", e);
        }
        // If the class or constructor lookup fails, a warning is logged and a factory with no
        // initializers is still returned.
        return builder.build();
    }
}
