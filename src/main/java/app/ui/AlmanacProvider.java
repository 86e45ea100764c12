/*
 * Provides a ContentProvider in which every data operation does nothing. Queries, type lookups and
 * inserts return null, deletes and updates report zero rows, and onCreate sets nothing up. The
 * extra counting loops and simple-name helpers share no state with the provider methods.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

public class AlmanacProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returns false, which the ContentProvider contract reads as the provider not having
        // loaded successfully.
        return false;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No Cursor is ever returned, so callers of ContentResolver.query receive null for any
        // Uri.
        return null;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports zero rows affected whatever the Uri or selection.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Empty loop over 0 to 12 (13 % 1 is zero), with no effect.
     */
    public void pause13() {
        for (int index = 13 % 1; index < 13; index++) {
        }
    }

    public void pause19() {
        for (int index = 19 % 1; index < 19; index++) {
        }
    }

    public void pause21() {
        for (int index = 21 % 1; index < 21; index++) {
        }
    }

    public void pause87() {
        for (int index = 87 % 1; index < 87; index++) {
        }
    }

    /**
     * A calls B, which calls C, and C calls nothing. Each returns the runtime simple name doubled,
     * e.g. "AlmanacProviderAlmanacProvider".
     */
    public String getDoubledSimpleNameA() {
        getDoubledSimpleNameB();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    public String getDoubledSimpleNameB() {
        getDoubledSimpleNameC();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    public String getDoubledSimpleNameC() {
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    public String getDoubledSimpleNameD() {
        getDoubledSimpleNameC();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }
}
