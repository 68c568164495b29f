/*
 * Wraps an Event so one view binder can be re-attached on request: the constructor tags the Event
 * with the binder's class name and registers with the holder, which may merge in a restored queue
 * with that tag. autoBind later registers the stored binder and gives the resulting Subscription
 * to the holder to cancel.
 */
package com.mirivex.share.RxJava;

import com.mirivex.generatedAPI.template.ModelUpdateBinder;

import java.io.Serializable;

import rx.Subscription;

public class AutoBindEvent<T extends Serializable> implements EventInterface<T> {

    private Event<T> event = new Event<>();
    private SubscriptionHolderInterface holder;
    private ModelUpdateBinder<T> pendingViewBinder;

    public AutoBindEvent(SubscriptionHolderInterface holder, ModelUpdateBinder<T> viewBinder) {
        // The tag must be set before addAutoBindEvent below, because the holder matches restored
        // events by this tag.
        event.setTag(viewBinder.getClass().getName());
        this.holder = holder;
        this.pendingViewBinder = viewBinder;
        this.holder.addAutoBindEvent(this);
    }

    public void autoBind() {
        holder.addSubscription(registerViewBinder(pendingViewBinder));
    }

    public Subscription registerViewBinder(ModelUpdateBinder<T> viewBinder) {
        return event.registerViewBinder(viewBinder);
    }

    public void trigger(T object, long token) {
        event.trigger(object, token);
    }

    public long getToken() {
        return event.getToken();
    }

    public void instantTrigger(T object) {
        event.instantTrigger(object);
    }

    public Event<T> getEvent() {
        return event;
    }
}
