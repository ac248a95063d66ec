/* Stand-in for the HGSoft OBU issuing SDK: one value published through LiveData. */
package com.hgsoft.xizangmobileissue.sdk.event;

public class Event<T> {

    private final T content;

    public Event(T content) {
        this.content = content;
    }

    public T peekContent() {
        return content;
    }
}
