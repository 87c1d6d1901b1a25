/*
 * Builds a BaseMode message from a push Intent. The type set at construction picks one of three
 * parsers, and each parser handles only its own message codes and returns null for any other code.
 * Most fields are read as string extras and passed through StringUtils2.decode. Parse failures are
 * logged through ErrorLog instead of thrown. Data messages are also passed to MessageSender under
 * "push_transmit".
 */
package app.push2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.EnhanceDataMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.PushCallbackResult;

import app.analytics.ErrorLog;
import app.analytics.MessageSender;
import app.analytics.StringUtils2;

public final class MessageParser {
    public final int type;

    public MessageParser(int i) {
        this.type = i;
    }

    /**
     * Type 0 handles code 4105, type 1 handles codes 4103, 4098 and 4108, and any other type
     * handles code 4117.
     */
    public final BaseMode parseMessage(Context context, int i, Intent intent) {
        switch (this.type) {
            case 0:
                return parseMessageByIntent(i, intent);
            case 1:
                return parseDataMessageByIntent(context, i, intent);
            default:
                return parseEnhanceDataMessageByIntent(i, intent);
        }
    }

    private BaseMode parseMessageByIntent(int i, Intent intent) {
        PushCallbackResult bVar = null;
        if (4105 == i) {
            try {
                int parseInt;
                bVar = new PushCallbackResult();
                // The preset -2 stays if parsing stops early; for example, a "command" extra of
                // "abc" makes parseInt throw, the catch logs it, and finally still returns the
                // message with responseCode -2.
                bVar.responseCode = -2;
                parseInt = Integer.parseInt(StringUtils2.decode(intent.getStringExtra("command")));
                bVar.command = parseInt;
                bVar.responseCode = Integer.parseInt(StringUtils2.decode(intent.getStringExtra("code")));
                bVar.content = StringUtils2.decode(intent.getStringExtra("content"));
                StringUtils2.decode(intent.getStringExtra("appKey"));
                StringUtils2.decode(intent.getStringExtra("appSecret"));
                bVar.appPackage = StringUtils2.decode(intent.getStringExtra("appPackage"));
            } catch (Exception e) {
                ErrorLog.log("OnHandleIntent--" + e.getMessage());
            } finally {
                // A partly parsed message is still completed and returned.
                ErrorLog.logWithTag("a", "parseMessageByIntent() finally will get miniProgramPkg");
                if (bVar != null) {
                    try {
                        ErrorLog.logWithTag("a", "parseMessageByIntent() miniProgramPkg : message is not null and will get miniProgramPkg from intent .");
                        // miniProgramPkg is taken raw, without StringUtils2.decode, unlike the
                        // other fields.
                        bVar.miniProgramPkg = intent.getStringExtra("miniProgramPkg");
                        ErrorLog.log("OnHandleIntent-message:" + bVar.toString());
                    } catch (Exception e2) {
                        ErrorLog.log("OnHandleIntent--" + e2.getMessage() + " ");
                    }
                }
                return bVar;
            }
        }
        return bVar;
    }

    private BaseMode parseDataMessageByIntent(Context context, int i, Intent intent) {
        DataMessage msg = null;
        // All three codes share this parsing; the actual code is kept through setMessageType.
        if (4103 == i || 4098 == i || 4108 == i) {
            try {
                int number;
                DataMessage dataMessage = new DataMessage();
                dataMessage.setMessageID(StringUtils2.decode(intent.getStringExtra("messageID")));
                dataMessage.setTaskID(StringUtils2.decode(intent.getStringExtra("taskID")));
                dataMessage.setGlobalId(StringUtils2.decode(intent.getStringExtra("globalID")));
                dataMessage.setAppPackage(StringUtils2.decode(intent.getStringExtra("appPackage")));
                dataMessage.setTitle(StringUtils2.decode(intent.getStringExtra("title")));
                dataMessage.setContent(StringUtils2.decode(intent.getStringExtra("content")));
                dataMessage.setDescription(StringUtils2.decode(intent.getStringExtra("description")));
                // An empty or missing notifyID gives 0; a non-numeric one throws
                // NumberFormatException, which the outer catch logs, and msg stays null.
                String c = StringUtils2.decode(intent.getStringExtra("notifyID"));
                if (TextUtils.isEmpty(c)) {
                    number = 0;
                } else {
                    number = Integer.parseInt(c);
                }
                dataMessage.setNotifyID(number);
                dataMessage.setMiniProgramPkg(StringUtils2.decode(intent.getStringExtra("miniProgramPkg")));
                dataMessage.setMessageType(i);
                dataMessage.setEventId(StringUtils2.decode(intent.getStringExtra("eventId")));
                dataMessage.setStatisticsExtra(StringUtils2.decode(intent.getStringExtra("statistics_extra")));
                String c2 = StringUtils2.decode(intent.getStringExtra("data_extra"));
                dataMessage.setDataExtra(c2);
                // c is reused for msg_command inside the data_extra JSON: {"msg_command":"5"}
                // gives 5, a missing key makes optString return "" and gives 0, and invalid JSON
                // is logged and also gives 0.
                c = "";
                if (!TextUtils.isEmpty(c2)) {
                    try {
                        c = new JSONObject(c2).optString("msg_command");
                    } catch (JSONException e) {
                        ErrorLog.log(e.getMessage());
                    }
                }
                if (TextUtils.isEmpty(c)) {
                    number = 0;
                } else {
                    number = Integer.parseInt(c);
                }
                dataMessage.setMsgCommand(number);
                dataMessage.setBalanceTime(StringUtils2.decode(intent.getStringExtra("balanceTime")));
                dataMessage.setStartDate(StringUtils2.decode(intent.getStringExtra("startDate")));
                dataMessage.setEndDate(StringUtils2.decode(intent.getStringExtra("endDate")));
                dataMessage.setTimeRanges(StringUtils2.decode(intent.getStringExtra("timeRanges")));
                dataMessage.setRule(StringUtils2.decode(intent.getStringExtra("rule")));
                dataMessage.setForcedDelivery(StringUtils2.decode(intent.getStringExtra("forcedDelivery")));
                dataMessage.setDistinctContent(StringUtils2.decode(intent.getStringExtra("distinctBycontent")));
                dataMessage.setAppId(StringUtils2.decode(intent.getStringExtra("appID")));
                // msg is set only after every field succeeds, so any failure returns null instead
                // of a partly filled message.
                msg = dataMessage;
            } catch (Exception e2) {
                ErrorLog.log("OnHandleIntent--" + e2.getMessage());
            }
            // Runs for every matching code, including when parsing failed and msg is null.
            MessageSender.send(context, "push_transmit", msg);
        }
        return msg;
    }

    private BaseMode parseEnhanceDataMessageByIntent(int i, Intent intent) {
        BaseMode baseMode = null;
        // Only code 4117 is parsed; only the id, package and content are copied, plus the message
        // type.
        if (4117 == i) {
            try {
                EnhanceDataMessage enhanceDataMessage = new EnhanceDataMessage();
                enhanceDataMessage.setMessageID(StringUtils2.decode(intent.getStringExtra("messageID")));
                enhanceDataMessage.setAppPackage(StringUtils2.decode(intent.getStringExtra("appPackage")));
                enhanceDataMessage.setContent(StringUtils2.decode(intent.getStringExtra("content")));
                enhanceDataMessage.setMessageType(i);
                // Assigned after all setters succeed, so an exception leaves the result null.
                baseMode = enhanceDataMessage;
            } catch (Exception e) {
                ErrorLog.log("OnHandleIntent--" + e.getMessage());
            }
        }
        return baseMode;
    }
}
