/*
 * Parcelable value object for a resolved location. It holds a longitude/latitude pair, address
 * parts from province down to street and point of interest, region and country codes, a
 * description, a source name, and optional create and update times. writeToParcel and the Parcel
 * constructor move the fields in one fixed order, and CREATOR rebuilds instances from that stream.
 * hasLocation tells whether the coordinates count as set.
 */
package app.core.main.module.base.ui.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class LocationInfo implements Parcelable {

    /**
     * The Parcelable framework uses this to rebuild instances and to make typed arrays.
     */
    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
    private double longitude; //经度
    private double latitude; //纬度
    /**
     * String fields start empty rather than null, so a default-built instance parcels empty
     * strings. Setters can still store null, and writeString and readString carry that null
     * through.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String street = "";
    private String poiName = "";
    private String poiAddress = "";
    private String adCode = "";
    private String cityCode = "";
    private String countryCode = "";
    private String countryName = "";
    private String description = "";
    private String sourceName = "";
    /**
     * These are boxed so that null can mean not set. They travel through writeValue and readValue,
     * which keep null.
     */
    private Long createTime;
    private Long updateTime;

    /**
     * Leaves both coordinates at 0, so hasLocation is false until both are set above 1.
     */
    public LocationInfo() {
    }

    /**
     * Reads must mirror writeToParcel exactly: two doubles, then thirteen strings, then two
     * values. Adding, removing or reordering a field on one side only shifts every later read and
     * corrupts the object.
     */
    public LocationInfo(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        street = in.readString();
        poiName = in.readString();
        poiAddress = in.readString();
        adCode = in.readString();
        cityCode = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        description = in.readString();
        sourceName = in.readString();
        // The cast relies on writeValue having stored a Long or null in this slot.
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        updateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public String getDescription() {
        return description;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Setters store values as given, with no range check or null guard.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }


    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStreet() {
        return street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * Both coordinates must be above 1. The default (0, 0) fails, as does any point with a
     * longitude or latitude at or below 1, which includes every negative value; (116.4, 39.9)
     * passes. Each call also logs the pair.
     */
    public boolean hasLocation() {
        Log.i("LocationInfo", "hasLocation longitude: "+ longitude+",latitude:"+latitude);
        return longitude > 1 && latitude > 1;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String doubleSimpleNameG() {
        doubleSimpleNameI();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameH() {
        doubleSimpleNameG();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameI() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(street);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeString(adCode);
        dest.writeString(cityCode);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(description);
        dest.writeString(sourceName);
        // Unlike writeLong, writeValue tags the type and accepts null.
        dest.writeValue(createTime);
        dest.writeValue(updateTime);
    }

    public void pauseCycles92() {
        for (int pauseCycles92 = 0; pauseCycles92 < 92; pauseCycles92++) {
        }
    }

    public void pauseCycles27() {
        for (int pauseCycles27 = 0; pauseCycles27 < 27; pauseCycles27++) {
        }
    }
}
