/*
 * Keeps two Object fields whose meaning depends on the constructor. As a Gson ObjectConstructor,
 * construct asks the InstanceCreator in holder for an instance of the Type in key. As a Task
 * completion listener, it removes holder from the map held in the ResourceHelper's second field.
 */
package app.db.query;

import android.util.SparseIntArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.InstanceCreator;
import com.garlador.client.db.AppDatabase_Impl;
import app.query.ResourceHelper;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;
import java.util.Map;

public final class TaskHolder implements ObjectConstructor, OnCompleteListener {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    public final Object holder;
    public final Object key;

    public TaskHolder(ResourceHelper key, TaskCompletionSource holder) {
        this.key = key;
        this.holder = holder;
    }

    @Override
    public Object construct() {
        // Works only after the (InstanceCreator, Type) constructor; other constructors make these
        // casts throw.
        return ((InstanceCreator) holder).createInstance((Type) key);
    }

    /**
     * Runs once the task finishes, whatever its outcome, so the completion source leaves the map.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((ResourceHelper) key).second).remove(holder);
    }

    public TaskHolder() {
        GoogleApiAvailability policy = GoogleApiAvailability.getInstance();
        holder = new SparseIntArray();
        key = policy;
    }

    /**
     * holder and database refer to the same object; key is an adapter numbered 21.
     */
    public TaskHolder(AppDatabase_Impl database) {
        this.database = database;
        this.holder = database;
        key = new MultiEntityInsertAdapter(21);
    }

    public TaskHolder(InstanceCreator creator, Type type) {
        this.holder = creator;
        this.key = type;
    }
}
