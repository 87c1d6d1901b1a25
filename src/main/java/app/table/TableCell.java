package app.table;

import markdown.node.BaseNode;

/**
 * Table cell node. Both fields are public and mutable, and alignment stays null until assigned.
 */
public final class TableCell extends BaseNode {

    public boolean header;
    public Alignment alignment;

}
