package app.table;

import markdown.node.BaseNode;

/**
 * Row node of a table; it carries no fields of its own.
 */
public final class TableRow extends BaseNode {

}
