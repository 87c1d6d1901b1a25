package app.common;

import app.chat.ChatConversation;
import app.util3.TimeFormatter;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.WalkRecordEntity;

import kotlin.jvm.functions.Function2;

/**
 * Separator step for insertSeparators, chosen by kind. Kind 4, the walk record list (newest
 * first): before the first record of each month it inserts a title row, a WalkRecordEntity whose
 * title is the month label, which the walk record adapter shows with its title bar layout.
 * Kind 13, the AI chat history list: before the first conversation of each day label (today,
 * yesterday, ...) it inserts a title row, a ChatConversation with a null conversationId, which
 * ChatHistoryAdapter shows with its title layout. Kind 5, the pet home's moments (newest first):
 * before the first moment of each day it inserts a header row, a MomentDetail with communityId 0,
 * which PetHomeAdapter shows with its header layout. Returning null inserts nothing.
 */
public final class SeparatorFactory implements Function2 {
    public final int kind;

    public SeparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object before, Object after) {
        // Nothing follows the last item.
        if (after == null) {
            return null;
        }
        if (kind == 4) {
            WalkRecordEntity nextRecord = (WalkRecordEntity) after;
            String month = TimeFormatter.formatMonthYear(nextRecord.getTimeStart());
            if (before != null && month.equals(TimeFormatter.formatMonthYear(((WalkRecordEntity) before).getTimeStart()))) {
                return null;
            }
            WalkRecordEntity titleRow = new WalkRecordEntity();
            titleRow.setMTitle(month);
            titleRow.setTimeStart(nextRecord.getTimeStart());
            return titleRow;
        }
        if (kind == 5) {
            MomentDetail nextMoment = (MomentDetail) after;
            String day = TimeFormatter.formatMonthDayDate(nextMoment.getTimeImage());
            if (before != null && day.equals(TimeFormatter.formatMonthDayDate(((MomentDetail) before).getTimeImage()))) {
                return null;
            }
            MomentDetail headerRow = new MomentDetail();
            headerRow.setTimeImage(nextMoment.getTimeImage());
            return headerRow;
        }
        ChatConversation next = (ChatConversation) after;
        String label = next.getFormattedTime();
        if (before != null && label.equals(((ChatConversation) before).getFormattedTime())) {
            return null;
        }
        ChatConversation titleRow = new ChatConversation();
        titleRow.title = label;
        titleRow.timeAdd = next.timeAdd;
        titleRow.timeUpdate = next.timeUpdate;
        return titleRow;
    }
}
