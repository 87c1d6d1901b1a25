package app.table;

import markdown.node.BaseNode;

/**
 * Header section of a table; it carries no fields of its own.
 */
public final class TableHeader extends BaseNode {

}
