/*
 * RxJava consumer that writes results into a ReferMainViewModel and fires its change
 * notifications, with kind choosing what obj is and which fields change. Kind 0 takes a response
 * holding a tree parent, 1 a JsonArray of items, 2 a JsonObject of info, 3 an error, and any other
 * value a FamilyTree of settings. Kind 0 writes into model.settings, which must already be
 * non-null.
 */
package app.refer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.activity.referrer.ReferMainViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

public final class ReferConsumer implements Consumer {
    // selects which of the view model's callbacks this consumer handles
    public final int kind;
    public final ReferMainViewModel model;

    public ReferConsumer(ReferMainViewModel referMainViewModel, int i) {
        this.kind = i;
        this.model = referMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                JsonArray jsonArray = (JsonArray) obj;
                ReferMainViewModel model = this.model;
                // Replacing and notifying only when the array differs avoids redundant updates;
                // JsonArray equality compares contents.
                if (!jsonArray.equals(model.items)) {
                    model.items = jsonArray;
                    model.notifyChange(338);
                    return;
                }
                return;
            case 2:
                JsonObject jsonObject = (JsonObject) obj;
                ReferMainViewModel model2 = this.model;
                model2.info = jsonObject;
                model2.notifyChange(349);
                // loaded turns true only after the info notification has gone out.
                model2.loaded = true;
                return;
            case 3:
                Throwable th = (Throwable) obj;
                // The error itself is dropped; only the loaded flag changes.
                this.model.loaded = false;
                return;
            // default sits above case 0 in the source, but Java switch matching ignores label
            // order, so kind 0 still reaches its own case.
            default:
                FamilyTree tree = (FamilyTree) obj;
                ReferMainViewModel model3 = this.model;
                model3.settings = tree;
                // With no children, code keeps its earlier value.
                if (!tree.children.isEmpty()) {
                    StringBuilder codeBuf = new StringBuilder();
                    for (FamilyTree.FamilyMember child : model3.settings.children) {
                        codeBuf.append(child.email);
                        codeBuf.append("\n");
                    }
                    // Drops the trailing newline: children with emails a and b give a\nb.
                    model3.code = codeBuf.substring(0, codeBuf.length() - 1);
                }
                model3.notifyChange(175);
                model3.notifyChange(258);
                model3.notifyChange(259);
                model3.notifyChange(67);
                model3.notifyChange(9);
                model3.notifyChange(10);
                model3.notifyChange(6);
                model3.notifyChange(11);
                return;
            case 0:
                ResponseData tree3 = (ResponseData) obj;
                ReferMainViewModel model5 = this.model;
                if (tree3.getData() != null) {
                    model5.settings.parent = ((FamilyTree) tree3.getData()).parent;
                } else {
                    // With no data, parent becomes an empty member rather than null.
                    model5.settings.parent = new FamilyTree.FamilyMember();
                }
                model5.notifyChange(175);
                model5.notifyChange(258);
                model5.notifyChange(259);
                return;
        }
    }
}
