package com.ixraria.crm.util;

import unnamed.ValueProvider;

/**
 * Builds EventBus events. NewMessageForTabEvent tells the tab layout to show (position > 0) or
 * hide (position < 0, tab -position) the new-message dot.
 */
public class EventProvider {

    public static <T> T get(ValueProvider<T> provider) {
        return provider.get();
    }

    public static class NewMessageForTabEvent {
        public int position;

        public NewMessageForTabEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
