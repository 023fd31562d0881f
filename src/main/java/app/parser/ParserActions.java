/*
 * Builds the syntax tree for a program, one parser reduction at a time. The parser calls the
 * action method with a production number and its symbol stack. The matching case reads the
 * right-hand-side values at fixed offsets below the stack top, builds a node or list from them,
 * and wraps it in a new symbol made by the parser's symbol factory. Lists grow right to left: an
 * empty or single-element production makes a fresh LinkedList, and each enclosing reduction
 * prepends one element to that same list object, so the finished list is in source order. Values
 * flow from lexer tokens through expr, cond, stmt and funcDef results up to a Program, which case
 * 0 returns before ending the parse.
 */
package app.parser;

import ast.AssignStmt;
import ast.BinaryExpr;
import ast.CallExpr;
import ast.CompareCond;
import ast.Cond;
import ast.DeclStmt;
import ast.Expr;
import ast.ExprListStmt;
import ast.ExprStmt;
import ast.FuncDef;
import ast.IdExpr;
import ast.IfStmt;
import ast.Literal;
import ast.LogicalCond;
import ast.PrefixCond;
import ast.PrefixExpr;
import ast.Program;
import ast.Stmt;
import ast.TypedExpr;
import ast.VarDecl;
import ast.VarType;
import ast.WhileStmt;
import ast.WrappedBinaryExpr;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

// Semantic actions of the generated parser: builds a syntax tree node for each reduction.

final class ParserActions {

  /**
   * Parser whose symbol factory creates every reduced symbol returned by the action method.
   */
  private final GeneratedParser parser;
  private GeneratedParser context = null;

  /**
   * Stores both parser references; the action method reaches the symbol factory through parser.
   */
  ParserActions(GeneratedParser context, GeneratedParser parser) {
    this.context = context;
    this.parser = parser;
  }

  /**
   * Performs the semantic action for production number CUP$GeneratedParser$act_num and returns the
   * symbol that replaces that production's right-hand side. The stack holds
   * java_cup.runtime.Symbol objects, and CUP$GeneratedParser$top is the index of the topmost one.
   * So for a right-hand side of n symbols, elementAt(top-(n-1)) is the first symbol and peek() is
   * the last. The parser pops the right-hand side itself after this returns, so the offsets here
   * must match the production's length exactly.
   */
  public final java_cup.runtime.Symbol CUP$GeneratedParser$do_action(
      int                        CUP$GeneratedParser$act_num,
      java_cup.runtime.lr_parser CUP$GeneratedParser$parser,
      java.util.Stack            CUP$GeneratedParser$stack,
      int                        CUP$GeneratedParser$top)
    throws java.lang.Exception
  {
    // Set by every non-default case; case 0 returns it directly, and the others break and return
    // it at the end.
    java_cup.runtime.Symbol CUP$GeneratedParser$result;
    // Holds the node or list built by a case; it is stored as the value of the new symbol, which
    // is what later reductions read back through .value casts.
    Object RESULT;

    // Each case number is a production index from the parse table, so renumbering or reordering
    // productions requires the cases to move with them.
    switch (CUP$GeneratedParser$act_num) {
      case 0: { // $START ::= program EOF 
        // In each case the left and right locals copy the position fields of the right-hand
        // symbols it names; the result's own span comes from the first and last symbols passed to
        // newSymbol.
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Program start_val = (Program)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// The Program built by case 1 passes through unchanged as the value of the whole parse.
RESULT = start_val;

                              // The symbol spans from the program symbol at top-1 to the EOF
                              // symbol at peek(), so its position covers the whole input.
                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("$START", 0, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                              // Tells the parser to leave its loop; this case returns at once
                              // instead of breaking, so nothing after the switch runs for the
                              // start production.
                              CUP$GeneratedParser$parser.done_parsing();
                              return CUP$GeneratedParser$result;
                            
      }
      // Single-symbol production: peek() is both the first and last right-hand symbol, so it
      // supplies the list and both ends of the span.
      case 1: { // program ::= funcDefList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<FuncDef> func_list = (List<FuncDef>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// The function list arrives already in source order from the funcDefList cases and may be empty
// when case 3 alone produced it.
RESULT = new Program(func_list);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("program", 0, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Right-recursive list: the inner funcDefList was reduced before this one, so its list
      // already holds every later definition in order.
      case 2: { // funcDefList ::= funcDef funcDefList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        FuncDef func_val = (FuncDef)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<FuncDef> func_list = (List<FuncDef>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

                      // Prepending keeps source order. For definitions f then g, case 3 makes [],
                      // the reduction for g gives [g], and the one for f gives [f, g]. LinkedList
                      // makes each insert at index 0 constant time, where an ArrayList would shift
                      // every element.
                      func_list.add(0, func_val);
                      RESULT = func_list;
                   
        // The span runs from the funcDef at top-1 to the end of the inner list at peek().
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("funcDefList", 1, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Empty production that ends every function list, so a program with no definitions still
      // gets an empty list rather than null.
      case 3: { // funcDefList ::= 
        
                      // A new mutable list is required, because later reductions insert into this
                      // exact object.
                      List<FuncDef> func_list = new LinkedList<>();
                      RESULT = func_list;
                   
        // With no right-hand symbols, this newSymbol overload takes only one neighbour symbol, the
        // one currently on top of the stack, to place the empty symbol in the input.
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("funcDefList", 1, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Seven-symbol production for funcDef: the span runs from top-6 to peek(), and only top-6,
      // top-4 and top-1 carry values read here.
      case 4: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-6)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-6)).right;
        // The varDecl at top-6 becomes the first FuncDef argument.
        VarDecl val1 = (VarDecl)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-6)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)).right;
        // The formalDeclList at top-4 may be an empty list from case 11.
        List<VarDecl> val2 = (List<VarDecl>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)).value;
        int left2 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right2 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        // The stmtList at top-1 may be an empty list from case 15.
        List<Stmt> val3 = (List<Stmt>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// Arguments go in stack order: the declaration, then the formal list, then the statement list.
RESULT = new FuncDef(val1, val2, val3);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("funcDef", 2, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-6)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Two-symbol form: the VarType value at top-1 and the ID string at peek().
      case 5: { // varDecl ::= type ID 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        VarType val = (VarType)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        String tid = (String)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// The first constructor argument is false here and true in case 6; those two cases differ in
// nothing else that they store.
RESULT = new VarDecl(false, val, tid);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("varDecl", 3, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Three-symbol varDecl: the result span starts at top-2, one symbol before the type at
      // top-1, while the ID is at peek().
      case 6: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        VarType val = (VarType)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        String tid = (String)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Same type and name handling as case 5, but with the first VarDecl argument set to true.
RESULT = new VarDecl(true, val, tid);

                              // The left end is top-2, not top-1, so the position includes the
                              // leading symbol of this form.
                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("varDecl", 3, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // The three type cases each map one keyword token to a fixed VarType constant and read no
      // token value.
      case 7: { // type ::= INT 
        
                              RESULT = VarType.INT;
                            
        // The one-symbol span uses the keyword token at peek() for both ends.
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      case 8: { // type ::= CELL 
        
                              RESULT = VarType.CELL;
                            
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      case 9: { // type ::= QTYPE 
        
                              RESULT = VarType.QTYPE;
                            
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Passes the non-empty list through unchanged; the empty alternative is handled by case 11.
      case 10: { // formalDeclList ::= neFormalDeclList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<VarDecl> fdList = (List<VarDecl>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

RESULT = fdList;

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Empty parameter list: builds a fresh mutable list so FuncDef always receives a list, never
      // null.
      case 11: { // formalDeclList ::= 
        
                              List<VarDecl> fdList = new LinkedList<>();
                              RESULT = fdList;
                            
        // Positioned at the symbol on top of the stack, since the empty production covers no
        // input.
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Right-recursive: the inner list at peek() already holds every declaration after the
      // varDecl at top-2, while the COMMA at top-1 carries no value.
      case 12: { // neFormalDeclList ::= varDecl COMMA neFormalDeclList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        VarDecl vd = (VarDecl)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<VarDecl> fdList = (List<VarDecl>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

                      // Prepends into the inner list in place. For a, b, c, case 13 gives [c],
                      // then [b, c], then [a, b, c].
                      fdList.add(0, vd);
                      RESULT = fdList;
                   
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("neFormalDeclList", 6, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // The last declaration of a non-empty list; it starts the list that case 12 later prepends
      // to.
      case 13: { // neFormalDeclList ::= varDecl 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        VarDecl vd = (VarDecl)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Copies into a LinkedList because Arrays.asList returns a fixed-size list, and the add(0, ...) in
// case 12 would throw UnsupportedOperationException on it.
RESULT = new LinkedList<>(Arrays.asList(vd));

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("neFormalDeclList", 6, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Right-recursive statement list: stmt at top-1, the rest of the list at peek().
      case 14: { // stmtList ::= stmt stmtList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Stmt stmt = (Stmt)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<Stmt> stmtList = (List<Stmt>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

                      // Prepends the statement so that the list reads in source order once the
                      // outermost reduction is done; the list object is shared and grows in place.
                      stmtList.add(0, stmt);
                      RESULT = stmtList;
                   
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmtList", 7, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Ends every statement list with an empty mutable list that case 14 inserts into.
      case 15: { // stmtList ::= 
        
                      List<Stmt> stmtList = new LinkedList<>();
                      RESULT = stmtList;
                   
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmtList", 7, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Four symbols: varDecl at top-3, ASSIGN at top-2, expr at top-1 and SEMI at peek(); the
      // SEMI is used only for the span's right end.
      case 16: { // stmt ::= varDecl ASSIGN expr SEMI 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).right;
        VarDecl val = (VarDecl)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Expr var_expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// A declaration with an initialiser becomes a single DeclStmt holding both parts.
RESULT = new DeclStmt(val, var_expr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Same layout as case 16, but the left-hand side is a bare ID string instead of a varDecl.
      case 17: { // stmt ::= ID ASSIGN expr SEMI 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).right;
        String tid = (String)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Expr var_expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// Assigns to an existing name by its string; whether that name was declared is not checked here.
RESULT = new AssignStmt(tid, var_expr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Five-symbol statement: the span runs from top-4 to peek(), with a cond at top-2 and a
      // single stmt at peek().
      case 18: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Cond cond = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Stmt sl = (Stmt)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Uses the two-argument IfStmt constructor, so there is no else branch; the branch is one Stmt
// value, not a list.
RESULT = new IfStmt(cond, sl);

                              // The left end is top-4, so the statement's position starts at its
                              // first token rather than at the condition.
                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Seven-symbol statement: cond at top-4, the first stmt at top-2 and the second at peek(),
      // spanning top-6 to peek().
      case 19: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)).right;
        Cond cond = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Stmt if_stmt = (Stmt)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left2 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right2 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Stmt else_stmt = (Stmt)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// The three-argument IfStmt keeps the branch from top-2 as if_stmt and the one from peek() as
// else_stmt, in that order.
RESULT = new IfStmt(cond, if_stmt, else_stmt);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-6)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Same stack layout as case 18 (cond at top-2, stmt at peek(), span from top-4), but it
      // builds a loop node.
      case 20: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Cond cond = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Stmt sl = (Stmt)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// The loop body is the single Stmt at peek().
RESULT = new WhileStmt(cond, sl);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-4)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // PRINT at top-2, expr at top-1 and SEMI at peek(); only the expression is kept.
      case 21: { // stmt ::= PRINT expr SEMI 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Expr expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// The statement is stored as an ExprStmt holding just the expression.
RESULT = new ExprStmt(expr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Three-symbol statement with an exprList at top-1; the span runs from top-2 to peek().
      case 22: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        List<Expr> val = (List<Expr>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// The list can be empty when it came from case 24, and ExprListStmt receives it as is.
RESULT = new ExprListStmt(val);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("stmt", 8, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Passes the non-empty expression list through unchanged.
      case 23: { // exprList ::= neExprList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<Expr> exprList = (List<Expr>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

RESULT = exprList;

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("exprList", 9, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Empty argument or expression list: a fresh mutable list, so callers such as CallExpr get
      // an empty list instead of null.
      case 24: { // exprList ::= 
        
                              List<Expr> exprList = new LinkedList<>();
                              RESULT = exprList;
                            
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("exprList", 9, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // Right-recursive: expr at top-2, COMMA at top-1, and the rest of the list at peek().
      case 25: { // neExprList ::= expr COMMA neExprList 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        List<Expr> exprList = (List<Expr>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

                      // Prepends in place. For x, y the list goes [y] in case 26, then [x, y]
                      // here.
                      exprList.add(0, expr);
                      RESULT = exprList;
                   
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("neExprList", 10, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // The last expression of a non-empty list.
      case 26: { // neExprList ::= expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Wrapped in a new LinkedList because the Arrays.asList view is fixed-size and case 25 inserts
// into this list.
RESULT = new LinkedList<>(Arrays.asList(expr));

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("neExprList", 10, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // The NULL token carries no value, so nothing is read from the stack.
      case 27: { // expr ::= NULL 
        
                              // The no-argument Literal constructor is used for the NULL token,
                              // and the long constructor is used for numbers in case 28.
                              RESULT = new Literal();
                            
        CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
      }
      break;
      // The lexer must supply a Long as the value of NUM; any other type fails the cast with a
      // ClassCastException.
      case 28: { // expr ::= NUM 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Long val = (Long)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Unboxes the Long into the primitive long that Literal takes.
RESULT = new Literal(val.longValue());

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // A bare identifier in expression position becomes an IdExpr; a call with arguments is
      // handled by case 32.
      case 29: { // expr ::= ID 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        String id = (String)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

RESULT = new IdExpr(id);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Two symbols: DEREF at top-1 and the operand expr at peek().
      case 30: { // expr ::= DEREF expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Only the operand is stored; the prefix operator itself is implied by the PrefixExpr node.
RESULT = new PrefixExpr(expr);

                              // The span starts at the DEREF token at top-1, so the position
                              // includes the operator.
                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Four-symbol expression: a VarType at top-2 and an expr at peek(), spanning top-3 to
      // peek().
      case 31: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        VarType it = (VarType)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Pairs the type with the expression, type first, in a TypedExpr.
RESULT = new TypedExpr(it, expr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // ID at top-3, OPAR at top-2, the argument list at top-1 and CPAR at peek().
      case 32: { // expr ::= ID OPAR exprList CPAR 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).right;
        String id = (String)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        List<Expr> val = (List<Expr>)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// The argument list is empty for a call with no arguments, via case 24.
RESULT = new CallExpr(id, val);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-3)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Promotes a binaryExpr to expr with no new node, so the BinaryExpr object is the expr value
      // itself.
      case 33: { // expr ::= binaryExpr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        BinaryExpr be = (BinaryExpr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

RESULT = be;

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Three-symbol expression with a binaryExpr at top-1, spanning top-2 to peek().
      case 34: {
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        BinaryExpr be = (BinaryExpr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// Unlike case 33 and case 35, this form keeps a distinct WrappedBinaryExpr node around the
// BinaryExpr.
RESULT = new WrappedBinaryExpr(be);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Parenthesised expression: the value sits at top-1, between the OPAR and CPAR.
      case 35: { // expr ::= OPAR expr CPAR 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Expr var_expr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// The parentheses leave no node: the inner Expr is returned as is, and only the span widens to
// cover both parentheses.
RESULT = var_expr;

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("expr", 11, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Both operands are already expr values; left at top-2, operator token at top-1, right at
      // peek().
      case 36: { // binaryExpr ::= expr ADDOP expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// ADDOP is recorded as operator code 1; cases 37 to 39 use codes 2, 3 and 4 for SUBOP, MULOP and
// DIVOP.
RESULT = new BinaryExpr(leftExpr, 1, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("binaryExpr", 12, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 37: { // binaryExpr ::= expr SUBOP expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// SUBOP is recorded as operator code 2.
RESULT = new BinaryExpr(leftExpr, 2, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("binaryExpr", 12, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 38: { // binaryExpr ::= expr MULOP expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// MULOP is recorded as operator code 3.
RESULT = new BinaryExpr(leftExpr, 3, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("binaryExpr", 12, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 39: { // binaryExpr ::= expr DIVOP expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// DIVOP is recorded as operator code 4.
RESULT = new BinaryExpr(leftExpr, 4, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("binaryExpr", 12, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Comparisons have the same operand layout as the binary cases, but they build a cond, so
      // their results cannot be used where an expr is expected.
      case 40: { // cond ::= expr EQUAL expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// EQUAL is code 1 in CompareCond. The comparison codes run EQUAL 1, NEQUAL 2, GT 3, GE 4, LT 5 and
// LE 6, separately from the BinaryExpr codes.
RESULT = new CompareCond(leftExpr, 1, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 41: { // cond ::= expr NEQUAL expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// NEQUAL is comparison code 2.
RESULT = new CompareCond(leftExpr, 2, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 42: { // cond ::= expr GT expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// GT is comparison code 3.
RESULT = new CompareCond(leftExpr, 3, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 43: { // cond ::= expr GE expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// GE is comparison code 4.
RESULT = new CompareCond(leftExpr, 4, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 44: { // cond ::= expr LT expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// LT is comparison code 5.
RESULT = new CompareCond(leftExpr, 5, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 45: { // cond ::= expr LE expr 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Expr leftExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Expr rightExpr = (Expr)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// LE is comparison code 6.
RESULT = new CompareCond(leftExpr, 6, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Both operands are cond values here, not expr: left at top-2 and right at peek().
      case 46: { // cond ::= cond CONJ cond 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Cond leftExpr = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Cond rightExpr = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// CONJ is LogicalCond code 1, and DISJ in case 47 is code 2.
RESULT = new LogicalCond(leftExpr, 1, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      case 47: { // cond ::= cond DISJ cond 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).right;
        Cond leftExpr = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)).value;
        int left1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right1 = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Cond rightExpr = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// DISJ is LogicalCond code 2.
RESULT = new LogicalCond(leftExpr, 2, rightExpr);

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // NEG at top-1 and the operand cond at peek().
      case 48: { // cond ::= NEG cond 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()).right;
        Cond cond = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.peek()).value;

// Negation stores only the inner condition; the PrefixCond node itself marks the operator.
RESULT = new PrefixCond(cond);

                              // The span starts at the NEG token at top-1.
                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Parentheses around a condition: the value is at top-1.
      case 49: { // cond ::= OPAR cond CPAR 
        int left = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).left;
        int right = ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).right;
        Cond cond = (Cond)((java_cup.runtime.Symbol) CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-1)).value;

// As with case 35, no node is made for the parentheses; the inner Cond is passed up unchanged.
RESULT = cond;

                              CUP$GeneratedParser$result = parser.getSymbolFactory().newSymbol("cond", 13, ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.elementAt(CUP$GeneratedParser$top-2)), ((java_cup.runtime.Symbol)CUP$GeneratedParser$stack.peek()), RESULT);
                            
      }
      break;
      // Reached only when the action number has no case above, which means the parse tables and
      // this switch disagree.
      default:
        throw new Exception(
          "Invalid action number "+CUP$GeneratedParser$act_num+"found in internal parse table");
    }
    // Every case except 0 breaks out of the switch to here with its result set.
    return CUP$GeneratedParser$result;
  }
}
