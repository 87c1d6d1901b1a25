/*
 * Abstract base that passes null to the parent constructor for every subclass.
 */
package app.netstats;

public abstract class NullSuperBase extends AbstractBase {
    protected NullSuperBase() {
        super(null);
    }
}
