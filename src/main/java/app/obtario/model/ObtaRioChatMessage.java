/*
 * Carries one chat entry: an id, a type, text content and a score, plus team, member, item,
 * item-use and event objects, with each field tagged by an AlternateName key.
 */
package app.obtario.model;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class ObtaRioChatMessage {

    @AlternateName("team")
    public ObtaRioActivityInfo.ObtaRioTeam team;

    @AlternateName("member")
    public UserEntity member;

    @AlternateName("propInfo")
    public ObtaRioInventoryItemEntity propInfo;

    @AlternateName("propUse")
    public ObtaRioRewardEntity propUse;

    @AlternateName("chatId")
    public long chatId;

    @AlternateName("type")
    public int type;

    @AlternateName("content")
    public String content;

    @AlternateName("eventInfo")
    public ObtaRioEventInfo eventInfo;

    @AlternateName("score")
    public int score;

}
