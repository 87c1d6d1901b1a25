package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.chat.ChatConversation;
import app.chat.ChatReply;
import app.chat.ChatWelcome;

import io.reactivex.Single;

import org.json.JSONObject;

import rb.a_2;
import rb.o_2;

/**
 * Creating a conversation and sending a message return ResponseDataV2. Delete, feedback and stop
 * return ResponseData of org.json JSONObject, a different class from the Gson JsonObject sent as
 * the body.
 */
public interface AiApi {

    @o_2("v3/ai/conversations")
    Single<ResponseDataV2<ChatConversation>> createConversation(@a_2 JsonObject data);

    @o_2("v3/ai/messages")
    Single<ResponseDataV2<ChatReply>> sendMessage(@a_2 JsonObject data);

    @o_2("v3/ai/conversations/delete")
    Single<ResponseData<JSONObject>> deleteConversation(@a_2 JsonObject data);

    @o_2("v3/ai/messages/feedback")
    Single<ResponseData<JSONObject>> submitFeedback(@a_2 JsonObject data);

    @o_2("v3/ai/messages/suggested")
    Single<ResponseData<ChatWelcome>> getSuggestedMessages(@a_2 JsonObject data);

    @o_2("v3/ai/chat-messages/stop")
    Single<ResponseData<JSONObject>> stopChatMessage(@a_2 JsonObject data);
}
