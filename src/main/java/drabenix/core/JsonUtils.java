/*
 * Reads values from org.json objects without throwing. Each opt method returns a fallback, either
 * null, -1.0 or "", when the object is null or the key is missing or has an unsuitable type. The
 * converters turn arrays and objects into Java collections and return null instead of partial
 * results when any element fails.
 */
package drabenix.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtils {

  public JsonUtils() {
  }

  public static JSONArray optJsonArray(JSONObject object, String key) {
    if (object == null) {
      return null;
    } else {
      try {
        JSONArray array = object.getJSONArray(key);
        // An empty array is treated like a missing one and yields null.
        if (array.length() > 0) {
          return array;
        }
      } catch (JSONException e) {
      }

      return null;
    }
  }

  public static double optDouble(JSONObject object, String key) {
    if (object == null) {
      return -1.0D;
    } else {
      try {
        // getDouble also converts numeric strings, e.g. "2.5" gives 2.5. The -1.0 fallback cannot
        // be told apart from a stored -1.
        return object.getDouble(key);
      } catch (JSONException e) {
        return -1.0D;
      }
    }
  }

  public static JSONObject optJsonObject(JSONObject object, String key) {
    if (object == null) {
      return null;
    } else {
      try {
        return object.getJSONObject(key);
      } catch (JSONException e) {
        return null;
      }
    }
  }

  public static String optString(JSONObject object, String key) {
    if (object == null) {
      return "";
    } else {
      try {
        // getString converts non-string values, e.g. the number 3 gives "3".
        return object.getString(key);
      } catch (JSONException e) {
        return "";
      }
    }
  }

  public static ArrayList<String> toStringList(JSONArray array) {
    if (array == null) {
      return null;
    } else {
      try {
        if (array.length() > 0) {
          int length = array.length();
          ArrayList<String> list = new ArrayList<>(length);

          for(int i = 0; i < length; ++i) {
            // Every element must be a String. For ["a", 1] the cast throws, and the whole call
            // returns null rather than a partial list.
            String item = (String)array.get(i);
            list.add(item);
          }

          return list;
        }
      } catch (ClassCastException | JSONException e) {
      }

      return null;
    }
  }

  /**
   * An empty object gives an empty map, not null, unlike the array helpers.
   */
  public static HashMap<String, Object> toMap(JSONObject object) {
    if (object == null) {
      return null;
    } else {
      try {
        Iterator<String> keys = object.keys();
        HashMap<String, Object> map = new HashMap<>();

        while(keys.hasNext()) {
          String key = keys.next();
          // Values go through getString, so numbers and nested values are stored in their string
          // form, e.g. {"n":1} maps "n" to "1".
          map.put(key, object.getString(key));
        }

        return map;
      } catch (JSONException e) {
        return null;
      }
    }
  }
}
