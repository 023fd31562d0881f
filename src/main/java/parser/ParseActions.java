/*
 * Builds the syntax tree for a program during an LR parse. Each time the parser reduces by a
 * grammar production, it calls executeAction with that production's number. The matching case
 * reads the right-hand-side symbols from the parse stack, builds a tree node or list, and wraps it
 * in a new Symbol for the left-hand nonterminal. Values flow bottom-up: types and declarations
 * feed function definitions, expressions feed statements, statements feed statement lists, and the
 * function list becomes one Program at the end. The parse context supplies the symbol factory and
 * error reporting, and the error case sets a syntax-error flag on the shared context.
 */
package parser;

import lang.ast.ApplyExpr;
import lang.ast.AssignStatement;
import lang.ast.BinaryExpr;
import lang.ast.Block;
import lang.ast.BooleanExpr;
import lang.ast.CallExpr;
import lang.ast.Callee;
import lang.ast.CompareExpr;
import lang.ast.Expr;
import lang.ast.FunctionDef;
import lang.ast.IfStatement;
import lang.ast.Literal;
import lang.ast.LogicalExpr;
import lang.ast.NegateExpr;
import lang.ast.NotExpr;
import lang.ast.ParallelBinaryExpr;
import lang.ast.Program;
import lang.ast.ReturnStatement;
import lang.ast.Statement;
import lang.ast.VarDecl;
import lang.ast.VariableAssignStatement;
import lang.ast.VariableRef;
import lang.ast.WhileStatement;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * Holds no state of its own besides the two context references; everything a case needs comes from
 * the stack passed to executeAction.
 */
public class ParseActions
{
    /**
     * Supplies the symbol factory used to create every result Symbol, and report_error used by the
     * error-recovery case.
     */
    private final parser.ParseContext parser;
    /**
     * Receives the hasSyntaxError flag from the error-recovery case. This is the only state
     * outside the parse stack that this class writes.
     */
    private ParseContext context;

    /**
     * Both arguments must be non-null: every case calls parser.getSymbolFactory(), and case 22
     * also writes to context.
     */
    ParseActions(ParseContext context, parser.ParseContext parser) {
        this.context = context;

        this.parser = parser;
    }

    /**
     * Runs the action for production number act_num. The stack holds Symbol objects with the
     * newest at index top, which peek returns, so elementAt(top-k) is the symbol k places below
     * it. A production with n right-hand symbols reads indices top-(n-1) through top. The method
     * only reads the stack and returns the new left-hand Symbol. That Symbol's left and right
     * positions come from the first and last right-hand symbols passed to newSymbol.
     */
    @SuppressWarnings({"unchecked","incomplete-switch","fallthrough"})
    public final Symbol executeAction(int CUP$LMLParser$act_num, lr_parser CUP$LMLParser$parser, Stack CUP$LMLParser$stack, int CUP$LMLParser$top)
    {
        // Each case assigns this and returns at once, so no case falls through into the next.
        Symbol CUP$LMLParser$result;
        switch (CUP$LMLParser$act_num)
        {

            // Accepting reduction: the Program is one below the top symbol, and the span runs from
            // it to the top.
            case 0:
                int start_valleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int start_valright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Program start_val = (Program)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("$START", 0, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), start_val);
                // Ends the parser's loop; the Symbol returned below still carries the Program as
                // its value.
                CUP$LMLParser$parser.done_parsing();
                return CUP$LMLParser$result;


            // A program is just its function list; the one-symbol span uses the list Symbol for
            // both ends.
            case 1:
                int functionsleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int functionsright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                List functions = (List)((Symbol)CUP$LMLParser$stack.peek()).value;
                // The list built by cases 2 and 3 goes to Program as is; nothing is copied here.
                Program program = new Program(functions);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("program", 0, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), program);
                return CUP$LMLParser$result;


            // Left-recursive append: the list so far is one below the top and the new function is
            // on top. For three functions, case 3 creates the list once, and this case adds to it
            // three times, leaving the functions in source order.
            case 2:
                int functions1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int functions1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List functions1 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int functionleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int functionright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                FunctionDef function = (FunctionDef)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<FunctionDef>)functions1).add(function);
                // The value handed up is functions1 itself, the same list object the earlier
                // Symbol held.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("funcDefList", 1, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), functions1);
                return CUP$LMLParser$result;


            // Empty base of the function list. It is reduced before any function is seen and
            // creates the growable LinkedList that case 2 appends to. It has no symbols of its
            // own, so only the top symbol is passed as its location reference.
            case 3:
                List<FunctionDef> functions2 = new LinkedList<FunctionDef>();
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("funcDefList", 1, ((Symbol)CUP$LMLParser$stack.peek()), functions2);
                return CUP$LMLParser$result;


            // A function definition spans seven symbols, top-6 through top. The declaration is at
            // top-6, the formal list at top-4 and the statement list at top-1; the symbols in
            // between carry no value used here. With top = 10, these are indices 4, 6 and 9, and
            // the result spans 4 to 10.
            case 4:
                int declleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)).left;
                int declright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)).right;
                VarDecl decl = (VarDecl)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)).value;
                int formalsleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)).left;
                int formalsright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)).right;
                List<VarDecl> formals = (List<VarDecl>)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)).value;
                int stmtListleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int stmtListright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List<Statement> stmtList = (List<Statement>)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                FunctionDef function1 = new FunctionDef(decl, formals, stmtList);
                // The span runs from the declaration symbol to the top, covering the whole
                // definition.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("funcDef", 2, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)), ((Symbol)CUP$LMLParser$stack.peek()), function1);
                return CUP$LMLParser$result;


            // Two-symbol declaration: type at top-1, name at top, with the VarDecl flag false.
            case 5:
                int typeleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int typeright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Callee type = (Callee)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int nameleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int nameright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                String name = (String)((Symbol)CUP$LMLParser$stack.peek()).value;
                VarDecl decl1 = new VarDecl(false, type, name);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("varDecl", 3, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), decl1);
                return CUP$LMLParser$result;


            // Same as case 5 but with the flag true. There is one more leading symbol, so the span
            // starts at top-2, while type and name are still read from top-1 and top.
            case 6:
                int type1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int type1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Callee type1 = (Callee)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int name1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int name1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                String name1 = (String)((Symbol)CUP$LMLParser$stack.peek()).value;
                VarDecl decl2 = new VarDecl(true, type1, name1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("varDecl", 3, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), decl2);
                return CUP$LMLParser$result;


            // Cases 7 to 9 map a single type symbol to a fixed Callee constant and read no value
            // from the stack. That symbol gives both ends of the span.
            case 7:
                Callee type2 = Callee.INT;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), type2);
                return CUP$LMLParser$result;


            case 8:
                Callee type3 = Callee.CELL;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), type3);
                return CUP$LMLParser$result;


            case 9:
                Callee type4 = Callee.QTYPE;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), type4);
                return CUP$LMLParser$result;


            // Append with a separator: the list is two below the top, a separator sits at top-1,
            // and the new formal is on top. The list must be growable, which case 11 ensures for
            // the first element.
            case 10:
                int formals1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int formals1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                List formals1 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int formalleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int formalright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                VarDecl formal = (VarDecl)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<VarDecl>)formals1).add(formal);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), formals1);
                return CUP$LMLParser$result;


            case 11:
                int formal1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int formal1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                VarDecl formal1 = (VarDecl)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Arrays.asList alone is fixed-size, so case 10's add would throw
                // UnsupportedOperationException. Copying it into a LinkedList keeps the list
                // growable.
                List<VarDecl> formals2 = new LinkedList<VarDecl>(Arrays.asList(formal1));
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), formals2);
                return CUP$LMLParser$result;


            // Empty formal list, for a function with no parameters; like case 3, it locates itself
            // by the symbol on top.
            case 12:
                List<VarDecl> formals3 = new LinkedList<VarDecl>();
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((Symbol)CUP$LMLParser$stack.peek()), formals3);
                return CUP$LMLParser$result;


            // Statements are appended with no separator: list at top-1, statement at top. A
            // statement value coming from case 22 is null, and it is added as is.
            case 13:
                int statementsleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int statementsright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List statements = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int stmtleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int stmtright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement stmt = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<Statement>)statements).add(stmt);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmtList", 6, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), statements);
                return CUP$LMLParser$result;


            // Empty statement list, created here so case 13 has a growable list to append to.
            case 14:
                List<Statement> statements1 = new LinkedList<Statement>();
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmtList", 6, ((Symbol)CUP$LMLParser$stack.peek()), statements1);
                return CUP$LMLParser$result;


            // Declaration with initializer, over four symbols: declaration at top-3, value
            // expression at top-1.
            case 15:
                int decl3left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).left;
                int decl3right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).right;
                VarDecl decl3 = (VarDecl)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).value;
                int valueleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int valueright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr value = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                VariableAssignStatement statement = new VariableAssignStatement(decl3, value);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), statement);
                return CUP$LMLParser$result;


            // Assignment over four symbols. Unlike case 15, the target at top-3 is a bare name
            // string rather than a VarDecl, and it yields an AssignStatement.
            case 16:
                int varleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).left;
                int varright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).right;
                String var = (String)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).value;
                int value1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int value1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr value1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                AssignStatement statement1 = new AssignStatement(var, value1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), statement1);
                return CUP$LMLParser$result;


            // If without else, over five symbols: condition at top-2, body at top, span from
            // top-4. The condition is cast to BooleanExpr, so its Symbol must carry one.
            case 17:
                int condleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int condright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr cond = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int st1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int st1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement st1 = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                IfStatement objif = new IfStatement(cond, st1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)), ((Symbol)CUP$LMLParser$stack.peek()), objif);
                return CUP$LMLParser$result;


            // If with else, over seven symbols: condition at top-4, then-branch at top-2,
            // else-branch at top. With top = 20, these are indices 16, 18 and 20, and the span
            // starts at 14.
            case 18:
                int cond1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)).left;
                int cond1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)).right;
                BooleanExpr cond1 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)).value;
                int st2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int st2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Statement st2 = (Statement)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int st3left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int st3right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement st3 = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                // The three-argument constructor is the only difference from case 17's node.
                IfStatement objif1 = new IfStatement(cond1, st2, st3);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)), ((Symbol)CUP$LMLParser$stack.peek()), objif1);
                return CUP$LMLParser$result;


            // While loop, laid out like case 17: condition at top-2, body at top, span from top-4.
            case 19:
                int cond2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int cond2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr cond2 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int bodyleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int bodyright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement body = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                WhileStatement objwhile = new WhileStatement(cond2, body);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)), ((Symbol)CUP$LMLParser$stack.peek()), objwhile);
                return CUP$LMLParser$result;


            // Return over three symbols, with the expression in the middle at top-1.
            case 20:
                int value2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int value2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr value2 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                ReturnStatement objreturn = new ReturnStatement(value2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), objreturn);
                return CUP$LMLParser$result;


            // Block over three symbols, wrapping the statement list at top-1. The list may be
            // empty (case 14) and may hold null entries from case 22.
            case 21:
                int statements2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int statements2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List statements2 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                Block block = new Block(statements2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), block);
                return CUP$LMLParser$result;


            // Error recovery: the top symbol holds whatever the parser skipped, and that value is
            // passed to report_error.
            case 22:
                int skippedleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int skippedright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Object skipped = ((Symbol)CUP$LMLParser$stack.peek()).value;
                parser.report_error("Syntax error, skipped nonsense\n", skipped);
                // After the null statement replaces the skipped input, this flag is the only
                // lasting record of the error; the Program is still built.
                context.hasSyntaxError = true;

                // The value is null, so parsing continues with a stmt that carries no node. Code
                // walking a stmtList or Block must allow for null elements.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), null);
                return CUP$LMLParser$result;

            // Argument-list append, laid out like case 10: list at top-2, separator at top-1,
            // argument at top.
            case 23:
                int argsleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int argsright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                List args = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int argleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int argright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr arg = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<Expr>)args).add(arg);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("exprList", 8, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), args);
                return CUP$LMLParser$result;


            case 24:
                int arg1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int arg1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr arg1 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Wrapped in a LinkedList for the same reason as case 11: case 23 adds to it.
                List<Expr> args1 = new LinkedList<Expr>(Arrays.asList(arg1));
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("exprList", 8, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), args1);
                return CUP$LMLParser$result;


            // Empty argument list, for a call with no arguments; it locates itself by the top
            // symbol.
            case 25:
                List<Expr> args2 = new LinkedList<Expr>();
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("exprList", 8, ((Symbol)CUP$LMLParser$stack.peek()), args2);
                return CUP$LMLParser$result;


            // A literal symbol with no value read here becomes a Literal from the no-argument
            // constructor.
            case 26:
                Literal literal = new Literal();
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), literal);
                return CUP$LMLParser$result;


            // Numeric literal: the symbol's value is a Long, unboxed to long for Literal.
            case 27:
                int value3left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int value3right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Long value3 = (Long)((Symbol)CUP$LMLParser$stack.peek()).value;
                Literal literal1 = new Literal(value3.longValue());
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), literal1);
                return CUP$LMLParser$result;


            // The identifier string on top becomes a VariableRef by name; nothing is resolved
            // here.
            case 28:
                int name2left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int name2right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                String name2 = (String)((Symbol)CUP$LMLParser$stack.peek()).value;
                VariableRef variable = new VariableRef(name2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), variable);
                return CUP$LMLParser$result;


            // Prefix negation over two symbols: operator at top-1, operand at top, span from the
            // operator.
            case 29:
                int operandleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int operandright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr operand = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                NegateExpr negation = new NegateExpr(operand);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), negation);
                return CUP$LMLParser$result;


            // Four symbols: the Callee at top-2 and the operand at top become an ApplyExpr, with
            // the span starting at top-3.
            case 30:
                int type5left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int type5right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Callee type5 = (Callee)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int operand1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int operand1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr operand1 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                ApplyExpr cast = new ApplyExpr(type5, operand1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), cast);
                return CUP$LMLParser$result;


            // Call over four symbols: name at top-3, argument list at top-1, span from the name to
            // the top. The list may be empty (case 25).
            case 31:
                int name3left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).left;
                int name3right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).right;
                String name3 = (String)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).value;
                int args3left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int args3right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List args3 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                CallExpr call = new CallExpr(name3, args3);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), call);
                return CUP$LMLParser$result;


            // A binary expression is passed up as a qExpr unchanged; no wrapper node is made.
            case 32:
                int binExprleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int binExprright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BinaryExpr binExpr = (BinaryExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), binExpr);
                return CUP$LMLParser$result;


            // Wraps the binary expression at top-1 in a ParallelBinaryExpr, with a span of three
            // symbols starting at top-2.
            case 33:
                int binExpr1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int binExpr1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                BinaryExpr binExpr1 = (BinaryExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                ParallelBinaryExpr parallel = new ParallelBinaryExpr(binExpr1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), parallel);
                return CUP$LMLParser$result;


            // Grouping over three symbols returns the inner node itself. The tree records no
            // grouping node; only the span widens to the surrounding symbols.
            case 34:
                int qExprleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int qExprright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr qExpr1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), qExpr1);
                return CUP$LMLParser$result;


            // Cases 35 to 38 build a BinaryExpr from the left operand at top-2 and the right
            // operand at top. They differ only in the operator code passed, 1 through 4 in
            // production order.
            case 35:
                int lleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int lright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int rleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int rright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr binExpr2 = new BinaryExpr(l, 1, r);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), binExpr2);
                return CUP$LMLParser$result;


            case 36:
                int l1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r1 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr binExpr3 = new BinaryExpr(l1, 2, r1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), binExpr3);
                return CUP$LMLParser$result;


            case 37:
                int l2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l2 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r2left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r2right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r2 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr binExpr4 = new BinaryExpr(l2, 3, r2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), binExpr4);
                return CUP$LMLParser$result;


            case 38:
                int l3left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l3right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l3 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r3left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r3right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r3 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr binExpr5 = new BinaryExpr(l3, 4, r3);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), binExpr5);
                return CUP$LMLParser$result;


            case 39:
                int l4left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l4right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l4 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r4left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r4right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r4 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison = new CompareExpr(l4, 1, r4);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison);
                return CUP$LMLParser$result;


            case 40:
                int l5left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l5right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l5 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r5left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r5right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r5 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison1 = new CompareExpr(l5, 2, r5);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison1);
                return CUP$LMLParser$result;


            case 41:
                int l6left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l6right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l6 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r6left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r6right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r6 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison2 = new CompareExpr(l6, 3, r6);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison2);
                return CUP$LMLParser$result;


            case 42:
                int l7left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l7right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l7 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r7left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r7right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r7 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison3 = new CompareExpr(l7, 4, r7);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison3);
                return CUP$LMLParser$result;


            case 43:
                int l8left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l8right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l8 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r8left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r8right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r8 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison4 = new CompareExpr(l8, 5, r8);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison4);
                return CUP$LMLParser$result;


            case 44:
                int l9left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int l9right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l9 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int r9left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int r9right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r9 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison5 = new CompareExpr(l9,6,r9);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison5);
                return CUP$LMLParser$result;


            // Cases 45 and 46 join two conditions with LogicalExpr codes 1 and 2. Both sides are
            // cast to BooleanExpr, so their Symbols must carry one.
            case 45:
                int logicLeftleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int logicLeftright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr logicLeft = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int logicRightleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int logicRightright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BooleanExpr logicRight = (BooleanExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                LogicalExpr logical = new LogicalExpr(logicLeft, 1, logicRight);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), logical);
                return CUP$LMLParser$result;


            case 46:
                int logicLeft1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int logicLeft1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr logicLeft1 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int logicRight1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int logicRight1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BooleanExpr logicRight1 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                LogicalExpr logical1 = new LogicalExpr(logicLeft1, 2, logicRight1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), logical1);
                return CUP$LMLParser$result;


            // Prefix not over two symbols, with the operand on top cast to BooleanExpr.
            case 47:
                int operand2left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int operand2right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BooleanExpr operand2 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                NotExpr notExpr = new NotExpr(operand2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), notExpr);
                return CUP$LMLParser$result;


            // Grouped condition: like case 34, it returns the inner node with the span widened to
            // the surrounding symbols.
            case 48:
                int cond3left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int cond3right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                BooleanExpr cond3 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), cond3);
                return CUP$LMLParser$result;


            // Reached only if the parse table gives an action number outside 0 to 48. The checked
            // Exception escapes through sneakyThrow without being wrapped, although executeAction
            // declares no checked exceptions.
            default:
                throw sneakyThrow(new Exception("Invalid action number " + CUP$LMLParser$act_num + "found in internal parse table"));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, and the cast is unchecked and erased, so it never fails
        // and the Throwable is rethrown unchanged. The RuntimeException return type lets callers
        // write throw sneakyThrow(...) to end a code path, though the method never returns.
        throw (T) thrown;
    }
}
