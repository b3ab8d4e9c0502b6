// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.DWLiveListener): the room events the
// app listens to (only those it uses).
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.ArrayList;

public interface DWLiveListener {
    void onInformation(String message);

    void onHistoryChatMessage(ArrayList<ChatMessage> msgList);

    void onPublicChatMessage(ChatMessage msg);

    void onSilenceUserChatMessage(ChatMessage msg);

    void onAnnouncement(boolean isRemove, String announcement);
}
