/*
 * Exposes a ReceiveChannel as a ChannelFlow that forwards the channel's elements through s0_2.j,
 * together with the consume flag. When consume is true, collect and f share one atomic flag, so
 * only the first of them goes ahead. Any later attempt passes a message to okhttp3.a_2.B and
 * returns null. Collection goes straight to the channel while the inherited field b is -3, the
 * value the two-argument constructor supplies; any other value goes through ChannelFlow's own
 * collect.
 */
package app.data.flow;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import ed.CoroutineScope;
import gd.BufferOverflow;
import gd.ProducerScope;
import gd.ReceiveChannel;
import ic.Continuation;
import ic.CoroutineContext;
import ic.EmptyCoroutineContext;
import id.ChannelFlow;
import id.SendingCollector;
import app.coroutine2.CoroutineSingletons;

public final class ConsumeAsFlowChannel extends ChannelFlow {
    // Marks a consuming flow as collected; the field is looked up by name.
    public static final AtomicIntegerFieldUpdater consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ConsumeAsFlowChannel.class, "consumed$volatile");
    /**
     * Is 0 until the first collect or f of a consuming flow, then 1. Instances built by d and e
     * start again at 0.
     */
    private volatile int consumed$volatile;
    public final boolean consume;
    public final ReceiveChannel channel;

    public ConsumeAsFlowChannel(ReceiveChannel channel, boolean consume, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consume = consume;
        this.consumed$volatile = 0;
    }

    public ConsumeAsFlowChannel(ReceiveChannel channel, boolean consume) {
        this(channel, consume, EmptyCoroutineContext.a, -3, BufferOverflow.SUSPEND);
    }

    @Override
    public final String b() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object c(ProducerScope scope, Continuation continuation) {
        Object object = s0_2.j(new SendingCollector(scope), this.channel, this.consume, continuation);
        // Passes the suspension marker up unchanged so the caller suspends; any other result
        // yields Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.b == -3) {
            boolean consume = this.consume;
            // getAndSet returns the old flag, so the first call sees 0 and proceeds and every
            // later one sees 1. With consume false the flag is skipped and the flow can be
            // collected repeatedly.
            if (consume && consumedUpdater.getAndSet(this, 1) != 0) {
                okhttp3.a_2.B("ReceiveChannel.consumeAsFlow can be collected just once");
                return null;
            }
            Object object = s0_2.j(collector, this.channel, consume, continuation);
            if (object == suspended) {
                return object;
            }
        } else {
            // Any b other than -3 hands the work to ChannelFlow's collect, keeping the same
            // suspension handling.
            Object object = super.collect(collector, continuation);
            if (object == suspended) {
                return object;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow d(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The copy shares this channel and consume setting but takes the new context, capacity and
        // overflow policy.
        return new ConsumeAsFlowChannel(this.channel, this.consume, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow e() {
        return new ConsumeAsFlowChannel(this.channel, this.consume);
    }

    @Override
    public final ReceiveChannel f(CoroutineScope scope) {
        // The flag is set before b is checked, so the super path also uses up the single allowed
        // collection.
        if (this.consume && consumedUpdater.getAndSet(this, 1) != 0) {
            okhttp3.a_2.B("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }
        if (this.b == -3) {
            return this.channel;
        }
        return super.f(scope);
    }
}
