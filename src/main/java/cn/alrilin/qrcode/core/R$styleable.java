/*
 * Holds the attribute id array that ZXingView2 passes to obtainStyledAttributes to read the scan
 * box settings from XML.
 */
package cn.alrilin.qrcode.core;

public final class R$styleable {
    /**
     * Its 34 entries occupy positions 0 to 33. TypedArray.getIndex returns these positions, so
     * moving or inserting an entry changes which scan box field each constructor branch in
     * ZXingView2 fills.
     */
    public static final int[] attrIds = {
            2130969958,
            2130969959,
            2130969960,
            2130969961,
            2130969962,
            2130969963,
            2130969964,
            2130969965,
            2130969966,
            2130969967,
            2130969968,
            2130969969,
            2130969970,
            2130969971,
            2130969972,
            2130969973,
            2130969974,
            2130969975,
            2130969976,
            2130969977,
            2130969978,
            2130969979,
            2130969980,
            2130969981,
            2130969982,
            2130969983,
            2130969984,
            2130969985,
            2130969986,
            2130969987,
            2130969988,
            2130969989,
            2130969990,
            2130969991};
}
