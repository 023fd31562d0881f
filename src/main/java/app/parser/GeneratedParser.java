package app.parser;

import interpreter.Interpreter;

import java.util.Stack;

import java_cup.runtime.ComplexSymbolFactory;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public final class GeneratedParser
  extends lr_parser
{
  /**
   * Gives the lr_parser runtime the class that holds the terminal symbol constants.
   */
  public final Class getSymbolContainer()
  {
    return SymbolContainer.class;
  }
  
  @Deprecated
  public GeneratedParser() {}
  
  /**
   * Static, so every parser instance shares the same unpacked production table.
   */
  private static short[][] productionTable = unpackFromStrings(new String[] { "" });
  
  public final short[][] production_table()
  {
    return productionTable;
  }
  
  private static short[][] actionTable = unpackFromStrings(new String[] { "" });
  
  public final short[][] action_table()
  {
    return actionTable;
  }
  
  private static short[][] reduceTable = unpackFromStrings(new String[] { "" });
  private ParserActions actions;
  
  public final short[][] reduce_table()
  {
    return reduceTable;
  }
  
  /**
   * The lr_parser runtime calls this before parsing starts, so actions is null until then and
   * do_action depends on it.
   */
  protected final void init_actions()
  {
    this.actions = new ParserActions(this, this);
  }
  
  /**
   * Each reduce step goes to ParserActions.performAction with the same action id, stack and top
   * index.
   */
  public final Symbol do_action(int actionId, lr_parser parser, Stack stack, int top)
  {
    return this.actions.performAction(actionId, parser, stack, top);
  }
  
  public final int start_state()
  {
    return 0;
  }
  
  public final int start_production()
  {
    return 0;
  }
  
  public final int EOF_sym()
  {
    return 0;
  }
  
  /**
   * EOF is symbol 0 and error is symbol 1, so these numbers must match the symbol numbering the
   * tables use.
   */
  public final int error_sym()
  {
    return 1;
  }
  
  public GeneratedParser(Lexer scanner, ComplexSymbolFactory factory)
  {
    super(scanner, factory);
    this.scanner = scanner;
  }
  
  private Lexer scanner;
  
  public final void report_fatal_error(String message, Object info)
  {
    // String concatenation turns a null info into "null", and reportError receives the joined text
    // with code 1.
    Interpreter.reportError(message + "" + info + "", 1);
  }
}
