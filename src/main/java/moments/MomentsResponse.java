/*
 * Holds one page of moments from a response: a list of MomentEntity, a total count and a
 * "moreData" string. Each JSON key matches its field name.
 */
package moments;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.MomentEntity;

import java.util.List;

public class MomentsResponse {
    @AlternateName("moreData")
    public String moreData;

    @AlternateName("list")
    public List<MomentEntity> list;

    @AlternateName("totalNumber")
    public int totalNumber;
}
