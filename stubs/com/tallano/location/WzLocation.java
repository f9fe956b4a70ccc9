// Stand-in for the Wayz location SDK's result (com.tallano.location.WzLocation): an android Location with
// the address parts the watermark shows. It travels between the stand-in service and the SDK client as
// a Bundle.
package com.tallano.location;

import android.location.Location;
import android.os.Bundle;

import com.tallano.location.toolkit.model.TrackResponse;

public class WzLocation extends Location {
    private String address;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String source;

    public WzLocation(Location location) {
        super(location);
        this.source = location.getProvider();
    }

    public WzLocation(Bundle bundle) {
        super(bundle.getString("provider", "wz"));
        setLatitude(bundle.getDouble("latitude"));
        setLongitude(bundle.getDouble("longitude"));
        setAltitude(bundle.getDouble("altitude"));
        setAccuracy(bundle.getFloat("accuracy"));
        setTime(bundle.getLong("time"));
        this.address = bundle.getString("address");
        this.province = bundle.getString("province");
        this.city = bundle.getString("city");
        this.district = bundle.getString("district");
        this.cityCode = bundle.getString("cityCode");
        this.source = bundle.getString("source");
    }

    public WzLocation(TrackResponse response) {
        super(response.source);
        setLatitude(response.latitude);
        setLongitude(response.longitude);
        setAltitude(response.altitude);
        setAccuracy(response.accuracy);
        setTime(response.time);
        this.address = response.address;
        this.province = response.province;
        this.city = response.city;
        this.district = response.district;
        this.cityCode = response.cityCode;
        this.source = response.source;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("provider", getProvider());
        bundle.putDouble("latitude", getLatitude());
        bundle.putDouble("longitude", getLongitude());
        bundle.putDouble("altitude", getAltitude());
        bundle.putFloat("accuracy", getAccuracy());
        bundle.putLong("time", getTime());
        bundle.putString("address", address);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("district", district);
        bundle.putString("cityCode", cityCode);
        bundle.putString("source", source);
        return bundle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSource() {
        return source;
    }
}
