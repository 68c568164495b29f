/*
 * Ties auto-bind events to a screen's lifecycle: onResume re-registers each event's binder, while
 * onPause and onDestroy unsubscribe them all, which sets each Event's binder to null so triggers
 * wait in the pending map. Events saved in a Bundle are restored as pending and merged by tag into
 * the next AutoBindEvent that registers. loadFromBundle must therefore run before those events are
 * constructed.
 */
package com.mirivex.share.RxJava;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionHolder implements SubscriptionHolderInterface{

    private CompositeSubscription subscriptions = new CompositeSubscription();

    private List<AutoBindEvent> autoBindEvents = new ArrayList<>();

    private List<Event> pendingEvents = new ArrayList<>();

    @Override
    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public <E extends Serializable> void addAutoBindEvent(AutoBindEvent<E> event) {
        autoBindEvents.add(event);
        Iterator<Event> iterator = pendingEvents.iterator();
        while(iterator.hasNext()){
            Event pendingEvent = iterator.next();
            // Only the first pending event with an equal non-null tag is merged before the loop
            // stops; two events sharing a binder class each take one, in list order.
            if (pendingEvent.getTag()!=null&&pendingEvent.getTag().equals(event.getEvent().getTag())) {
                event.getEvent().moveQueue(pendingEvent);
                iterator.remove();
                return;
            }
        }
    }

    public void onPause() {
        subscriptions.clear();
    }

    public void onDestroy() {
        subscriptions.clear();
    }

    public void onResume() {
        for (AutoBindEvent event : autoBindEvents) {
            event.autoBind();
        }
    }

    public void saveToBundle(Bundle bundle) {
        ArrayList<Event> events = new ArrayList<>();
        for (AutoBindEvent event : autoBindEvents) {
            events.add(event.getEvent());
        }
        bundle.putSerializable("__autobindevents__",events);
    }

    public void loadFromBundle(Bundle bundle) {
        ArrayList<Event> events = (ArrayList) bundle.getSerializable("__autobindevents__");
        if (events != null) {
            pendingEvents.addAll(events);
        }
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
