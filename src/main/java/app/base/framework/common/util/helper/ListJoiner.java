/*
 * Joins the list's items into one string, with the separator between neighbours, using Android's
 * TextUtils.
 */
package app.base.framework.common.util.helper;

import android.text.TextUtils;

import java.util.List;

public final class ListJoiner
{
    private ListJoiner() {}

    public static String join(List<String> items, String separator)
    {
        return TextUtils.join(separator, items);
    }
}
