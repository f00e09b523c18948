/*
 * Process-wide string event bus: one static subject passes each event to the subscribers present
 * at that moment, and the serialized wrapper lets several threads send.
 */
package com.ixmelio.library_public.tools;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 字符串事件总线：事件同步送到每个订阅者。
 */
public class DataEvent {
    private static final Subject<String, String> bus = new SerializedSubject<>(PublishSubject.create());

    public static void sendEventJub(String event) {
        bus.onNext(event);
    }

    public static Subscription subscriptionJub(Action1<String> action) {
        return bus.subscribe(action);
    }

    public static void unSubscrble(Subscription subscription) {
        // A null subscription throws NullPointerException.
        subscription.unsubscribe();
    }
}
