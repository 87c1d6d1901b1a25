package app.table;

import markdown.node.BaseNode;

/**
 * Footer section of a table; it carries no fields of its own.
 */
public final class TableFooter extends BaseNode {

}
