/*
 * Holds integer result codes as public static final int constants, each named after the value it
 * holds, with no methods or instance state.
 */
package com.quanonix.ticket.biz.common;

/**
 * Because these are static final primitives set from literals, the Java compiler copies their
 * values into the code that reads them, so changing a value takes effect only after its users are
 * recompiled as well.
 */
public class ResultCodes {

    /**
     * Declaration order is not numeric: the 5xx, 7xx, 1000 to 1300, single-digit, 2xx, 2xxx, 3xx
     * and 4xx groups and a few five-digit values are interleaved, so look a code up by value
     * rather than by position.
     */
    public static final int	CODE_501	= 501;

    public static final int	CODE_502	= 502;

    public static final int	CODE_503	= 503;

    public static final int	CODE_504	= 504;

    public static final int	CODE_701	= 701;

    public static final int	CODE_702	= 702;

    public static final int	CODE_703	= 703;

    /**
     * CODE_713 and CODE_713_ALT below hold the same value, so a comparison against either matches
     * the same code, and a switch cannot use both as case labels because duplicate case labels do
     * not compile.
     */
    public static final int	CODE_713	= 713;

    public static final int	CODE_704	= 704;

    public static final int	CODE_705	= 705;

    public static final int	CODE_706	= 706;

    public static final int	CODE_707	= 707;

    public static final int	CODE_708	= 708;

    public static final int	CODE_709	= 709;

    public static final int	CODE_710	= 710;

    /**
     * Declared between CODE_710 and CODE_711, although its value is far larger than either.
     */
    public static final int	CODE_7101	= 7101;

    public static final int	CODE_711	= 711;

    public static final int	CODE_712	= 712;

    public static final int	CODE_713_ALT	= 713;

    public static final int	CODE_1000	= 1000;

    public static final int	CODE_1010	= 1010;

    public static final int	CODE_1020	= 1020;

    public static final int	CODE_1030	= 1030;

    public static final int	CODE_1040	= 1040;

    public static final int	CODE_1050	= 1050;

    public static final int	CODE_1100	= 1100;

    public static final int	CODE_278	= 278;

    public static final int	CODE_1101	= 1101;

    public static final int	CODE_1102	= 1102;

    public static final int	CODE_236	= 236;

    public static final int	CODE_1103	= 1103;

    public static final int	CODE_1104	= 1104;

    public static final int	CODE_1105	= 1105;

    public static final int	CODE_1200	= 1200;

    public static final int	CODE_1201	= 1201;

    public static final int	CODE_1202	= 1202;

    public static final int	CODE_1300	= 1300;

    /**
     * CODE_1 and CODE_2 are the only single-digit codes here.
     */
    public static final int	CODE_1	= 1;

    public static final int	CODE_2	= 2;

    public static final int	CODE_2002	= 2002;

    public static final int	CODE_279	= 279;

    public static final int	CODE_224	= 224;

    public static final int	CODE_2193	= 2193;

    public static final int	CODE_216	= 216;

    public static final int	CODE_292	= 292;

    public static final int	CODE_217	= 217;

    public static final int	CODE_2194	= 2194;

    public static final int	CODE_218	= 218;

    public static final int	CODE_2195	= 2195;

    public static final int	CODE_2196	= 2196;

    /**
     * CODE_235_ALT further down also holds 235, and CODE_236 and CODE_236_ALT both hold 236, with
     * the same switch restriction as the two 713 constants.
     */
    public static final int	CODE_235	= 235;

    public static final int	CODE_293	= 293;

    public static final int	CODE_2101	= 2101;

    public static final int	CODE_201	= 201;

    public static final int	CODE_2201	= 2201;

    public static final int	CODE_294	= 294;

    public static final int	CODE_219	= 219;

    public static final int	CODE_231	= 231;

    public static final int	CODE_295	= 295;

    public static final int	CODE_2197	= 2197;

    public static final int	CODE_233	= 233;

    public static final int	CODE_21971	= 21971;

    public static final int	CODE_211	= 211;

    public static final int	CODE_296	= 296;

    public static final int	CODE_220	= 220;

    public static final int	CODE_301	= 301;

    public static final int	CODE_302	= 302;

    public static final int	CODE_202	= 202;

    public static final int	CODE_274	= 274;

    public static final int	CODE_2202	= 2202;

    public static final int	CODE_275	= 275;

    public static final int	CODE_212	= 212;

    public static final int	CODE_272	= 272;

    public static final int	CODE_303	= 303;

    public static final int	CODE_304	= 304;

    public static final int	CODE_305	= 305;

    public static final int	CODE_2190	= 2190;

    public static final int	CODE_401	= 401;

    public static final int	CODE_402	= 402;

    public static final int	CODE_2203	= 2203;

    public static final int	CODE_213	= 213;

    public static final int	CODE_403	= 403;

    public static final int	CODE_404	= 404;

    public static final int	CODE_234	= 234;

    public static final int	CODE_235_ALT	= 235;

    public static final int	CODE_276	= 276;

    public static final int	CODE_2204	= 2204;

    public static final int	CODE_405	= 405;

    public static final int	CODE_414	= 414;

    public static final int	CODE_2301	= 2301;

    public static final int	CODE_406	= 406;

    public static final int	CODE_2198	= 2198;

    public static final int	CODE_221	= 221;

    public static final int	CODE_236_ALT	= 236;

    public static final int	CODE_2199	= 2199;

    public static final int	CODE_222	= 222;

    public static final int	CODE_277	= 277;

    public static final int	CODE_407	= 407;

    public static final int	CODE_2191	= 2191;

    public static final int	CODE_2200	= 2200;

    public static final int	CODE_223	= 223;

    public static final int	CODE_273	= 273;

    public static final int	CODE_215	= 215;

    public static final int	CODE_408	= 408;

    public static final int	CODE_409	= 409;

    public static final int	CODE_2192	= 2192;

    public static final int	CODE_271	= 271;

    public static final int	CODE_410	= 410;

    public static final int	CODE_22001	= 22001;

    public static final int	CODE_411	= 411;

    public static final int	CODE_412	= 412;

    public static final int	CODE_413	= 413;
}
