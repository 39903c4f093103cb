package com.google.firebase.messaging;

/** Stand-in for the push service's message (the push service can't be had here): its sender and its notification part. */
public class a {
    private final String from;
    private final Notification notification;

    public a(String from, String body) {
        this.from = from;
        this.notification = new Notification(body);
    }

    /** The sender. */
    public String a() {
        return from;
    }

    /** The notification part. */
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
