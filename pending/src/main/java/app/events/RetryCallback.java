package app.events;

import app.events.o_2;

public final class RetryCallback implements c4.b_2.a_2 {
    public final o_2 owner;
    public final u3.s_2 event;
    public final int attempt;

    public RetryCallback(o_2 owner, u3.s_2 event, int attempt) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final Object b() {
        // Hands the event to owner.d with the attempt raised by one, e.g. 1 becomes 2.
        int next = attempt + 1;
        owner.d.a(event, next);
        return null;
    }
}
