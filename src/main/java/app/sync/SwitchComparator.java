/*
 * A single Comparator whose ordering is chosen by kind: Keyed values ascending by time, teams with
 * the longer name or the higher score first, layout span strings by their leading number, and
 * Doubles in natural order. The remaining kinds pass both arguments to static comparison methods
 * of the map libraries and take their order.
 */
package app.sync;

import app.obtario.model.ObtaRioActivityInfo;

import com.garlador.client.model.Keyed;
import com.tencent.gaya.foundation.internal.b3_2;
import com.tencent.gaya.foundation.internal.n2_2;
import com.tencent.mapsdk.core.utils.clipper2.engine.ClipperBase;
import com.tencent.mapsdk.internal.ar;
import com.tencent.mapsdk.internal.eo;
import com.tencent.mapsdk.internal.kl;

import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {

    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                final Keyed keyed = (Keyed) first;
                final Keyed keyed2 = (Keyed) second;
                // Long.compare avoids the overflow that subtracting two times could hit; an
                // EmptyKey, whose time is 0, sorts before any positive time.
                return Long.compare(keyed.getTime(), keyed2.getTime());
            case 1:
                ObtaRioActivityInfo.ObtaRioTeam obtaRioTeam = (ObtaRioActivityInfo.ObtaRioTeam) first;
                ObtaRioActivityInfo.ObtaRioTeam obtaRioTeam2 = (ObtaRioActivityInfo.ObtaRioTeam) second;
                // Second minus first puts longer names first: "Ab" against "Abcd" gives 4 - 2 = 2,
                // so "Abcd" sorts ahead.
                return obtaRioTeam2.teamName.length() - obtaRioTeam.teamName.length();
            case 2:

                ObtaRioActivityInfo.ObtaRioTeam obtaRioTeam3 = (ObtaRioActivityInfo.ObtaRioTeam) first;
                ObtaRioActivityInfo.ObtaRioTeam obtaRioTeam4 = (ObtaRioActivityInfo.ObtaRioTeam) second;
                return obtaRioTeam4.score - obtaRioTeam3.score;
            // "2:1x3" against "10:2x2" gives 2 - 10 = -8, so "2:1x3" sorts first; text before the
            // first colon that is not an integer throws NumberFormatException.
            case 3:
                // ConstraintLayout grid spans ("index:rows x columns") in order of their leading index
                return Integer.parseInt(((String) first).split(":")[0]) - Integer.parseInt(((String) second).split(":")[0]);
            case 4:
                return com.tencent.gaya.foundation.internal.e.a((b3_2.b_2) first, (b3_2.b_2) second);
            case 5:
                return n2_2.a_2.a((Map.Entry) first, (Map.Entry) second);
            case 6:
                return com.tencent.gaya.framework.internal.a_2.d.a((com.tencent.gaya.framework.internal.a_2.b_2) first,
                        (com.tencent.gaya.framework.internal.a_2.b_2) second);
            case 7:
                return ((Double) first).compareTo((Double) second);
            case 8:
                return ClipperBase.a((com.tencent.mapsdk.core.utils.clipper2.engine.f) first,
                        (com.tencent.mapsdk.core.utils.clipper2.engine.f) second);
            case 9:
                return ClipperBase.b((kl) first, (kl) second);
            case 10:
                return ar.c((eo) first, (eo) second);
            default:
                return ar.d((eo) first, (eo) second);
        }
    }
}
