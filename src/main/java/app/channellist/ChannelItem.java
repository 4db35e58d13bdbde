/*
 * Mutable record for one channel: id, icon URL and name.
 */
package app.channellist;

public final class ChannelItem {

    public String appId;
    public String iconUrl;
    public String appName;

    public ChannelItem(){ }
        
}
