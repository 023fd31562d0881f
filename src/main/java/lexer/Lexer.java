package lexer;

import interpreter.Interpreter;

import java.io.IOException;
import java.io.Reader;

import java_cup.runtime.ComplexSymbolFactory;
import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

import parser.Symbols;

public final class Lexer implements Symbols, Scanner
{
	/** initial DFA state for each lexical state */
	private static final int [] initialState = { 0, 0 };

	/** maps each code point to its character class */
	private static final char [] charClass = zzUnpackCMap(
		"\11\0\1\6\1\5\1\0\1\6\1\4\22\0\1\6\1\46\2\0" +
		"\1\1\1\0\1\47\1\0\1\31\1\32\1\42\1\40\1\30\1\41" +
		"\1\43\1\0\1\3\11\2\1\0\1\7\1\44\1\37\1\45\2\0" +
		"\2\1\1\13\15\1\1\16\11\1\1\35\1\0\1\36\1\0\1\1" +
		"\1\0\1\21\1\22\2\1\1\14\1\23\1\1\1\26\1\10\2\1" +
		"\1\15\1\17\1\11\3\1\1\27\1\24\1\12\1\20\1\1\1\25" +
		"\3\1\1\33\1\50\1\34\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uffff\0\uff92\0");

	/** maps each DFA state to the action it triggers */
	private static final int [] actionIndex = zzUnpackAction(
		"\1\0\1\1\1\2\2\3\3\4\1\5\4\2\1\6" +
		"\3\2\1\7\1\10\1\11\1\12\1\13\1\14\1\15" +
		"\1\16\1\17\1\20\1\21\1\22\1\23\1\24\1\25" +
		"\2\1\1\2\1\26\6\2\1\27\1\30\1\31\1\32" +
		"\1\33\1\34\1\35\1\36\5\2\1\37\1\40\4\2" +
		"\1\41\2\2\1\42\1\43");

	/** offset of each DFA state's row in the transition table */
	private static final int [] rowOffset = zzUnpackRowOffset(
		"\0\0\0\51\0\122\0\173\0\51\0\244\0\51\0\315" +
		"\0\51\0\366\0\u011f\0\u0148\0\u0171\0\122\0\u019a\0\u01c3" +
		"\0\u01ec\0\51\0\51\0\51\0\51\0\51\0\51\0\51" +
		"\0\u0215\0\51\0\51\0\51\0\51\0\u023e\0\u0267\0\u0290" +
		"\0\u02b9\0\u02e2\0\u030b\0\122\0\u0334\0\u035d\0\u0386\0\u03af" +
		"\0\u03d8\0\u0401\0\51\0\51\0\51\0\51\0\51\0\51" +
		"\0\122\0\122\0\u042a\0\u0453\0\u047c\0\u04a5\0\u04ce\0\122" +
		"\0\122\0\u04f7\0\u0520\0\u0549\0\u0572\0\122\0\u059b\0\u05c4" +
		"\0\122\0\122");

	/** the DFA transition table */
	private static final int [] transitions = zzUnpackTrans(
		"\1\2\1\3\1\4\1\5\1\6\1\7\1\10\1\11" +
		"\1\12\1\13\1\3\1\14\1\15\1\3\1\16\1\17" +
		"\5\3\1\20\1\3\1\21\1\22\1\23\1\24\1\25" +
		"\1\26\1\27\1\30\1\31\1\32\1\33\1\34\1\35" +
		"\1\36\1\37\1\40\1\41\1\42\52\0\3\3\4\0" +
		"\20\3\23\0\2\4\52\0\1\7\51\0\1\10\43\0" +
		"\3\3\4\0\1\3\1\43\11\3\1\44\4\3\22\0" +
		"\3\3\4\0\1\45\17\3\22\0\3\3\4\0\4\3" +
		"\1\46\13\3\22\0\3\3\4\0\5\3\1\47\12\3" +
		"\22\0\3\3\4\0\10\3\1\50\7\3\22\0\3\3" +
		"\4\0\16\3\1\51\1\3\22\0\3\3\4\0\4\3" +
		"\1\52\13\3\60\0\1\53\50\0\1\54\50\0\1\55" +
		"\50\0\1\56\60\0\1\57\51\0\1\60\1\0\3\3" +
		"\4\0\2\3\1\61\15\3\22\0\3\3\4\0\5\3" +
		"\1\62\12\3\22\0\3\3\4\0\5\3\1\63\12\3" +
		"\22\0\3\3\4\0\14\3\1\64\3\3\22\0\3\3" +
		"\4\0\2\3\1\65\15\3\22\0\3\3\4\0\1\66" +
		"\17\3\22\0\3\3\4\0\2\3\1\67\15\3\22\0" +
		"\3\3\4\0\5\3\1\70\12\3\22\0\3\3\4\0" +
		"\4\3\1\71\13\3\22\0\3\3\4\0\11\3\1\72" +
		"\6\3\22\0\3\3\4\0\5\3\1\73\12\3\22\0" +
		"\3\3\4\0\10\3\1\74\7\3\22\0\3\3\4\0" +
		"\12\3\1\75\5\3\22\0\3\3\4\0\4\3\1\76" +
		"\13\3\22\0\3\3\4\0\17\3\1\77\22\0\3\3" +
		"\4\0\5\3\1\100\12\3\22\0\3\3\4\0\1\3" +
		"\1\101\16\3\22\0\3\3\4\0\4\3\1\102\13\3" +
		"\21\0");

	private static final String [] errorMessages = 
	{
		"Unknown internal scanner error",
		"Error: could not match input",
		"Error: pushback value was too large"
	};

	/**
	 * stateFlags[state] holds the attribute bits of the given DFA state
	 */
	private static final int [] stateFlags = zzUnpackAttribute(
		"\1\0\1\11\2\1\1\11\1\1\1\11\1\1\1\11" +
		"\10\1\7\11\1\1\4\11\15\1\6\11\22\1");

	/** the input device */
	private java.io.Reader reader;

	/** the current state of the DFA */
	private int currentState;

	/** the current lexical state */
	private int lexicalState = 0;

	/** this buffer contains the current text to be matched and is
		the source of the matchedText() string */
	private char buffer[] = new char[16384];

	/** the textposition at the last accepting state */
	private int markedPos;

	/** the current text position in the buffer */
	private int currentPos;

	/** start of the matched text in the buffer */
	private int startRead;

	/** endRead marks the last character in the buffer, that has been read
		from input */
	private int endRead;

	/** number of newlines encountered up to the start of the matched text */
	private int line;

	/** the number of characters up to the start of the matched text */
	private int charOffset;

	/** number of characters from the last newline up to the start of the
		matched text */
	private int column;

	private boolean atBOL = true;

	/** true if the scanner is at the end of input */
	private boolean atEOF;

	/** denotes if the end-of-input handling has already been executed */
	private boolean eofDone;

	/** 1 if a trailing high surrogate was held back from the last buffer load */
	private int zzFinalHighSurrogate = 0;

	private StringBuffer stringBuffer = new StringBuffer();

	private ComplexSymbolFactory symbolFactory;

	public Lexer(Reader reader, ComplexSymbolFactory sf){
	this(reader);
	symbolFactory = sf;

	}

	private Symbol makeSymbol(String name, int id){

	return symbolFactory.newSymbol(name, id,new ComplexSymbolFactory.Location(line+1, column+1, charOffset),
			new ComplexSymbolFactory.Location(line+1,column+matchedLength(), charOffset+matchedLength()));

	}
	private Symbol makeSymbol(String name, int id, Object val){

	ComplexSymbolFactory.Location left = new ComplexSymbolFactory.Location(line+1,column+1,charOffset);
	ComplexSymbolFactory.Location right= new ComplexSymbolFactory.Location(line+1,column+matchedLength(),charOffset+matchedLength());
	return symbolFactory.newSymbol(name, id,left,right,val);

	}

	/**
	 * Creates a new scanner
	 *
	 * @param   in  the java.io.Reader to read input from.
	 */
	private Lexer(java.io.Reader in) {
	this.reader = in;
	}

	/**
	 * Refills the input buffer.
	 *
	 * @return      <code>true</code> if the EOF was reached, otherwise
	 *              <code>false</code>.
	 * @exception   IOException  if any I/O-Error occurs.
	 */
	private boolean zzRefill() throws java.io.IOException {
		/* first: make room (if you can) */
		if (startRead > 0) {
			endRead += zzFinalHighSurrogate; zzFinalHighSurrogate = 0;
			System.arraycopy(buffer, startRead, 
							 buffer, 0, 
							 endRead - startRead);

			/* translate stored positions */
			endRead -= startRead;
			currentPos -= startRead;
			markedPos -= startRead;
			startRead = 0;
		}

		/* is the buffer big enough? */
		if (currentPos >= buffer.length - zzFinalHighSurrogate) {
			char newBuffer[] = new char[buffer.length*2];
			System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
			buffer = newBuffer;

			endRead += zzFinalHighSurrogate; zzFinalHighSurrogate = 0;
		}

		/* finally: fill the buffer with new input */
		int requested = buffer.length - endRead;
		int numRead = reader.read(buffer, endRead, requested);

		if (numRead == 0) {
			throw new java.io.IOException("Reader returned 0 characters. See JFlex examples for workaround.");
		}

		if (numRead > 0) {
			endRead += numRead;
			/* keep a trailing high surrogate back until its low surrogate arrives */
			if (numRead == requested && Character.isHighSurrogate(buffer[endRead-1])) {
				--endRead;
				zzFinalHighSurrogate = 1;
			}
			return false;
		}

		/* numRead < 0: end of input */
		return true;
	}

	private String matchedText() {
		return new String( buffer, startRead, markedPos - startRead );
	}
	private int matchedLength() {
		return markedPos - startRead;
	}


	/**
	 * resumes scanning until the next regular expression is matched,
	 * the end of input is encountered or an I/O-Error occurs.
	 *
	 * @return      the next token
	 * @exception   IOException  if any I/O-Error occurs
	 */
	@Override

	public java_cup.runtime.Symbol next_token() {
	try {
	int zzInput;
	int zzAction;

	// cached fields:
	int zzCurrentPosL;
	int zzMarkedPosL;
	int zzEndReadL = endRead;
	char [] zzBufferL = buffer;
	char [] zzCMapL = charClass;

	int [] zzTransL = transitions;
	int [] zzRowMapL = rowOffset;
	int [] zzAttrL = stateFlags;

	while (true) {
		zzMarkedPosL = markedPos;

		charOffset += zzMarkedPosL - startRead;

		boolean zzR = false;
		int zzCh;
		int zzCharCount;
		for (zzCurrentPosL = startRead;
			 zzCurrentPosL < zzMarkedPosL;
			 zzCurrentPosL += zzCharCount ) {
			zzCh = Character.codePointAt(zzBufferL, zzCurrentPosL, zzMarkedPosL);
			zzCharCount = Character.charCount(zzCh);
			switch (zzCh) {
			case '\u000B':
			case '\u000C':
			case '\u0085':
			case '\u2028':
			case '\u2029':
				line++; 
				column = 0;
				zzR = false;
				break;
			case '\r':
				line++; 
				column = 0;
				zzR = true;
				break;
			case '\n':
				if (zzR)
					zzR = false; 
				else {
					line++; 
					column = 0; 
				}
				break;
			default:
				zzR = false;
				column += zzCharCount;
			}
		}

		if (zzR) {
			// peek one character ahead if it is \n (if we have counted one line too much)
			boolean zzPeek;
			if (zzMarkedPosL < zzEndReadL)
				zzPeek = zzBufferL[zzMarkedPosL] == '\n';
			else if (atEOF)
				zzPeek = false;
			else {
				boolean eof = zzRefill();
				zzEndReadL = endRead;
				zzMarkedPosL = markedPos;
				zzBufferL = buffer;
				if (eof) 
					zzPeek = false;
				else 
					zzPeek = zzBufferL[zzMarkedPosL] == '\n';
			}
			if (zzPeek) line--;
		}
		zzAction = -1;

		zzCurrentPosL = currentPos = startRead = zzMarkedPosL;
		
		currentState = initialState[0];

		// set up zzAction for empty match case:
		int zzAttributes = zzAttrL[currentState];
		if ( (zzAttributes & 1) == 1 ) {
			zzAction = currentState;
		}


		zzForAction: {
			while (true) {

				if (zzCurrentPosL < zzEndReadL) {
					zzCh = Character.codePointAt(zzBufferL, zzCurrentPosL, zzEndReadL);
					zzCharCount = Character.charCount(zzCh);
					zzCurrentPosL += zzCharCount;
				}
				else if (atEOF) {
					// end of input
					zzInput = -1;
					break zzForAction;
				}
				else {
					// store back cached positions
					currentPos  = zzCurrentPosL;
					markedPos   = zzMarkedPosL;
					boolean eof = zzRefill();
					// get translated positions and possibly new buffer
					zzCurrentPosL  = currentPos;
					zzMarkedPosL   = markedPos;
					zzBufferL      = buffer;
					zzEndReadL     = endRead;
					if (eof) {
						zzInput = -1;
						break zzForAction;
					}
					else {
						zzCh = Character.codePointAt(zzBufferL, zzCurrentPosL, zzEndReadL);
						zzCharCount = Character.charCount(zzCh);
						zzCurrentPosL += zzCharCount;
					}
				}
				int zzNext = zzTransL[ zzRowMapL[currentState] + zzCMapL[zzInput=zzCh] ];
				if (zzNext == -1) {
					break zzForAction;
				}
				currentState = zzNext;

				zzAttributes = zzAttrL[currentState];
				if ( (zzAttributes & 1) == 1 ) {
					zzAction = currentState;
					zzMarkedPosL = zzCurrentPosL;
					if ( (zzAttributes & 8) == 8 ) break zzForAction;
				}

			}
		}

		// store back cached position
		markedPos = zzMarkedPosL;

		if (zzInput == -1 && startRead == currentPos) {
			atEOF = true;
			if (!eofDone) {
				eofDone = true;
				atEOF = true;
				endRead = startRead;
				if (reader != null)
					reader.close();
			}

			return symbolFactory.newSymbol("EOF",0,new ComplexSymbolFactory.Location(line+1,column+1,charOffset),new ComplexSymbolFactory.Location(line+1,column+1,charOffset+1));
		}
		else {
			switch (zzAction < 0 ? zzAction : actionIndex[zzAction]) {
				case 1:
					{ Interpreter.error("Illegal character <"+
						matchedText()+">",1);
					}
					// fall through
				case 36: break;
				case 2:
					{
					return makeSymbol("",IDENT,matchedText());
					}
					// fall through
				case 37: break;
				case 3:
					{
					return makeSymbol("Intconst",INTCONST, Long.parseLong(matchedText()));
					}
					// fall through
				case 38: break;
				case 4:
					{  
					}
					// fall through
				case 39: break;
				case 5:
					{ 
					return makeSymbol(";",SEMI);
					}
					// fall through
				case 40: break;
				case 6:
					{ 
					return makeSymbol("",QTYPE);
					}
					// fall through
				case 41: break;
				case 7:
					{ 
					return makeSymbol(",",COMMA);
					}
					// fall through
				case 42: break;
				case 8:
					{ 
					return makeSymbol("(",LPAREN);
					}
					// fall through
				case 43: break;
				case 9:
					{ 
					return makeSymbol(")",RPAREN);
					}
					// fall through
				case 44: break;
				case 10:
					{
					return makeSymbol("{",LCURLY);
					}
					// fall through
				case 45: break;
				case 11:
					{
					return makeSymbol("}",RCURLY);
					}
					// fall through
				case 46: break;
				case 12:
					{
					return makeSymbol("{",LBRACKET);
					}
					// fall through
				case 47: break;
				case 13:
					{
					return makeSymbol("}",RBRACKET);
					}
					// fall through
				case 48: break;
				case 14:
					{
					return makeSymbol("=",ASSIGN);
					}
					// fall through
				case 49: break;
				case 15:
					{
					return makeSymbol("+",PLUS);
					}
					// fall through
				case 50: break;
				case 16:
					{
					return makeSymbol("-",MINUS);
					}
					// fall through
				case 51: break;
				case 17:
					{
					return makeSymbol("*",TIMES);
					}
					// fall through
				case 52: break;
				case 18:
					{
					return makeSymbol(".",DOT);
					}
					// fall through
				case 53: break;
				case 19:
					{
					return makeSymbol("<",LT);
					}
					// fall through
				case 54: break;
				case 20:
					{
					return makeSymbol(">",GT);
					}
					// fall through
				case 55: break;
				case 21:
					{
					return makeSymbol("!",NOT);
					}
					// fall through
				case 56: break;
				case 22:
					{ 
					return makeSymbol("",IF);
					}
					// fall through
				case 57: break;
				case 23:
					{
					return makeSymbol("==",EQ);
					}
					// fall through
				case 58: break;
				case 24:
					{
					return makeSymbol("<=",LE);
					}
					// fall through
				case 59: break;
				case 25:
					{
					return makeSymbol(">=",GE);
					}
					// fall through
				case 60: break;
				case 26:
					{
					return makeSymbol("!=",NE);
					}
					// fall through
				case 61: break;
				case 27:
					{
					return makeSymbol("&&",AND);
					}
					// fall through
				case 62: break;
				case 28:
					{
					return makeSymbol("||",OR);
					}
					// fall through
				case 63: break;
				case 29:
					{
					return makeSymbol("int",INT);
					}
					// fall through
				case 64: break;
				case 30:
					{
					return makeSymbol("nil",NIL);
					}
					// fall through
				case 65: break;
				case 31:
					{
					return makeSymbol("Cell",CELL);
					}
					// fall through
				case 66: break;
				case 32:
					{
					return makeSymbol("else",ELSE);
					}
					// fall through
				case 67: break;
				case 33:
					{
					return makeSymbol("while",WHILE);
					}
					// fall through
				case 68: break;
				case 34:
					{
					return makeSymbol("return",RETURN);
					}
					// fall through
				case 69: break;
				case 35:
					{
					return makeSymbol("mutable",MUTABLE);
					}
					// fall through
				case 70: break;
				default:
					{
					int errorCode = 1;
					String message;
					try {
						message = errorMessages[errorCode];
					} catch (ArrayIndexOutOfBoundsException e) {
						message = errorMessages[0];
					}
					throw new Error(message);
					}
			}
		}
	}
	} catch (Throwable thrown) {
		throw Lexer.<RuntimeException>sneakyThrow(thrown);
	}
}

	/**
	 * Rethrows the given throwable unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Unpacks a compressed character translation table.
	 */
	private static char [] zzUnpackCMap(String packed) {
		char [] map = new char[0x110000];
		int i = 0;  /* index in packed string  */
		int j = 0;  /* index in unpacked array */
		while (i < 162) {
			int  count = packed.charAt(i++);
			char value = packed.charAt(i++);
			do map[j++] = value; while (--count > 0);
		}
		return map;
	}

	/**
	 * Unpacks the compressed action table.
	 *
	 * @param packed   the packed action table
	 * @return         the unpacked action table
	 */
	private static int [] zzUnpackAction(String packed) {
		int [] result = new int[66];
		int i = 0;  /* index in packed string  */
		int j = 0;  /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			int value = packed.charAt(i++);
			do result[j++] = value; while (--count > 0);
		}
		return result;
	}

	/**
	 * Unpacks the compressed row translation table.
	 * Each entry is stored as two chars holding its high and low 16 bits.
	 *
	 * @param packed   the packed row translation table
	 * @return         the unpacked row translation table
	 */
	private static int [] zzUnpackRowOffset(String packed) {
		int [] result = new int[66];
		int i = 0;  /* index in packed string  */
		int j = 0;  /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int high = packed.charAt(i++) << 16;
			result[j++] = high | packed.charAt(i++);
		}
		return result;
	}

	/**
	 * Unpacks the compressed DFA transition table.
	 *
	 * @param packed   the packed transition table
	 * @return         the unpacked transition table
	 */
	private static int [] zzUnpackTrans(String packed) {
		int [] trans = new int[1517];
		int i = 0;  /* index in packed string  */
		int j = 0;  /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			int  count = packed.charAt(i++);
			int  value = packed.charAt(i++);
			value--;
			do trans[j++] = value; while (--count > 0);
		}
		return trans;
	}

	/**
	 * Unpacks the DFA states' attribute bits from a string.
	 *
	 * @param packed   the packed string
	 * @return         the unpacked attribute bits
	 */
	private static int [] zzUnpackAttribute(String packed) {
		int [] attrs = new int[66];
		int i = 0;      /* index in packed string */
		int j = 0;      /* index in unpacked array */
		int l = packed.length();
		while (i < l) {
			  int count = packed.charAt(i++);
			  int value = packed.charAt(i++);
			  do attrs[j++] = value; while ((--count) > 0);
		}
		return attrs;
	}
}
