package app.events;

import app.events.t_2;

import java.util.concurrent.Executor;

/**
 * Holds the collaborators that CallbackAdapter.b uses to resend stored events.
 */
public final class EventServices {
    public final Executor executor;
    public final b4.d_2 store;
    public final t_2 dispatcher;
    public final c4.b_2 registry;

    public EventServices(Executor executor, b4.d_2 store, t_2 dispatcher, c4.b_2 registry) {
        this.executor = executor;
        this.store = store;
        this.dispatcher = dispatcher;
        this.registry = registry;
    }
}
