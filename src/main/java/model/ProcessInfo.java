/*
 * Collects process and crash details and serializes them as a JSON object with short keys.
 */
package model;

import org.json.JSONObject;

public final class ProcessInfo {
    public String error;
    public String token = "";
    public String vendor = "";
    public String crashReason = "";
    public int slot = -1;
    public String processName = "";
    public long startTime = 0;

    public ProcessInfo(String err) {
        error = err;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // startTime is not written. Because org.json drops a key put with a null value, a null
            // error leaves "err" out.
            json.put("tk", token)
                .put("vd", vendor)
                .put("cr", crashReason)
                .put("err", error)
                .put("sl", slot)
                .put("pr", processName);
        } catch (Exception e) { // NOSONAR
            // do nothing
        }

        return json;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
