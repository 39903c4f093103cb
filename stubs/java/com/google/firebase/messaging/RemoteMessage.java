package com.google.firebase.messaging;

/**
 * Stand-in for the push service's message (the push service can't be had here): its sender and its
 * notification part, which a message that carries only data (no body) lacks.
 */
public class RemoteMessage {
    private final String from;
    private final Notification notification;

    public RemoteMessage(String from, String body) {
        this.from = from;
        this.notification = body == null ? null : new Notification(body);
    }

    public String getFrom() {
        return from;
    }

    /** The notification part, or null for a message that carries only data. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
