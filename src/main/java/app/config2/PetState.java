package app.config2;

/**
 * Process-wide pet display state held in mutable static fields; values are lost when the process
 * ends.
 */
public abstract class PetState {

    /** Set once a locally stored pet (one with an id) has been shown before its refresh arrives. */
    public static Boolean localPetShown = false;
}
