/*
 * Commonmark node for one cell, with a header flag and an alignment that is null until set.
 */
package app.table;

import org.commonmark.node.CustomNode;

public final class TableCell extends CustomNode {

    public boolean header;
    public Alignment alignment;

}
