/*
 * Stores one app's data (id, names, package, description, two URL strings, size, title, version
 * strings and three flags) and exposes it read-only through getters. It is Serializable, and every
 * field is a primitive or a String, so default Java serialization covers the whole state. toString
 * builds a labelled dump of all fields. The remaining methods neither read nor change the record.
 */
package app.model;

import app.ui2.StringDecoder2;

import java.io.Serializable;

public class AppInfo implements Serializable {

    private int appId;

    private String appName;

    private String appPackage;

    private String description;

    private String downloadUrl;

    private String iconUrl;

    private int size;

    private String title;

    private boolean showFlag;

    private boolean updateIgnore;

    private boolean updateForce;

    /**
     * The version code is held as a String rather than a number, so comparing two codes needs
     * explicit parsing; compared as text, "10" sorts before "9".
     */
    private String versionCode;

    private String versionName;

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public boolean isUpdateIgnore() {
        return updateIgnore;
    }

    public boolean isUpdateForce() {
        return updateForce;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public String toString() {
        // Each field value follows a label from StringDecoder2.decode, each String field is
        // followed by a single quote, and the result ends with a closing brace. Null String fields
        // print as "null" through concatenation instead of throwing.
        return StringDecoder2.decode("") + appId +
                StringDecoder2.decode("") + appName + '\'' +
                StringDecoder2.decode("") + appPackage + '\'' +
                StringDecoder2.decode("") + description + '\'' +
                StringDecoder2.decode("") + downloadUrl + '\'' +
                StringDecoder2.decode("") + iconUrl + '\'' +
                StringDecoder2.decode("") + size +
                StringDecoder2.decode("") + title + '\'' +
                StringDecoder2.decode("") + showFlag +
                StringDecoder2.decode("") + updateIgnore +
                StringDecoder2.decode("") + updateForce +
                StringDecoder2.decode("") + versionCode + '\'' +
                StringDecoder2.decode("") + versionName + '\'' +
                '}';
    }

    public void pause13() {
        // Counts index from 0 to 12 with an empty body (13 % 1 is 0), so it changes no state and
        // returns nothing.
        for (int index = 13 % 1; index < 13; index++) {
        }
    }

    public void pause22() {
        // Same empty loop, 22 iterations.
        for (int index = 22 % 1; index < 22; index++) {
        }
    }

    public void pause64() {
        // Same empty loop, 64 iterations.
        for (int index = 64 % 1; index < 64; index++) {
        }
    }

    public void pause29() {
        for (int index = 29 % 1; index < 29; index++) {
        }
    }

    public void pause75() {
        for (int index = 75 % 1; index < 75; index++) {
        }
    }

    /**
     * Calls D and discards its result, then returns the runtime class's simple name twice over,
     * e.g. "AppInfo" becomes "AppInfoAppInfo". An anonymous subclass has an empty simple name,
     * which is returned unchanged.
     */
    public String getDoubledSimpleNameA() {
        getDoubledSimpleNameD();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    /**
     * Triggers the chain C, E, A, D and discards every result. D calls nothing, so the chain ends
     * there without recursing.
     */
    public String getDoubledSimpleNameB() {
        getDoubledSimpleNameC();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    public String getDoubledSimpleNameC() {
        getDoubledSimpleNameE();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    public String getDoubledSimpleNameD() {
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    /**
     * Calls A, which in turn calls D; every method here computes the same doubled name.
     */
    public String getDoubledSimpleNameE() {
        getDoubledSimpleNameA();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }
}
