// Stand-in for Unity Ads' VolumeSettingsChange: a volume change event, passed through as is.
package com.unity3d.ads.core.data.datasource;

public class VolumeSettingsChange {
}
