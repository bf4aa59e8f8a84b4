/*
 * Checks and requests Android runtime permissions, for one permission or an array of them. The
 * check methods compare ContextCompat's result with PERMISSION_GRANTED. The add methods do nothing
 * below API 23 and request only permissions not yet granted, under the caller's reqCode.
 */
package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static boolean isPermissionGranted(Context context,String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionListGranted(Context context, String[] permissionList) {
        // This stays false for an empty array, so an empty list counts as not granted.
        boolean isGranted = false;
        for (int index = 0; index < permissionList.length; index++) {
            // The assignment stores each result and the loop stops at the first denial, so true
            // means every entry was granted. For example, {granted, denied, granted} stops at
            // index 1 and returns false.
            if (isGranted = isPermissionGranted(context, permissionList[index]))
                continue;
            else
                break;
        }
        return isGranted;
    }

    public static void addPermission(Activity activity, String permission, int reqCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (!isPermissionGranted(activity,permission))
                ActivityCompat.requestPermissions(activity, new String[]{permission}, reqCode);
    }

    public static void addPermissionList(Activity activity, String[] permissionList, int reqCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            for (String permission : permissionList)
                if (!isPermissionGranted(activity, permission))
                    permissions.add(permission);
            // An empty list means everything is already granted, so no request is made.
            if (!permissions.isEmpty()) {
                // The list is copied into an array because requestPermissions takes a String[].
                String[] requestPermissions = new String[permissions.size()];
                for (int index = 0; index < permissions.size(); index++) {
                    requestPermissions[index] = permissions.get(index);
                }
                ActivityCompat.requestPermissions(activity, requestPermissions, reqCode);
            }
        }
    }

}
