// Stand-in for the CC live demo module's listener adapter (com.bokecc.livemodule.live): a
// DWLiveListener with empty methods, so a screen overrides only the events it wants.
package com.bokecc.livemodule.live;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.ArrayList;

public abstract class DWLiveSimpleListener implements DWLiveListener {
    @Override
    public void onInformation(String message) {
    }

    @Override
    public void onHistoryChatMessage(ArrayList<ChatMessage> msgList) {
    }

    @Override
    public void onPublicChatMessage(ChatMessage msg) {
    }

    @Override
    public void onSilenceUserChatMessage(ChatMessage msg) {
    }

    @Override
    public void onAnnouncement(boolean isRemove, String announcement) {
    }
}
