package com.google.firebase.messaging;

/**
 * Stand-in for the push service's message (the push service can't be had here): its sender and its
 * notification part, which a message that carries only data (no body) lacks.
 */
public class a {
    private final String from;
    private final Notification notification;

    public a(String from, String body) {
        this.from = from;
        this.notification = body == null ? null : new Notification(body);
    }

    /** The sender. */
    public String a() {
        return from;
    }

    /** The notification part, or null for a message that carries only data. */
    public Notification b() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }
    }
}
