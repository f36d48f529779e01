/*
 * Holds a payload and a priority as an immutable value whose code is fixed at null. Equality is
 * tested against any EventData through its getters, so an instance can equal another EventData
 * subtype that has the same code, payload and priority. The hash mixes code, payload and priority
 * in that order, multiplying by 1000003 before each XOR.
 */
package app.event;

/**
 * Immutable event holding an optional code, a payload and a priority.
 */
public final class Event<T> extends EventData<T> {

    public final Integer code = null;

    public final T payload;

    public final Priority priority;

    public Event(Object payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        // Only the payload is checked for null; priority is kept exactly as passed.
        this.payload = (T) payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code
                + ", payload=" + payload
                + ", priority=" + priority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventData) {
            EventData<?> that = (EventData<?>) o;
            // Code is compared null-safely because this class's code is null while the other
            // EventData may return any value.
            return (code == null ? that.getCode() == null : code.equals(that.getCode()))
                    && payload.equals(that.getPayload())
                    && priority.equals(that.getPriority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }

}
