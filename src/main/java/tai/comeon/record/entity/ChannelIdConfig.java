/*
 * Reads the channel string resource through App's context, so it only works after App.onCreate.
 */
package tai.comeon.record.entity;

import com.bfg.vdf.csdt.R;

import tai.comeon.record.App;

/**
 * The build's distribution channel.
 */
public class ChannelIdConfig {

    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
