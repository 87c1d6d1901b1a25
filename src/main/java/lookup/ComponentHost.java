package lookup;

import android.util.SparseArray;

import app.databinding.BindingVariables;

/**
 * The quick-login (shanyan) module's table from a data-binding variable id (its BR id) to the
 * variable's name, read by that module's DataBinderMapperImpl.convertBrIdToString. The build
 * numbers every module's BR by the app's table, so this is that table.
 */
public abstract class ComponentHost {

    public static final SparseArray keys = BindingVariables.variableNames;
}
