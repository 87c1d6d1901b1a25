/*
 * Holds a sitting level and a rating, each tagged with AlternateName.
 */
package binding2;

import app.annotations.AlternateName;

public class SittingStats {
    @AlternateName("sittingLevel")
    public int sittingLevel;
    @AlternateName("rating")
    public float rating;
}
