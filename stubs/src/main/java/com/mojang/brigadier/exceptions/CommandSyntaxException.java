// Stand-in for brigadier's CommandSyntaxException (not served here): bad or unknown command input, with where it went wrong.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage() { return super.getMessage(); }

    @Override
    public String getMessage() {
        if (input == null || cursor < 0) return getRawMessage();
        return getRawMessage() + " (after '" + input.substring(0, Math.min(cursor, input.length())) + "')";
    }
}
