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
 * These are the reduce actions for a CUP LR parser. Each case builds the AST node for one grammar
 * production from the symbols on the parse stack and returns it inside a new nonterminal symbol.
 */
public class ParseActions
{
    private final parser.ParseContext parser;
    private ParseContext context;

    /**
     * The first argument becomes context and the second becomes parser, the reverse of the field
     * order. Context receives the syntax error flag, while parser supplies the symbol factory and
     * error reporting.
     */
    ParseActions(ParseContext parser, parser.ParseContext parser1) {
        this.context = parser;

        this.parser = parser1;
    }

    /**
     * This runs one reduce action: act_num selects the production, and the stack holds raw Symbols
     * whose values are cast per rule. Those casts are what the suppressed warnings cover.
     */
    @SuppressWarnings({"unchecked","incomplete-switch","fallthrough"})
    public final Symbol executeAction(int CUP$LMLParser$act_num, lr_parser CUP$LMLParser$parser, Stack CUP$LMLParser$stack, int CUP$LMLParser$top)
    {
        // In every case elementAt(top - k) is the symbol k places below peek(). A rule of n
        // symbols spans top-(n-1) to top. The result symbol takes its left position from the first
        // symbol and its right from the last, so its source range covers the whole rule.
        Symbol CUP$LMLParser$result;
        switch (CUP$LMLParser$act_num)
        {

            case 0:
                int start_valleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int start_valright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Program start_val = (Program)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // This reduces the start production. The Program sits at top-1, and done_parsing
                // ends the parse loop so this symbol becomes the parse result.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("$START", 0, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), start_val);
                CUP$LMLParser$parser.done_parsing();
                return CUP$LMLParser$result;


            case 1:
                int sleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int sright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                List s = (List)((Symbol)CUP$LMLParser$stack.peek()).value;
                Program start_val1 = new Program(s);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("program", 0, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), start_val1);
                return CUP$LMLParser$result;


            case 2:
                int CUP$MyLanguage$result = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int CUP$MyLanguage$resultxright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List life = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int hi1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int hi1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                FunctionDef hi1 = (FunctionDef)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<FunctionDef>)life).add(hi1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("funcDefList", 1, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), life);
                return CUP$LMLParser$result;


            case 3:
                List<FunctionDef> list1 = new LinkedList<FunctionDef>();
                // This is an empty production, so no symbols were popped and the position comes
                // from the symbol currently on top. The new list starts empty and grows in place.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("funcDefList", 1, ((Symbol)CUP$LMLParser$stack.peek()), list1);
                return CUP$LMLParser$result;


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
                // The rule spans seven symbols, top-6 to top. Only the declaration, the formals
                // and the statement list carry values; the remaining positions hold tokens whose
                // values are not read.
                FunctionDef atat = new FunctionDef(decl, formals, stmtList);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("funcDef", 2, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)), ((Symbol)CUP$LMLParser$stack.peek()), atat);
                return CUP$LMLParser$result;


            case 5:
                int type1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int type1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Callee type1 = (Callee)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int fleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int fright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                String f = (String)((Symbol)CUP$LMLParser$stack.peek()).value;
                // This is a two-symbol rule, with the type at top-1 and the name at top, and the
                // flag is false.
                VarDecl atat1 = new VarDecl(false, type1, f);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("varDecl", 3, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), atat1);
                return CUP$LMLParser$result;


            case 6:
                int type2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int type2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Callee type2 = (Callee)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int mleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int mright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                String m = (String)((Symbol)CUP$LMLParser$stack.peek()).value;
                // This rule has a leading token at top-2, so its span starts there instead of at
                // the type. It is the only place that builds a VarDecl with the flag set to true.
                VarDecl atat2 = new VarDecl(true, type2, m);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("varDecl", 3, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), atat2);
                return CUP$LMLParser$result;


            case 7:
                // Each of the three type rules reduces one token and maps it to a fixed Callee
                // constant. The token value is not read.
                Callee wa = Callee.INT;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), wa);
                return CUP$LMLParser$result;


            case 8:
                Callee wp = Callee.CELL;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), wp);
                return CUP$LMLParser$result;


            case 9:
                Callee qubit = Callee.QTYPE;
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("type", 4, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), qubit);
                return CUP$LMLParser$result;


            case 10:
                int woaizhongguoleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int woaizhongguoright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                List woaizhongguo = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int formalleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int formalright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                VarDecl formal = (VarDecl)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<VarDecl>)woaizhongguo).add(formal);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), woaizhongguo);
                return CUP$LMLParser$result;


            case 11:
                int formal1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int formal1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                VarDecl formal1 = (VarDecl)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Arrays.asList returns a fixed-size list, so its contents go into a LinkedList.
                // The formalDeclList action later appends to this same object, and add on the
                // fixed-size list would throw UnsupportedOperationException.
                List<VarDecl> f1 = new LinkedList<VarDecl>(Arrays.asList(formal1));
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), f1);
                return CUP$LMLParser$result;


            case 12:
                List<VarDecl> wt = new LinkedList<VarDecl>();
                // This is an empty formal list, so a definition with no formals still gets a
                // non-null list. Its position comes from the current top symbol.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("formalDeclList", 5, ((Symbol)CUP$LMLParser$stack.peek()), wt);
                return CUP$LMLParser$result;


            case 13:
                int here1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int here1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List here1 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                int stmtleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int stmtright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement stmt = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<Statement>)here1).add(stmt);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmtList", 6, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), here1);
                return CUP$LMLParser$result;


            case 14:
                List<Statement> s1 = new LinkedList<Statement>();
                // An empty statement list gives bodies and blocks a non-null list even when they
                // contain no statements.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmtList", 6, ((Symbol)CUP$LMLParser$stack.peek()), s1);
                return CUP$LMLParser$result;


            case 15:
                int varDecl1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).left;
                int varDecl1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).right;
                VarDecl var1 = (VarDecl)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).value;
                int oneleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int oneright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr one = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // Four symbols, top-3 to top. A declaration with an initial expression becomes one
                // statement, with the expression taken from top-1.
                VariableAssignStatement ao = new VariableAssignStatement(var1, one);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), ao);
                return CUP$LMLParser$result;


            case 16:
                int varleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).left;
                int varright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).right;
                String var = (String)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).value;
                int oleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int oright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr o = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // This rule matches the declaration form, except that top-3 holds a plain name
                // String instead of a VarDecl.
                AssignStatement atata = new AssignStatement(var, o);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), atata);
                return CUP$LMLParser$result;


            case 17:
                int condleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int condright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr cond = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int st1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int st1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement st1 = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Five symbols, top-4 to top. The condition is at top-2 and the single body
                // statement is at top, so this form has no else branch.
                IfStatement objif = new IfStatement(cond, st1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)), ((Symbol)CUP$LMLParser$stack.peek()), objif);
                return CUP$LMLParser$result;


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
                // Seven symbols, top-6 to top. The condition is at top-4, the first branch at
                // top-2 and the second at top.
                IfStatement objif1 = new IfStatement(cond1, st2, st3);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-6)), ((Symbol)CUP$LMLParser$stack.peek()), objif1);
                return CUP$LMLParser$result;


            case 19:
                int cond2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int cond2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr cond2 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int stepleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int stepright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Statement step = (Statement)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Five symbols, top-4 to top. The condition is at top-2 and the body statement is
                // at top.
                WhileStatement objwhile = new WhileStatement(cond2, step);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-4)), ((Symbol)CUP$LMLParser$stack.peek()), objwhile);
                return CUP$LMLParser$result;


            case 20:
                int re1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int re1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr re = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // Three symbols. The returned expression is at top-1, and the span starts at the
                // leading token at top-2.
                ReturnStatement objreturn = new ReturnStatement(re);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), objreturn);
                return CUP$LMLParser$result;


            case 21:
                int s1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int s1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List s2 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // The statement list at top-1 becomes a Block, so a bracketed group counts as one
                // statement wherever a single stmt is expected.
                Block f1s = new Block(s2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), f1s);
                return CUP$LMLParser$result;


            case 22:
                int fuckleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int fuckright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Object fuck = ((Symbol)CUP$LMLParser$stack.peek()).value;
                // This production is reached through the parser's error recovery. The value of the
                // offending symbol goes with the report.
                parser.report_error("Syntax error, skipped nonsense\n", fuck);
                // The flag is set on context, not on parser. The constructor fills these two
                // fields from different arguments, so argument order decides which object records
                // the error.
                context.hasSyntaxError = true;

                // The stmt built by error recovery has a null value. The stmtList action appends
                // that value unchanged, so statement lists built after a syntax error can hold
                // null entries, and later passes must tolerate them.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("stmt", 7, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), null);
                return CUP$LMLParser$result;

            case 23:
                int idP1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int idP1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                List idP1 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int eP = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int eP1 = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr eP2 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                ((List<Expr>)idP1).add(eP2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("exprList", 8, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), idP1);
                return CUP$LMLParser$result;


            case 24:
                int eP21left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int eP21right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr eP21 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Copied into a LinkedList for the same reason as the formal list: the exprList
                // action appends to this object later.
                List<Expr> idP3 = new LinkedList<Expr>(Arrays.asList(eP21));
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("exprList", 8, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), idP3);
                return CUP$LMLParser$result;


            case 25:
                List<Expr> wsnm = new LinkedList<Expr>();
                // An empty argument list means a call with no arguments still gets a non-null
                // list.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("exprList", 8, ((Symbol)CUP$LMLParser$stack.peek()), wsnm);
                return CUP$LMLParser$result;


            case 26:
                // This is a single token whose value is not read, so Literal is built with its
                // no-argument constructor.
                Literal literal = new Literal();
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), literal);
                return CUP$LMLParser$result;


            case 27:
                int qubitleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int qubitright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Long qubit1 = (Long)((Symbol)CUP$LMLParser$stack.peek()).value;
                // The scanner must attach a Long to this token. A null value would make longValue
                // throw NullPointerException.
                Literal qubit2 = new Literal(qubit1.longValue());
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), qubit2);
                return CUP$LMLParser$result;


            case 28:
                int idP15left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int idP15right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                String idP51 = (String)((Symbol)CUP$LMLParser$stack.peek()).value;
                VariableRef idP5 = new VariableRef(idP51);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), idP5);
                return CUP$LMLParser$result;


            case 29:
                int fqleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int fqright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr fq = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Two symbols. The operand is at top, and the span begins at the token before it.
                NegateExpr scoFunc = new NegateExpr(fq);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), scoFunc);
                return CUP$LMLParser$result;


            case 30:
                int idP2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int idP2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Callee idP2 = (Callee)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int aP2left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int aP2right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr aP21 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Four symbols, top-3 to top. The Callee at top-2 and the expression at top are
                // combined, and the token at top-1 is skipped.
                ApplyExpr negFunc = new ApplyExpr(idP2, aP21);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), negFunc);
                return CUP$LMLParser$result;


            case 31:
                int idP21left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).left;
                int idP21right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).right;
                String idP22 = (String)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)).value;
                int apP2left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int apP2right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                List apP2 = (List)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // Four symbols. The name is at top-3 and the argument list at top-1, which may be
                // empty through the empty exprList production.
                CallExpr runFunc = new CallExpr(idP22, apP2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-3)), ((Symbol)CUP$LMLParser$stack.peek()), runFunc);
                return CUP$LMLParser$result;


            case 32:
                int binaryExprP1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int binaryExprP1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BinaryExpr binaryExprP12 = (BinaryExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // A binaryQExpr is passed up as is with no wrapping node, so its value is already
                // a BinaryExpr.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.peek()), ((Symbol)CUP$LMLParser$stack.peek()), binaryExprP12);
                return CUP$LMLParser$result;


            case 33:
                int idP3left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int idP3right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                BinaryExpr idP3111 = (BinaryExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // Three symbols. The BinaryExpr at top-1 is wrapped in ParallelBinaryExpr, which
                // is the only difference from the plain pass-through rule.
                ParallelBinaryExpr idP31 = new ParallelBinaryExpr(idP3111);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), idP31);
                return CUP$LMLParser$result;


            case 34:
                int qExprleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int qExprright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                Expr qExpr1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // The inner expression at top-1 is returned unchanged. Only the span widens to the
                // surrounding tokens, so no node records the grouping.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("qExpr", 9, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), qExpr1);
                return CUP$LMLParser$result;


            case 35:
                int lleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int lright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr l = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int rleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int rright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr r = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Each binaryQExpr production passes its own fixed operator code, from 1 here up
                // to 4 in the last one. That code is the only thing that separates the four rules
                // in the tree, so it has to stay with its rule.
                BinaryExpr ls = new lang.ast.BinaryExpr(l, 1, r);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), ls);
                return CUP$LMLParser$result;


            case 36:
                int miss1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int miss1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr miss1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int miss2left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int miss2right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr miss2 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr stoumiss = new BinaryExpr(miss1, 2, miss2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), stoumiss);
                return CUP$LMLParser$result;


            case 37:
                int NUMEQleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int NUMEQright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr NUMEQ1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int NUMEQ2left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int NUMEQ2right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr NUMEQ2 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr binExpr = new BinaryExpr(NUMEQ1, 3, NUMEQ2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), binExpr);
                return CUP$LMLParser$result;


            case 38:
                int constraintleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int constraintright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr constraint = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int rightstraintleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int rightstraintright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr rightstraint = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                BinaryExpr constraintisnotrightstraint = new BinaryExpr(constraint, 4, rightstraint);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("binaryQExpr", 10, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), constraintisnotrightstraint);
                return CUP$LMLParser$result;


            case 39:
                int rightstraint1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int rightstraint1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr rightstraint1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int rightrightleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int rightrightright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr steadyrightright = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // The comparison productions pass fixed codes 1 through 6 in this order. Both
                // operands are plain expressions, and the result counts as a condExpr.
                CompareExpr neverrightleft = new CompareExpr(rightstraint1, 1, steadyrightright);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), neverrightleft);
                return CUP$LMLParser$result;


            case 40:
                int movingleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int movingright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr moving1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int icytouchleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int icytouchright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr icytouch2 = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr icyicytouch = new CompareExpr(moving1, 2, icytouch2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), icyicytouch);
                return CUP$LMLParser$result;


            case 41:
                int youfeelmebinary1left = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int youfeelmebinary1right = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr youfeelmebinary1 = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int cmpRightleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int cmpRightright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr cmpRight = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr comparison = new CompareExpr(youfeelmebinary1, 3, cmpRight);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), comparison);
                return CUP$LMLParser$result;


            case 42:
                int cmpLeftleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int cmpLeftright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr cmpLeft = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int fortheunseemingleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int fortheunseemingright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr fortheunseeming = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr scoolSchool = new CompareExpr(cmpLeft, 4, fortheunseeming);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), scoolSchool);
                return CUP$LMLParser$result;


            case 43:
                int frombeauticalackingleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int frombeauticalackingright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr frombeauticalacking = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int youmyesterdaybluepinkleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int youmyesterdaybluepinkright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr youmyesterdaybluepink = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr youheiye = new CompareExpr(frombeauticalacking, 5, youmyesterdaybluepink);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), youheiye);
                return CUP$LMLParser$result;


            case 44:
                int hisoldedgyfriendleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int hisoldedgyfriendright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                Expr hisoldedgyfriend = (Expr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int shewillbealwayslikeboughtmeastrawberryyogurtleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int shewillbealwayslikeboughtmeastrawberryyogurtright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                Expr shewillbealwayslikeboughtmeastrawberryyogurt = (Expr)((Symbol)CUP$LMLParser$stack.peek()).value;
                CompareExpr CSDNisbetterthanMath = new CompareExpr(hisoldedgyfriend,6,shewillbealwayslikeboughtmeastrawberryyogurt);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), CSDNisbetterthanMath);
                return CUP$LMLParser$result;


            case 45:
                int logicLeftleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int logicLeftright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr logicLeft = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int logicRightleft = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int logicRightright = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BooleanExpr logicRight = (BooleanExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // The two logical productions pass codes 1 and 2. Their operands are cast to
                // BooleanExpr, so only condExpr results can appear on either side.
                LogicalExpr GONE = new LogicalExpr(logicLeft, 1, logicRight);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), GONE);
                return CUP$LMLParser$result;


            case 46:
                int otherLeftleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).left;
                int otherLeftright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).right;
                BooleanExpr otherLeft = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)).value;
                int strearingatittogetherithinkistooclosealready1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int strearingatittogetherithinkistooclosealready1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BooleanExpr strearingatittogetherithinkistooclosealready2 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                LogicalExpr careful = new LogicalExpr(otherLeft, 2, strearingatittogetherithinkistooclosealready2);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), careful);
                return CUP$LMLParser$result;


            case 47:
                int beatmupishole1left = ((Symbol)CUP$LMLParser$stack.peek()).left;
                int beatmupishole1right = ((Symbol)CUP$LMLParser$stack.peek()).right;
                BooleanExpr beatmupishole1 = (BooleanExpr)((Symbol)CUP$LMLParser$stack.peek()).value;
                // Two symbols. The operand is at top, and the span starts at the token before it.
                NotExpr beatmupishole2 = new NotExpr(beatmupishole1);
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)), ((Symbol)CUP$LMLParser$stack.peek()), beatmupishole2);
                return CUP$LMLParser$result;


            case 48:
                int takeabosefriendleft = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).left;
                int takeabosefriendright = ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).right;
                BooleanExpr takeabosefriend = (BooleanExpr)((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-1)).value;
                // The condition at top-1 is returned unchanged. Only the span grows to include the
                // surrounding tokens at top-2 and top.
                CUP$LMLParser$result = parser.getSymbolFactory().newSymbol("condExpr", 11, ((Symbol)CUP$LMLParser$stack.elementAt(CUP$LMLParser$top-2)), ((Symbol)CUP$LMLParser$stack.peek()), takeabosefriend);
                return CUP$LMLParser$result;


            default:
                // sneakyThrow never returns, and the throw keyword only tells the compiler that
                // this branch ends. An action number outside 0 to 48 means the parse tables and
                // this switch disagree.
                throw sneakyThrow(new Exception("Invalid action number " + CUP$LMLParser$act_num + "found in internal parse table"));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Exception propagates unchanged. T is inferred
        // as RuntimeException at the call site, which is why executeAction needs no throws clause.
        throw (T) thrown;
    }
}
