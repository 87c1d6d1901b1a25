package app.network3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One AI conversation over a streaming (server-sent events) POST endpoint. Each call sends the
 * set parameters with the query; every text "data:" line of the answer goes to the callback's onNext,
 * then onComplete (or onError). The conversation id the server reports is kept so the next call
 * continues the same conversation.
 */
public final class AiChatSession {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static OkHttpClient streamClient;

    public final String url;
    public final String token;

    /** Ask for a streamed answer (SSE) rather than one blocking answer. */
    public boolean streaming;
    /** With a whole-body params request, also send the kept conversation id. */
    public boolean keepContext;

    /** Whole request body; when set, it is sent as it is. */
    public JsonObject params;
    public JsonObject baseParams;
    public JsonObject chatParams;
    public JsonObject inputs;
    public JsonObject extraParams;

    public String query;
    public String userId;
    public String conversationId;
    // The running reply's task, as the stream reports it; the stop request names it.
    public String taskId;
    /** Paging cursor of the conversation's history. */
    public String moreData;

    private Call call;

    public AiChatSession(String url, String token) {
        this.url = localUrl(url);
        this.token = token;
    }

    /**
     * With the api.base setting, an absolute API address is moved onto that base: its path after
     * "/api/" is resolved against ApiServices.BASE_URL.
     */
    private static String localUrl(String url) {
        if (System.getProperty("api.base") == null) return url;
        int at = url.indexOf("/api/");
        return at < 0 ? url : ApiServices.BASE_URL + url.substring(at + 5);
    }

    private static synchronized OkHttpClient client() {
        if (streamClient == null) {
            // No read timeout: a streamed answer may pause between events.
            streamClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.SECONDS)
                    .build();
        }
        return streamClient;
    }

    /** Starts the conversation (or the single reading) with the current parameters. */
    public void start(ResultCallback callback) {
        send(callback);
    }

    /** Sends the current query; a call still running is cancelled first. */
    public synchronized void send(ResultCallback callback) {
        cancel();
        Request request = new Request.Builder()
                .url(url)
                .header("token", token == null ? "" : token)
                .header("Accept", streaming ? "text/event-stream" : "application/json")
                .post(RequestBody.create(buildBody().toString(), JSON))
                .build();
        Call current = client().newCall(request);
        call = current;
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) callback.onError(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        callback.onError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    MediaType type = body.contentType();
                    if (type != null && "event-stream".equals(type.subtype())) {
                        readEvents(body, callback);
                    } else {
                        String text = body.string();
                        remember(text);
                        callback.onNext(text);
                    }
                    callback.onComplete();
                } catch (IOException e) {
                    if (!c.isCanceled()) callback.onError(e);
                }
            }
        });
    }

    /** Stops the running call, if any; its callback gets no further events. */
    public synchronized void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /** Stops the running call and forgets the conversation, so the next send starts a new one. */
    public synchronized void reset() {
        cancel();
        conversationId = null;
        moreData = null;
    }

    private void readEvents(ResponseBody body, ResultCallback callback) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.startsWith("data:")) continue;
            // One space after the colon belongs to the field syntax; the rest is the text itself.
            String data = line.substring(line.startsWith("data: ") ? 6 : 5);
            if (data.isEmpty() || "[DONE]".equals(data)) continue;
            // An event that is a JSON object carries ids, not text of the answer.
            if (!remember(data)) callback.onNext(data);
        }
    }

    /** Keeps the conversation id, task id and message id an event or answer carries; true for a JSON object. */
    private boolean remember(String data) {
        try {
            JsonElement element = JsonParser.parseString(data);
            if (!element.isJsonObject()) return false;
            JsonObject object = element.getAsJsonObject();
            if (object.has("data") && object.get("data").isJsonObject()) {
                object = object.getAsJsonObject("data");
            }
            for (String key : new String[]{"conversation_id", "conversationId"}) {
                JsonElement id = object.get(key);
                if (id != null && id.isJsonPrimitive() && !id.getAsString().isEmpty()) {
                    synchronized (this) {
                        // After cancel() or reset() the answer no longer sets the conversation.
                        if (call != null) conversationId = id.getAsString();
                    }
                }
            }
            for (String key : new String[]{"task_id", "taskId"}) {
                JsonElement id = object.get(key);
                if (id != null && id.isJsonPrimitive() && !id.getAsString().isEmpty()) {
                    taskId = id.getAsString();
                }
            }
            for (String key : new String[]{"message_id", "messageId"}) {
                JsonElement id = object.get(key);
                if (id != null && id.isJsonPrimitive() && !id.getAsString().isEmpty()) {
                    messageId = id.getAsString();
                }
            }
            return true;
        } catch (RuntimeException notJson) {
            // plain-text events carry no conversation id
            return false;
        }
    }

    private JsonObject buildBody() {
        if (params != null) {
            if (keepContext && conversationId != null) params.addProperty("conversation_id", conversationId);
            return params;
        }
        JsonObject body = new JsonObject();
        merge(body, baseParams);
        merge(body, chatParams);
        if (inputs != null) body.add("inputs", inputs);
        if (query != null) body.addProperty("query", query);
        if (userId != null) body.addProperty("user", userId);
        if (conversationId != null) body.addProperty("conversation_id", conversationId);
        body.addProperty("response_mode", streaming ? "streaming" : "blocking");
        merge(body, extraParams);
        return body;
    }

    private static void merge(JsonObject into, JsonObject from) {
        if (from == null) return;
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    /** Id of the latest answer message the server reported; ratings and archives name it. */
    public String messageId;
}
