/*
 * Table of 18 ints that RuleView passes to obtainStyledAttributes; its constructor reads each
 * setting by position 0 to 17.
 */
package com.alrilin.ruleview;

public final class R$styleable {

    public static final int[] ruleViewAttrs = {

            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,

            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,

            2130970495, 2130970496, 2130970497, 2130970498, 2130970499, 2130970500

    };

}
