// Stand-in for brigadier's CommandContext (not served here): the source and parsed arguments of a run.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;

    public CommandContext(S source, String input, Map<String, Object> arguments) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
    }

    public S getSource() { return source; }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("The command has no argument " + name);
        // Only int.class is boxed; brigadier boxes every primitive, so double.class fails only
        // here.
        Class<?> boxed = clazz == int.class ? Integer.class : clazz;
        if (!boxed.isInstance(value)) throw new IllegalArgumentException("The argument " + name + " is a " + value.getClass().getSimpleName() + ", not a " + clazz);
        return (V) value;
    }
}
