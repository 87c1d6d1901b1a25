package app.table;

import markdown.node.BaseBlock;

/**
 * Body section of a table; a block node with no state of its own.
 */
public final class TableBody extends BaseBlock {

}
