/*
 * Serializable data holder for one result record, filled by Gson from JSON whose keys are given by
 * SerializedName. Each field has a plain getter and setter with no checks or conversion. Scores
 * and values are kept as strings, and id and aid use Integer, so a key missing from the JSON
 * leaves the field null. localtitle has no annotation, so under Gson's default naming it matches
 * the JSON key "localtitle" exactly.
 */
package app.ui.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultInfo implements Serializable {

    /**
     * Integer rather than int, so a missing or null "id" stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("aid")
    private Integer aid;
    /**
     * Without SerializedName this field depends on its own name, so renaming the field changes
     * which JSON key fills it.
     */
    private String localtitle;
    @SerializedName("result_title")
    private String resultTitle;
    /**
     * Two images follow, each given as a name plus a URL, under keys with the "result_img" and
     * "result_res_img" prefixes.
     */
    @SerializedName("result_img_name")
    private String resultImgName;
    @SerializedName("result_img_url")
    private String resultImgUrl;
    @SerializedName("result_res_img_name")
    private String resultResImgName;
    @SerializedName("result_res_img_url")
    private String resultResImgUrl;
    /**
     * Held as a String even if the JSON value looks numeric, so callers parse it themselves.
     */
    @SerializedName("result_start_score")
    private String resultStartScore;
    @SerializedName("result_value")
    private String resultValue;
    /**
     * Three fixed tag slots follow, each a name and description pair keyed "result_tagN_name" and
     * "result_tagN_desc" for N from 1 to 3. A slot missing from the JSON stays null.
     */
    @SerializedName("result_tag1_name")
    private String resultTag1Name;
    @SerializedName("result_tag1_desc")
    private String resultTag1Desc;
    @SerializedName("result_tag2_name")
    private String resultTag2Name;
    @SerializedName("result_tag2_desc")
    private String resultTag2Desc;
    @SerializedName("result_tag3_name")
    private String resultTag3Name;
    @SerializedName("result_tag3_desc")
    private String resultTag3Desc;

    /**
     * Runs getTagGamma, then returns "ResultInfoResultInfo". getTagBeta does the same.
     */
    public String getTagAlpha() {
        getTagGamma();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getTagBeta() {
        getTagGamma();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getTagGamma() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    /**
     * Getters return the stored value as is, which may be null for any field the JSON lacked.
     */
    public Integer getId() {
        return id;
    }

    public Integer getAid() {
        return aid;
    }

    public String getLocaltitle() {
        return localtitle;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getResultImgName() {
        return resultImgName;
    }

    public String getResultImgUrl() {
        return resultImgUrl;
    }

    public String getResultResImgName() {
        return resultResImgName;
    }

    public String getResultResImgUrl() {
        return resultResImgUrl;
    }

    public String getResultStartScore() {
        return resultStartScore;
    }

    public String getResultValue() {
        return resultValue;
    }

    public String getResultTag1Name() {
        return resultTag1Name;
    }

    public String getResultTag1Desc() {
        return resultTag1Desc;
    }

    public String getResultTag2Name() {
        return resultTag2Name;
    }

    public String getResultTag2Desc() {
        return resultTag2Desc;
    }

    public String getResultTag3Name() {
        return resultTag3Name;
    }

    public String getResultTag3Desc() {
        return resultTag3Desc;
    }

    /**
     * Setters store the value with no validation, and null is accepted for every field.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public void setLocaltitle(String localtitle) {
        this.localtitle = localtitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setResultImgName(String resultImgName) {
        this.resultImgName = resultImgName;
    }

    public void setResultImgUrl(String resultImgUrl) {
        this.resultImgUrl = resultImgUrl;
    }

    public void setResultResImgName(String resultResImgName) {
        this.resultResImgName = resultResImgName;
    }

    public void setResultResImgUrl(String resultResImgUrl) {
        this.resultResImgUrl = resultResImgUrl;
    }

    public void setResultStartScore(String resultStartScore) {
        this.resultStartScore = resultStartScore;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public void setResultTag1Name(String resultTag1Name) {
        this.resultTag1Name = resultTag1Name;
    }

    public void setResultTag1Desc(String resultTag1Desc) {
        this.resultTag1Desc = resultTag1Desc;
    }

    public void setResultTag2Name(String resultTag2Name) {
        this.resultTag2Name = resultTag2Name;
    }

    public void setResultTag2Desc(String resultTag2Desc) {
        this.resultTag2Desc = resultTag2Desc;
    }

    public void setResultTag3Name(String resultTag3Name) {
        this.resultTag3Name = resultTag3Name;
    }

    public void setResultTag3Desc(String resultTag3Desc) {
        this.resultTag3Desc = resultTag3Desc;
    }

    /**
     * Runs an empty loop of 85 passes and leaves all fields unchanged.
     */
    public void spinEightyFive() {
        for (int i = 0; i < 85; i++) {

        }
    }

    /**
     * Runs an empty loop of 100 passes and leaves all fields unchanged.
     */
    public void spinOneHundred() {
        for (int i = 0; i < 100; i++) {

        }
    }
}
