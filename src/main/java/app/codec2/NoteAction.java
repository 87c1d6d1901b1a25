/*
 * Carries an action string, an editable flag and a note, each bound to a serialized name through
 * AlternateName.
 */
package app.codec2;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.NoteDetail;

public class NoteAction {
    @AlternateName("action")
    public String action;
    @AlternateName("editable")
    public boolean editable;
    @AlternateName("note")
    public NoteDetail note;
}
