package app.login.callbacks;

/**
 * Six optional Integers. firstNonNull() checks them in field order one to six.
 */
public final class NullableIntegerHolder {
    public boolean hasFireEvent;
    public Integer one;
    public Integer two;
    public Integer three;
    public Integer four;
    public Integer five;
    public Integer six;

    /**
     * Fills only two, four and five. For example, (null, 7, 3) gives firstNonNull() == 7.
     */
    public NullableIntegerHolder(Integer initValueTwo, Integer initValueFour, Integer initValueFive) {
        this.two = initValueTwo;
        this.four = initValueFour;
        this.five = initValueFive;
    }

    public NullableIntegerHolder(boolean initValue) {
        this.hasFireEvent = initValue;
    }

    public NullableIntegerHolder() {
    }

    /** Returns the first non-null internal value for this holder, or {@code null} if all of
     *  internal values for this holder are {@code null}. */
    public final Integer firstNonNull() {
        if(one != null) return one;
        if(two != null) return two;
        if(three != null) return three;
        if(four != null) return four;
        if(five != null) return five;
        if(six != null) return six;
        return null;
    }
}
