// Stand-in for the location SDK's model codec (utils.ObjectCodec): models to JSON, and Java serialization to bytes and back.
package utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import common.JsonConvertible;

public final class ObjectCodec {

    private ObjectCodec() {
    }

    /** The model's JSON, or null for a null model (so putOpt leaves the key out). */
    public static JSONObject toJson(JsonConvertible value) {
        return value == null ? null : value.makeJSONObject();
    }

    /** A JSON array of the models, or null for a null list. */
    public static JSONArray listToJson(List<? extends JsonConvertible> values) {
        if (values == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (JsonConvertible value : values) {
            array.put(toJson(value));
        }
        return array;
    }

    /** Java serialization of the object; null when it can't be written. */
    public static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** The object read back from serialize's bytes when it is of the given type, else null. */
    public static Object deserialize(byte[] bytes, Class<?> type) {
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            Object value = in.readObject();
            return type.isInstance(value) ? value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
