package parser;

import java.util.Stack;

import java_cup.runtime.ComplexSymbolFactory;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public final class ParseContext extends lr_parser {

    public final Class getSymbolContainer() {
        return Symbols.class;
    }

    @Deprecated
    public ParseContext() {
    }

    private static short[][] productionTable = ParseContext
            .unpackFromStrings(new String[]{""});

    public final short[][] production_table() {
        return productionTable;
    }

    private static short[][] actionTable = ParseContext
            .unpackFromStrings(new String[]{""});

    public final short[][] action_table() {
        return actionTable;
    }

    private static short[][] reduceTable = ParseContext
            .unpackFromStrings(new String[]{""});

    public final short[][] reduce_table() {
        return reduceTable;
    }

    private ParseActions actions;
    public boolean debugging;

    protected final void init_actions() {
        this.actions = new ParseActions(this, this);
    }

    public final Symbol do_action(int act_num,
                                  lr_parser parser,
                                  Stack stack, int top) {
        return actions.executeAction(act_num, parser,
                stack, top);
    }

    public final int start_state() {
        return 0;
    }

    public final int start_production() {
        return 0;
    }

    public final int EOF_sym() {
        return 0;
    }

    public final int error_sym() {
        return 1;
    }

    public ParseContext(Lexer lexer, ComplexSymbolFactory factory) {
        super(lexer, factory);
        this.lexer = lexer;
    }

    private Lexer lexer;
}
