// Stand-in for Architectury's EventResult: whether a listener stops the listeners after it.
package dev.architectury.event;

public record EventResult(boolean interrupts) {
    private static final EventResult PASS = new EventResult(false);

    public static EventResult pass() {
        return PASS;
    }
}
