/*
 * Delivers payloads to one view binder in token order: getToken reserves a slot in this event's
 * queue, trigger stores the payload under that token in a map shared by every Event, and flush
 * hands each queued token that has a payload to the binder. While no binder is registered,
 * payloads wait and are delivered on the next flush.
 */
package com.mirivex.share.RxJava;

import com.mirivex.generatedAPI.template.ModelUpdateBinder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import rx.Subscription;

public class Event<T extends Serializable> implements Serializable, EventInterface<T> {

    private String tag;

    /**
     * Static, so tokens are unique across every Event in the process; the first token is 1.
     */
    private static AtomicLong requestCounter = new AtomicLong(0);

    private LinkedList<Long> requestQueue = new LinkedList<>();

    private ModelUpdateBinder<T> viewBinder = null;

    /**
     * Shared by all events; flush removes only entries whose token is in this event's own queue.
     */
    private static ConcurrentHashMap<Long,Object> pending = new ConcurrentHashMap();

    public Subscription registerViewBinder(final ModelUpdateBinder<T> viewBinder) {
        this.viewBinder = viewBinder;
        flush();
        return new Subscription() {
            @Override
            public void unsubscribe() {
                if (!isUnsubscribed()) {
                    Event.this.viewBinder = null;
                }
            }

            @Override
            public boolean isUnsubscribed() {
                // Becomes true once this binder is replaced or cleared, so unsubscribing an old
                // Subscription leaves a newer binder in place.
                return Event.this.viewBinder != viewBinder;
            }
        };
    }

    public long getToken() {
        long token = requestCounter.incrementAndGet();
        requestQueue.add(token);
        return token;
    }

    public void trigger(T object, long token) {
        pending.put(token,object);
        flush();
    }

    public void instantTrigger(T object){
        trigger(object,getToken());
    }

    private void flush() {
        if (viewBinder == null) {
            return ;
        }
        // Tokens without a payload stay queued but do not block later ones: with queue [5,6,7] and
        // only 7 pending, 7 is bound and the queue becomes [5,6].
        Iterator<Long> iterator = this.requestQueue.iterator();

        while (iterator.hasNext()) {
            long token = iterator.next();
            Object o = pending.remove(token);
            if (o != null) {
                iterator.remove();
                viewBinder.bind((T)o);
            }
        }
    }

    /**
     * Writes the queue and then the tag; readObject reads them back in that same order.
     */
    protected void writeObject(ObjectOutputStream s) throws IOException{
        s.writeObject(requestQueue);
        s.writeObject(tag);
    }

    protected void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        requestQueue = (LinkedList<Long>) s.readObject();
        tag = (String) s.readObject();
    }

    public String getTag() {
        return tag;
    }

    void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Appends the other event's tokens after this one's and empties it, then flushes so payloads
     * already pending reach this binder.
     */
    public void moveQueue(Event<T> event) {
        requestQueue.addAll(event.requestQueue);
        event.requestQueue.clear();
        flush();
    }
}
