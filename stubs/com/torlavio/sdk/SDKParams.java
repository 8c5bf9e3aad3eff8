/* MAR SDK host stand-in: the plug-in settings. */
package com.torlavio.sdk;

import java.util.Properties;

public class SDKParams {
    private final Properties settings;

    public SDKParams(Properties settings) { this.settings = settings; }

    public String getString(String key) { return settings.getProperty(key); }

    public boolean getBoolean(String key) { return Boolean.parseBoolean(getString(key)); }

    public boolean contains(String key) { return settings.containsKey(key); }
}
