/*
 * Turns a network response into family banner models and appends them to a shared list, with the
 * response kind chosen by type. Type 0 reads a lost-pet list response and returns the list itself.
 * Any other type reads a single-article response and returns the list wrapped in a Single, so the
 * caller gets a plain value from one branch and a Single from the other. Both branches change the
 * list passed to the constructor, so each call on the same instance keeps adding to that one list.
 */
package app.family.ui;

import com.garlador.client.data.BannerInfo;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.family.FamilyBannerItemModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class BannerListFunction implements Function {
    public final int type;
    /**
     * The caller owns this list; apply adds to it in place and returns the same instance, not a
     * copy.
     */
    public final List items;

    public BannerListFunction(List list, int i) {
        this.type = i;
        this.items = list;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.type;
        List items = this.items;
        switch (i) {
            case 0:
                ResponseData responseDataV2 = (ResponseDataV2) obj;
                if (responseDataV2.getCode() == 200) {
                    List list = ((ResponseDataV2.DataV2) responseDataV2.getData()).getList();
                    if (list != null) {
                        int size = list.size();
                        // Only the first lost pet becomes a banner. position (the banner kind) is 1 when the list
                        // has exactly one entry and 2 when it has more.
                        if (size > 0) {
                            LostPetEntity lostPetEntity = (LostPetEntity) list.get(0);
                            // The image URL gets "_w320" appended, so "pic" becomes "pic_w320";
                            // the post id is passed along with it.
                            FamilyBannerItemModel familyBannerItemModel = new FamilyBannerItemModel(new BannerInfo(lostPetEntity.getUrl() + "_w320", lostPetEntity.getPostId()));
                            familyBannerItemModel.lostPet = lostPetEntity;
                            if (size == 1) {
                                familyBannerItemModel.position = 1;
                            } else {
                                familyBannerItemModel.position = 2;
                            }
                            items.add(familyBannerItemModel);
                        }
                    }
                }
                // The first banner is appended again at the end of the list; an empty list stays
                // empty.
                if (!items.isEmpty()) {
                    // This runs even when the response code is not 200, so whatever the list
                    // already held still has its first entry repeated.
                    items.add((FamilyBannerItemModel) items.get(0));
                }
                return items;
            default:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    ArticleEntity articleEntity = (ArticleEntity) responseData.getData();
                    if (articleEntity != null) {
                        // Article banners carry no image URL, only the knowledge id, and always
                        // get position 3; a non-200 code or null data adds nothing, but the list
                        // is still returned.
                        FamilyBannerItemModel familyBannerItemModel2 = new FamilyBannerItemModel(new BannerInfo(null, articleEntity.getKnowledgeId()));
                        familyBannerItemModel2.article = articleEntity;
                        familyBannerItemModel2.position = 3;
                        items.add(familyBannerItemModel2);
                    }
                }
                return Single.just(items);
        }
    }
}
