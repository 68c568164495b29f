/*
 * Lets AutoBindEvent hand its subscriptions to an owning holder and register itself with it.
 */
package com.mirivex.share.RxJava;

import java.io.Serializable;

import rx.Subscription;

public interface SubscriptionHolderInterface {

    void addSubscription(Subscription subscription);

    <E extends Serializable> void addAutoBindEvent(AutoBindEvent<E> event);
}
