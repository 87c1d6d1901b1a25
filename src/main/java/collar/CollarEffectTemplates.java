/*
 * Builds a fixed set of thirty-two default collar lamp effect entities and exposes three shared
 * int arrays. createTemplates creates entries 0 to 31 one at a time through
 * CollarEffectTemplateEntity.create. Each entry gets its index, the index plus one, its own int
 * array, a name made by formatting the lamp_effect_t string resource with the index, two further
 * small ints, and the current time. The entries come back in index order in one fixed-size list.
 * Names are read through AndroidUtils, so string resources must be reachable whenever the method
 * runs.
 */
package collar;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;

import java.util.Arrays;
import java.util.List;

public abstract class CollarEffectTemplates {
    /**
     * colors holds six values; createTemplates builds its own arrays inline and never reads this
     * one.
     */
    public static final int[] colors = {-65536, -16776961, -16711936, -22528, -56192, -1};
    /**
     * levels runs from 1 to 4 and modes from 0 to 2; no code in this class reads either array.
     */
    public static final int[] levels = {1, 2, 3, 4};
    public static final int[] modes = {0, 1, 2};

    /**
     * Returns a raw List, so callers must cast elements to CollarEffectTemplateEntity. The list
     * comes from Arrays.asList, so set works but add and remove throw
     * UnsupportedOperationException. Every call creates new entity objects and reads the resource
     * again.
     */
    public static List createTemplates() {
        // Entry 0 is the only one whose int array holds a single value and whose sixth argument is
        // 1.
        final String name = String.format(AndroidUtils.getString(R.string.lamp_effect_t), 0);
        CollarEffectTemplateEntity e0 = CollarEffectTemplateEntity.create(0, 1, new int[]{-50384}, name, 1, 1, System.currentTimeMillis());

        // Entry 1 formats this cached pattern, while later entries look the resource up again each
        // time. Both paths give the same name text as long as the resource does not change during
        // the call.
        final String format = AndroidUtils.getString(R.string.lamp_effect_t);
        // The second argument is always the first plus one, here 1 and 2. This seven-value array,
        // with 2 and 7 as the last two ints, is repeated by entries 5 and 28. Those three entries
        // therefore differ only in index, name and timestamp.
        CollarEffectTemplateEntity e1 = CollarEffectTemplateEntity.create(1, 2, new int[]{-50384, -27392, -10742, -13318311, -16726082, -16745729, -5287202}, String.format(format, 1), 2, 7, System.currentTimeMillis());

        // System.currentTimeMillis is read separately for each entry, so entries built across a
        // millisecond boundary carry different timestamps.
        CollarEffectTemplateEntity e2 = CollarEffectTemplateEntity.create(2, 3, new int[]{-16718337, -16745729, -1}, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 2), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e3 = CollarEffectTemplateEntity.create(3, 4, new int[]{
                -50384, -27392, -13318311, -16726082, -16745729, -53931
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 3), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e4 = CollarEffectTemplateEntity.create(4, 5, new int[]{
                -16718337, -8630785, -53867
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 4), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e5 = CollarEffectTemplateEntity.create(5, 6, new int[]{
                -50384, -27392, -10742, -13318311, -16726082, -16745729, -5287202
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 5), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e6 = CollarEffectTemplateEntity.create(6, 7, new int[]{
                -50384, -27392, -1
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 6), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e7 = CollarEffectTemplateEntity.create(7, 8, new int[]{
                -50384, -16745729, -13318311, -27392
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 7), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e8 = CollarEffectTemplateEntity.create(8, 9, new int[]{
                -15721633, -16718337, -10742, -53931
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 8), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e9 = CollarEffectTemplateEntity.create(9, 10, new int[]{
                -16718337, -1, -10742, -53867
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 9), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e10 = CollarEffectTemplateEntity.create(10, 11, new int[]{
                -50384, -27392, -13318311, -16745729, -5287202
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 10), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e11 = CollarEffectTemplateEntity.create(11, 12, new int[]{
                -50384, -16745729, -53931, -16718337
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 11), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e12 = CollarEffectTemplateEntity.create(12, 13, new int[]{
                -15721633, -1, -16718337, -10742
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 12), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e13 = CollarEffectTemplateEntity.create(13, 14, new int[]{
                -15721633, -16718337, -53867, -10742
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 13), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e14 = CollarEffectTemplateEntity.create(14, 15, new int[]{
                -50384, -27392, -10742, -13318311, -16745729, -5287202
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 14), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e15 = CollarEffectTemplateEntity.create(15, 16, new int[]{
                -1, -10742, -16718337, -53867
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 15), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e16 = CollarEffectTemplateEntity.create(16, 17, new int[]{
                -1, -2229249, -6489, -10507
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 16), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e17 = CollarEffectTemplateEntity.create(17, 18, new int[]{
                -16718337, -53867, -10742, -1
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 17), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e18 = CollarEffectTemplateEntity.create(18, 19, new int[]{
                -16718337, -16745729, -8630785, -53867
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 18), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e19 = CollarEffectTemplateEntity.create(19, 20, new int[]{
                -16718337, -13318311, -10742, -53867
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 19), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e20 = CollarEffectTemplateEntity.create(20, 21, new int[]{
                -50384, -27392, -10742, -1
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 20), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e21 = CollarEffectTemplateEntity.create(21, 22, new int[]{
                -1, -2229249, -6360065, -11674369, -14964737, -10275073, -15004851
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 21), 1, 7, System.currentTimeMillis());

        // Entry 22 is the only one with 3 as its fifth argument; all others use 1 or 2. Its int
        // array is the same as entry 14's, which uses 2.
        CollarEffectTemplateEntity e22 = CollarEffectTemplateEntity.create(22, 23, new int[]{
                -50384, -27392, -10742, -13318311, -16745729, -5287202
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 22), 3, 7, System.currentTimeMillis());

        // Entry 23 is the only one with 6 as its sixth argument; entry 0 uses 1 and all the rest
        // use 7.
        CollarEffectTemplateEntity e23 = CollarEffectTemplateEntity.create(23, 24, new int[]{
                -16718337, -53867, -8630785, -10742, -16711803, -13669377
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 23), 2, 6, System.currentTimeMillis());

        // This array matches entry 10's; the two entries differ in the fifth argument, 2 here and
        // 1 there.
        CollarEffectTemplateEntity e24 = CollarEffectTemplateEntity.create(24, 25, new int[]{
                -50384, -27392, -13318311, -16745729, -5287202
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 24), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e25 = CollarEffectTemplateEntity.create(25, 26, new int[]{
                -11926016, -56832, -39424, -22016, -120
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 25), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e26 = CollarEffectTemplateEntity.create(26, 27, new int[]{
                -16714284, -16729095, -8704833, -45602, -4653063
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 26), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e27 = CollarEffectTemplateEntity.create(27, 28, new int[]{
                -53931, -16718337, -13318311, -10742, -8630785, -1
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 27), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e28 = CollarEffectTemplateEntity.create(28, 29, new int[]{
                -50384, -27392, -10742, -13318311, -16726082, -16745729, -5287202
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 28), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e29 = CollarEffectTemplateEntity.create(29, 30, new int[]{
                -1, -2229249, -10507, -3623169, -3152
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 29), 1, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e30 = CollarEffectTemplateEntity.create(30, 31, new int[]{
                -16718337, -1, -13669377, -8630785
        },  String.format(AndroidUtils.getString(R.string.lamp_effect_t), 30), 2, 7, System.currentTimeMillis());

        CollarEffectTemplateEntity e31 = CollarEffectTemplateEntity.create(31, 32, new int[]{
                -15721633, -16745729, -16718337, -5287202, -1
        }, String.format(AndroidUtils.getString(R.string.lamp_effect_t), 31), 2, 7, System.currentTimeMillis());


        // List position i holds the entity created with first argument i, second argument i + 1
        // and a name formatted with i. A new template must keep those three values in step and be
        // appended here.
        return Arrays.asList(e0, e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16, e17, e18, e19,
                e20, e21, e22, e23, e24, e25, e26, e27, e28, e29, e30, e31);
    }
}
