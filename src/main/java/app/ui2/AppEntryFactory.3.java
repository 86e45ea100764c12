package app.ui2;

import android.content.pm.PackageManager;

import app.core.module.base.common.holder.AppHolder;
import app.core.module.base.common.data.model.AppEntry;

import java.util.Random;

public class AppEntryFactory {

    // Builds an entry for the given package with a random value from 20 to 47.
    private static AppEntry createAppEntry(int websiteType, int appType, String packageName) {
        int value = new Random().nextInt(28) + 20;
        String ms = StringDecoder.decode(websiteType == 4 ? "" : "");
        String name = websiteType == 4 ? StringDecoder.decode("")
                : String.format(StringDecoder.decode(""),
                value + ms);
        String shareName = StringDecoder.decode("");
        try {
            PackageManager packageManager = AppHolder.getApplication().getPackageManager();
            shareName = packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String shareTitle = String.format(StringDecoder.decode(""),
                StringDecoder.decode(websiteType == 4 ? "" : ""), shareName, name);
        String shareMsg = websiteType == 4
                ? String.format(StringDecoder.decode(""),
                value + ms)
                : String.format(StringDecoder.decode(""),
                value + ms);
        return new AppEntry(websiteType, packageName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), shareTitle,
                StringDecoder.decode(""), shareMsg, appType, value,
                StringDecoder.decode(""));
    }
}
