/*
 * Holds one sensor's samples between a start and end time, with its name, frequency and precision.
 * A record can copy itself or write itself as a JSON object whose values key is an integer array.
 * clone and makeJSONObject both treat a null values list like an empty one.
 */
package geo;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SensorRecord implements JsonSerializable, Cloneable {
    public String name;
    public int frequency = 0;
    public int precision = 0;
    public long startTime = 0;
    public long endTime = 0;
    public ArrayList values = null;

    @Override // java.lang.Object
    public final SensorRecord clone() {
        SensorRecord sensorRecord = new SensorRecord();
        sensorRecord.name = this.name;
        sensorRecord.frequency = this.frequency;
        sensorRecord.precision = this.precision;
        sensorRecord.startTime = this.startTime;
        sensorRecord.endTime = this.endTime;
        // The copy always gets its own new list, even when this record's values is null, so adding
        // to one list never changes the other. The elements themselves are the same references.
        ArrayList arrayList = new ArrayList();
        sensorRecord.values = arrayList;
        if (this.values != null) {
            arrayList.addAll(this.values);
        }
        return sensorRecord;
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("name", this.name);
            jSONObject.putOpt("frequency", this.frequency);
            jSONObject.putOpt("precision", this.precision);
            jSONObject.putOpt("startTime", this.startTime);
            jSONObject.putOpt("endTime", this.endTime);
            // values is always written as an array, and it is empty when the list is null or
            // empty.
            JSONArray jSONArray = new JSONArray();
            ArrayList arrayList = this.values;
            if (arrayList != null && arrayList.size() > 0) {
                // Elements go in list order, so values [3, 1, 2] are written as [3,1,2].
                Iterator it = this.values.iterator();
                while (it.hasNext()) {
                    // Every element must be an Integer. Any other type throws ClassCastException,
                    // which this catch does not handle.
                    jSONArray.put((Integer) it.next());
                }
            }
            jSONObject.putOpt("values", jSONArray);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
