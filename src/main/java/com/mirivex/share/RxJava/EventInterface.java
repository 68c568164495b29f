/*
 * Contract shared by Event and AutoBindEvent: reserve a token, deliver a payload under it, or do
 * both at once.
 */
package com.mirivex.share.RxJava;

import com.mirivex.generatedAPI.template.ModelUpdateBinder;

import rx.Subscription;

public interface EventInterface<T> {

    Subscription registerViewBinder(final ModelUpdateBinder<T> viewBinder);

    long getToken();

    void trigger(T object, long token);

    void instantTrigger(T object);
}
