/*
 * Part of the stand-in for CrashX (com.developer.crashx, which no registry serves): a content provider declared in
 * the manifest, created by Android when the app process starts, before any activity. Its only work is to install
 * CrashActivity's crash handler, so the app itself needs no code for it. It serves no data.
 */
package com.developer.crashx.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.developer.crashx.CrashActivity;

public class CrashInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        CrashActivity.install(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
