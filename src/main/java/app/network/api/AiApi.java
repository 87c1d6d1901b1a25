/*
 * Retrofit declarations for the AI chat endpoints; each method POSTs a caller-built Gson
 * JsonObject and returns one RxJava Single with the wrapped server reply. Creating a conversation
 * and sending a message use the ResponseDataV2 wrapper, while deleting, feedback, suggestions and
 * stopping use ResponseData.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.chat.ChatConversation;
import app.chat.ChatReply;
import app.chat.ChatWelcome;

import io.reactivex.Single;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AiApi {

    @POST("v3/ai/conversations")
    Single<ResponseDataV2<ChatConversation>> createConversation(@Body JsonObject data);

    @POST("v3/ai/messages")
    Single<ResponseDataV2<ChatReply>> sendMessage(@Body JsonObject data);

    @POST("v3/ai/conversations/delete")
    Single<ResponseData<JSONObject>> deleteConversation(@Body JsonObject data);

    @POST("v3/ai/messages/feedback")
    Single<ResponseData<JSONObject>> submitFeedback(@Body JsonObject data);

    @POST("v3/ai/messages/suggested")
    Single<ResponseData<ChatWelcome>> getSuggestedMessages(@Body JsonObject data);

    /**
     * Its path sits under chat-messages rather than the messages path used by sendMessage and
     * submitFeedback.
     */
    @POST("v3/ai/chat-messages/stop")
    Single<ResponseData<JSONObject>> stopChatMessage(@Body JsonObject data);
}
