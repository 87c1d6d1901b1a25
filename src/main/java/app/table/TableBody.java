/*
 * Commonmark custom block with no members; only its type marks a table body.
 */
package app.table;

import org.commonmark.node.CustomBlock;

public final class TableBody extends CustomBlock {

}
