// Stand-in for the maths library's SuryonoParser class, written for this project.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A small expression parser and evaluator.
 *
 * <p>{@link #parseUnknown(String)} compiles the text once into a postfix program and returns the
 * distinct names it uses, in order of first appearance. {@link #evaluate(double[])} then runs the
 * program with values given in that same order.
 *
 * <p>Grammar: numbers, identifiers, binary {@code + - * /}, right-associative {@code ^} (binding
 * tighter than unary minus), unary {@code + -}, parentheses, the one-argument functions
 * sin cos tan asin acos atan sinh cosh tanh exp ln log sqrt abs, and the constants pi and e.
 */
public class SuryonoParser {

    // opcodes of the compiled postfix program
    private static final int OP_CONST = 0;
    private static final int OP_VAR = 1;
    private static final int OP_NEG = 2;
    private static final int OP_ADD = 3;
    private static final int OP_SUB = 4;
    private static final int OP_MUL = 5;
    private static final int OP_DIV = 6;
    private static final int OP_POW = 7;
    private static final int OP_SIN = 10;
    private static final int OP_COS = 11;
    private static final int OP_TAN = 12;
    private static final int OP_ASIN = 13;
    private static final int OP_ACOS = 14;
    private static final int OP_ATAN = 15;
    private static final int OP_SINH = 16;
    private static final int OP_COSH = 17;
    private static final int OP_TANH = 18;
    private static final int OP_EXP = 19;
    private static final int OP_LN = 20;
    private static final int OP_LOG = 21;
    private static final int OP_SQRT = 22;
    private static final int OP_ABS = 23;

    /**
     * Only these fourteen one-argument functions are recognised in this stub, so any other name
     * followed by parentheses fails with "unknown function"; the library's SuryonoParser also
     * accepts more functions, among them two-argument ones such as min, max and atan2.
     */
    private static final String[] FUNCTION_NAMES = {
        "sin", "cos", "tan", "asin", "acos", "atan", "sinh", "cosh", "tanh",
        "exp", "ln", "log", "sqrt", "abs"
    };
    private static final int[] FUNCTION_OPS = {
        OP_SIN, OP_COS, OP_TAN, OP_ASIN, OP_ACOS, OP_ATAN, OP_SINH, OP_COSH, OP_TANH,
        OP_EXP, OP_LN, OP_LOG, OP_SQRT, OP_ABS
    };

    private String[] variableNames;
    private boolean degrees = false;

    // compiled program of the last successful parse (null when there is none)
    private int[] program;
    private double[] operands;   // constant value (OP_CONST) or variable slot (OP_VAR) per instruction
    private int stackSize;
    private int unknownCount;

    // parsing state, only used during parseUnknown
    private String text;
    private int pos;
    private List<String> unknowns;
    private int[] codeBuf;
    private double[] operandBuf;
    private int codeLen;
    private int depth;
    private int maxDepth;

    public SuryonoParser(int numberOfVariables) {
        variableNames = new String[Math.max(0, numberOfVariables)];
    }

    /** Declares the name of variable number {@code index} (1-based). */
    public void defineVariable(int index, String name) {
        if (index < 1) {
            throw new IllegalArgumentException("variable index must be at least 1: " + index);
        }
        if (index > variableNames.length) {
            variableNames = Arrays.copyOf(variableNames, index);
        }
        variableNames[index - 1] = name;
    }

    /** Trigonometric functions take and return radians (the default). */
    public void useRadian() {
        degrees = false;
    }

    /** Trigonometric functions take and return degrees. */
    public void useDegree() {
        degrees = true;
    }

    /**
     * Parses an expression.
     *
     * @return the distinct names used by the expression (declared variables included), in order of
     *     first appearance; these give the order of the values passed to {@link #evaluate(double[])}
     * @throws ParserException if the expression is empty or not valid
     */
    public String[] parseUnknown(String expression) throws ParserException {
        program = null;
        operands = null;
        unknownCount = 0;
        if (expression == null || expression.trim().isEmpty()) {
            throw new ParserException("empty expression");
        }
        text = expression;
        pos = 0;
        unknowns = new ArrayList<>();
        codeBuf = new int[16];
        operandBuf = new double[16];
        codeLen = 0;
        depth = 0;
        maxDepth = 0;
        try {
            parseSum();
            skipSpaces();
            if (pos < text.length()) {
                char c = text.charAt(pos);
                if (c == ')') {
                    throw error("unmatched ')'");
                }
                throw error("unexpected '" + c + "'");
            }
            program = Arrays.copyOf(codeBuf, codeLen);
            operands = Arrays.copyOf(operandBuf, codeLen);
            stackSize = Math.max(1, maxDepth);
            unknownCount = unknowns.size();
            return unknowns.toArray(new String[0]);
        } catch (StackOverflowError err) {
            throw new ParserException("expression is nested too deeply");
        } finally {
            text = null;
            unknowns = null;
            codeBuf = null;
            operandBuf = null;
        }
    }

    /**
     * Evaluates the last successfully parsed expression; values[k] is the value of the k-th name
     * returned by {@link #parseUnknown(String)}. Missing values count as 0. Returns 0 if no
     * expression has been parsed successfully.
     */
    public double evaluate(double[] values) {
        int[] code = program;
        double[] ops = operands;
        if (code == null) {
            return 0;
        }
        int available = values == null ? 0 : values.length;
        boolean deg = degrees;
        double[] stack = new double[stackSize];
        int sp = 0;
        for (int i = 0; i < code.length; i++) {
            switch (code[i]) {
                case OP_CONST:
                    stack[sp++] = ops[i];
                    break;
                case OP_VAR: {
                    int slot = (int) ops[i];
                    stack[sp++] = slot < available ? values[slot] : 0.0;
                    break;
                }
                case OP_NEG:
                    stack[sp - 1] = -stack[sp - 1];
                    break;
                case OP_ADD:
                    sp--;
                    stack[sp - 1] += stack[sp];
                    break;
                case OP_SUB:
                    sp--;
                    stack[sp - 1] -= stack[sp];
                    break;
                case OP_MUL:
                    sp--;
                    stack[sp - 1] *= stack[sp];
                    break;
                case OP_DIV:
                    sp--;
                    stack[sp - 1] /= stack[sp];
                    break;
                case OP_POW:
                    sp--;
                    stack[sp - 1] = Math.pow(stack[sp - 1], stack[sp]);
                    break;
                default:
                    stack[sp - 1] = applyFunction(code[i], stack[sp - 1], deg);
                    break;
            }
        }
        return sp > 0 ? stack[sp - 1] : 0;
    }

    private static double applyFunction(int op, double x, boolean deg) {
        switch (op) {
            case OP_SIN:
                return Math.sin(deg ? Math.toRadians(x) : x);
            case OP_COS:
                return Math.cos(deg ? Math.toRadians(x) : x);
            case OP_TAN:
                return Math.tan(deg ? Math.toRadians(x) : x);
            case OP_ASIN:
                return deg ? Math.toDegrees(Math.asin(x)) : Math.asin(x);
            case OP_ACOS:
                return deg ? Math.toDegrees(Math.acos(x)) : Math.acos(x);
            case OP_ATAN:
                return deg ? Math.toDegrees(Math.atan(x)) : Math.atan(x);
            case OP_SINH:
                return Math.sinh(x);
            case OP_COSH:
                return Math.cosh(x);
            case OP_TANH:
                return Math.tanh(x);
            case OP_EXP:
                return Math.exp(x);
            case OP_LN:
                return Math.log(x);
            case OP_LOG:
                return Math.log10(x);
            case OP_SQRT:
                return Math.sqrt(x);
            case OP_ABS:
                return Math.abs(x);
            default:
                return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- recursive descent parser

    // sum := product (('+' | '-') product)*
    private void parseSum() throws ParserException {
        parseProduct();
        while (true) {
            skipSpaces();
            char c = peek();
            if (c == '+' || c == '-') {
                pos++;
                parseProduct();
                emit(c == '+' ? OP_ADD : OP_SUB, 0);
            } else {
                return;
            }
        }
    }

    // product := unary (('*' | '/') unary)*
    private void parseProduct() throws ParserException {
        parseUnary();
        while (true) {
            skipSpaces();
            char c = peek();
            if (c == '*' || c == '/') {
                pos++;
                parseUnary();
                emit(c == '*' ? OP_MUL : OP_DIV, 0);
            } else {
                return;
            }
        }
    }

    // unary := ('-' | '+') unary | power
    private void parseUnary() throws ParserException {
        skipSpaces();
        char c = peek();
        if (c == '-') {
            pos++;
            parseUnary();
            emit(OP_NEG, 0);
        } else if (c == '+') {
            pos++;
            parseUnary();
        } else {
            parsePower();
        }
    }

    // power := primary ('^' unary)?   (right-associative, since unary leads back to power)
    private void parsePower() throws ParserException {
        parsePrimary();
        skipSpaces();
        if (peek() == '^') {
            pos++;
            parseUnary();
            emit(OP_POW, 0);
        }
    }

    // primary := number | function '(' sum ')' | name | '(' sum ')'
    private void parsePrimary() throws ParserException {
        skipSpaces();
        if (pos >= text.length()) {
            throw error("unexpected end of expression");
        }
        char c = text.charAt(pos);
        if (c == '(') {
            pos++;
            parseSum();
            expectClose();
        } else if (isDigit(c) || c == '.') {
            emit(OP_CONST, parseNumber());
        } else if (isIdentifierStart(c)) {
            int start = pos;
            pos++;
            while (pos < text.length() && isIdentifierPart(text.charAt(pos))) {
                pos++;
            }
            String name = text.substring(start, pos);
            int nameEnd = pos;
            skipSpaces();
            if (peek() == '(') {
                int op = functionOp(name);
                if (op < 0) {
                    pos = start;
                    throw error("unknown function '" + name + "'");
                }
                pos++;
                parseSum();
                expectClose();
                emit(op, 0);
            } else {
                pos = nameEnd;
                emitName(name, start);
            }
        } else if (c == ')') {
            throw error("unexpected ')'");
        } else {
            throw error("unexpected '" + c + "'");
        }
    }

    private void emitName(String name, int start) throws ParserException {
        if (!isDeclaredVariable(name)) {
            if (name.equals("pi")) {
                emit(OP_CONST, Math.PI);
                return;
            }
            if (name.equals("e")) {
                emit(OP_CONST, Math.E);
                return;
            }
            if (functionOp(name) >= 0) {
                pos = start;
                throw error("function '" + name + "' needs an argument in parentheses");
            }
        }
        int slot = unknowns.indexOf(name);
        if (slot < 0) {
            slot = unknowns.size();
            unknowns.add(name);
        }
        emit(OP_VAR, slot);
    }

    private double parseNumber() throws ParserException {
        int start = pos;
        int digits = 0;
        while (pos < text.length() && isDigit(text.charAt(pos))) {
            pos++;
            digits++;
        }
        if (pos < text.length() && text.charAt(pos) == '.') {
            pos++;
            while (pos < text.length() && isDigit(text.charAt(pos))) {
                pos++;
                digits++;
            }
        }
        if (digits == 0) {
            pos = start;
            throw error("malformed number");
        }
        // exponent, only taken when a digit follows "e", "e+" or "e-"
        if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
            int p = pos + 1;
            if (p < text.length() && (text.charAt(p) == '+' || text.charAt(p) == '-')) {
                p++;
            }
            if (p < text.length() && isDigit(text.charAt(p))) {
                while (p < text.length() && isDigit(text.charAt(p))) {
                    p++;
                }
                pos = p;
            }
        }
        try {
            return Double.parseDouble(text.substring(start, pos));
        } catch (NumberFormatException ex) {
            pos = start;
            throw error("malformed number");
        }
    }

    private void expectClose() throws ParserException {
        skipSpaces();
        if (peek() != ')') {
            throw error(pos >= text.length() ? "missing ')'" : "expected ')'");
        }
        pos++;
    }

    private void emit(int op, double operand) {
        if (codeLen == codeBuf.length) {
            codeBuf = Arrays.copyOf(codeBuf, codeLen * 2);
            operandBuf = Arrays.copyOf(operandBuf, codeLen * 2);
        }
        codeBuf[codeLen] = op;
        operandBuf[codeLen] = operand;
        codeLen++;
        if (op == OP_CONST || op == OP_VAR) {
            depth++;
            if (depth > maxDepth) {
                maxDepth = depth;
            }
        } else if (op >= OP_ADD && op <= OP_POW) {
            depth--;
        }
    }

    private boolean isDeclaredVariable(String name) {
        for (String v : variableNames) {
            if (name.equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static int functionOp(String name) {
        for (int i = 0; i < FUNCTION_NAMES.length; i++) {
            if (FUNCTION_NAMES[i].equals(name)) {
                return FUNCTION_OPS[i];
            }
        }
        return -1;
    }

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private ParserException error(String message) {
        return new ParserException(message + " at position " + pos + " in \"" + text + "\"");
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isIdentifierStart(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || c == '_';
    }

    private static boolean isIdentifierPart(char c) {
        return isIdentifierStart(c) || isDigit(c);
    }
}
