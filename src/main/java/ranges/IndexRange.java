package ranges;

/**
 * A closed range of ints from first to last in steps of step, as used in index messages:
 * it prints as "0..3", or "0..6 step 2" when the step is not 1.
 */
public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) {
        return step > 0 ? value >= first && value <= last && (value - first) % step == 0
                : value <= first && value >= last && (first - value) % -step == 0;
    }

    @Override
    public String toString() {
        if (step > 0) {
            return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
        }
        return first + " downTo " + last + " step " + -step;
    }
}
