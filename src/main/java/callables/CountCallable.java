/*
 * Runs one SELECT over the AIStyles table on the connection it is handed and turns each row into
 * an AIStyleEntity. It returns the list, in the order the rows are stepped. The statement is
 * closed in the finally block whether the read finishes or throws.
 */
package callables;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.meitu.db.entity.AIStyleEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Read step run through DBUtil.performBlocking on a Meitu database connection. Kind 2 (the only
 * kind in use): every stored AI style, in table order, as a list of AIStyleEntity.
 */
public final class CountCallable implements Function1 {
    public final int kind;

    public CountCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement stmt = ((SQLiteConnection) connection).prepare("SELECT * FROM AIStyles");
        try {
            // Column positions are looked up by name once, before any row is read, so a missing
            // column throws at the start rather than partway through.
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icon");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content");
            ArrayList<AIStyleEntity> list = new ArrayList<>();
            // step is false once rows run out, so an empty table gives an empty list.
            while (stmt.step()) {
                AIStyleEntity entity = new AIStyleEntity();
                // A null icon or content stays null on the entity, and the id is read as a long
                // and narrowed to int.
                entity.setIcon(stmt.isNull(iconIndex) ? null : stmt.getText(iconIndex));
                entity.setId((int) stmt.getLong(idIndex));
                entity.setContent(stmt.isNull(contentIndex) ? null : stmt.getText(contentIndex));
                list.add(entity);
            }
            return list;
        } finally {
            stmt.close();
        }
    }
}
