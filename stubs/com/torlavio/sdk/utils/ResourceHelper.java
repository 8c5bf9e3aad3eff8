/* MAR SDK host stand-in: an app resource by a name such as "R.mipmap.ic_launcher". */
package com.torlavio.sdk.utils;

import android.content.Context;

public class ResourceHelper {
    public static int getResource(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
