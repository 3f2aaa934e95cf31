// Small replacement of RxTools (com.vondear.rxtools), written for this project: an EventBus event
// carrying one object (e.g. a scan result).
package com.vondear.rxtools.eventbus;

public class MessageEventObject {
    private final Object eventObject;

    public MessageEventObject(Object eventObject) {
        this.eventObject = eventObject;
    }

    public Object getEventObject() {
        return eventObject;
    }
}
