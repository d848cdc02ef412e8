/*
 * Groups fixed int and string codes into nested holder classes, so callers read them as
 * AppConstants.X.NAME without creating an object. Every field is a static final int or String set
 * from a constant expression, so Java copies each value into every class that uses it, and
 * changing a value means rebuilding those classes too. Only ActionCodes reads from another holder
 * (JavaKeywordCodes); the other groups stand alone, and the same number can mean different things
 * in different groups.
 */
package com.quanonix.ticket.app.presenter.support;

public class AppConstants {

    /**
     * Action codes run from 100 to 106, with ACTION_NONE at -1 standing for no action.
     */
    public class ActionCodes {
        public static final int ACTION_CHAR = 106;
        public static final int ACTION_DEFAULT = 100;
        public static final int ACTION_IF = 101;
        public static final int ACTION_FOR = 102;
        public static final int ACTION_INT = 103;
        public static final int ACTION_NEW = 104;
        public static final int ACTION_TRY = 105;
        public static final int ACTION_NONE = -1;
        /**
         * These two borrow their values from JavaKeywordCodes (KW_TRY is 106 and KW_BYTE is 107),
         * so editing those keyword codes silently changes these action codes as well.
         */
        public static final int ACTION_BYTE = AppConstants.JavaKeywordCodes.KW_TRY;
        public static final int ACTION_CASE = AppConstants.JavaKeywordCodes.KW_BYTE;

        /**
         * Being an inner class, this constructor needs an enclosing AppConstants instance, but
         * none of the constants needs an object to be read.
         */
        public ActionCodes() {
        }
    }

    /**
     * Each status is matched by its exact, case-sensitive text, so compare against these constants
     * rather than retyping the words.
     */
    public class CouponStatus {
        public static final String STATUS_CANCEL = "CANCEL";
        public static final String STATUS_EXPIRED = "EXPIRED";
        public static final String STATUS_LOCKED = "LOCKED";
        public static final String STATUS_NOT_ACTIVE = "NOTACTIVI";
        public static final String STATUS_USED = "USEED";
        public static final String STATUS_USEFUL = "USEFUL";

        public CouponStatus() {
        }
    }

    /**
     * Event codes start at 2001 and request codes at 1001, so the two sets do not overlap.
     */
    public class EventCodes {
        public static final int EVENT_FIRST = 2001;
        public static final int EVENT_SECOND = 2002;
    }

    /**
     * Values repeat across names: 1 is shared by FLAG_CHAR, FLAG_DEFAULT, FLAG_FOR and FLAG_NEW,
     * and 2 by FLAG_INT and FLAG_TRY. Java allows only one case label per value, so one switch
     * cannot list two names that share a value.
     */
    public class ModeFlags {
        public static final int FLAG_BYTE = 3;
        public static final int FLAG_CASE = 4;
        public static final int FLAG_CHAR = 1;
        public static final int FLAG_DEFAULT = 1;
        public static final int FLAG_FOR = 1;
        public static final int FLAG_IF = 0;
        public static final int FLAG_INT = 2;
        public static final int FLAG_NEW = 1;
        public static final int FLAG_TRY = 2;
    }

    public class RequestCodes {
        public static final int REQUEST_FIRST = 1001;
        public static final int REQUEST_SECOND = 1002;
    }

    public class ResultCodes {
        public static final int RESULT_CANCELLED = 1009;
        public static final int RESULT_FAILED = 2254;
        public static final int RESULT_RETRY = 1013;
    }

    /**
     * All 42 values are distinct: 39 fill 101 to 139 with no gaps and three sit at 2000 to 2002,
     * so any of them can share one switch.
     */
    public class JavaKeywordCodes {
        public static final int KW_ABSTRACT = 139;
        public static final int KW_BOOLEAN = 133;
        public static final int KW_BREAK = 115;
        public static final int KW_BYTE = 107;
        public static final int KW_CASE = 108;
        public static final int KW_CATCH = 116;
        public static final int KW_CHAR = 109;
        public static final int KW_CLASS = 117;
        public static final int KW_CONST = 118;
        public static final int KW_CONTINUE = 2001;
        public static final int KW_DEFAULT = 134;
        public static final int KW_DO = 101;
        public static final int KW_DOUBLE = 125;
        public static final int KW_ELSE = 110;
        public static final int KW_EXTENDS = 135;
        public static final int KW_FINAL = 119;
        public static final int KW_FINALLY = 136;
        public static final int KW_FLOAT = 120;
        public static final int KW_FOR = 103;
        public static final int KW_GOTO = 111;
        public static final int KW_IF = 102;
        public static final int KW_IMPORT = 126;
        public static final int KW_INT = 104;
        public static final int KW_LONG = 112;
        public static final int KW_NATIVE = 127;
        public static final int KW_NEW = 105;
        public static final int KW_PACKAGE = 137;
        public static final int KW_PRIVATE = 138;
        public static final int KW_PUBLIC = 128;
        public static final int KW_RETURN = 129;
        public static final int KW_SHORT = 121;
        public static final int KW_STATIC = 130;
        public static final int KW_STRICTFP = 2002;
        public static final int KW_SUPER = 122;
        public static final int KW_SWITCH = 131;
        public static final int KW_THIS = 113;
        public static final int KW_THROW = 123;
        public static final int KW_THROWS = 132;
        public static final int KW_TRY = 106;
        public static final int KW_VOID = 114;
        public static final int KW_VOLATILE = 2000;
        public static final int KW_WHILE = 124;

        public JavaKeywordCodes() {
        }
    }

    /**
     * These 33 values are distinct from one another, but they disagree with JavaKeywordCodes for
     * the same word (int is 104 there and 2003 here). Values also overlap across the sets, since
     * 107 is KWCODE_BOOLEAN here and KW_BYTE there, so a caller must know which set a code came
     * from.
     */
    public class KeywordCodes {
        public static final int KWCODE_BOOLEAN = 107;
        public static final int KWCODE_BREAK = 13;
        public static final int KWCODE_BYTE = 6;
        public static final int KWCODE_CASE = 7;
        public static final int KWCODE_CATCH = 14;
        public static final int KWCODE_CHAR = 70;
        public static final int KWCODE_CLASS = 15;
        public static final int KWCODE_CONST = 16;
        public static final int KWCODE_DO = 1;
        public static final int KWCODE_DOUBLE = 102;
        public static final int KWCODE_ELSE = 8;
        public static final int KWCODE_FINAL = 17;
        public static final int KWCODE_FLOAT = 30;
        public static final int KWCODE_FOR = 3;
        public static final int KWCODE_GOTO = 9;
        public static final int KWCODE_IF = 2;
        public static final int KWCODE_IMPORT = 103;
        public static final int KWCODE_INT = 2003;
        public static final int KWCODE_LONG = 10;
        public static final int KWCODE_NATIVE = 4001;
        public static final int KWCODE_NEW = 4;
        public static final int KWCODE_PUBLIC = 4002;
        public static final int KWCODE_RETURN = 4003;
        public static final int KWCODE_SHORT = 31;
        public static final int KWCODE_STATIC = 104;
        public static final int KWCODE_SUPER = 32;
        public static final int KWCODE_SWITCH = 105;
        public static final int KWCODE_THIS = 11;
        public static final int KWCODE_THROW = 33;
        public static final int KWCODE_THROWS = 106;
        public static final int KWCODE_TRY = 5;
        public static final int KWCODE_VOID = 12;
        public static final int KWCODE_WHILE = 34;

        public KeywordCodes() {
        }
    }
}
