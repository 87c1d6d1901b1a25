/*
 * Holds two Gson instances: a plain one, and exposeGson, which reads and writes only fields marked
 * @Expose. exposeGson is created on first use by either fromJson or toJson.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public abstract class JsonUtils2 {

  public final static Gson gson = new Gson();

  public static Gson exposeGson;

  public static <T> T fromJson(String json, Type typeOfT) {
    if (exposeGson == null) {
      exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }
    return exposeGson.fromJson(json, typeOfT);
  }
  
  public static String toJson(Object t) {
    if (exposeGson == null) {
      exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }
    return exposeGson.toJson(t);
  }
}
