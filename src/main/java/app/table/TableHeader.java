/*
 * Commonmark custom node with no members; only its type distinguishes it.
 */
package app.table;

import org.commonmark.node.CustomNode;

public final class TableHeader extends CustomNode {

}
