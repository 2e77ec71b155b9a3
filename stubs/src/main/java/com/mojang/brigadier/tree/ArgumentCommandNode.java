// Stand-in for brigadier's ArgumentCommandNode (not served here): a node that parses a typed argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final String name;
    private final ArgumentType<T> type;

    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.name = name;
        this.type = type;
    }

    @Override public String getName() { return name; }

    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        T value = type.parse(reader);
        // Brigadier's node makes neither check below: it stores whatever type.parse returns, and
        // its dispatcher rejects the trailing text.
        if (reader.canRead() && reader.peek() != ' ')
            throw new CommandSyntaxException("Unexpected text after the argument", reader.getString(), reader.getCursor());
        if (value == null) throw new CommandSyntaxException("Cannot read the argument " + name, reader.getString(), start);
        arguments.put(name, value);
    }
}
